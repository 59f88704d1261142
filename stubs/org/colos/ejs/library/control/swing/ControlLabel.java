// Stand-in for the Easy Java Simulations library, which no package registry serves: a JLabel.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
	public ControlLabel() {
		super(new JLabel());
	}
}
