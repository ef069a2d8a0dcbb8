package com.norrelio.hair.amichj.scene;

import android.view.MotionEvent;

import com.droidhen.game.opengl.Bitmap;
import com.droidhen.game.opengl.scale.*;
import com.droidhen.game.spirit.CustomMotionEvent;
import com.norrelio.hair.amichj.GLTextures;

import javax.microedition.khronos.opengles.GL10;

public class HelpPanel {

	private static GLTextures _textures;
	private static Bitmap _image;
	private static boolean _isShow;

	public HelpPanel(GLTextures textures) {
		_textures = textures;
		_isShow = false;
	}

	public static void showHelp(int id) {
		_image = new Bitmap(_textures, 170 + id, ScaleType.KeepRatio);
		_isShow = true;
	}

	public static boolean isShow() {
		return _isShow;
	}

	public boolean touch(CustomMotionEvent ev) {
		boolean show = _isShow;
		_isShow &= ev.getActionMasked() != MotionEvent.ACTION_DOWN;
		return show;
	}

	public void draw(GL10 gl) {
		if (!_isShow) return;
		gl.glPushMatrix();
		gl.glTranslatef(Scale.getX(200), Scale.getY(140), 0);
		_image.draw(gl);
		gl.glPopMatrix();
	}
}
