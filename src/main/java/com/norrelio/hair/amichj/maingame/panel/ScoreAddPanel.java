/*
 * Floating "+score" label that rises for 600 ms; its points reach the Panel only when it times out
 * or is replaced.
 */
package com.norrelio.hair.amichj.maingame.panel;

import com.droidhen.game.opengl.scale.Scale;
import com.droidhen.game.spirit.GLText;
import com.norrelio.hair.amichj.*;
import com.norrelio.hair.amichj.maingame.*;

import javax.microedition.khronos.opengles.GL10;

public class ScoreAddPanel {

	private Panel _panel;
	private int _score;
	private long _time;

	public ScoreAddPanel(GLTextures textures, TurboCamera camera, Panel panel) {
		_panel = panel;
	}

	public void reset() {
		// Points still on show at reset are dropped.
		_score = 0;
	}

	public void add(int score) {
		// Banks the label being replaced; the add(0) from update banks the label and hides it.
		_panel.addScore(_score);
		_score = score;
		_time = 0;
	}

	public void update() {
		if (_score > 0 && (_time += Game.getLastSpanTime()) >= 600) add(0);
	}

	public void draw(GL10 gl) {
		if (_score == 0) return;
		gl.glPushMatrix();
		// Rises 120 units over 600 ms and follows the camera's height.
		gl.glTranslatef(Scale.getX(200), Scale.getY(150 - TurboCamera.y + _time / 5f), 0);
		new GLText().addText("+" + _score).draw(gl);
		gl.glPopMatrix();
	}
}
