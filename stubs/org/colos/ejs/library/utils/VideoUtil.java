// Stand-in for the Easy Java Simulations library, which no package registry serves: no video tool here.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
