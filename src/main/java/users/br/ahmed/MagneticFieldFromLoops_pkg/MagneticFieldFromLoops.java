package users.br.ahmed.MagneticFieldFromLoops_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

/**
 * The magnetic field of a coil of nCoils turns that turns about the y axis, computed with the
 * Biot-Savart law (units with mu0/4pi = 1) on an n2 x n2 grid of the slice at height z.
 */
public class MagneticFieldFromLoops extends Model {

	public MagneticFieldFromLoopsSimulation _simulation = null;
	public MagneticFieldFromLoopsView _view = null;

	// ----------------------------
	// Variables
	// ----------------------------

	public double range; // side of the cube that holds the view
	public double xmin, xmax, ymin, ymax, zmin, zmax;
	public double t; // time
	public double dt; // time step
	public double size; // distance between neighbouring turns along the coil's axis
	public int n; // number of points of the coil
	public int n2; // grid points of the slice along x and along y
	public double[] xn, yn, zn; // the coil's points
	public double[][] polygon; // the coil's points as {x, y, z} rows
	public double[] cta; // angle of each point
	public double omega; // angular speed of the coil about the y axis
	public double dc; // current
	public int np; // straight segments a turn
	public double[][][] bX, bY, bZ, bColor; // field on the slice and its magnitude
	public double z; // height of the slice
	public double[] vx, vz; // x and z of each point before the coil turns
	public double T; // period of the turning
	public double nCoils; // number of turns
	public double T2;
	public double R; // radius of the turns
	public double[][] psi; // flux through each grid cell of the slice
	public double scale; // arrow length per unit of field
	public boolean showFlux;
	public double stroke; // line width

	private double[] bCentre = new double[3]; // field at the centre of the slice

	// ----------------------------
	// Start
	// ----------------------------

	public static void main(String[] args) {
		new MagneticFieldFromLoops(args);
	}

	public MagneticFieldFromLoops(String[] args) {
		this(null, null, null, null, args, true);
	}

	public MagneticFieldFromLoops(String _replaceName, Frame _replaceOwnerFrame, URL _codebase, LauncherApplet _anApplet, String[] _args, boolean _autoplayFirst) {
		super(_anApplet);
		_simulation = new MagneticFieldFromLoopsSimulation(this, _replaceName, _replaceOwnerFrame, _codebase, _autoplayFirst);
	}

	@Override
	public Simulation _getSimulation() {
		return _simulation;
	}

	@Override
	public View _getView() {
		return _view;
	}

	@Override
	public int _getPreferredStepsPerDisplay() {
		return 1;
	}

	// ----------------------------
	// Initial values
	// ----------------------------

	@Override
	public void _resetModel() {
		range = 100;
		xmin = ymin = zmin = -range / 2;
		xmax = ymax = zmax = range / 2;
		t = 0;
		dt = 0.05;
		size = 10;
		n2 = 15;
		omega = 1;
		dc = 1;
		np = 36;
		z = 0;
		T = 2 * Math.PI / omega;
		nCoils = 1;
		T2 = 2 * T;
		R = 30;
		scale = 100;
		showFlux = false;
		stroke = 2;
		buildCoil();
		bX = new double[n2][n2][1];
		bY = new double[n2][n2][1];
		bZ = new double[n2][n2][1];
		bColor = new double[n2][n2][1];
		psi = new double[n2][n2];
	}

	// ----------------------------
	// Physics
	// ----------------------------

	@Override
	public void _initialization() {
		buildCoil();
		turnCoil();
		computeField();
	}

	@Override
	public void _evolution() {
		t += dt;
		turnCoil();
		computeField();
	}

	/** A helix of nCoils turns about the z axis, centred at the origin, np segments a turn. */
	private void buildCoil() {
		int turns = Math.max(0, (int) nCoils);
		n = turns * np + 1;
		xn = new double[n];
		yn = new double[n];
		zn = new double[n];
		cta = new double[n];
		vx = new double[n];
		vz = new double[n];
		polygon = new double[n][3];
		for (int i = 0; i < n; i++) {
			cta[i] = 2 * Math.PI * i / np;
			vx[i] = R * Math.cos(cta[i]);
			yn[i] = R * Math.sin(cta[i]);
			vz[i] = size * (cta[i] / (2 * Math.PI) - turns / 2.0);
		}
	}

	/** Turns the coil about the y axis to the angle omega t. */
	private void turnCoil() {
		double cos = Math.cos(omega * t), sin = Math.sin(omega * t);
		for (int i = 0; i < n; i++) {
			xn[i] = vx[i] * cos + vz[i] * sin;
			zn[i] = -vx[i] * sin + vz[i] * cos;
			polygon[i][0] = xn[i];
			polygon[i][1] = yn[i];
			polygon[i][2] = zn[i];
		}
	}

	/** The field on the grid of the slice, its magnitude, the flux through each cell and the field at the centre. */
	private void computeField() {
		double dx = (xmax - xmin) / (n2 - 1), dy = (ymax - ymin) / (n2 - 1);
		for (int i = 0; i < n2; i++) {
			for (int j = 0; j < n2; j++) {
				double[] b = field(xmin + i * dx, ymin + j * dy, z);
				bX[i][j][0] = b[0];
				bY[i][j][0] = b[1];
				bZ[i][j][0] = b[2];
				bColor[i][j][0] = Math.sqrt(b[0] * b[0] + b[1] * b[1] + b[2] * b[2]);
				psi[i][j] = b[2] * dx * dy;
			}
		}
		bCentre = field(0, 0, z);
	}

	/** Biot-Savart over the coil's straight segments, for the current dc, at the point (px, py, pz). */
	double[] field(double px, double py, double pz) {
		double[] b = new double[3];
		for (int i = 0; i + 1 < n; i++) {
			double ax = px - xn[i], ay = py - yn[i], az = pz - zn[i];
			double cx = px - xn[i + 1], cy = py - yn[i + 1], cz = pz - zn[i + 1];
			double a = Math.sqrt(ax * ax + ay * ay + az * az), c = Math.sqrt(cx * cx + cy * cy + cz * cz);
			double factor = dc * (a + c) / (a * c * (a * c + ax * cx + ay * cy + az * cz));
			b[0] += factor * (ay * cz - az * cy);
			b[1] += factor * (az * cx - ax * cz);
			b[2] += factor * (ax * cy - ay * cx);
		}
		return b;
	}

	/** One component of the current's direction at the coil's first point, R/2 long; none without a segment. */
	private double current(double[] coordinate) {
		if (n < 2) return 0;
		double ux = xn[1] - xn[0], uy = yn[1] - yn[0], uz = zn[1] - zn[0];
		return dc * R / 2 * (coordinate[1] - coordinate[0]) / Math.sqrt(ux * ux + uy * uy + uz * uz);
	}

	// ----------------------------
	// Methods of the view's properties
	// ----------------------------

	public boolean _method_for_playpause_enabled() {
		return n > 1;
	}

	public void _method_for_playpause_actionOn() {
		_play();
	}

	public void _method_for_playpause_actionOff() {
		_pause();
	}

	public boolean _method_for_stepButton_enabled() {
		return _isPaused();
	}

	public void _method_for_stepButton_action() {
		_step();
	}

	public void _method_for_reset_action() {
		_reset();
	}

	public boolean _method_for_varField_editable() {
		return _isPaused();
	}

	public void _method_for_varField_action() {
		_initialize();
	}

	public void _method_for_Sliderz_dragaction() {
		computeField();
	}

	public double _method_for_drawingPanel3D_minimumX() {
		return xmin;
	}

	public double _method_for_drawingPanel3D_maximumX() {
		return xmax;
	}

	public double _method_for_drawingPanel3D_minimumY() {
		return ymin;
	}

	public double _method_for_drawingPanel3D_maximumY() {
		return ymax;
	}

	public double _method_for_drawingPanel3D_minimumZ() {
		return zmin;
	}

	public double _method_for_drawingPanel3D_maximumZ() {
		return zmax;
	}

	public double _method_for_arrow3D_x() {
		return xn[0];
	}

	public double _method_for_arrow3D_y() {
		return yn[0];
	}

	public double _method_for_arrow3D_z() {
		return zn[0];
	}

	public double _method_for_arrow3D_sizeX() {
		return current(xn);
	}

	public double _method_for_arrow3D_sizeY() {
		return current(yn);
	}

	public double _method_for_arrow3D_sizeZ() {
		return current(zn);
	}

	public double _method_for_arrow3D_lineWidth() {
		return stroke;
	}

	public double _method_for_plane3D_z() {
		return z;
	}

	public double _method_for_arrow3D2_x() {
		return 0;
	}

	public double _method_for_arrow3D2_y() {
		return 0;
	}

	public double _method_for_arrow3D2_z() {
		return z;
	}

	public double _method_for_arrow3D2_sizeX() {
		return scale * bCentre[0];
	}

	public double _method_for_arrow3D2_sizeY() {
		return scale * bCentre[1];
	}

	public double _method_for_arrow3D2_sizeZ() {
		return scale * bCentre[2];
	}

	public double _method_for_arrow3D2_lineWidth() {
		return stroke;
	}

} // End of class MagneticFieldFromLoops
