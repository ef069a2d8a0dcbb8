package com.norrelio.hair.amichj.maingame.panel;

import com.droidhen.game.opengl.Bitmap;
import com.droidhen.game.opengl.scale.*;
import com.norrelio.hair.amichj.*;
import com.norrelio.hair.amichj.maingame.monster.Witch;
import com.norrelio.hair.amichj.maingame.player.Player;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/** A bar from start to end with a mark per runner, and the witch's in mode 5. */
public class ProgressLine {

	private Bitmap _bar, _masterMark, _npcMark, _witchMark;
	private Player _master;
	private ArrayList<Player> _npcList;
	private Witch _witch;
	private int _start, _end;

	public ProgressLine(GLTextures textures, Player master, ArrayList<Player> npcList, Witch witch) {
		_bar = new Bitmap(textures, 100, ScaleType.KeepRatio);
		_masterMark = new Bitmap(textures, 101, ScaleType.KeepRatio);
		_npcMark = new Bitmap(textures, 102, ScaleType.KeepRatio);
		_witchMark = new Bitmap(textures, 103, ScaleType.KeepRatio);
		_master = master;
		_npcList = npcList;
		_witch = witch;
	}

	public void reset(int total) {
		_start = 0;
		_end = total;
	}

	/** The old end becomes the start. */
	public void resetPro(int point) {
		_start = _end;
		_end = point;
	}

	public void update() {
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(Scale.getX(250), Scale.getY(450), 0);
		_bar.draw(gl);
		if (Param.gameMode == 5) mark(gl, _witchMark, _witch.getPositionX());
		for (Player npc : _npcList) mark(gl, _npcMark, npc.getPositionX());
		mark(gl, _masterMark, _master.getPositionX());
		gl.glPopMatrix();
	}

	private void mark(GL10 gl, Bitmap mark, float x) {
		float per = Math.max(0, Math.min(1, (x - _start) / (_end - _start)));
		gl.glPushMatrix();
		gl.glTranslatef(per * _bar.getWidth() - mark.getWidth() / 2, -mark.getHeight() / 3, 0);
		mark.draw(gl);
		gl.glPopMatrix();
	}
}
