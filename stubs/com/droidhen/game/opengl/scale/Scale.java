// Stand-in for the maker's engine.
package com.droidhen.game.opengl.scale;

import com.droidhen.game.layout.Screen;

public class Scale {

	public static float getX(float x) {
		return x * Screen.CURRENT_SCREEN.getWidth() / 800;
	}

	public static float getY(float y) {
		return y * Screen.CURRENT_SCREEN.getHeight() / 480;
	}

	public static float getMin(float v) {
		return Math.min(getX(v), getY(v));
	}
}
