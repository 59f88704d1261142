// Stand-in for the Easy Java Simulations library, which no package registry serves: a JButton that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
	public ControlButton() {
		super(new JButton());
		((JButton) object).addActionListener(event -> fire("action"));
	}

	@Override
	protected void apply(String name, Object value) {
		if (name.equals("image")) showImage((JButton) object, value);
		else super.apply(name, value);
	}
}
