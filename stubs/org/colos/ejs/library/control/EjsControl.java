// Stand-in for the Easy Java Simulations library, which no package registry serves: the table of
// named variables and elements that binds a model to its view.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class EjsControl {
	/** A variable's value, as getValue returns it. */
	public static class Value {
		private final Object object;

		Value(Object object) {
			this.object = object;
		}

		public Object getObject() {
			return object;
		}
	}

	private final Map<String, Object> variables = new HashMap<String, Object>();
	private final Map<String, Object> targets = new HashMap<String, Object>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
	private final Map<String, String> listeners = new HashMap<String, String>();
	private final Object simulation;
	private boolean updateSimulation = true;

	public EjsControl(Object simulation, String replaceName, Frame replaceOwnerFrame) {
		this.simulation = simulation;
	}

	public void addTarget(String name, Object target) {
		targets.put(name, target);
	}

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) {
		return elements.get(name);
	}

	public Value getValue(String name) {
		return new Value(variables.get(name));
	}

	public double getDouble(String name) {
		return ((Number) variables.get(name)).doubleValue();
	}

	public int getInt(String name) {
		return ((Number) variables.get(name)).intValue();
	}

	public boolean getBoolean(String name) {
		return (Boolean) variables.get(name);
	}

	public void setValue(String name, Object value) {
		variables.put(name, value);
	}

	boolean hasVariable(String name) {
		return variables.containsKey(name);
	}

	public void setUpdateSimulation(boolean update) {
		updateSimulation = update;
	}

	public void addListener(String variable, String method) {
		listeners.put(variable, method);
	}

	/** A control changed the variable: store it and, while updates are on, run its listener. */
	void variableChanged(String variable, Object value) {
		variables.put(variable, value);
		if (updateSimulation && listeners.containsKey(variable)) {
			blockVariable(variable);
			call(listeners.get(variable));
		}
	}

	/** Calls "target.method()" or "target.method("text")"; no target means the simulation. */
	Object call(String expression) {
		String head = expression.substring(0, expression.indexOf('(')).trim();
		String argument = expression.substring(expression.indexOf('(') + 1, expression.lastIndexOf(')')).trim();
		int dot = head.lastIndexOf('.');
		Object target = dot < 0 ? simulation : targets.get(head.substring(0, dot));
		Object[] arguments = argument.isEmpty() ? new Object[0] : new Object[] { argument.substring(1, argument.length() - 1) };
		for (Method method : target.getClass().getMethods()) {
			if (method.getName().equals(head.substring(dot + 1)) && method.getParameterCount() == arguments.length) {
				try {
					method.setAccessible(true);
					return method.invoke(target, arguments);
				}
				catch (IllegalAccessException exc) { throw new IllegalStateException(exc); }
				catch (InvocationTargetException exc) { throw new IllegalStateException(exc.getCause()); }
			}
		}
		throw new IllegalArgumentException("No method for " + expression);
	}

	/** Pushes the view's values into the table, then every bound property into its element, and repaints. */
	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) element.refresh();
	}

	public void propagateValues() { }

	public void blockVariable(String variable) { }

	public void reset() { }

	public void initialize() { }

	public void setUserCodebase(URL codebase) { }

	public void addElementsMenuEntries() { }
}
