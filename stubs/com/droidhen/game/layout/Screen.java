// Stand-in for the maker's engine.
package com.droidhen.game.layout;

public class Screen {

	public static Screen CURRENT_SCREEN;

	private int _width, _height;

	public Screen(int width, int height) {
		_width = width;
		_height = height;
	}

	public int getWidth() {
		return _width;
	}

	public int getHeight() {
		return _height;
	}
}
