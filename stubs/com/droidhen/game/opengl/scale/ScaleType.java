// Stand-in for the maker's engine library, which is not to be had.
package com.droidhen.game.opengl.scale;

public enum ScaleType {
	KeepRatio
}
