// Stand-in for the Easy Java Simulations library, which no package registry serves: what the
// simulation and the control table call on the view.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
	ControlElement getElement(String name);

	void update();

	void reset();

	void read(String variable);

	void propagateValues();

	void blockVariable(String variable);
}
