/*
 * End-of-race panel. showResult refreshes the task texts, pays a distance bonus in mode 5 and
 * starts counting the score up. draw shows the summary and an again button, and touch reports taps
 * on that button.
 */
package com.norrelio.hair.amichj.maingame.panel;

import com.droidhen.game.opengl.scale.*;
import com.droidhen.game.spirit.*;
import com.norrelio.hair.amichj.*;
import com.norrelio.hair.amichj.data.WitchData;

import javax.microedition.khronos.opengles.GL10;

public class ResultPanel {

	private ObjList _objList;
	private TimeScorePlacePanel _tspPanel;
	private GLButton _againBtn;
	private boolean _isShow;
	private int _bonus, _showScore;

	public ResultPanel(GLTextures textures, ObjList objList, TimeScorePlacePanel tspPanel) {
		_objList = objList;
		_tspPanel = tspPanel;
		_againBtn = new GLButton(textures, 162, ScaleType.KeepRatio, 400, 100);
	}

	public void reset() {
		_isShow = false;
	}

	public void showResult() {
		_objList.refreshIntro();
		// The bonus is paid on each call, so showResult must run once per race.
		_bonus = Param.gameMode == 5 ? WitchData.getMarathonBonus(_tspPanel.getDis()) : 0;
		Param.coin += _bonus;
		_showScore = 0;
		_isShow = true;
	}

	public void update() {
		// Closes a fifth of the gap each frame, rounded up: counting from 0 toward 100 gives 20,
		// 36, 49 and so on, and a gap of 1 still closes.
		_showScore += (_tspPanel.getScore() - _showScore + 4) / 5;
	}

	public boolean touch(CustomMotionEvent ev) {
		return _isShow && _againBtn.contains(ev.getX(0), ev.getY(0));
	}

	public void draw(GL10 gl) {
		if (!_isShow) return;
		_objList.draw(gl);
		gl.glPushMatrix();
		gl.glTranslatef(Scale.getX(220), Scale.getY(150), 0);
		// Time is shown in whole seconds through integer division.
		new GLText().addText(Param.gameMode == 5 ? "Distance " + _tspPanel.getDis() + "  Coins +" + _bonus
				: "Place " + _tspPanel.getPlace() + "  Time " + _tspPanel.getTime() / 1000 + " s  Score " + _showScore)
				.draw(gl);
		gl.glPopMatrix();
		_againBtn.draw(gl);
	}
}
