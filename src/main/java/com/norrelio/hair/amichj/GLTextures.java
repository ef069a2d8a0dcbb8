/*
 * Decodes tex/<id>.png assets once into a bitmap cache and uploads each to OpenGL on its first
 * bind, keeping the generated texture name per id. bind must run on the GL thread, and reset drops
 * the names so the next binds upload again from the cached bitmaps.
 */
package com.norrelio.hair.amichj;

import android.content.Context;
import android.graphics.*;
import android.opengl.GLUtils;

import java.io.*;

import javax.microedition.khronos.opengles.GL10;

public class GLTextures {

	private Context _context;
	/**
	 * Both arrays are indexed by texture id, so ids must lie in 0..599.
	 */
	private Bitmap[] _images = new Bitmap[600];
	private int[] _names = new int[600];

	public GLTextures(Context context) {
		_context = context;
	}

	public Bitmap getImage(int id) {
		try {
			if (_images[id] == null) _images[id] = BitmapFactory.decodeStream(_context.getAssets().open("tex/" + id + ".png"));
			return _images[id];
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void bind(GL10 gl, int id) {
		if (_names[id] == 0) {
			// Writes the new name straight into _names[id], which also marks the id as uploaded.
			gl.glGenTextures(1, _names, id);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, _names[id]);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, getImage(id), 0);
		}
		gl.glBindTexture(GL10.GL_TEXTURE_2D, _names[id]);
	}

	public void reset() {
		_names = new int[600];
	}
}
