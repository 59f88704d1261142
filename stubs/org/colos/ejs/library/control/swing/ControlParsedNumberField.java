// Stand-in for the Easy Java Simulations library, which no package registry serves: a JTextField that shows its
// variable in its format and writes the number entered.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.Drawable;

public class ControlParsedNumberField extends ControlElement {
	private DecimalFormat format = new DecimalFormat("0.###");
	private double value;

	public ControlParsedNumberField() {
		super(new JTextField());
		((JTextField) object).addActionListener(event -> {
			try {
				value = Double.parseDouble(((JTextField) object).getText().trim());
				changed(value, "action");
			}
			catch (NumberFormatException exc) { }
			showValue();
		});
	}

	private void showValue() {
		((JTextField) object).setText(format.format(value));
	}

	@Override
	protected void apply(String name, Object value) {
		if (name.equals("variable")) this.value = Drawable.toDouble(value);
		else if (name.equals("format")) format = new DecimalFormat(String.valueOf(value));
		else if (name.equals("editable")) ((JTextField) object).setEditable(Drawable.toBoolean(value));
		else super.apply(name, value);
		showValue();
	}
}
