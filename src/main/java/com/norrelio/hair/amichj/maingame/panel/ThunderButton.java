/*
 * RushButton for the witch's thunder, with its own icon, a darker tint when unavailable and a 200
 * ms shrink after press.
 */
package com.norrelio.hair.amichj.maingame.panel;

import com.norrelio.hair.amichj.*;

import javax.microedition.khronos.opengles.GL10;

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

	public void update() {
		_pressTime -= Game.getLastSpanTime();
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		if (_pressTime > 0) {
			// Scaling by 0.8 after this shift maps the point x + width/2, y + height/2 onto
			// itself, so the button shrinks about its center.
			gl.glTranslatef(_x * 0.2f + _width / 10, _y * 0.2f + _height / 10, 0);
			gl.glScalef(0.8f, 0.8f, 1);
		}
		if (!_available) gl.glColor4f(0.4f, 0.4f, 0.4f, 1);
		super.draw(gl);
		gl.glPopMatrix();
	}
}
