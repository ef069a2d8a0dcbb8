/*
 * Static factory for season-specific background bitmaps, where each layer uses a block of ids
 * offset by the season. init must run before any getter, and each call builds a new Bitmap.
 */
package com.norrelio.hair.amichj.resource.pic;

import com.droidhen.game.opengl.Bitmap;
import com.droidhen.game.opengl.scale.ScaleType;
import com.norrelio.hair.amichj.GLTextures;

public class BgRes {

	private static GLTextures _textures;

	public static void init(GLTextures textures) {
		_textures = textures;
	}

	public static Bitmap getSky(int season) {
		return get(10 + season);
	}

	public static Bitmap getBG1(int season) {
		return get(20 + season);
	}

	public static Bitmap getBG3(int season) {
		return get(30 + season);
	}

	public static Bitmap getCloud(int season) {
		return get(40 + season);
	}

	public static Bitmap getFG(int season) {
		return get(50 + season);
	}

	private static Bitmap get(int id) {
		return new Bitmap(_textures, id, ScaleType.KeepRatio);
	}
}
