// Stand-in for the Easy Java Simulations library, which no package registry serves: a JCheckBox that writes its variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.Drawable;

public class ControlCheckBox extends ControlElement {
	public ControlCheckBox() {
		super(new JCheckBox());
		((JCheckBox) object).addActionListener(event -> changed(((JCheckBox) object).isSelected(), "action"));
	}

	@Override
	protected void apply(String name, Object value) {
		if (name.equals("variable") || name.equals("selected")) ((JCheckBox) object).setSelected(Drawable.toBoolean(value));
		else super.apply(name, value);
	}
}
