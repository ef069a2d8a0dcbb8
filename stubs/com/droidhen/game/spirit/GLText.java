// Stand-in for the maker's engine.
package com.droidhen.game.spirit;

import android.graphics.*;
import android.opengl.GLUtils;

import com.droidhen.game.opengl.scale.Scale;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class GLText {

	private ArrayList<String> _runs = new ArrayList<>();
	private ArrayList<Integer> _colors = new ArrayList<>();
	private int _color = Color.BLACK;
	private Bitmap _image;

	public GLText addText(String text) {
		_runs.add(text);
		_colors.add(_color);
		_image = null;
		return this;
	}

	public void setFontColor(int color) {
		_color = color;
	}

	public String toString() {
		return String.join("", _runs);
	}

	public void draw(GL10 gl) {
		if (_image == null) {
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setTextSize(Scale.getMin(22));
			_image = Bitmap.createBitmap((int) paint.measureText(toString()) + 1, (int) Scale.getMin(30),
					Bitmap.Config.ARGB_8888);
			float x = 0;
			for (int i = 0; i < _runs.size(); i++) {
				paint.setColor(_colors.get(i));
				new Canvas(_image).drawText(_runs.get(i), x, Scale.getMin(22), paint);
				x += paint.measureText(_runs.get(i));
			}
		}
		int[] name = new int[1];
		gl.glGenTextures(1, name, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, name[0]);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, _image, 0);
		com.droidhen.game.opengl.Bitmap.quad(gl, _image.getWidth(), _image.getHeight(), 0, 1);
		gl.glDeleteTextures(1, name, 0);
	}
}
