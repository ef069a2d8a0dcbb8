package com.norrelio.hair.amichj.maingame.panel;

import com.droidhen.game.opengl.scale.Scale;
import com.droidhen.game.spirit.GLText;
import com.norrelio.hair.amichj.*;
import com.norrelio.hair.amichj.maingame.*;

import javax.microedition.khronos.opengles.GL10;

/** "+N" rising over the master for 0.6 s, then added to the score; a new one hands the old one on at once. */
public class ScoreAddPanel {

	private Panel _panel;
	private int _score;
	private long _time;
	private GLText _text;

	public ScoreAddPanel(GLTextures textures, TurboCamera camera, Panel panel) {
		_panel = panel;
	}

	public void reset() {
		_score = 0;
	}

	public void add(int score) {
		if (_score > 0) _panel.addScore(_score);
		_score = score;
		_time = 0;
		_text = new GLText().addText("+" + score);
	}

	public void update() {
		if (_score > 0 && (_time += Game.getLastSpanTime()) >= 600) {
			_panel.addScore(_score);
			_score = 0;
		}
	}

	public void draw(GL10 gl) {
		if (_score == 0) return;
		gl.glPushMatrix();
		gl.glTranslatef(Scale.getX(200), Scale.getY(150 - TurboCamera.y + _time / 5f), 0);
		_text.draw(gl);
		gl.glPopMatrix();
	}
}
