// Stand-in for the Open Source Physics library, which no package registry serves: the base of the
// drawn elements. Its control element puts every property value in props; draw paints from them.
package org.opensourcephysics.display;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public abstract class Drawable {
	public final Map<String, Object> props = new HashMap<String, Object>();

	public abstract void draw(Graphics2D g, DrawingPanel panel);

	protected double num(String name) {
		return props.containsKey(name) ? toDouble(props.get(name)) : 0;
	}

	/** Sets the colour of the property, or the fallback, and the line width of lineWidth or stroke. */
	protected void pen(Graphics2D g, String colorName, Color fallback) {
		g.setColor(props.containsKey(colorName) ? toColor(props.get(colorName)) : fallback);
		Object width = props.containsKey("lineWidth") ? props.get("lineWidth") : props.get("stroke");
		g.setStroke(new BasicStroke(width == null ? 1f : (float) toDouble(width)));
	}

	/** A line from pixel a to pixel b with a two-stroke head of the given length at b. */
	protected static void arrow(Graphics2D g, double[] a, double[] b, double head) {
		g.draw(new Line2D.Double(a[0], a[1], b[0], b[1]));
		double length = Math.hypot(b[0] - a[0], b[1] - a[1]);
		if (!(length > 0)) return;
		double ux = (b[0] - a[0]) / length * head, uy = (b[1] - a[1]) / length * head;
		g.draw(new Line2D.Double(b[0], b[1], b[0] - ux + uy / 2, b[1] - uy - ux / 2));
		g.draw(new Line2D.Double(b[0], b[1], b[0] - ux - uy / 2, b[1] - uy + ux / 2));
	}

	public static double toDouble(Object value) {
		return Double.parseDouble(String.valueOf(value).trim());
	}

	public static boolean toBoolean(Object value) {
		return Boolean.parseBoolean(String.valueOf(value).trim());
	}

	/** A colour name of java.awt.Color in any case (DARKGRAY, green), or "r,g,b" or "r,g,b,alpha". */
	public static Color toColor(Object value) {
		String text = String.valueOf(value).trim();
		for (Field field : Color.class.getFields()) {
			if (field.getName().replace("_", "").equalsIgnoreCase(text)) {
				try { return (Color) field.get(null); } catch (IllegalAccessException exc) { throw new IllegalStateException(exc); }
			}
		}
		String[] parts = text.split(",");
		int alpha = parts.length > 3 ? Integer.parseInt(parts[3].trim()) : 255;
		return new Color(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()), alpha);
	}

	/** The colour of a fraction from 0 (blue) to 1 (red). */
	public static Color scaleColor(double fraction) {
		fraction = Math.max(0, Math.min(1, fraction));
		return Color.getHSBColor((float) (0.7 * (1 - fraction)), 1f, 1f);
	}
}
