/*
 * Chaser updated in mode 5. It starts 1000 units back and advances at a speed that depends on race
 * time. A thunder strike costs coins, starts a cooldown and stuns it for 3000 ms.
 */
package com.norrelio.hair.amichj.maingame.monster;

import com.droidhen.game.opengl.Bitmap;
import com.droidhen.game.opengl.scale.*;
import com.norrelio.hair.amichj.*;
import com.norrelio.hair.amichj.data.WitchData;
import com.norrelio.hair.amichj.maingame.panel.ThunderButton;

import javax.microedition.khronos.opengles.GL10;

public class Witch {

	private Bitmap _bitmap;
	private float _x;
	private long _stunTime, _thunderCD;

	public Witch(GLTextures textures) {
		_bitmap = new Bitmap(textures, 64, ScaleType.KeepRatio);
	}

	public void reset() {
		_x = -1000;
		_stunTime = _thunderCD = 0;
	}

	public void update(long raceTime) {
		long span = Game.getLastSpanTime();
		_thunderCD = Math.max(0, _thunderCD - span);
		// Moves only once the stun is below zero: thirty 100 ms frames bring a 3000 ms stun to
		// exactly 0, so it still stands still on that frame.
		if ((_stunTime -= span) < 0) _x += WitchData.getSpeed(raceTime) * span / 1000f;
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(Scale.getX(_x), 0, 0);
		_bitmap.draw(gl);
		gl.glPopMatrix();
	}

	public float getPositionX() {
		return _x;
	}

	public boolean thunderEnough() {
		return Param.coin >= WitchData.THUNDER_COST;
	}

	public int getThunderCD() {
		return (int) _thunderCD;
	}

	public float getThunderCDPer() {
		// 1 right after a strike, falling to 0.
		return _thunderCD / (float) WitchData.THUNDER_CD;
	}

	public boolean shock(ThunderButton button) {
		// Refuses without spending anything when the button is unavailable, coins are short or the
		// cooldown is still running.
		if (!button.getAvailable() || !thunderEnough() || _thunderCD > 0) return false;
		Param.coin -= WitchData.THUNDER_COST;
		_thunderCD = WitchData.THUNDER_CD;
		_stunTime = 3000;
		return true;
	}
}
