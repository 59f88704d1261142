// Stand-in for the Easy Java Simulations library, which no package registry serves: a 3D arrow.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.ElementArrow;

public class ControlElement3DArrow extends ControlElement {
	public ControlElement3DArrow() {
		super(new ElementArrow());
	}
}
