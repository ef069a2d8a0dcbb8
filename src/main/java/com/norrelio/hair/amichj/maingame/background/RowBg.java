/*
 * Horizontally repeating background strip that scrolls by a wrapped offset and is drawn as enough
 * copies to cover the screen.
 */
package com.norrelio.hair.amichj.maingame.background;

import com.droidhen.game.layout.Screen;
import com.droidhen.game.opengl.Bitmap;
import com.droidhen.game.opengl.scale.Scale;

import javax.microedition.khronos.opengles.GL10;

public class RowBg {

	private Bitmap _bitmap;
	private float _offset, _y;

	public RowBg(int type) {
		// Type 1 strips sit 300 units up; all others sit at the bottom.
		_y = type == 1 ? 300 : 0;
	}

	public void reset(Bitmap bitmap) {
		_bitmap = bitmap;
		_offset = 0;
	}

	public void update(float move) {
		// The modulo keeps the offset within one bitmap width; a negative move gives a negative
		// offset.
		_offset = (_offset + Scale.getX(move)) % _bitmap.getWidth();
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(-_offset, Scale.getY(_y), 0);
		// For width 300, offset 100 and screen 800, copies are drawn at -100, 200 and 500.
		for (float x = -_offset; x < Screen.CURRENT_SCREEN.getWidth(); x += _bitmap.getWidth()) {
			_bitmap.draw(gl);
			gl.glTranslatef(_bitmap.getWidth(), 0, 0);
		}
		gl.glPopMatrix();
	}
}
