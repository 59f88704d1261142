// Stand-in for the Open Source Physics library, which no package registry serves: the flags that
// say which tools to load. No tool is loaded here.
package org.opensourcephysics.display;

public class OSPRuntime {
	public static boolean loadTranslatorTool = true;
	public static boolean loadVideoTool = true;
	public static boolean loadDataTool = true;
	public static boolean loadFourierTool = true;
	public static boolean loadExportTool = true;
}
