/*
 * Help overlay whose static id lets any code open it through showHelp; an id of 0 means hidden.
 */
package com.norrelio.hair.amichj.scene;

import com.droidhen.game.opengl.Bitmap;
import com.droidhen.game.opengl.scale.*;
import com.droidhen.game.spirit.CustomMotionEvent;
import com.norrelio.hair.amichj.GLTextures;

import javax.microedition.khronos.opengles.GL10;

public class HelpPanel {

	private static int _id;
	private GLTextures _textures;

	public HelpPanel(GLTextures textures) {
		_textures = textures;
		// Creating the panel hides any pending help.
		_id = 0;
	}

	public static void showHelp(int id) {
		_id = id;
	}

	public static boolean isShow() {
		return _id > 0;
	}

	/**
	 * Any touch while help is shown closes it and counts as handled.
	 */
	public boolean touch(CustomMotionEvent ev) {
		boolean show = isShow();
		_id = 0;
		return show;
	}

	public void draw(GL10 gl) {
		if (!isShow()) return;
		gl.glPushMatrix();
		gl.glTranslatef(Scale.getX(200), Scale.getY(140), 0);
		// Help id n draws texture 170 + n.
		new Bitmap(_textures, 170 + _id, ScaleType.KeepRatio).draw(gl);
		gl.glPopMatrix();
	}
}
