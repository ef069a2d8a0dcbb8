/*
 * Shows the latest combo count at double size for 2000 ms after showCombo, counting down by the
 * frame span.
 */
package com.norrelio.hair.amichj.maingame.panel;

import com.droidhen.game.opengl.BitmapTiles;
import com.droidhen.game.opengl.scale.Scale;
import com.norrelio.hair.amichj.*;

import javax.microedition.khronos.opengles.GL10;

public class ComboPanel {

	private BitmapTiles _num;
	private long _showTime;

	public ComboPanel(GLTextures textures) {
		_num = new BitmapTiles(textures, 305, 10);
	}

	public void reset() {
		_showTime = 0;
	}

	public void showCombo(int combo) {
		_num.setNumber(combo);
		_showTime = 2000;
	}

	public void update() {
		_showTime -= Game.getLastSpanTime();
	}

	public void draw(GL10 gl) {
		// The countdown keeps going negative, so a hidden panel stays hidden until the next combo.
		if (_showTime <= 0) return;
		gl.glPushMatrix();
		gl.glTranslatef(Scale.getX(380), Scale.getY(320), 0);
		gl.glScalef(2, 2, 1);
		_num.draw(gl);
		gl.glPopMatrix();
	}
}
