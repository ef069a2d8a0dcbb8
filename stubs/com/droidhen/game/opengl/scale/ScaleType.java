// Stand-in for the maker's engine library, which is not to be had.
package com.droidhen.game.opengl.scale;

/** KeepRatio: image pixels times Scale.getMin(1). */
public enum ScaleType {
	KeepRatio
}
