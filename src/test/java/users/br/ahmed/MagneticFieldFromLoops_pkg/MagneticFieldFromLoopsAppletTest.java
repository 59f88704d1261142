/*
 * Runs the applet inside AppletHost's frame and checks, through the model it reaches, that the
 * view's window named "Frame" was moved into the applet and stays hidden, that the page-script
 * calls _reset and _initialize act on the model, and that stop leaves the run paused and that
 * window no longer displayable.
 */
package users.br.ahmed.MagneticFieldFromLoops_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

import applethost.AppletHost;

/** The applet in its host: the view shows inside it, the scripts' calls act on the model, and stop ends the run. */
public class MagneticFieldFromLoopsAppletTest {
	@Test
	public void appletShowsTheViewAndActsOnTheModel() throws Exception {
		// The anonymous subclass exists only to read the protected _model field, which this test
		// in another class cannot reach directly.
		var applet = new MagneticFieldFromLoopsApplet() {
			MagneticFieldFromLoops model() {
				return (MagneticFieldFromLoops) _model;
			}
		};
		JFrame host = AppletHost.start(applet);
		try {
			MagneticFieldFromLoops model = applet.model();
			Window captured = (Window) model._view.getElement("Frame").getObject();
			assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel3D, applet));
			assertFalse(captured.isVisible());
			// Step moves t forward by dt, so finding t at 0 afterwards shows that _reset brought
			// back the initial values.
			MagneticFieldFromLoopsTest.onSwing(() -> {
				model._view.stepButton.doClick();
				applet._reset();
			});
			assertEquals(0, model.t, 0);
			assertFalse(captured.isVisible());
			// nCoils is written straight into the model, so n only becomes 2 * 36 + 1 = 73 once
			// _initialize has made buildCoil run again.
			model.nCoils = 2;
			MagneticFieldFromLoopsTest.onSwing(applet::_initialize);
			assertEquals(2 * model.np + 1, model.n);
			MagneticFieldFromLoopsTest.onSwing(() -> {
				model._view.playpause.doClick();
				applet.stop();
			});
			assertTrue(model._isPaused());
			assertFalse(captured.isDisplayable());
		}
		finally {
			// Disposing in finally closes the host frame even when an assertion fails.
			host.dispose();
		}
	}
}
