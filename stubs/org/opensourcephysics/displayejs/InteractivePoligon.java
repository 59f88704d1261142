// Stand-in for the Open Source Physics library, which no package registry serves: the interactive
// polygon, a polyline through its first maxpoints (x, y) points.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.display.DrawingPanel;

public class InteractivePoligon extends Drawable {
	@Override
	public void draw(Graphics2D g, DrawingPanel panel) {
		if (!(props.get("x") instanceof double[]) || !(props.get("y") instanceof double[])) return;
		double[] x = (double[]) props.get("x"), y = (double[]) props.get("y");
		int n = Math.min(x.length, y.length);
		if (props.containsKey("maxpoints")) n = Math.min(n, (int) num("maxpoints"));
		if (n < 1) return;
		Path2D.Double path = new Path2D.Double();
		for (int i = 0; i < n; i++) {
			double[] p = panel.toPixel(x[i], y[i], 0);
			if (i == 0) path.moveTo(p[0], p[1]);
			else path.lineTo(p[0], p[1]);
		}
		if (toBoolean(props.get("closed"))) path.closePath();
		pen(g, "color", Color.BLACK);
		g.draw(path);
	}
}
