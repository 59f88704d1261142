/*
 * Builds and runs the window for a magnetic field simulation and keeps its widgets and drawings in
 * step with the fields of the model object. Each model variable is known to the view by a string
 * name. read copies a named value from a widget into the model. propagateValues writes model
 * values back to the widgets, skipping any variable that blockVariable has frozen. The constructor
 * has a set order: reset the model, build the elements on the Swing event thread, run two update
 * passes, then register one listener per variable name so that a change made in the view reaches
 * read. reset restores the fixed properties of every element and clears all the freeze flags.
 */
package users.br.ahmed.MagneticFieldFromLoops_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.display3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.display3d.ControlElement3DArrow;
import org.colos.ejs.library.control.display3d.ControlElement3DPlane;
import org.colos.ejs.library.control.display3d.ControlElement3DPolygon;
import org.colos.ejs.library.control.display3d.ControlVectorField3DSimple;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.drawables.ControlScalarField;
import org.colos.ejs.library.control.drawables.Plot2DWrapper;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.ElementArrow;
import org.opensourcephysics.display3d.core.ElementPlane;
import org.opensourcephysics.display3d.core.ElementPolygon;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing3d.VectorField;

/**
 * Joins the simulation, its model and the EJS element tree. Every element is registered under a
 * string name, and properties given as strings refer to model variables or model methods. The
 * public fields hold the Swing and drawing objects that createControl returns, so other code can
 * reach them directly.
 */
class MagneticFieldFromLoopsView extends EjsControl  implements View {
// ----------------------------
// Class Vars. Private
// ----------------------------

private MagneticFieldFromLoopsSimulation _simulation= null;
/**
 * Taken from the simulation in the constructor. The constructor also gives the model a back
 * reference to this view, so the two refer to each other.
 */
private MagneticFieldFromLoops _model = null;

// ----------------------------
// Class Vars. Public
// ----------------------------

public Component Frame;
/**
 * The public component fields below are filled only inside createControl. They stay null until the
 * constructor has run that method on the event thread.
 */
public JPanel controlPanel;
public JPanel buttonPanel;
public JButton playpause;
public JButton stepButton;
public JButton reset;
public JPanel parameterPanel;
public JPanel varPanel;
public JLabel varLabel;
public JTextField varField;
public JCheckBox showFluxCheckBox;
public JPanel upperPanel;
public JLabel sliceLabel;
public JSliderDouble Sliderz;
/**
 * Holds the 3D scene. Its bounds come from model methods, and the loop polygon, the vector field
 * slice, both arrows and the slice plane are all drawn in it.
 */
public DrawingPanel3D drawingPanel3D;
public ElementPolygon polygon3D;
/**
 * Draws the field vectors on the single plane z = z, because its minimum and maximum Z are both
 * bound to z.
 */
public VectorField vectorField3D;
public ElementArrow arrow3D;
public ElementPlane plane3D;
public ElementArrow arrow3D2;
/**
 * Dialog that shows the flux map. Its visibility is bound to showFlux, so the check box opens and
 * closes it.
 */
public JDialog MagnetciFlux;
public DrawingPanel2D DrawingPanel;
/**
 * Draws psi as an interpolated colour map over the same x and y bounds as the 2D panel.
 */
public Plot2DWrapper scalarField;
public InteractivePoligon Polygon;
// ----------------------------
// Class Vars. Flag variables
// ----------------------------

private boolean __range_canBeChanged__ = true;
/**
 * There is one flag per model variable, named after it. While a flag is true, propagateValues
 * copies the model value into the view. blockVariable sets a flag to false, which stops the view
 * from overwriting a value the user is editing. read and reset set it back to true. The flag for
 * range, declared just above, follows the same rule.
 */
private boolean __xmin_canBeChanged__ = true;
private boolean __xmax_canBeChanged__ = true;
private boolean __ymin_canBeChanged__ = true;
private boolean __ymax_canBeChanged__ = true;
private boolean __zmin_canBeChanged__ = true;
private boolean __zmax_canBeChanged__ = true;
private boolean __t_canBeChanged__ = true;
private boolean __dt_canBeChanged__ = true;
private boolean __size_canBeChanged__ = true;
private boolean __n_canBeChanged__ = true;
private boolean __n2_canBeChanged__ = true;
private boolean __xn_canBeChanged__ = true;
private boolean __yn_canBeChanged__ = true;
private boolean __zn_canBeChanged__ = true;
private boolean __polygon_canBeChanged__ = true;
private boolean __cta_canBeChanged__ = true;
private boolean __omega_canBeChanged__ = true;
private boolean __dc_canBeChanged__ = true;
private boolean __np_canBeChanged__ = true;
private boolean __bX_canBeChanged__ = true;
private boolean __bY_canBeChanged__ = true;
private boolean __bZ_canBeChanged__ = true;
private boolean __bColor_canBeChanged__ = true;
private boolean __z_canBeChanged__ = true;
private boolean __vx_canBeChanged__ = true;
private boolean __vz_canBeChanged__ = true;
private boolean __T_canBeChanged__ = true;
private boolean __nCoils_canBeChanged__ = true;
private boolean __T2_canBeChanged__ = true;
private boolean __R_canBeChanged__ = true;
private boolean __psi_canBeChanged__ = true;
private boolean __scale_canBeChanged__ = true;
private boolean __showFlux_canBeChanged__ = true;
private boolean __stroke_canBeChanged__ = true;

// ----------------------------
// Constructor
// ----------------------------

public MagneticFieldFromLoopsView(MagneticFieldFromLoopsSimulation simulation, String  _ref, Frame _frame) {
	// The superclass keeps the simulation, the reference name and the parent frame. This must run
	// before any element or target is added.
	super(simulation,_ref,_frame);
	// The cast to MagneticFieldFromLoops assumes the simulation was created with this model class.
	// Any other model fails here with a ClassCastException.
	_simulation= simulation;
	_model= (MagneticFieldFromLoops) _simulation.getModel();
	// Gives the model a reference back to this view before any model code runs, so that
	// _resetModel and later actions can already reach the view.
	_model._view = this;
	// These target names are what the action strings in createControl resolve against. For
	// example, "_model._method_for_reset_action()" relies on the name _model being registered
	// here.
	addTarget("_simulation", _simulation);
	addTarget("_model", _model);

	// Initialization of the model variables
	_model._resetModel();

	// Simulation updates are switched off while the elements are built and the first update passes
	// run. This keeps partially built controls from driving the simulation. They are switched back
	// on once everything exists.
	initialize();
	setUpdateSimulation(false);
	//============ Codebase for Java Web Start ===================
	try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }catch (Exception exc) { }
	//============================================================

	update();

	// Creating all the elements on the event dispatch thread
	if (SwingUtilities.isEventDispatchThread()) createControl();
	else {
		// Swing components must be created on the event dispatch thread. invokeAndWait blocks
		// until createControl finishes, so the update that follows sees every element. If the call
		// fails, the stack trace is printed and construction carries on.
		try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { 
			createControl();
		}});
		} 
		catch (InvocationTargetException exc) { exc.printStackTrace(); }
		catch (InterruptedException exc) { exc.printStackTrace(); }
	}

	// Add menu entries
	addElementsMenuEntries();
	// This second update pushes the model values, already initialised by _resetModel, into the
	// elements that now exist. Only then is setUpdateSimulation turned on.
	update();
	setUpdateSimulation(true);
	// Each listener runs apply with the variable's name when the view changes that variable. Each
	// such change is expected to end in read(name), which copies the new value into the model.
	addListener("range","apply(\"range\")");
	addListener("xmin","apply(\"xmin\")");
	addListener("xmax","apply(\"xmax\")");
	addListener("ymin","apply(\"ymin\")");
	addListener("ymax","apply(\"ymax\")");
	addListener("zmin","apply(\"zmin\")");
	addListener("zmax","apply(\"zmax\")");
	addListener("t","apply(\"t\")");
	addListener("dt","apply(\"dt\")");
	addListener("size","apply(\"size\")");
	addListener("n","apply(\"n\")");
	addListener("n2","apply(\"n2\")");
	addListener("xn","apply(\"xn\")");
	addListener("yn","apply(\"yn\")");
	addListener("zn","apply(\"zn\")");
	addListener("polygon","apply(\"polygon\")");
	addListener("cta","apply(\"cta\")");
	addListener("omega","apply(\"omega\")");
	addListener("dc","apply(\"dc\")");
	addListener("np","apply(\"np\")");
	addListener("bX","apply(\"bX\")");
	addListener("bY","apply(\"bY\")");
	addListener("bZ","apply(\"bZ\")");
	addListener("bColor","apply(\"bColor\")");
	addListener("z","apply(\"z\")");
	addListener("vx","apply(\"vx\")");
	addListener("vz","apply(\"vz\")");
	addListener("T","apply(\"T\")");
	addListener("nCoils","apply(\"nCoils\")");
	addListener("T2","apply(\"T2\")");
	addListener("R","apply(\"R\")");
	addListener("psi","apply(\"psi\")");
	addListener("scale","apply(\"scale\")");
	addListener("showFlux","apply(\"showFlux\")");
	addListener("stroke","apply(\"stroke\")");
}

// ----------------------------
// read Method
// ----------------------------

public void read() { }

/**
 * Copies only the variable named by _interaction from the view into the model, then clears that
 * variable's freeze flag. An unknown name matches no branch and changes nothing. Scalars are read
 * as double or int to match the model field's type. Arrays are copied element by element into the
 * model's existing array instead of replacing it.
 */
public void read(String _interaction) {
	if ("range".equals(_interaction)) {
		_model.range = getDouble("range");
		__range_canBeChanged__ = true;
	}
	if ("xmin".equals(_interaction)) {
		_model.xmin = getDouble("xmin");
		__xmin_canBeChanged__ = true;
	}
	if ("xmax".equals(_interaction)) {
		_model.xmax = getDouble("xmax");
		__xmax_canBeChanged__ = true;
	}
	if ("ymin".equals(_interaction)) {
		_model.ymin = getDouble("ymin");
		__ymin_canBeChanged__ = true;
	}
	if ("ymax".equals(_interaction)) {
		_model.ymax = getDouble("ymax");
		__ymax_canBeChanged__ = true;
	}
	if ("zmin".equals(_interaction)) {
		_model.zmin = getDouble("zmin");
		__zmin_canBeChanged__ = true;
	}
	if ("zmax".equals(_interaction)) {
		_model.zmax = getDouble("zmax");
		__zmax_canBeChanged__ = true;
	}
	if ("t".equals(_interaction)) {
		_model.t = getDouble("t");
		__t_canBeChanged__ = true;
	}
	if ("dt".equals(_interaction)) {
		_model.dt = getDouble("dt");
		__dt_canBeChanged__ = true;
	}
	if ("size".equals(_interaction)) {
		_model.size = getDouble("size");
		__size_canBeChanged__ = true;
	}
	if ("n".equals(_interaction)) {
		// n, n2 and np are read with getInt, while nCoils further down is read as a double even
		// though its text field shows no decimals.
		_model.n = getInt("n");
		__n_canBeChanged__ = true;
	}
	if ("n2".equals(_interaction)) {
		_model.n2 = getInt("n2");
		__n2_canBeChanged__ = true;
	}
	if ("xn".equals(_interaction)) {
			// The copy is clipped to the shorter of the two arrays. For example, if the view gives
			// 5 values and model xn has length 3, only indices 0 to 2 are copied. If the view
			// gives 2 values, model xn[2] keeps its old value. The same rule applies to yn, zn,
			// cta, vx and vz.
			double[] _xn = (double[]) getValue("xn").getObject();
			int _xnSize = _xn.length;
			if(_xnSize  > _model.xn.length) 
				_xnSize = _model.xn.length;
			for (int _i = 0; _i < _xnSize; _i++) {
				_model.xn[_i]  = _xn[_i];
			}
		__xn_canBeChanged__ = true;
	}
	if ("yn".equals(_interaction)) {
			double[] _yn = (double[]) getValue("yn").getObject();
			int _ynSize = _yn.length;
			if(_ynSize  > _model.yn.length) 
				_ynSize = _model.yn.length;
			for (int _i = 0; _i < _ynSize; _i++) {
				_model.yn[_i]  = _yn[_i];
			}
		__yn_canBeChanged__ = true;
	}
	if ("zn".equals(_interaction)) {
			double[] _zn = (double[]) getValue("zn").getObject();
			int _znSize = _zn.length;
			if(_znSize  > _model.zn.length) 
				_znSize = _model.zn.length;
			for (int _i = 0; _i < _znSize; _i++) {
				_model.zn[_i]  = _zn[_i];
			}
		__zn_canBeChanged__ = true;
	}
	if ("polygon".equals(_interaction)) {
			// Each row is clipped on its own. For example, with a view row of length 4 and a model
			// row of length 3, only the first three entries of that row change. Extra rows in the
			// view are ignored.
			double[][] _polygon = (double[][]) getValue("polygon").getObject();
			int _polygonSize = _polygon.length;
			if(_polygonSize  > _model.polygon.length) 
				_polygonSize = _model.polygon.length;
			for (int _i = 0; _i < _polygonSize; _i++) {
				int _polygonSize1 = _polygon[_i].length;
				if(_polygonSize1  > _model.polygon[_i].length) 
					_polygonSize1 = _model.polygon[_i].length;
				for (int _j = 0; _j < _polygonSize1; _j++) {
					_model.polygon[_i][_j]  = _polygon[_i][_j];
				}
			}
		__polygon_canBeChanged__ = true;
	}
	if ("cta".equals(_interaction)) {
			double[] _cta = (double[]) getValue("cta").getObject();
			int _ctaSize = _cta.length;
			if(_ctaSize  > _model.cta.length) 
				_ctaSize = _model.cta.length;
			for (int _i = 0; _i < _ctaSize; _i++) {
				_model.cta[_i]  = _cta[_i];
			}
		__cta_canBeChanged__ = true;
	}
	if ("omega".equals(_interaction)) {
		_model.omega = getDouble("omega");
		__omega_canBeChanged__ = true;
	}
	if ("dc".equals(_interaction)) {
		_model.dc = getDouble("dc");
		__dc_canBeChanged__ = true;
	}
	if ("np".equals(_interaction)) {
		_model.np = getInt("np");
		__np_canBeChanged__ = true;
	}
	if ("bX".equals(_interaction)) {
			// The three-level copy clips every dimension separately. For example, view bX sized
			// 10×10×2 copied into a model array sized 10×10×1 writes only k = 0 in each cell. bY,
			// bZ and bColor follow the same pattern.
			double[][][] _bX = (double[][][]) getValue("bX").getObject();
			int _bXSize = _bX.length;
			if(_bXSize  > _model.bX.length) 
				_bXSize = _model.bX.length;
			for (int _i = 0; _i < _bXSize; _i++) {
				int _bXSize1 = _bX[_i].length;
				if(_bXSize1  > _model.bX[_i].length) 
					_bXSize1 = _model.bX[_i].length;
				for (int _j = 0; _j < _bXSize1; _j++) {
					int _bXSize2 = _bX[_i][_j].length;
					if(_bXSize2  > _model.bX[_i][_j].length) 
						_bXSize2 = _model.bX[_i][_j].length;
					for (int _k = 0; _k < _bXSize2; _k++) {
						_model.bX[_i][_j][_k]  = _bX[_i][_j][_k];
					}
				}
			}
		__bX_canBeChanged__ = true;
	}
	if ("bY".equals(_interaction)) {
			double[][][] _bY = (double[][][]) getValue("bY").getObject();
			int _bYSize = _bY.length;
			if(_bYSize  > _model.bY.length) 
				_bYSize = _model.bY.length;
			for (int _i = 0; _i < _bYSize; _i++) {
				int _bYSize1 = _bY[_i].length;
				if(_bYSize1  > _model.bY[_i].length) 
					_bYSize1 = _model.bY[_i].length;
				for (int _j = 0; _j < _bYSize1; _j++) {
					int _bYSize2 = _bY[_i][_j].length;
					if(_bYSize2  > _model.bY[_i][_j].length) 
						_bYSize2 = _model.bY[_i][_j].length;
					for (int _k = 0; _k < _bYSize2; _k++) {
						_model.bY[_i][_j][_k]  = _bY[_i][_j][_k];
					}
				}
			}
		__bY_canBeChanged__ = true;
	}
	if ("bZ".equals(_interaction)) {
			double[][][] _bZ = (double[][][]) getValue("bZ").getObject();
			int _bZSize = _bZ.length;
			if(_bZSize  > _model.bZ.length) 
				_bZSize = _model.bZ.length;
			for (int _i = 0; _i < _bZSize; _i++) {
				int _bZSize1 = _bZ[_i].length;
				if(_bZSize1  > _model.bZ[_i].length) 
					_bZSize1 = _model.bZ[_i].length;
				for (int _j = 0; _j < _bZSize1; _j++) {
					int _bZSize2 = _bZ[_i][_j].length;
					if(_bZSize2  > _model.bZ[_i][_j].length) 
						_bZSize2 = _model.bZ[_i][_j].length;
					for (int _k = 0; _k < _bZSize2; _k++) {
						_model.bZ[_i][_j][_k]  = _bZ[_i][_j][_k];
					}
				}
			}
		__bZ_canBeChanged__ = true;
	}
	if ("bColor".equals(_interaction)) {
			double[][][] _bColor = (double[][][]) getValue("bColor").getObject();
			int _bColorSize = _bColor.length;
			if(_bColorSize  > _model.bColor.length) 
				_bColorSize = _model.bColor.length;
			for (int _i = 0; _i < _bColorSize; _i++) {
				int _bColorSize1 = _bColor[_i].length;
				if(_bColorSize1  > _model.bColor[_i].length) 
					_bColorSize1 = _model.bColor[_i].length;
				for (int _j = 0; _j < _bColorSize1; _j++) {
					int _bColorSize2 = _bColor[_i][_j].length;
					if(_bColorSize2  > _model.bColor[_i][_j].length) 
						_bColorSize2 = _model.bColor[_i][_j].length;
					for (int _k = 0; _k < _bColorSize2; _k++) {
						_model.bColor[_i][_j][_k]  = _bColor[_i][_j][_k];
					}
				}
			}
		__bColor_canBeChanged__ = true;
	}
	if ("z".equals(_interaction)) {
		_model.z = getDouble("z");
		__z_canBeChanged__ = true;
	}
	if ("vx".equals(_interaction)) {
			double[] _vx = (double[]) getValue("vx").getObject();
			int _vxSize = _vx.length;
			if(_vxSize  > _model.vx.length) 
				_vxSize = _model.vx.length;
			for (int _i = 0; _i < _vxSize; _i++) {
				_model.vx[_i]  = _vx[_i];
			}
		__vx_canBeChanged__ = true;
	}
	if ("vz".equals(_interaction)) {
			double[] _vz = (double[]) getValue("vz").getObject();
			int _vzSize = _vz.length;
			if(_vzSize  > _model.vz.length) 
				_vzSize = _model.vz.length;
			for (int _i = 0; _i < _vzSize; _i++) {
				_model.vz[_i]  = _vz[_i];
			}
		__vz_canBeChanged__ = true;
	}
	if ("T".equals(_interaction)) {
		_model.T = getDouble("T");
		__T_canBeChanged__ = true;
	}
	if ("nCoils".equals(_interaction)) {
		_model.nCoils = getDouble("nCoils");
		__nCoils_canBeChanged__ = true;
	}
	if ("T2".equals(_interaction)) {
		_model.T2 = getDouble("T2");
		__T2_canBeChanged__ = true;
	}
	if ("R".equals(_interaction)) {
		_model.R = getDouble("R");
		__R_canBeChanged__ = true;
	}
	if ("psi".equals(_interaction)) {
			// psi is copied row by row with the same clipping, so the flux map keeps the model's
			// grid size whatever the view sends.
			double[][] _psi = (double[][]) getValue("psi").getObject();
			int _psiSize = _psi.length;
			if(_psiSize  > _model.psi.length) 
				_psiSize = _model.psi.length;
			for (int _i = 0; _i < _psiSize; _i++) {
				int _psiSize1 = _psi[_i].length;
				if(_psiSize1  > _model.psi[_i].length) 
					_psiSize1 = _model.psi[_i].length;
				for (int _j = 0; _j < _psiSize1; _j++) {
					_model.psi[_i][_j]  = _psi[_i][_j];
				}
			}
		__psi_canBeChanged__ = true;
	}
	if ("scale".equals(_interaction)) {
		_model.scale = getDouble("scale");
		__scale_canBeChanged__ = true;
	}
	if ("showFlux".equals(_interaction)) {
		// Comes from the show flux check box. Because the flux dialog's visibility is bound to
		// this variable, reading it also decides whether the dialog is shown.
		_model.showFlux = getBoolean("showFlux");
		__showFlux_canBeChanged__ = true;
	}
	if ("stroke".equals(_interaction)) {
		_model.stroke = getDouble("stroke");
		__stroke_canBeChanged__ = true;
	}
}

// ----------------------------
// propagateValues method
// ----------------------------

public void propagateValues() { 
	//-- Update modifiable parameters --//
	setValue("_isPlaying",_simulation.isPlaying()); 
	// The play state and the pause state are written on every pass, with no freeze flag, because
	// buttons and the slider use _isPaused as their enabled value. For example, the reset button
	// and the z slider become usable only while the simulation is paused.
	setValue("_isPaused",_simulation.isPaused()); 
	// Each model variable is written only if its flag is still true. A variable frozen by
	// blockVariable keeps the value on screen until read or reset sets the flag again.
	if(__range_canBeChanged__) setValue("range",_model.range);
	if(__xmin_canBeChanged__) setValue("xmin",_model.xmin);
	if(__xmax_canBeChanged__) setValue("xmax",_model.xmax);
	if(__ymin_canBeChanged__) setValue("ymin",_model.ymin);
	if(__ymax_canBeChanged__) setValue("ymax",_model.ymax);
	if(__zmin_canBeChanged__) setValue("zmin",_model.zmin);
	if(__zmax_canBeChanged__) setValue("zmax",_model.zmax);
	if(__t_canBeChanged__) setValue("t",_model.t);
	if(__dt_canBeChanged__) setValue("dt",_model.dt);
	if(__size_canBeChanged__) setValue("size",_model.size);
	if(__n_canBeChanged__) setValue("n",_model.n);
	if(__n2_canBeChanged__) setValue("n2",_model.n2);
	if(__xn_canBeChanged__) setValue("xn",_model.xn);
	if(__yn_canBeChanged__) setValue("yn",_model.yn);
	if(__zn_canBeChanged__) setValue("zn",_model.zn);
	if(__polygon_canBeChanged__) setValue("polygon",_model.polygon);
	if(__cta_canBeChanged__) setValue("cta",_model.cta);
	if(__omega_canBeChanged__) setValue("omega",_model.omega);
	if(__dc_canBeChanged__) setValue("dc",_model.dc);
	if(__np_canBeChanged__) setValue("np",_model.np);
	if(__bX_canBeChanged__) setValue("bX",_model.bX);
	if(__bY_canBeChanged__) setValue("bY",_model.bY);
	if(__bZ_canBeChanged__) setValue("bZ",_model.bZ);
	if(__bColor_canBeChanged__) setValue("bColor",_model.bColor);
	if(__z_canBeChanged__) setValue("z",_model.z);
	if(__vx_canBeChanged__) setValue("vx",_model.vx);
	if(__vz_canBeChanged__) setValue("vz",_model.vz);
	if(__T_canBeChanged__) setValue("T",_model.T);
	if(__nCoils_canBeChanged__) setValue("nCoils",_model.nCoils);
	if(__T2_canBeChanged__) setValue("T2",_model.T2);
	if(__R_canBeChanged__) setValue("R",_model.R);
	if(__psi_canBeChanged__) setValue("psi",_model.psi);
	if(__scale_canBeChanged__) setValue("scale",_model.scale);
	if(__showFlux_canBeChanged__) setValue("showFlux",_model.showFlux);
	if(__stroke_canBeChanged__) setValue("stroke",_model.stroke);
}

// ----------------------------
// blockVariable method
// ----------------------------

public void blockVariable(String _varName) {
	// Each comparison is made against a literal, so a null or unknown name freezes nothing. A name
	// matches exactly one flag, and calling this twice for the same name has the same effect as
	// calling it once.
	if ("range".equals(_varName)) __range_canBeChanged__ = false;
	if ("xmin".equals(_varName)) __xmin_canBeChanged__ = false;
	if ("xmax".equals(_varName)) __xmax_canBeChanged__ = false;
	if ("ymin".equals(_varName)) __ymin_canBeChanged__ = false;
	if ("ymax".equals(_varName)) __ymax_canBeChanged__ = false;
	if ("zmin".equals(_varName)) __zmin_canBeChanged__ = false;
	if ("zmax".equals(_varName)) __zmax_canBeChanged__ = false;
	if ("t".equals(_varName)) __t_canBeChanged__ = false;
	if ("dt".equals(_varName)) __dt_canBeChanged__ = false;
	if ("size".equals(_varName)) __size_canBeChanged__ = false;
	if ("n".equals(_varName)) __n_canBeChanged__ = false;
	if ("n2".equals(_varName)) __n2_canBeChanged__ = false;
	if ("xn".equals(_varName)) __xn_canBeChanged__ = false;
	if ("yn".equals(_varName)) __yn_canBeChanged__ = false;
	if ("zn".equals(_varName)) __zn_canBeChanged__ = false;
	if ("polygon".equals(_varName)) __polygon_canBeChanged__ = false;
	if ("cta".equals(_varName)) __cta_canBeChanged__ = false;
	if ("omega".equals(_varName)) __omega_canBeChanged__ = false;
	if ("dc".equals(_varName)) __dc_canBeChanged__ = false;
	if ("np".equals(_varName)) __np_canBeChanged__ = false;
	if ("bX".equals(_varName)) __bX_canBeChanged__ = false;
	if ("bY".equals(_varName)) __bY_canBeChanged__ = false;
	if ("bZ".equals(_varName)) __bZ_canBeChanged__ = false;
	if ("bColor".equals(_varName)) __bColor_canBeChanged__ = false;
	if ("z".equals(_varName)) __z_canBeChanged__ = false;
	if ("vx".equals(_varName)) __vx_canBeChanged__ = false;
	if ("vz".equals(_varName)) __vz_canBeChanged__ = false;
	if ("T".equals(_varName)) __T_canBeChanged__ = false;
	if ("nCoils".equals(_varName)) __nCoils_canBeChanged__ = false;
	if ("T2".equals(_varName)) __T2_canBeChanged__ = false;
	if ("R".equals(_varName)) __R_canBeChanged__ = false;
	if ("psi".equals(_varName)) __psi_canBeChanged__ = false;
	if ("scale".equals(_varName)) __scale_canBeChanged__ = false;
	if ("showFlux".equals(_varName)) __showFlux_canBeChanged__ = false;
	if ("stroke".equals(_varName)) __stroke_canBeChanged__ = false;
}

// ----------------------------
// createControl method
// ----------------------------
private void createControl() { 
	// An invisible frame that is registered but never shown. Like the main frame and the dialog,
	// it has waitForReset set to true.
	addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
	// The main window has a border layout. Exit is enabled and calls _model._onExit(). The control
	// panel goes to the south, the slice slider to the north and the 3D panel to the centre.
	Frame= (Component)addElement(new ControlFrame(),"Frame").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", "Magnetic Field").setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "52,107").setProperty("size", "537,496").getObject();
	controlPanel= (JPanel)addElement(new ControlPanel(),"controlPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "Frame").setProperty("layout", "BORDER:0,0").setProperty("borderType", "LOWERED_ETCHED").getObject();
	buttonPanel= (JPanel)addElement(new ControlPanel(),"buttonPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "controlPanel").setProperty("layout", "FLOW:left,0,0").getObject();
	// A property value is either fixed text, a model variable name such as nCoils, or a model
	// method call written between percent signs. The button's enabled state and its two actions
	// are therefore worked out by the model each time. The on and off images switch with the play
	// state.
	playpause= (JButton)addElement(new ControlTwoStateButton(),"playpause").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "buttonPanel").setProperty("variable", "true").setProperty("enabled", "%_model._method_for_playpause_enabled()%").setProperty("size", "90,35").setProperty("tooltip", "Starts and stops the simulation.").setProperty("imageOn", "_data/play.gif").setProperty("actionOn", "_model._method_for_playpause_actionOn()").setProperty("imageOff", "_data/pause.gif").setProperty("actionOff", "_model._method_for_playpause_actionOff()").getObject();
	stepButton= (JButton)addElement(new ControlButton(),"stepButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonPanel").setProperty("image", "_data/step.gif").setProperty("enabled", "%_model._method_for_stepButton_enabled()%").setProperty("action", "_model._method_for_stepButton_action()").setProperty("size", "90,35").setProperty("tooltip", "Single steps the simulation.").getObject();
	// The reset button's enabled value is bound to _isPaused, which propagateValues refreshes on
	// every pass, so reset works only while paused.
	reset= (JButton)addElement(new ControlButton(),"reset").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonPanel").setProperty("image", "_data/reset.gif").setProperty("enabled", "_isPaused").setProperty("action", "_model._method_for_reset_action()").setProperty("size", "90,35").setProperty("tooltip", "reset").getObject();
	parameterPanel= (JPanel)addElement(new ControlPanel(),"parameterPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "controlPanel").setProperty("layout", "FLOW:right,0,0").setProperty("background", "DARKGRAY").setProperty("foreground", "255,192,0").getObject();
	varPanel= (JPanel)addElement(new ControlPanel(),"varPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "parameterPanel").setProperty("layout", "border").getObject();
	varLabel= (JLabel)addElement(new ControlLabel(),"varLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "varPanel").setProperty("text", "# coils = ").getObject();
	// Bound to nCoils. The "0" format shows whole numbers. Whether the field can be edited, and
	// the action run after an edit, both come from model methods.
	varField= (JTextField)addElement(new ControlParsedNumberField(),"varField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "varPanel").setProperty("variable", "nCoils").setProperty("format", "0").setProperty("editable", "%_model._method_for_varField_editable()%").setProperty("action", "_model._method_for_varField_action()").setProperty("size", "40,24").getObject();
	// Two-way binding to showFlux. The initial selected value of false only applies until
	// propagateValues writes the model's value.
	showFluxCheckBox= (JCheckBox)addElement(new ControlCheckBox(),"showFluxCheckBox").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "parameterPanel").setProperty("variable", "showFlux").setProperty("selected", "false").setProperty("text", "show flux").getObject();
	upperPanel= (JPanel)addElement(new ControlPanel(),"upperPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "Frame").setProperty("layout", "border").setProperty("background", "DARKGRAY").setProperty("foreground", "192,255,0").getObject();
	sliceLabel= (JLabel)addElement(new ControlLabel(),"sliceLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "upperPanel").setProperty("text", " z slice = ").getObject();
	// The slider moves z between zmin and zmax, and closest is set to true. It is enabled only
	// while paused. Dragging calls a model method, and the vector field and slice plane then
	// follow z through their bindings.
	Sliderz= (JSliderDouble)addElement(new ControlSlider(),"Sliderz").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "upperPanel").setProperty("variable", "z").setProperty("value", "0.001999999999995339").setProperty("minimum", "zmin").setProperty("maximum", "zmax").setProperty("orientation", "HORIZONTAL").setProperty("closest", "true").setProperty("enabled", "_isPaused").setProperty("dragaction", "_model._method_for_Sliderz_dragaction()").setProperty("tooltip", "controls level of field").getObject();
	// The six axis bounds come from model methods, not from xmin to zmax directly. The camera
	// numbers set the starting view, and reset restores them.
	drawingPanel3D= (DrawingPanel3D)addElement(new ControlDrawingPanel3D(),"drawingPanel3D").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Frame").setProperty("minimumX", "%_model._method_for_drawingPanel3D_minimumX()%").setProperty("maximumX", "%_model._method_for_drawingPanel3D_maximumX()%").setProperty("minimumY", "%_model._method_for_drawingPanel3D_minimumY()%").setProperty("maximumY", "%_model._method_for_drawingPanel3D_maximumY()%").setProperty("minimumZ", "%_model._method_for_drawingPanel3D_minimumZ()%").setProperty("maximumZ", "%_model._method_for_drawingPanel3D_maximumZ()%").setProperty("cameraX", "209.23332890834448").setProperty("cameraY", "-23.10894754132739").setProperty("cameraZ", "184.62770815201256").setProperty("cameraAzimuth", "-1.69").setProperty("cameraAltitude", "0.74").setProperty("cameraFocusX", "0.0").setProperty("cameraFocusY", "0.0").setProperty("cameraFocusZ", "0.0").setProperty("cameraRotation", "0.0").setProperty("cameraDistanceToScreen", "350.0").setProperty("background", "200,220,208").getObject();
	// Draws the polygon array as an open line. Its width is bound to stroke, the same variable the
	// 2D loop outline uses.
	polygon3D= (ElementPolygon)addElement(new ControlElement3DPolygon(),"polygon3D").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel3D").setProperty("data", "polygon").setProperty("closed", "false").setProperty("lineColor", "128,0,0").setProperty("fillColor", "128,0,0").setProperty("lineWidth", "stroke").getObject();
	// Arrow colours come from bColor on a fixed scale from 0 to 0.2 with 32 levels, because
	// autoscale is off. Values outside that range do not change the scale.
	vectorField3D= (VectorField)addElement(new ControlVectorField3DSimple(),"vectorField3D").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel3D").setProperty("minimumX", "xmin").setProperty("maximumX", "xmax").setProperty("minimumY", "ymin").setProperty("maximumY", "ymax").setProperty("minimumZ", "z").setProperty("maximumZ", "z").setProperty("xcomponent", "bX").setProperty("ycomponent", "bY").setProperty("zcomponent", "bZ").setProperty("visible", "true").setProperty("magnitude", "bColor").setProperty("autoscale", "false").setProperty("minimum", "0").setProperty("maximum", "0.2").setProperty("levels", "32").getObject();
	arrow3D= (ElementArrow)addElement(new ControlElement3DArrow(),"arrow3D").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel3D").setProperty("x", "%_model._method_for_arrow3D_x()%").setProperty("y", "%_model._method_for_arrow3D_y()%").setProperty("z", "%_model._method_for_arrow3D_z()%").setProperty("sizeX", "%_model._method_for_arrow3D_sizeX()%").setProperty("sizeY", "%_model._method_for_arrow3D_sizeY()%").setProperty("sizeZ", "%_model._method_for_arrow3D_sizeZ()%").setProperty("visible", "true").setProperty("lineColor", "255,0,0").setProperty("fillColor", "255,0,0").setProperty("lineWidth", "%_model._method_for_arrow3D_lineWidth()%").getObject();
	// The translucent plane marks the current slice. Its height comes from a model method, each
	// side is range long, and it cannot be dragged because enabledPosition is false.
	plane3D= (ElementPlane)addElement(new ControlElement3DPlane(),"plane3D").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel3D").setProperty("x", "0").setProperty("y", "0").setProperty("z", "%_model._method_for_plane3D_z()%").setProperty("sizeX", "range").setProperty("sizeY", "range").setProperty("enabledPosition", "false").setProperty("fillColor", "128,192,0,128").getObject();
	arrow3D2= (ElementArrow)addElement(new ControlElement3DArrow(),"arrow3D2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel3D").setProperty("x", "%_model._method_for_arrow3D2_x()%").setProperty("y", "%_model._method_for_arrow3D2_y()%").setProperty("z", "%_model._method_for_arrow3D2_z()%").setProperty("sizeX", "%_model._method_for_arrow3D2_sizeX()%").setProperty("sizeY", "%_model._method_for_arrow3D2_sizeY()%").setProperty("sizeZ", "%_model._method_for_arrow3D2_sizeZ()%").setProperty("visible", "true").setProperty("lineColor", "128,0,255").setProperty("fillColor", "128,0,255").setProperty("lineWidth", "%_model._method_for_arrow3D2_lineWidth()%").getObject();
	// Visibility is bound to showFlux, so this dialog opens and closes with the check box and with
	// any change the model makes to showFlux.
	MagnetciFlux= (JDialog)addElement(new ControlDialog(),"MagnetciFlux").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("waitForReset", "true").setProperty("title", "Magnetic Flux").setProperty("layout", "border").setProperty("visible", "showFlux").setProperty("location", "1134,594").setProperty("size", "300,300").getObject();
	// Autoscaling is off on both axes, so the 2D view always spans xmin to xmax and ymin to ymax,
	// matching the scalar field and loop outline drawn in it.
	DrawingPanel= (DrawingPanel2D)addElement(new ControlDrawingPanel(),"DrawingPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "MagnetciFlux").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "xmin").setProperty("maximumX", "xmax").setProperty("minimumY", "ymin").setProperty("maximumY", "ymax").getObject();
	scalarField= (Plot2DWrapper)addElement(new ControlScalarField(),"scalarField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("z", "psi").setProperty("expandedZ", "1").setProperty("minimumX", "xmin").setProperty("maximumX", "xmax").setProperty("minimumY", "ymin").setProperty("maximumY", "ymax").setProperty("plotType", "INTERPOLATED").setProperty("showgrid", "false").getObject();
	// Draws the loop outline from xn and yn as an open path. maxpoints is bound to n, which limits
	// how many points are taken from those arrays.
	Polygon= (InteractivePoligon)addElement(new ControlPoligon(),"Polygon").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("maxpoints", "n").setProperty("x", "xn").setProperty("y", "yn").setProperty("enabledSecondary", "false").setProperty("closed", "false").setProperty("secondaryColor", "128,0,0").setProperty("color", "128,0,0").setProperty("stroke", "stroke").getObject();
}

// ----------------------------
// reset method
// ----------------------------

public void reset() {
	// Restores only the properties given as fixed text in createControl. Properties bound to model
	// variables or model methods are left alone and are refreshed by later updates instead. The
	// flags are then all set back to true before the superclass reset runs.
	getElement("Frame").setProperty("title", "Magnetic Field").setProperty("visible", "true");
	getElement("controlPanel").setProperty("borderType", "LOWERED_ETCHED");
	getElement("buttonPanel");
	getElement("playpause").setProperty("variable", "true").setProperty("size", "90,35").setProperty("tooltip", "Starts and stops the simulation.").setProperty("imageOn", "_data/play.gif").setProperty("imageOff", "_data/pause.gif");
	getElement("stepButton").setProperty("image", "_data/step.gif").setProperty("size", "90,35").setProperty("tooltip", "Single steps the simulation.");
	getElement("reset").setProperty("image", "_data/reset.gif").setProperty("size", "90,35").setProperty("tooltip", "reset");
	getElement("parameterPanel").setProperty("background", "DARKGRAY").setProperty("foreground", "255,192,0");
	getElement("varPanel");
	getElement("varLabel").setProperty("text", "# coils = ");
	getElement("varField").setProperty("format", "0").setProperty("size", "40,24");
	getElement("showFluxCheckBox").setProperty("selected", "false").setProperty("text", "show flux");
	getElement("upperPanel").setProperty("background", "DARKGRAY").setProperty("foreground", "192,255,0");
	getElement("sliceLabel").setProperty("text", " z slice = ");
	getElement("Sliderz").setProperty("value", "0.001999999999995339").setProperty("orientation", "HORIZONTAL").setProperty("closest", "true").setProperty("tooltip", "controls level of field");
	getElement("drawingPanel3D").setProperty("cameraX", "209.23332890834448").setProperty("cameraY", "-23.10894754132739").setProperty("cameraZ", "184.62770815201256").setProperty("cameraAzimuth", "-1.69").setProperty("cameraAltitude", "0.74").setProperty("cameraFocusX", "0.0").setProperty("cameraFocusY", "0.0").setProperty("cameraFocusZ", "0.0").setProperty("cameraRotation", "0.0").setProperty("cameraDistanceToScreen", "350.0").setProperty("background", "200,220,208");
	getElement("polygon3D").setProperty("closed", "false").setProperty("lineColor", "128,0,0").setProperty("fillColor", "128,0,0");
	getElement("vectorField3D").setProperty("visible", "true").setProperty("autoscale", "false").setProperty("minimum", "0").setProperty("maximum", "0.2").setProperty("levels", "32");
	getElement("arrow3D").setProperty("visible", "true").setProperty("lineColor", "255,0,0").setProperty("fillColor", "255,0,0");
	getElement("plane3D").setProperty("x", "0").setProperty("y", "0").setProperty("enabledPosition", "false").setProperty("fillColor", "128,192,0,128");
	getElement("arrow3D2").setProperty("visible", "true").setProperty("lineColor", "128,0,255").setProperty("fillColor", "128,0,255");
	getElement("MagnetciFlux").setProperty("title", "Magnetic Flux");
	getElement("DrawingPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false");
	getElement("scalarField").setProperty("expandedZ", "1").setProperty("plotType", "INTERPOLATED").setProperty("showgrid", "false");
	getElement("Polygon").setProperty("enabledSecondary", "false").setProperty("closed", "false").setProperty("secondaryColor", "128,0,0").setProperty("color", "128,0,0");
	// Unfreezing every variable means that once reset finishes, propagateValues again copies the
	// full model state into the view, including values the user had been editing.
	__range_canBeChanged__ = true;
	__xmin_canBeChanged__ = true;
	__xmax_canBeChanged__ = true;
	__ymin_canBeChanged__ = true;
	__ymax_canBeChanged__ = true;
	__zmin_canBeChanged__ = true;
	__zmax_canBeChanged__ = true;
	__t_canBeChanged__ = true;
	__dt_canBeChanged__ = true;
	__size_canBeChanged__ = true;
	__n_canBeChanged__ = true;
	__n2_canBeChanged__ = true;
	__xn_canBeChanged__ = true;
	__yn_canBeChanged__ = true;
	__zn_canBeChanged__ = true;
	__polygon_canBeChanged__ = true;
	__cta_canBeChanged__ = true;
	__omega_canBeChanged__ = true;
	__dc_canBeChanged__ = true;
	__np_canBeChanged__ = true;
	__bX_canBeChanged__ = true;
	__bY_canBeChanged__ = true;
	__bZ_canBeChanged__ = true;
	__bColor_canBeChanged__ = true;
	__z_canBeChanged__ = true;
	__vx_canBeChanged__ = true;
	__vz_canBeChanged__ = true;
	__T_canBeChanged__ = true;
	__nCoils_canBeChanged__ = true;
	__T2_canBeChanged__ = true;
	__R_canBeChanged__ = true;
	__psi_canBeChanged__ = true;
	__scale_canBeChanged__ = true;
	__showFlux_canBeChanged__ = true;
	__stroke_canBeChanged__ = true;
	// Runs last, so that the superclass reset acts on the restored properties and cleared flags.
	super.reset();
}


} // End of class MagneticFieldFromLoopsView
