package com.norrelio.hair.amichj.maingame.panel;

import com.norrelio.hair.amichj.*;

import javax.microedition.khronos.opengles.GL10;

/** The chase's thunder: dim while not available, and it shrinks for 0.2 s when pressed. */
public class ThunderButton extends RushButton {

	private boolean _available;
	private long _pressTime;

	public ThunderButton(GLTextures textures, int x, int y) {
		super(textures, 141, x, y);
	}

	public void press() {
		_pressTime = 200;
	}

	public void setAvailable(boolean available) {
		_available = available;
	}

	public boolean getAvailable() {
		return _available;
	}

	@Override
	public void update() {
		_pressTime -= Game.getLastSpanTime();
	}

	@Override
	public void draw(GL10 gl) {
		gl.glPushMatrix();
		if (_pressTime > 0) {
			gl.glTranslatef(_x + _width / 2, _y + _height / 2, 0);
			gl.glScalef(0.8f, 0.8f, 1);
			gl.glTranslatef(-_x - _width / 2, -_y - _height / 2, 0);
		}
		if (!_available) gl.glColor4f(DIM, DIM, DIM, 1);
		super.draw(gl);
		gl.glPopMatrix();
	}
}
