// Stand-in for the Nokia UI API's FullCanvas: a Canvas shown full screen through MIDP 2.0.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

public abstract class FullCanvas extends Canvas {
	protected FullCanvas() {
		setFullScreenMode(true);
	}
}
