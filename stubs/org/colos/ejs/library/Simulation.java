// Stand-in for the Easy Java Simulations library, which no package registry serves: runs a model,
// stepping it on a Swing timer and updating its view.
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtil;

public abstract class Simulation {
	protected TranslatorUtil translatorUtil;
	protected VideoUtil videoUtil;
	private Model model;
	private View view;
	private Timer timer;
	private int fps = 10;
	private int stepsPerDisplay = 1;
	private boolean autoplay;

	public void setUnderEjs(boolean underEjs) { }

	public void setCodebase(URL codebase) { }

	public void setModel(Model model) {
		this.model = model;
	}

	public Model getModel() {
		return model;
	}

	public void setView(View view) {
		this.view = view;
		setViewLocale();
	}

	public View getView() {
		return view;
	}

	public void setFPS(int fps) {
		this.fps = fps;
	}

	public void setStepsPerDisplay(int steps) {
		stepsPerDisplay = steps;
	}

	public void setAutoplay(boolean autoplay) {
		this.autoplay = autoplay;
	}

	protected void setViewLocale() { }

	public List<String> getWindowsList() {
		return new ArrayList<String>();
	}

	public String getMainWindow() {
		return null;
	}

	/** Nothing to connect to here. */
	public void initEmersion() { }

	public void reset() {
		pause();
		model._resetModel();
		model._initialization();
		view.reset();
		view.update();
		if (autoplay) play();
	}

	public void initialize() {
		model._initialization();
		view.update();
	}

	public void step() {
		for (int i = 0; i < stepsPerDisplay; i++) model._evolution();
		view.update();
	}

	public void play() {
		if (timer == null) timer = new Timer(1000 / fps, event -> step());
		timer.start();
	}

	public void pause() {
		if (timer != null) timer.stop();
	}

	public boolean isPlaying() {
		return timer != null && timer.isRunning();
	}

	public boolean isPaused() {
		return !isPlaying();
	}

	public void updateAfterModelAction() {
		if (!isPlaying()) view.update();
	}

	/** Reads the variable from the view into the model. */
	public void apply(String variable) {
		view.read(variable);
	}
}
