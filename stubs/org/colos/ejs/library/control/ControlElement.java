// Stand-in for the Easy Java Simulations library, which no package registry serves: the base of
// every element of a view. A property is an action, a %call%, the name of a variable of the table
// (bound, pushed on every update) or a constant (applied once).
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Frame;
import java.awt.Window;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.RootPaneContainer;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.UIResource;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.display.DrawingPanel;

public abstract class ControlElement {
	private static final List<String> ACTIONS = Arrays.asList("action", "actionOn", "actionOff", "dragaction", "onExit", "_ejs_SecondAction_");
	protected final Object object;
	EjsControl control;
	private final Map<String, String> bound = new LinkedHashMap<String, String>();
	private final Map<String, String> actions = new HashMap<String, String>();
	private String position;
	private boolean applying;

	protected ControlElement(Object object) {
		this.object = object;
	}

	public Object getObject() {
		return object;
	}

	public ControlElement setProperty(String name, String value) {
		if (ACTIONS.contains(name)) actions.put(name, value);
		else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%") || control.hasVariable(value)) bound.put(name, value);
		else applyNow(name, value);
		return this;
	}

	/** Gives every bound property its current value, then repaints. */
	void refresh() {
		for (Map.Entry<String, String> entry : bound.entrySet()) {
			String value = entry.getValue();
			applyNow(entry.getKey(), value.startsWith("%") ? control.call(value.substring(1, value.length() - 1)) : control.getValue(value).getObject());
		}
		if (object instanceof Component) ((Component) object).repaint();
	}

	private void applyNow(String name, Object value) {
		applying = true;
		try { apply(name, value); } finally { applying = false; }
	}

	/** The user changed the control: writes its variable, then runs the action and the second action. */
	protected void changed(Object value, String action) {
		if (applying) return;
		if (bound.containsKey("variable")) control.variableChanged(bound.get("variable"), value);
		fire(action);
	}

	protected void fire(String action) {
		if (actions.containsKey(action)) control.call(actions.get(action));
		if (actions.containsKey("_ejs_SecondAction_")) control.call(actions.get("_ejs_SecondAction_"));
	}

	protected Container container() {
		return object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Container) object;
	}

	protected void apply(String name, Object value) {
		String text = String.valueOf(value);
		if (name.equals("parent")) {
			ControlElement parent = control.getElement(text);
			if (object instanceof Drawable) ((DrawingPanel) parent.object).drawables.add((Drawable) object);
			else {
				String where = position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1);
				Container box = parent.container();
				// A label takes the colour that its panel sets for its text.
				if (object instanceof JLabel && !(box.getForeground() instanceof UIResource)) ((JLabel) object).setForeground(box.getForeground());
				box.add((Component) object, where);
				box.revalidate();
			}
			return;
		}
		if (object instanceof Drawable) {
			((Drawable) object).props.put(name, value);
			return;
		}
		if (object instanceof DrawingPanel) ((DrawingPanel) object).props.put(name, value);
		Component component = (Component) object;
		switch (name) {
		case "position": position = text; break;
		case "layout": container().setLayout(layout(text)); break;
		case "size":
			Dimension size = new Dimension(ints(text)[0], ints(text)[1]);
			if (component instanceof Window) component.setSize(size);
			else component.setPreferredSize(size);
			break;
		case "location": component.setLocation(ints(text)[0], ints(text)[1]); break;
		case "title":
			if (component instanceof Frame) ((Frame) component).setTitle(text);
			else ((Dialog) component).setTitle(text);
			break;
		case "visible": if (component.isVisible() != Drawable.toBoolean(value)) component.setVisible(Drawable.toBoolean(value)); break;
		case "text":
			if (component instanceof JLabel) ((JLabel) component).setText(text);
			else ((AbstractButton) component).setText(text);
			break;
		case "tooltip": ((JComponent) component).setToolTipText(text); break;
		case "enabled": component.setEnabled(Drawable.toBoolean(value)); break;
		case "background": container().setBackground(Drawable.toColor(value)); break;
		case "foreground": component.setForeground(Drawable.toColor(value)); break;
		case "borderType": ((JComponent) component).setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED)); break;
		default: break;
		}
	}

	/** "border", "BORDER:h,v" or "FLOW:align,h,v". */
	private static LayoutManager layout(String text) {
		String[] parts = text.contains(":") ? text.substring(text.indexOf(':') + 1).split(",") : new String[0];
		if (text.toLowerCase().startsWith("border")) {
			return parts.length < 2 ? new BorderLayout() : new BorderLayout(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
		}
		int align = parts[0].trim().equals("left") ? FlowLayout.LEFT : parts[0].trim().equals("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
		return new FlowLayout(align, Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
	}

	private static int[] ints(String text) {
		return Arrays.stream(text.split(",")).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
	}

	/** Shows the image when the classpath has it, else the image file's base name as text. */
	protected static void showImage(AbstractButton button, Object path) {
		URL url = ControlElement.class.getResource("/" + path);
		if (url != null) button.setIcon(new ImageIcon(url));
		else {
			String text = String.valueOf(path);
			button.setText(text.substring(text.lastIndexOf('/') + 1, text.lastIndexOf('.')));
		}
	}
}
