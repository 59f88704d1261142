// Stand-in for the Open Source Physics library, which no package registry serves: the 3D arrow
// element, from (x, y, z) along (sizeX, sizeY, sizeZ).
package org.opensourcephysics.display3d.core;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.display.DrawingPanel;

public class ElementArrow extends Drawable {
	@Override
	public void draw(Graphics2D g, DrawingPanel panel) {
		double x = num("x"), y = num("y"), z = num("z");
		double[] a = panel.toPixel(x, y, z), b = panel.toPixel(x + num("sizeX"), y + num("sizeY"), z + num("sizeZ"));
		pen(g, "lineColor", Color.BLACK);
		arrow(g, a, b, 8);
	}
}
