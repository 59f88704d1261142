// Stand-in for the Easy Java Simulations library, which no package registry serves: a 2D polyline.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractivePoligon;

public class ControlPoligon extends ControlElement {
	public ControlPoligon() {
		super(new InteractivePoligon());
	}
}
