/*
 * Shows up to two timed effects, each as its icon plus a bar that shrinks with the time left;
 * Player uses slot 0 for turbo and slot 1 for rush.
 */
package com.norrelio.hair.amichj.maingame.panel;

import com.droidhen.game.opengl.Bitmap;
import com.droidhen.game.opengl.scale.*;
import com.norrelio.hair.amichj.*;

import javax.microedition.khronos.opengles.GL10;

public class EffectTimePanel {

	private GLTextures _textures;
	private long[] _left = new long[2], _total = new long[2];

	public EffectTimePanel(GLTextures textures) {
		_textures = textures;
	}

	public void reset() {
		_left[0] = _left[1] = 0;
	}

	public void add(int effect, long time) {
		// Setting the total as well starts the bar full: a 3000 ms turbo is drawn at half width
		// after 1500 ms.
		_left[effect] = _total[effect] = time;
	}

	public void update() {
		_left[0] -= Game.getLastSpanTime();
		_left[1] -= Game.getLastSpanTime();
	}

	public void draw(GL10 gl) {
		for (int i = 0; i < 2; i++) {
			// Skipping spent slots also avoids dividing by a total that was never set.
			if (_left[i] <= 0) continue;
			gl.glPushMatrix();
			gl.glTranslatef(Scale.getX(20 + 60 * i), Scale.getY(300), 0);
			new Bitmap(_textures, 130 + i, ScaleType.KeepRatio).draw(gl);
			gl.glScalef(_left[i] / (float) _total[i], 1, 1);
			new Bitmap(_textures, 132, ScaleType.KeepRatio).draw(gl);
			gl.glPopMatrix();
		}
	}
}
