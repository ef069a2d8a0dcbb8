/*
 * Draws one shell icon per shell the player holds, in a row at height 360.
 */
package com.norrelio.hair.amichj.maingame.panel;

import com.droidhen.game.opengl.Bitmap;
import com.droidhen.game.opengl.scale.*;
import com.norrelio.hair.amichj.GLTextures;
import com.norrelio.hair.amichj.maingame.player.Player;

import javax.microedition.khronos.opengles.GL10;

public class ClipPanel {

	private Bitmap _shell;
	private Player _master;

	public ClipPanel(GLTextures textures, Player master) {
		_shell = new Bitmap(textures, 110, ScaleType.KeepRatio);
		_master = master;
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(0, Scale.getY(360), 0);
		for (int i = 0; i < _master.getShellNum(); i++) {
			// The step comes before each draw, so the first icon sits one step in from the left
			// edge.
			gl.glTranslatef(Scale.getMin(30), 0, 0);
			_shell.draw(gl);
		}
		gl.glPopMatrix();
	}
}
