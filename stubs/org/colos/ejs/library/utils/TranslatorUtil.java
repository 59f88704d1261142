// Stand-in for the Easy Java Simulations library, which no package registry serves: nothing to translate here.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
