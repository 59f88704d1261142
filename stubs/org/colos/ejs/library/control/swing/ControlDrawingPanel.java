// Stand-in for the Easy Java Simulations library, which no package registry serves: a 2D drawing panel.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
	public ControlDrawingPanel() {
		super(new DrawingPanel2D());
	}
}
