/*
 * Builds the simulation: links the model to itself, creates the view and, inside an applet, hands
 * the main window to that applet. `getWindowsList`, `getMainWindow` and `setViewLocale` supply
 * window names and view texts to the `Simulation` base class. The model's `_simulation` field is
 * set before the view is built and before the first reset.
 */
package users.br.ahmed.MagneticFieldFromLoops_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtil;

class MagneticFieldFromLoopsSimulation extends Simulation {
	
	public MagneticFieldFromLoopsSimulation (MagneticFieldFromLoops model,  String _viewName, Frame parentFrame, URL _codebase, boolean autoplayFirst) {
		translatorUtil = new TranslatorUtil ();
		videoUtil	   = new VideoUtil();
		// Reading a system property can throw under a security manager. The fallback then treats
		// the run as not under EJS. `"true".equals` also covers a missing property.
		try  {
			setUnderEjs ("true".equals(System.getProperty("osp_ejs")));
		}
		  catch (Exception exc) {
			setUnderEjs (false);
		}
		setCodebase(_codebase);
		setModel (model);
		model._simulation = this;
		setView (model._view = new MagneticFieldFromLoopsView (this, _viewName, parentFrame));
		// Only in applet mode is the "Frame" window captured by the applet.
		if (model._isApplet()) {
			model._getApplet ().captureWindow (model, "Frame");
		}
		setFPS (20);
		setStepsPerDisplay (model._getPreferredStepsPerDisplay());
		// Both branches end with autoplay off after a reset. They differ only in which of the two
		// steps comes first.
		if (autoplayFirst) {
			setAutoplay (false);
			reset ();
		}
		else {
			reset ();
			setAutoplay (false);
		}
		
	}

	@Override
	public List<String> getWindowsList () {
		// These names must match view element names exactly, as spelled in `setViewLocale`.
		List<String> windowsList = new ArrayList<String> ();
		windowsList.add ("Frame");
		windowsList.add ("MagnetciFlux");
		return windowsList;
	}

	@Override
	public String getMainWindow () {
		return "Frame";
	}
	@Override
	protected void setViewLocale () {
		// Titles, sizes, tooltips and labels are set here. Lookups with no `setProperty` call only
		// fetch the element. The base method runs last.
		getView().getElement("Frame").setProperty("title","Magnetic Field").setProperty("size","537,496");
		getView().getElement("controlPanel");
		getView().getElement("buttonPanel");
		getView().getElement("playpause").setProperty("size","90,35").setProperty("tooltip","Starts and stops the simulation.").setProperty("imageOn","_data/play.gif").setProperty("imageOff","_data/pause.gif");
		getView().getElement("stepButton").setProperty("image","_data/step.gif").setProperty("size","90,35").setProperty("tooltip","Single steps the simulation.");
		getView().getElement("reset").setProperty("image","_data/reset.gif").setProperty("size","90,35").setProperty("tooltip","reset");
		getView().getElement("parameterPanel");
		getView().getElement("varPanel");
		getView().getElement("varLabel").setProperty("text","# coils = ");
		// A format of "0" shows the coil count with no decimal places.
		getView().getElement("varField").setProperty("format","0").setProperty("size","40,24");
		getView().getElement("showFluxCheckBox").setProperty("text","show flux");
		getView().getElement("upperPanel");
		getView().getElement("sliceLabel").setProperty("text"," z slice = ");
		getView().getElement("Sliderz").setProperty("tooltip","controls level of field");
		getView().getElement("drawingPanel3D");
		getView().getElement("polygon3D");
		getView().getElement("vectorField3D");
		getView().getElement("arrow3D");
		getView().getElement("plane3D");
		getView().getElement("arrow3D2");
		getView().getElement("MagnetciFlux").setProperty("title","Magnetic Flux").setProperty("size","300,300");
		getView().getElement("DrawingPanel");
		getView().getElement("scalarField");
		getView().getElement("Polygon");
		super.setViewLocale();
	}
	
}
