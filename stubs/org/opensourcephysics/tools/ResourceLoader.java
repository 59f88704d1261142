// Stand-in for the Open Source Physics library, which no package registry serves: keeps the paths
// where resources are searched for.
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
	public static final List<String> searchPaths = new ArrayList<String>();
	public static final List<String> appletSearchPaths = new ArrayList<String>();

	public static void addSearchPath(String path) {
		if (!searchPaths.contains(path)) searchPaths.add(path);
	}

	public static void addAppletSearchPath(String path) {
		if (!appletSearchPaths.contains(path)) appletSearchPaths.add(path);
	}
}
