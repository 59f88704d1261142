/*
 * Starts the magnetic-field simulation inside an applet. `init` registers resource search paths
 * and builds the `MagneticFieldFromLoops` model, handing it the parent frame when one exists. It
 * then takes the simulation and view from the model and calls `initEmersion`. The reset,
 * initialize and stop overrides pass straight to the model.
 */
package users.br.ahmed.MagneticFieldFromLoops_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class MagneticFieldFromLoopsApplet extends LauncherApplet {

	@Override
	public void init () {
		super.init ();
		// Search paths
		ResourceLoader.addAppletSearchPath ("/users/br/ahmed/");
		ResourceLoader.addSearchPath (getCodeBase () + "users/br/ahmed/");
		ResourceLoader.addSearchPath ("users/br/ahmed/");
		// Create the application
		if ((getParentFrame () != null) && (getParentFrame () instanceof Frame)) {
			_model = new MagneticFieldFromLoops ("Frame", getParentFrame(), 
				getCodeBase (), this, null, true);
			_simulation = _model._getSimulation ();
			_view = _model._getView ();
		}
		else {
			_model = new MagneticFieldFromLoops (null, null, 
				getCodeBase (), this, null, true);
			_simulation = _model._getSimulation ();
			_view = _model._getView ();
		}
		_simulation.initEmersion ();
	
	}

	static {
		// These static flags are set once, when the class loads, so they take effect before any
		// `init` call.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadVideoTool = false;
		OSPRuntime.loadDataTool = false;
		OSPRuntime.loadFourierTool = false;
		OSPRuntime.loadExportTool = false;
	}

	@Override
	public void _reset () {
		_model._reset();
	}

	@Override
	public void _initialize () {
		_model._initialize();
	}

	@Override
	public void stop () {
		_model._onExit();
	}

}
