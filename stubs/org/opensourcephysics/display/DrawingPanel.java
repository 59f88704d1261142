// Stand-in for the Open Source Physics library, which no package registry serves: the base of the
// 2D and 3D drawing panels. It paints its drawables over the bounds kept in props.
package org.opensourcephysics.display;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

public abstract class DrawingPanel extends JPanel {
	public final Map<String, Object> props = new HashMap<String, Object>();
	public final List<Drawable> drawables = new ArrayList<Drawable>();

	/** The pixel {x, y} of a point of the panel's world. */
	public abstract double[] toPixel(double x, double y, double z);

	protected double bound(String name, double fallback) {
		return props.containsKey(name) ? Drawable.toDouble(props.get(name)) : fallback;
	}

	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		Graphics2D g = (Graphics2D) graphics;
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (Drawable drawable : drawables) {
			if (!drawable.props.containsKey("visible") || Drawable.toBoolean(drawable.props.get("visible"))) drawable.draw(g, this);
		}
	}
}
