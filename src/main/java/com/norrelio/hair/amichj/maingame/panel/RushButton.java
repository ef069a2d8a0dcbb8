/*
 * Ability button that darkens its icon when the ability can't be afforded and covers it with a
 * mask scaled vertically by a fraction, such as the share of cooldown left.
 */
package com.norrelio.hair.amichj.maingame.panel;

import com.droidhen.game.opengl.Bitmap;
import com.droidhen.game.opengl.scale.ScaleType;
import com.droidhen.game.spirit.GLButton;
import com.norrelio.hair.amichj.GLTextures;

import javax.microedition.khronos.opengles.GL10;

public class RushButton extends GLButton {

	private Bitmap _mask;
	private float _persent;
	/**
	 * Starts false, so the button is dark until setEnough(true).
	 */
	private boolean _enough;

	public RushButton(GLTextures textures, int x, int y) {
		this(textures, 140, x, y);
	}

	/**
	 * Protected so ThunderButton can pass its own icon.
	 */
	protected RushButton(GLTextures textures, int id, int x, int y) {
		super(textures, id, ScaleType.KeepRatio, x, y);
		_mask = new Bitmap(textures, 142, ScaleType.KeepRatio);
	}

	public void reset() {
		_persent = 0;
	}

	public void setPersent(float persent) {
		_persent = persent;
	}

	public void setEnough(boolean enough) {
		_enough = enough;
	}

	public void update() {
	}

	public void draw(GL10 gl) {
		if (!_enough) gl.glColor4f(0.4f, 0.4f, 0.4f, 1);
		super.draw(gl);
		// Resets the tint so neither the mask nor later draws are darkened.
		gl.glColor4f(1, 1, 1, 1);
		gl.glPushMatrix();
		gl.glTranslatef(_x, _y, 0);
		gl.glScalef(1, _persent, 1);
		_mask.draw(gl);
		gl.glPopMatrix();
	}
}
