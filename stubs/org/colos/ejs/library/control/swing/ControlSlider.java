// Stand-in for the Easy Java Simulations library, which no package registry serves: a slider over [minimum, maximum]
// that writes its variable while the user drags, then runs its dragaction.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.Drawable;

public class ControlSlider extends ControlElement {
	private double minimum, maximum = 1, value;

	public ControlSlider() {
		super(new JSliderDouble());
		slider().addChangeListener(event -> {
			value = minimum + slider().getValue() * (maximum - minimum) / slider().getMaximum();
			changed(value, "dragaction");
		});
	}

	private JSliderDouble slider() {
		return (JSliderDouble) object;
	}

	@Override
	protected void apply(String name, Object value) {
		if (name.equals("variable") || name.equals("value")) this.value = Drawable.toDouble(value);
		else if (name.equals("minimum")) minimum = Drawable.toDouble(value);
		else if (name.equals("maximum")) maximum = Drawable.toDouble(value);
		else super.apply(name, value);
		if (maximum > minimum) slider().setValue((int) Math.round((this.value - minimum) / (maximum - minimum) * slider().getMaximum()));
	}
}
