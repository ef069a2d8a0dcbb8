// Stand-in for the maker's engine.
package com.droidhen.game.opengl.scale;

public enum ScaleType {
	KeepRatio
}
