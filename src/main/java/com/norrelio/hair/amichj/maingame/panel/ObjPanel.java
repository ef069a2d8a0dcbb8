/*
 * Shows the task list for 3000 ms after reset; a touch while it is showing hides it and is
 * reported as handled.
 */
package com.norrelio.hair.amichj.maingame.panel;

import com.droidhen.game.spirit.CustomMotionEvent;
import com.norrelio.hair.amichj.*;

import javax.microedition.khronos.opengles.GL10;

public class ObjPanel {

	private ObjList _objList;
	private long _showTime;

	public ObjPanel(GLTextures textures, ObjList objList) {
		_objList = objList;
	}

	public void reset() {
		_showTime = 3000;
	}

	public void update() {
		_showTime -= Game.getLastSpanTime();
	}

	public boolean touch(CustomMotionEvent ev) {
		boolean show = _showTime > 0;
		_showTime = 0;
		return show;
	}

	public void draw(GL10 gl) {
		if (_showTime > 0) _objList.draw(gl);
	}
}
