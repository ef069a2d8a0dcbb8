/*
 * Task list panel. reset builds one text per Param.tasks row from TaskIntro, refreshIntro rebuilds
 * the texts and adds each task's extra intro, and draw lists them with bullets over a background.
 */
package com.norrelio.hair.amichj.maingame.panel;

import com.droidhen.game.opengl.Bitmap;
import com.droidhen.game.opengl.scale.*;
import com.droidhen.game.spirit.GLText;
import com.norrelio.hair.amichj.*;
import com.norrelio.hair.amichj.data.TaskIntro;

import javax.microedition.khronos.opengles.GL10;

public class ObjList {

	private Bitmap _background, _bullet;
	private GLText[] _texts;

	public ObjList(GLTextures textures) {
		_background = new Bitmap(textures, 160, ScaleType.KeepRatio);
		_bullet = new Bitmap(textures, 150, ScaleType.KeepRatio);
	}

	public void reset() {
		// draw depends on this having run, because _texts starts null.
		_texts = new GLText[Param.tasks.length];
		for (int i = 0; i < _texts.length; i++) TaskIntro.getIntro(Param.tasks[i][0], Param.tasks[i][1], _texts[i] = new GLText());
	}

	public void refreshIntro() {
		reset();
		// Rebuilding first means every call starts from fresh texts.
		for (int i = 0; i < _texts.length; i++) TaskIntro.getExtraIntro(Param.tasks[i][0], Param.tasks[i][1], _texts[i]);
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(Scale.getX(150), Scale.getY(60), 0);
		_background.draw(gl);
		gl.glTranslatef(Scale.getX(30), Scale.getY(360), 0);
		for (GLText text : _texts) {
			// Each row steps 45 down before drawing, and the text's x shift is undone so the
			// bullets stay aligned.
			gl.glTranslatef(0, -Scale.getY(45), 0);
			_bullet.draw(gl);
			gl.glTranslatef(Scale.getX(30), 0, 0);
			text.draw(gl);
			gl.glTranslatef(-Scale.getX(30), 0, 0);
		}
		gl.glPopMatrix();
	}
}
