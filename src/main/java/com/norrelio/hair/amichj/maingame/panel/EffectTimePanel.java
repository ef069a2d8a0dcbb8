package com.norrelio.hair.amichj.maingame.panel;

import com.droidhen.game.opengl.Bitmap;
import com.droidhen.game.opengl.scale.*;
import com.norrelio.hair.amichj.*;
import com.norrelio.hair.amichj.scene.MainGame;

import javax.microedition.khronos.opengles.GL10;

/** Effects 0 (turbo) and 1 (rush) while they run: an icon over a bar that shrinks with the time left. */
public class EffectTimePanel {

	private Bitmap[] _icons = new Bitmap[2];
	private Bitmap _bar;
	private long[] _left = new long[2], _total = new long[2];

	public EffectTimePanel(GLTextures textures) {
		for (int i = 0; i < 2; i++) _icons[i] = new Bitmap(textures, 130 + i, ScaleType.KeepRatio);
		_bar = new Bitmap(textures, 132, ScaleType.KeepRatio);
	}

	public void reset() {
		_left[0] = _left[1] = 0;
	}

	public void add(int effect, long time) {
		_left[effect] = _total[effect] = time;
	}

	public void update() {
		for (int i = 0; i < 2 && !MainGame.isPaused(); i++) _left[i] -= Game.getLastSpanTime();
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(Scale.getX(20), Scale.getY(300), 0);
		for (int i = 0; i < 2; i++) {
			if (_left[i] <= 0) continue;
			_icons[i].draw(gl);
			gl.glPushMatrix();
			gl.glScalef(_left[i] / (float) _total[i], 1, 1);
			_bar.draw(gl);
			gl.glPopMatrix();
			gl.glTranslatef(Scale.getMin(60), 0, 0);
		}
		gl.glPopMatrix();
	}
}
