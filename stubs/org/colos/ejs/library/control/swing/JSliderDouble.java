// Stand-in for the Easy Java Simulations library, which no package registry serves: a JSlider that a ControlSlider
// maps over a range of doubles in fine steps.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
	public JSliderDouble() {
		super(0, 1000, 0);
	}
}
