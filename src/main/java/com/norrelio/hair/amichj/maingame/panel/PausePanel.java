/*
 * While the game is paused, shows the task list and a resume button. Every touch during a pause is
 * reported as handled, but only a touch on the button resumes.
 */
package com.norrelio.hair.amichj.maingame.panel;

import com.droidhen.game.opengl.scale.ScaleType;
import com.droidhen.game.spirit.*;
import com.norrelio.hair.amichj.GLTextures;
import com.norrelio.hair.amichj.scene.MainGame;

import javax.microedition.khronos.opengles.GL10;

public class PausePanel {

	private ObjList _objList;
	private GLButton _resumeBtn;

	public PausePanel(GLTextures textures, ObjList objList) {
		_objList = objList;
		_resumeBtn = new GLButton(textures, 161, ScaleType.KeepRatio, 400, 100);
	}

	/**
	 * Resetting the scene also leaves any pause.
	 */
	public void reset() {
		MainGame.resume();
	}

	public boolean touch(CustomMotionEvent ev) {
		boolean paused = MainGame.isPaused();
		if (paused && _resumeBtn.contains(ev.getX(0), ev.getY(0))) MainGame.resume();
		return paused;
	}

	public void draw(GL10 gl) {
		if (!MainGame.isPaused()) return;
		_objList.draw(gl);
		_resumeBtn.draw(gl);
	}
}
