// Stand-in for the maker's engine.
package com.droidhen.game.spirit;

import com.droidhen.game.opengl.Bitmap;
import com.droidhen.game.opengl.scale.*;
import com.norrelio.hair.amichj.GLTextures;

import javax.microedition.khronos.opengles.GL10;

public class GLButton extends Bitmap {

	protected float _x, _y;

	public GLButton(GLTextures textures, int id, ScaleType type, int x, int y) {
		super(textures, id, type);
		_x = Scale.getX(x) - _width / 2;
		_y = Scale.getY(y) - _height / 2;
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(_x, _y, 0);
		super.draw(gl);
		gl.glPopMatrix();
	}

	public boolean contains(float x, float y) {
		return x >= _x && x <= _x + _width && y >= _y && y <= _y + _height;
	}
}
