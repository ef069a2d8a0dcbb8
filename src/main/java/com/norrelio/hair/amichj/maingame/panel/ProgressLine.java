/*
 * Progress bar near the top of the screen. It places markers for the witch in mode 5, for each NPC
 * and for the player, according to where each x falls between a start point and an end point.
 */
package com.norrelio.hair.amichj.maingame.panel;

import com.droidhen.game.opengl.Bitmap;
import com.droidhen.game.opengl.scale.*;
import com.norrelio.hair.amichj.*;
import com.norrelio.hair.amichj.maingame.monster.Witch;
import com.norrelio.hair.amichj.maingame.player.Player;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class ProgressLine {

	private GLTextures _textures;
	private Bitmap _bar;
	private Player _master;
	private ArrayList<Player> _npcList;
	private Witch _witch;
	private int _start, _end;

	public ProgressLine(GLTextures textures, Player master, ArrayList<Player> npcList, Witch witch) {
		_textures = textures;
		_bar = new Bitmap(textures, 100, ScaleType.KeepRatio);
		_master = master;
		_npcList = npcList;
		_witch = witch;
	}

	public void reset(int total) {
		_start = 0;
		_end = total;
	}

	public void resetPro(int point) {
		_start = _end;
		// Moves on to the next segment, where the old end becomes the start; for example, 0..5000
		// becomes 5000..10000.
		_end = point;
	}

	public void update() {
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(Scale.getX(250), Scale.getY(450), 0);
		_bar.draw(gl);
		if (Param.gameMode == 5) mark(gl, 103, _witch.getPositionX());
		for (Player npc : _npcList) mark(gl, 102, npc.getPositionX());
		// Drawn last so the player's marker sits on top.
		mark(gl, 101, _master.getPositionX());
		gl.glPopMatrix();
	}

	private void mark(GL10 gl, int id, float x) {
		gl.glPushMatrix();
		// Clamped to 0..1: with 5000..10000, x 7500 lands at half the bar and x 4000 at its left
		// end.
		gl.glTranslatef(Math.max(0, Math.min(1, (x - _start) / (_end - _start))) * _bar.getWidth(), 0, 0);
		new Bitmap(_textures, id, ScaleType.KeepRatio).draw(gl);
		gl.glPopMatrix();
	}
}
