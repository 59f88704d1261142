// Stand-in for the Easy Java Simulations library, which no package registry serves: the 2D plot
// wrapper, drawn as a colour map of its z values.
package org.colos.ejs.library.control.drawables;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.display.DrawingPanel;

public class Plot2DWrapper extends Drawable {
	@Override
	public void draw(Graphics2D g, DrawingPanel panel) {
		if (!(props.get("z") instanceof double[][])) return;
		double[][] z = (double[][]) props.get("z");
		double lo = Double.POSITIVE_INFINITY, hi = Double.NEGATIVE_INFINITY;
		for (double[] row : z) for (double v : row) { lo = Math.min(lo, v); hi = Math.max(hi, v); }
		double x0 = num("minimumX"), y0 = num("minimumY"), dx = (num("maximumX") - x0) / z.length;
		for (int i = 0; i < z.length; i++) {
			double dy = (num("maximumY") - y0) / z[i].length;
			for (int j = 0; j < z[i].length; j++) {
				double[] a = panel.toPixel(x0 + i * dx, y0 + j * dy, 0), b = panel.toPixel(x0 + (i + 1) * dx, y0 + (j + 1) * dy, 0);
				g.setColor(scaleColor(hi == lo ? 0.5 : (z[i][j] - lo) / (hi - lo)));
				g.fill(new Rectangle2D.Double(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.abs(b[0] - a[0]), Math.abs(b[1] - a[1])));
			}
		}
	}
}
