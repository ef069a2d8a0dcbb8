/*
 * Runner, where index 0 is the player and 1 to 3 are the NPCs. Each moves right at a per-index
 * base speed, changed by freeze, turbo and rush. update advances the timers, regains energy and
 * shells, and applies jump physics unless the runner is frozen. shotShell freezes the nearest
 * unfrozen opponent ahead and builds combos. The player's progress is written into TaskJudge
 * counters. setPanel must run before shotShell, turbo or rush.
 */
package com.norrelio.hair.amichj.maingame.player;

import com.droidhen.game.opengl.Bitmap;
import com.droidhen.game.opengl.scale.*;
import com.norrelio.hair.amichj.*;
import com.norrelio.hair.amichj.maingame.TaskJudge;
import com.norrelio.hair.amichj.maingame.panel.*;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class Player {

	/**
	 * Base speed in units per second, indexed by _index.
	 */
	private static final int[] SPEED = { 400, 380, 400, 420 };

	private Bitmap _bitmap;
	private int _index;
	private ArrayList<Player> _opponents;

	private EffectTimePanel _effectTimePanel;
	private ScoreAddPanel _scoreAddPanel;
	private ComboPanel _comboPanel;

	private float _x, _y, _vy, _energy;
	private int _jumps, _shellNum, _combo;
	private long _shellTime, _frozenTime, _sinceFreeze, _turboTime, _rushCD;

	public Player(GLTextures textures, int index, ArrayList<Player> opponents) {
		_bitmap = new Bitmap(textures, 60 + index, ScaleType.KeepRatio);
		_index = index;
		_opponents = opponents;
	}

	public void setPanel(EffectTimePanel effectTimePanel, ScoreAddPanel scoreAddPanel, ComboPanel comboPanel) {
		_effectTimePanel = effectTimePanel;
		_scoreAddPanel = scoreAddPanel;
		_comboPanel = comboPanel;
	}

	public void reset() {
		_x = _y = _jumps = _combo = 0;
		_energy = 100;
		_shellNum = 3;
		_shellTime = _frozenTime = _turboTime = _rushCD = 0;
		// Starts at 3000 so the first hit counts as combo 1.
		_sinceFreeze = 3000;
		// Must come after TaskJudge.reset, or this value would be wiped.
		if (_index == 0) TaskJudge.set(15, 100);
	}

	public void update() {
		long span = Game.getLastSpanTime();
		_sinceFreeze += span;
		_turboTime -= span;
		_rushCD = Math.max(0, _rushCD - span);
		// Regains 10 energy per second, capped at 100.
		_energy = Math.min(100, _energy + span / 100f);
		// One shell comes back every 5000 ms while fewer than 3 are held.
		if (_shellNum < 3 && (_shellTime += span) >= 5000) {
			_shellNum++;
			_shellTime = 0;
		}
		// Stays put, even in mid-air, while the freeze timer is at or above zero.
		if ((_frozenTime -= span) >= 0) return;
		_x += getSpeedX() * span / 1000f;
		if (_jumps > 0) {
			// Gravity of 2500 units/s²: a 900 jump peaks after 0.36 s at about 162 units.
			_vy -= 2.5f * span;
			_y += _vy * span / 1000f;
			if (_y <= 0) _y = _jumps = 0;
		}
		if (_index == 0) TaskJudge.set(19, Math.max(TaskJudge.getCurNum(19), getSpeedX() / 10));
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(Scale.getX(_x), Scale.getY(_y), 0);
		_bitmap.draw(gl);
		gl.glPopMatrix();
	}

	public float getPositionX() {
		return _x;
	}

	public float getPositionY() {
		return _y;
	}

	public int getSpeedX() {
		// A base of 400 becomes 600 with turbo, and doubles during the first 1000 ms of rush,
		// while the cooldown is still above 9000.
		return _frozenTime > 0 ? 0 : (int) (SPEED[_index] * (_turboTime > 0 ? 1.5f : 1) * (_rushCD > 9000 ? 2 : 1));
	}

	public int getEnergy() {
		return (int) _energy;
	}

	public int getShellNum() {
		return _shellNum;
	}

	public void jump() {
		if (_jumps == 2) return;
		// Only the second jump in the air counts toward counters 17 and 18; a third is refused.
		if (_jumps++ == 1) {
			TaskJudge.add(17, 1);
			TaskJudge.add(18, 1);
		}
		_vy = 900;
	}

	public void shotShell() {
		// The shell is spent even if no target is found.
		if (_shellNum == 0) return;
		_shellNum--;
		Player target = null;
		for (Player o : _opponents) {
			// Targets must be within 600 units ahead; the runner itself is skipped because its x
			// is not greater than its own.
			if (o._x > _x && o._x - _x <= 600 && o._frozenTime <= 0 && (target == null || o._x < target._x)) target = o;
		}
		if (target == null) return;
		target._frozenTime = 2000;
		_scoreAddPanel.add(100);
		TaskJudge.add(3, 1);
		TaskJudge.add(20, 100);
		// Hits less than 3000 ms apart form a chain, and the panel shows only chains of 2 or more.
		_combo = _sinceFreeze < 3000 ? _combo + 1 : 1;
		_sinceFreeze = 0;
		if (_combo > 1) {
			_comboPanel.showCombo(_combo);
			TaskJudge.set(5, Math.max(TaskJudge.getCurNum(5), _combo));
		}
	}

	public boolean turboEnough() {
		return _energy >= 50;
	}

	public void turbo() {
		// turboEnough is not checked here, so callers check it first.
		_energy -= 50;
		_turboTime = 3000;
		_effectTimePanel.add(0, 3000);
		TaskJudge.add(10, 1);
		TaskJudge.add(16, 50);
		TaskJudge.set(15, Math.min(TaskJudge.getCurNum(15), getEnergy()));
	}

	public boolean rushEnough() {
		return _rushCD == 0;
	}

	public float getRushCDPer() {
		return _rushCD / 10000f;
	}

	public void rush() {
		if (!rushEnough()) return;
		// The 1000 ms effect bar matches the doubled-speed window in getSpeedX.
		_rushCD = 10000;
		_effectTimePanel.add(1, 1000);
	}
}
