// Stand-in for the Easy Java Simulations library, which no package registry serves: a JPanel.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
	public ControlPanel() {
		super(new JPanel());
	}
}
