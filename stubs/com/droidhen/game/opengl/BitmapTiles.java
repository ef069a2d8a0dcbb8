// Stand-in for the maker's engine.
package com.droidhen.game.opengl;

import com.droidhen.game.opengl.scale.ScaleType;
import com.norrelio.hair.amichj.GLTextures;

import javax.microedition.khronos.opengles.GL10;

public class BitmapTiles extends Bitmap {

	private int _count;
	private String _digits = "0";

	public BitmapTiles(GLTextures textures, int id, int count) {
		super(textures, id, ScaleType.KeepRatio);
		_count = count;
	}

	public void setNumber(int number) {
		_digits = "" + number;
	}

	public void draw(GL10 gl) {
		_textures.bind(gl, _id);
		gl.glPushMatrix();
		for (char c : _digits.toCharArray()) {
			quad(gl, _width / _count, _height, (c - '0') / (float) _count, (c - '0' + 1) / (float) _count);
			gl.glTranslatef(_width / _count, 0, 0);
		}
		gl.glPopMatrix();
	}

	public float getWidth() {
		return _width / _count * _digits.length();
	}
}
