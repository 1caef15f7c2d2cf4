// Stand-in for Nokia UI's FullCanvas: a full-screen MIDP 2.0 Canvas.
package com.nokia.mid.ui;

/**
 * Commands work here, unlike Nokia's FullCanvas, whose addCommand throws.
 */
public abstract class FullCanvas extends javax.microedition.lcdui.Canvas {
	protected FullCanvas() {
		setFullScreenMode(true);
	}
}
