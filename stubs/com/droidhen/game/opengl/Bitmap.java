// Stand-in for the maker's engine.
package com.droidhen.game.opengl;

import com.droidhen.game.opengl.scale.*;
import com.norrelio.hair.amichj.GLTextures;

import java.nio.*;

import javax.microedition.khronos.opengles.GL10;

public class Bitmap {

	protected GLTextures _textures;
	protected int _id;
	protected float _width, _height;

	public Bitmap(GLTextures textures, int id, ScaleType type) {
		_textures = textures;
		_id = id;
		_width = textures.getImage(id).getWidth() * Scale.getMin(1);
		_height = textures.getImage(id).getHeight() * Scale.getMin(1);
	}

	public void draw(GL10 gl) {
		_textures.bind(gl, _id);
		quad(gl, _width, _height, 0, 1);
	}

	public float getWidth() {
		return _width;
	}

	public float getHeight() {
		return _height;
	}

	public static void quad(GL10 gl, float w, float h, float u0, float u1) {
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, buffer(0, 0, w, 0, 0, h, w, h));
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, buffer(u0, 1, u1, 1, u0, 0, u1, 0));
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
	}

	private static FloatBuffer buffer(float... values) {
		return ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer().put(values).position(0);
	}
}
