// Stand-in for the Easy Java Simulations library, which no package registry serves: a 3D plane.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.ElementPlane;

public class ControlElement3DPlane extends ControlElement {
	public ControlElement3DPlane() {
		super(new ElementPlane());
	}
}
