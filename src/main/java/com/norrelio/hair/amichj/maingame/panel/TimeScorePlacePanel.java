/*
 * Top row of five numbers, 120 units apart: race time in seconds, score, place, distance and
 * speed.
 */
package com.norrelio.hair.amichj.maingame.panel;

import com.droidhen.game.opengl.BitmapTiles;
import com.droidhen.game.opengl.scale.Scale;
import com.norrelio.hair.amichj.GLTextures;
import com.norrelio.hair.amichj.maingame.TaskJudge;

import javax.microedition.khronos.opengles.GL10;

public class TimeScorePlacePanel {

	private BitmapTiles _num;
	private int _score, _place, _dis, _speed;

	public TimeScorePlacePanel(GLTextures textures) {
		_num = new BitmapTiles(textures, 305, 10);
	}

	public void reset() {
		_score = _dis = 0;
		// _speed is not cleared here.
		_place = 1;
	}

	public void addScore(int score) {
		_score += score;
	}

	public void setDis(int dis) {
		_dis = dis;
	}

	public void setPlace(int place) {
		_place = place;
	}

	public void setSpeed(int speed) {
		_speed = speed;
	}

	public void update() {
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(0, Scale.getY(410), 0);
		// Counter 1 holds race time in tenths of a second, so dividing by 10 gives whole seconds.
		for (int value : new int[] { TaskJudge.getCurNum(1) / 10, _score, _place, _dis, _speed }) {
			gl.glTranslatef(Scale.getX(120), 0, 0);
			_num.setNumber(value);
			_num.draw(gl);
		}
		gl.glPopMatrix();
	}

	public long getTime() {
		// Rounds down to 100 ms: a race of 12345 ms stores 123 and returns 12300.
		return TaskJudge.getCurNum(1) * 100L;
	}

	public int getScore() {
		return _score;
	}

	public int getPlace() {
		return _place;
	}

	public int getDis() {
		return _dis;
	}
}
