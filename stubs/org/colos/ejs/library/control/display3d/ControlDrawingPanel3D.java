// Stand-in for the Easy Java Simulations library, which no package registry serves: a 3D drawing panel.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.DrawingPanel3D;

public class ControlDrawingPanel3D extends ControlElement {
	public ControlDrawingPanel3D() {
		super(new DrawingPanel3D());
	}
}
