// Stand-in for the Easy Java Simulations library, which no package registry serves: the base of a
// model's applet.
package org.colos.ejs.library;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.ControlFrame;

@SuppressWarnings("removal")
public abstract class LauncherApplet extends JApplet {
	protected Model _model;
	protected Simulation _simulation;
	protected View _view;

	/** The frame that holds the applet, or null. */
	public Frame getParentFrame() {
		Window window = SwingUtilities.getWindowAncestor(this);
		return window instanceof Frame ? (Frame) window : null;
	}

	/** Moves the content of the named window into the applet and keeps that window hidden. */
	public void captureWindow(Model model, String name) {
		ControlElement element = model._getView().getElement(name);
		JFrame window = (JFrame) element.getObject();
		setContentPane(window.getContentPane());
		((ControlFrame) element).captured = true;
		window.setContentPane(new JPanel());
		window.setVisible(false);
		validate();
	}

	/** Called by a web page's scripts. */
	public abstract void _reset();

	/** Called by a web page's scripts. */
	public abstract void _initialize();
}
