// Stand-in for the Open Source Physics library, which no package registry serves: the 3D arrow
// element, from (x, y, z) along (sizeX, sizeY, sizeZ).
package org.opensourcephysics.display3d.core;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.display.DrawingPanel;

public class ElementArrow extends Drawable {
	@Override
	public void draw(Graphics2D g, DrawingPanel panel) {
		double x = num("x"), y = num("y"), z = num("z");
		double[] a = panel.toPixel(x, y, z), b = panel.toPixel(x + num("sizeX"), y + num("sizeY"), z + num("sizeZ"));
		pen(g, "lineColor", Color.BLACK);
		g.draw(new Line2D.Double(a[0], a[1], b[0], b[1]));
		double length = Math.hypot(b[0] - a[0], b[1] - a[1]);
		if (!(length > 0)) return;
		double ux = (b[0] - a[0]) / length * 8, uy = (b[1] - a[1]) / length * 8;
		g.draw(new Line2D.Double(b[0], b[1], b[0] - ux + uy / 2, b[1] - uy - ux / 2));
		g.draw(new Line2D.Double(b[0], b[1], b[0] - ux - uy / 2, b[1] - uy + ux / 2));
	}
}
