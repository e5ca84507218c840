// Stand-in for App Inventor's Component interface (its component library is not served by a registry here):
// what every component of a screen is.
package com.google.appinventor.components.runtime;

/**
 * Empty here; App Inventor's Component declares members.
 */
public interface Component {
}
