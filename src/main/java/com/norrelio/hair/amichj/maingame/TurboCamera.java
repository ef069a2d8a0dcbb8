/*
 * Static camera position that follows the player, with deltaX holding this frame's whole-unit
 * horizontal shift.
 */
package com.norrelio.hair.amichj.maingame;

import com.norrelio.hair.amichj.maingame.player.Player;

public class TurboCamera {

	public static float x, y;
	public static int deltaX;

	public void reset() {
		x = -200;
		y = deltaX = 0;
	}

	public void update(Player master) {
		int newX = (int) master.getPositionX() - 200;
		deltaX = newX - (int) x;
		x = newX;
		// Moves up only once the player is above 240.
		y = Math.max(0, master.getPositionY() - 240);
	}
}
