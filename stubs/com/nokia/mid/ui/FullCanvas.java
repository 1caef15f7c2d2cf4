// Stand-in for the Nokia UI API's FullCanvas: a Canvas in MIDP 2.0's full-screen mode.
package com.nokia.mid.ui;

public abstract class FullCanvas extends javax.microedition.lcdui.Canvas {
	protected FullCanvas() {
		setFullScreenMode(true);
	}
}
