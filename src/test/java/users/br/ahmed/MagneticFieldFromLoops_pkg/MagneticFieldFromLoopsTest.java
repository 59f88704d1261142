/*
 * Drives the model and its view from start to end. Each test builds a fresh model through its
 * public constructor, which creates and shows the view, and calls _onExit afterwards. Clicks, text
 * and slider changes go to the Swing components on the event thread through onSwing. The asserts
 * read the model's arrays and the properties the view has pushed into its drawables. The last test
 * compares field with the known result for a flat circular loop.
 */
package users.br.ahmed.MagneticFieldFromLoops_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.display.Drawable;

/** The jobs of the program, run through the model's constructor and the view's Swing components. */
public class MagneticFieldFromLoopsTest {
	private MagneticFieldFromLoops model;
	private MagneticFieldFromLoopsView view;

	/**
	 * invokeAndWait blocks until the action has run on the event thread, so the asserts after it
	 * see its effects; an exception thrown inside comes back wrapped in InvocationTargetException.
	 */
	static void onSwing(Runnable action) throws InterruptedException, InvocationTargetException {
		SwingUtilities.invokeAndWait(action);
	}

	@Before
	public void start() {
		model = new MagneticFieldFromLoops(new String[0]);
		view = model._view;
	}

	@After
	public void close() throws Exception {
		onSwing(model::_onExit);
	}

	/**
	 * With n2 = 15, index 7 is the middle grid point: -50 + 7 * 100 / 14 = 0, so this is Bz at x =
	 * y = 0 on the slice, which lies on the coil's axis while t is 0.
	 */
	private double centreBz() {
		return model.bZ[model.n2 / 2][model.n2 / 2][0];
	}

	@Test
	public void startOpensTheWindowWithTheCoilTheFieldThePlaneAndBothArrows() {
		assertTrue(view.Frame.isShowing());
		assertEquals("Magnetic Field", ((java.awt.Frame) view.Frame).getTitle());
		assertTrue(view.drawingPanel3D.drawables.containsAll(java.util.List.of(view.polygon3D, view.vectorField3D, view.plane3D, view.arrow3D, view.arrow3D2)));
		assertSame(model.polygon, view.polygon3D.props.get("data"));
		assertEquals(model.np + 1, model.polygon.length);
		assertSame(model.bZ, view.vectorField3D.props.get("zcomponent"));
		// At t = 0 the points run counter-clockwise about the z axis as cta grows, and field adds
		// the segments in that order with dc = 1, so the field at the centre points along +z.
		assertTrue(centreBz() > 0);
		assertEquals(model.xn[0], Drawable.toDouble(view.arrow3D.props.get("x")), 1e-12);
		assertEquals(model.scale * centreBz(), Drawable.toDouble(view.arrow3D2.props.get("sizeZ")), 1e-9);
		assertFalse(view.MagnetciFlux.isVisible());
	}

	@Test
	public void playPauseRunsTheSimulationAndPausesIt() throws Exception {
		double x0 = model.xn[0];
		onSwing(view.playpause::doClick);
		// The wait lets the timer run some steps; the asserts then run on the event thread, so
		// they cannot interleave with a step.
		Thread.sleep(500);
		onSwing(() -> {
			assertTrue(model._isPlaying());
			assertTrue(model.t > 0);
			assertNotEquals(x0, model.xn[0], 1e-9);
			assertFalse(view.reset.isEnabled());
			assertFalse(view.Sliderz.isEnabled());
			view.playpause.doClick();
		});
		// A one-element array lets the lambda hand t back, since a lambda can only capture
		// effectively final locals.
		double[] paused = new double[1];
		onSwing(() -> paused[0] = model.t);
		// Waiting again after the pause and finding t unchanged shows that no step ran while
		// paused.
		Thread.sleep(200);
		onSwing(() -> {
			assertEquals(paused[0], model.t, 0);
			assertTrue(view.reset.isEnabled());
		});
	}

	@Test
	public void stepAdvancesTimeByDtAndTurnsTheCoil() throws Exception {
		onSwing(view.stepButton::doClick);
		// One click runs one _evolution, since the preferred steps per display is 1, so t goes
		// from 0 to dt = 0.05.
		assertEquals(model.dt, model.t, 1e-12);
		double angle = model.omega * model.dt;
		// The expected values are the rotation about y by omega * dt that turnCoil applies to the
		// unturned point (vx, yn, vz).
		assertEquals(model.vx[0] * Math.cos(angle) + model.vz[0] * Math.sin(angle), model.xn[0], 1e-12);
		assertEquals(-model.vx[0] * Math.sin(angle) + model.vz[0] * Math.cos(angle), model.polygon[0][2], 1e-12);
	}

	@Test
	public void resetBringsBackTheInitialState() throws Exception {
		double bz0 = centreBz();
		double[] x0 = model.xn.clone();
		onSwing(() -> {
			view.stepButton.doClick();
			view.stepButton.doClick();
			// Moving the slider changes z as well, so the reset must restore both the time and the
			// slice height.
			view.Sliderz.setValue(800);
			view.reset.doClick();
		});
		assertEquals(0, model.t, 0);
		assertEquals(0, model.z, 0);
		assertArrayEquals(x0, model.xn, 1e-12);
		assertEquals(bz0, centreBz(), 1e-12);
	}

	@Test
	public void coilsFieldBuildsTheTurnsAndIgnoresTextThatIsNotANumber() throws Exception {
		double bz1 = centreBz();
		onSwing(() -> {
			view.varField.setText("3");
			// postActionEvent fires the field's action as Enter would.
			view.varField.postActionEvent();
		});
		assertEquals(3 * model.np + 1, model.n);
		// The check asks for more than twice, not three times, one turn's field, because the outer
		// turns sit farther from the centre than the middle one.
		assertTrue(centreBz() > 2 * bz1);
		onSwing(() -> {
			view.varField.setText("three");
			view.varField.postActionEvent();
			assertEquals("3", view.varField.getText());
		});
		assertEquals(3, model.nCoils, 0);
		assertEquals(3 * model.np + 1, model.n);
	}

	@Test
	public void sliderMovesThePlaneAndRecomputesTheField() throws Exception {
		onSwing(() -> view.Sliderz.setValue(750));
		// The expected z puts 750 three quarters of the way from zmin to zmax: -50 + 0.75 * 100 =
		// 25.
		assertEquals(model.zmin + 0.75 * model.range, model.z, 1e-9);
		assertEquals(model.z, Drawable.toDouble(view.plane3D.props.get("z")), 1e-12);
		assertEquals(model.field(0, 0, model.z)[2], centreBz(), 1e-12);
		// At z = 25 the slice lies farther from the coil's centre than at z = 0, so the field on
		// the axis there is weaker.
		assertTrue(centreBz() < model.field(0, 0, 0)[2]);
	}

	@Test
	public void showFluxOpensAndClosesTheFluxDialog() throws Exception {
		onSwing(view.showFluxCheckBox::doClick);
		assertTrue(model.showFlux);
		assertTrue(view.MagnetciFlux.isVisible());
		assertEquals("Magnetic Flux", view.MagnetciFlux.getTitle());
		assertTrue(view.DrawingPanel.drawables.containsAll(java.util.List.of(view.scalarField, view.Polygon)));
		assertSame(model.psi, view.scalarField.props.get("z"));
		// Each psi cell is Bz times the cell's area, dx * dy with dx = dy = 100 / 14.
		double cell = model.range / (model.n2 - 1);
		assertEquals(centreBz() * cell * cell, model.psi[model.n2 / 2][model.n2 / 2], 1e-12);
		onSwing(view.showFluxCheckBox::doClick);
		assertFalse(view.MagnetciFlux.isVisible());
	}

	@Test
	public void fieldOfOneFlatTurnIsTwoPiIOverRAtTheCentreAndAlongTheAxisOnIt() {
		// With size 0 every vz is 0, so the single turn becomes a flat circle in the plane z = 0.
		// With mu0 / 4pi = 1, the field at a circle's centre is 2 pi I / R. The 36 straight
		// segments give about 36 tan(5°) / pi ≈ 1.0025 times that, which lies within the 1%
		// tolerance.
		model.size = 0;
		model._initialization();
		double[] centre = model.field(0, 0, 0);
		assertEquals(2 * Math.PI * model.dc / model.R, centre[2], 0.01 * 2 * Math.PI / model.R);
		// Turned a quarter turn about y, the axis lies along x.
		model.t = Math.PI / 2 / model.omega;
		// _initialization turns the coil to the angle omega * t. At a quarter turn, xn = vz and zn
		// = -vx, so the former +z axis now points along +x.
		model._initialization();
		double[] onAxis = model.field(20, 0, 0);
		// On the axis away from the centre, the contributions across the axis cancel. Only the x
		// component remains, and y and z must vanish relative to it.
		assertTrue(onAxis[0] > 0);
		assertEquals(0, onAxis[1], 1e-9 * onAxis[0]);
		assertEquals(0, onAxis[2], 1e-9 * onAxis[0]);
	}
}
