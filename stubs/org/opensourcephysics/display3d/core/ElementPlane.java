// Stand-in for the Open Source Physics library, which no package registry serves: the 3D plane
// element, a filled rectangle parallel to the xy plane.
package org.opensourcephysics.display3d.core;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.display.DrawingPanel;

public class ElementPlane extends Drawable {
	@Override
	public void draw(Graphics2D g, DrawingPanel panel) {
		double x = num("x"), y = num("y"), z = num("z"), hx = num("sizeX") / 2, hy = num("sizeY") / 2;
		double[][] corners = { { -hx, -hy }, { hx, -hy }, { hx, hy }, { -hx, hy } };
		Path2D.Double path = new Path2D.Double();
		for (double[] corner : corners) {
			double[] p = panel.toPixel(x + corner[0], y + corner[1], z);
			if (path.getCurrentPoint() == null) path.moveTo(p[0], p[1]);
			else path.lineTo(p[0], p[1]);
		}
		path.closePath();
		g.setColor(props.containsKey("fillColor") ? toColor(props.get("fillColor")) : new Color(128, 128, 128, 128));
		g.fill(path);
	}
}
