// Stand-in for the Open Source Physics library, which no package registry serves: the 3D drawing
// panel, one fixed view of its world box.
package org.opensourcephysics.display3d.core;

import org.opensourcephysics.display.DrawingPanel;

public class DrawingPanel3D extends DrawingPanel {
	@Override
	public double[] toPixel(double x, double y, double z) {
		double x0 = bound("minimumX", -1), x1 = bound("maximumX", 1), y0 = bound("minimumY", -1), y1 = bound("maximumY", 1);
		double z0 = bound("minimumZ", -1), z1 = bound("maximumZ", 1);
		double half = Math.max(x1 - x0, Math.max(y1 - y0, z1 - z0)) / 2;
		if (!(half > 0)) half = 1;
		x = (x - (x0 + x1) / 2) / half;
		y = (y - (y0 + y1) / 2) / half;
		z = (z - (z0 + z1) / 2) / half;
		double a = -0.6, e = 0.5, scale = 0.4 * Math.min(getWidth(), getHeight());
		double sx = x * Math.cos(a) - y * Math.sin(a), sy = z * Math.cos(e) - (x * Math.sin(a) + y * Math.cos(a)) * Math.sin(e);
		return new double[] { getWidth() / 2.0 + scale * sx, getHeight() / 2.0 - scale * sy };
	}
}
