// Stand-in for the Easy Java Simulations library, which no package registry serves: a JDialog, opened and closed
// through its visible property rather than its own close button.
package org.colos.ejs.library.control.swing;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlDialog extends ControlElement {
	public ControlDialog() {
		super(new JDialog());
		((JDialog) object).setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	}
}
