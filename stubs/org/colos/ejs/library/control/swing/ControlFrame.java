// Stand-in for the Easy Java Simulations library, which no package registry serves: a JFrame. On closing it runs
// onExit, then ends the program when exit is true.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.Drawable;

public class ControlFrame extends ControlElement {
	/** Set when an applet took the frame's content: the frame then stays hidden. */
	public boolean captured;
	private boolean exit;

	public ControlFrame() {
		super(new JFrame());
		((JFrame) object).addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				fire("onExit");
				if (exit) System.exit(0);
			}
		});
	}

	@Override
	protected void apply(String name, Object value) {
		if (name.equals("exit")) exit = Drawable.toBoolean(value);
		else if (!(captured && name.equals("visible"))) super.apply(name, value);
	}
}
