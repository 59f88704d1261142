// Stand-in for the web browser's Java plug-in, which no machine has any more: a host that runs an
// applet in a JFrame, with the working directory as its code base.
// Usage: java -cp target/MagneticFieldFromLoops.jar applethost.AppletHost <applet class>
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Paths;

import javax.swing.JFrame;

@SuppressWarnings("removal")
public class AppletHost {
	public static void main(String[] args) throws ReflectiveOperationException {
		start((Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance());
	}

	/** Shows the applet in a frame, then calls init() and start(); closing the frame calls stop() and destroy(). */
	public static JFrame start(Applet applet) {
		JFrame frame = new JFrame(applet.getClass().getSimpleName());
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return getCodeBase(); }
			public URL getCodeBase() {
				try { return Paths.get("").toAbsolutePath().toUri().toURL(); }
				catch (MalformedURLException exc) { throw new IllegalStateException(exc); }
			}
			public String getParameter(String name) { return null; }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		frame.add(applet);
		frame.setSize(560, 520);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				applet.stop();
				applet.destroy();
				frame.dispose();
			}
		});
		frame.setVisible(true);
		applet.init();
		applet.start();
		return frame;
	}
}
