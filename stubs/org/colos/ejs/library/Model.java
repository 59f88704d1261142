// Stand-in for the Easy Java Simulations library, which no package registry serves: the base of a
// model class. It keeps the applet it runs in and hands its services on to the simulation.
package org.colos.ejs.library;

import java.awt.Window;

public abstract class Model {
	private final LauncherApplet applet;

	protected Model(LauncherApplet applet) {
		this.applet = applet;
	}

	public abstract Simulation _getSimulation();

	public abstract View _getView();

	public abstract int _getPreferredStepsPerDisplay();

	/** Gives the variables their initial values. */
	public abstract void _resetModel();

	/** Computes the state from the variables. */
	public abstract void _initialization();

	/** One step of the evolution. */
	public abstract void _evolution();

	public boolean _isApplet() {
		return applet != null;
	}

	public LauncherApplet _getApplet() {
		return applet;
	}

	public void _play() {
		_getSimulation().play();
	}

	public void _pause() {
		_getSimulation().pause();
	}

	public void _step() {
		_getSimulation().step();
	}

	public void _reset() {
		_getSimulation().reset();
	}

	public void _initialize() {
		_getSimulation().initialize();
	}

	public boolean _isPlaying() {
		return _getSimulation().isPlaying();
	}

	public boolean _isPaused() {
		return _getSimulation().isPaused();
	}

	/** Pauses, then disposes the windows that the simulation names. */
	public void _onExit() {
		_pause();
		for (String name : _getSimulation().getWindowsList()) {
			((Window) _getView().getElement(name).getObject()).dispose();
		}
	}
}
