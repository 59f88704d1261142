// Stand-in for the Easy Java Simulations library, which no package registry serves: a JButton that flips between
// its On and Off image and action at each click.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.Drawable;

public class ControlTwoStateButton extends ControlElement {
	private boolean on = true;
	private Object imageOn, imageOff;

	public ControlTwoStateButton() {
		super(new JButton());
		((JButton) object).addActionListener(event -> {
			boolean wasOn = on;
			on = !on;
			showState();
			changed(on, wasOn ? "actionOn" : "actionOff");
		});
	}

	private void showState() {
		Object image = on ? imageOn : imageOff;
		if (image != null) showImage((JButton) object, image);
	}

	@Override
	protected void apply(String name, Object value) {
		if (name.equals("variable")) on = Drawable.toBoolean(value);
		else if (name.equals("imageOn")) imageOn = value;
		else if (name.equals("imageOff")) imageOff = value;
		else super.apply(name, value);
		showState();
	}
}
