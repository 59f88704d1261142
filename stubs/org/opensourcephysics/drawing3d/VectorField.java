// Stand-in for the Open Source Physics library, which no package registry serves: the 3D vector
// field, one short coloured arrow at each grid point.
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.display.DrawingPanel;

public class VectorField extends Drawable {
	@Override
	public void draw(Graphics2D g, DrawingPanel panel) {
		if (!(props.get("xcomponent") instanceof double[][][])) return;
		double[][][] fx = (double[][][]) props.get("xcomponent"), fy = (double[][][]) props.get("ycomponent");
		double[][][] fz = (double[][][]) props.get("zcomponent"), mag = (double[][][]) props.get("magnitude");
		int nx = fx.length, ny = fx[0].length, nz = fx[0][0].length, levels = props.containsKey("levels") ? (int) num("levels") : 16;
		double x0 = num("minimumX"), y0 = num("minimumY"), z0 = num("minimumZ"), dx = (num("maximumX") - x0) / Math.max(1, nx - 1);
		double dy = (num("maximumY") - y0) / Math.max(1, ny - 1), dz = (num("maximumZ") - z0) / Math.max(1, nz - 1), length = 0.8 * Math.min(Math.abs(dx), Math.abs(dy));
		double lo = props.containsKey("minimum") ? num("minimum") : 0, hi = props.containsKey("maximum") ? num("maximum") : 1;
		pen(g, "lineColor", Color.BLACK);
		for (int i = 0; i < nx; i++) for (int j = 0; j < ny; j++) for (int k = 0; k < nz; k++) {
			double vx = fx[i][j][k], vy = fy[i][j][k], vz = fz == null ? 0 : fz[i][j][k], r = Math.sqrt(vx * vx + vy * vy + vz * vz);
			if (!(r > 0) || Double.isInfinite(r)) continue;
			double x = x0 + i * dx, y = y0 + j * dy, z = z0 + k * dz;
			double[] a = panel.toPixel(x, y, z), b = panel.toPixel(x + length * vx / r, y + length * vy / r, z + length * vz / r);
			int level = Math.max(0, Math.min(levels - 1, (int) Math.floor(((mag == null ? r : mag[i][j][k]) - lo) / (hi - lo) * levels)));
			g.setColor(scaleColor(level / Math.max(1, levels - 1.0)));
			arrow(g, a, b, 3);
		}
	}
}
