// Stand-in for the Open Source Physics library, which no package registry serves: the 2D drawing
// panel, mapping its x and y bounds onto the panel.
package org.opensourcephysics.drawing2d;

import java.awt.Color;

import org.opensourcephysics.display.DrawingPanel;

public class DrawingPanel2D extends DrawingPanel {
	public DrawingPanel2D() {
		setBackground(Color.WHITE);
	}

	@Override
	public double[] toPixel(double x, double y, double z) {
		double x0 = bound("minimumX", -1), x1 = bound("maximumX", 1), y0 = bound("minimumY", -1), y1 = bound("maximumY", 1);
		return new double[] { (x - x0) / (x1 - x0) * getWidth(), (y1 - y) / (y1 - y0) * getHeight() };
	}
}
