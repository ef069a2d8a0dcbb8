/*
 * Energy gauge button whose fill is scaled by the player's energy out of 100 and drawn under the
 * frame.
 */
package com.norrelio.hair.amichj.maingame.panel;

import com.droidhen.game.opengl.Bitmap;
import com.droidhen.game.opengl.scale.ScaleType;
import com.droidhen.game.spirit.GLButton;
import com.norrelio.hair.amichj.*;
import com.norrelio.hair.amichj.maingame.player.Player;

import javax.microedition.khronos.opengles.GL10;

public class EnergyPanel extends GLButton {

	private Bitmap _fill;
	private Player _master;
	private long _flashTime;

	public EnergyPanel(GLTextures textures, Player master, int x, int y) {
		super(textures, 120, ScaleType.KeepRatio, x, y);
		_fill = new Bitmap(textures, 121, ScaleType.KeepRatio);
		_master = master;
	}

	public void reset() {
		_flashTime = 0;
	}

	public void turbo() {
		// Starts a 400 ms blink.
		_flashTime = 400;
	}

	public void update() {
		_flashTime -= Game.getLastSpanTime();
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(_x, _y, 0);
		// Odd hundreds of the blink timer show a full bar: at 350 and 150 ms the bar is full, at
		// 250 and 50 it shows energy, and negative times give -1 or 0, which also show energy.
		gl.glScalef(_flashTime / 100 % 2 == 1 ? 1 : _master.getEnergy() / 100f, 1, 1);
		_fill.draw(gl);
		gl.glPopMatrix();
		super.draw(gl);
	}
}
