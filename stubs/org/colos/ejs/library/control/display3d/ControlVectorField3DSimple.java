// Stand-in for the Easy Java Simulations library, which no package registry serves: a 3D vector field.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.VectorField;

public class ControlVectorField3DSimple extends ControlElement {
	public ControlVectorField3DSimple() {
		super(new VectorField());
	}
}
