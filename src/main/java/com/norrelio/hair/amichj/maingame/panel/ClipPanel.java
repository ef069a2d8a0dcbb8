package com.norrelio.hair.amichj.maingame.panel;

import com.droidhen.game.opengl.Bitmap;
import com.droidhen.game.opengl.scale.*;
import com.norrelio.hair.amichj.GLTextures;
import com.norrelio.hair.amichj.maingame.player.Player;

import javax.microedition.khronos.opengles.GL10;

/** A shell icon for each of the master's shells. */
public class ClipPanel {

	private Bitmap _shell;
	private Player _master;

	public ClipPanel(GLTextures textures, Player master) {
		_shell = new Bitmap(textures, 110, ScaleType.KeepRatio);
		_master = master;
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(Scale.getX(20), Scale.getY(360), 0);
		for (int i = 0; i < _master.getShellNum(); i++) {
			_shell.draw(gl);
			gl.glTranslatef(_shell.getWidth() * 1.2f, 0, 0);
		}
		gl.glPopMatrix();
	}
}
