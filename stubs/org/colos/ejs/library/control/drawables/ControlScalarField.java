// Stand-in for the Easy Java Simulations library, which no package registry serves: a colour map of a scalar field.
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlElement;

public class ControlScalarField extends ControlElement {
	public ControlScalarField() {
		super(new Plot2DWrapper());
	}
}
