// Stand-in for the Open Source Physics library, which no package registry serves: the 3D polygon
// element, a polyline through its data points.
package org.opensourcephysics.display3d.core;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.display.DrawingPanel;

public class ElementPolygon extends Drawable {
	@Override
	public void draw(Graphics2D g, DrawingPanel panel) {
		if (!(props.get("data") instanceof double[][])) return;
		Path2D.Double path = new Path2D.Double();
		for (double[] point : (double[][]) props.get("data")) {
			double[] p = panel.toPixel(point[0], point[1], point.length > 2 ? point[2] : 0);
			if (path.getCurrentPoint() == null) path.moveTo(p[0], p[1]);
			else path.lineTo(p[0], p[1]);
		}
		if (path.getCurrentPoint() == null) return;
		if (toBoolean(props.get("closed"))) path.closePath();
		pen(g, "lineColor", Color.BLACK);
		g.draw(path);
	}
}
