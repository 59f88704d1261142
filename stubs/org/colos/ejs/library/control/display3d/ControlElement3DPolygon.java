// Stand-in for the Easy Java Simulations library, which no package registry serves: a 3D polyline.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.ElementPolygon;

public class ControlElement3DPolygon extends ControlElement {
	public ControlElement3DPolygon() {
		super(new ElementPolygon());
	}
}
