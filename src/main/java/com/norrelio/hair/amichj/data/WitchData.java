/*
 * Static witch tuning: a speed that rises with game time and slows its growth per 1000 units from
 * 4 to 2 to 1, joining at 510 and 730, plus a bonus and thunder constants.
 */
package com.norrelio.hair.amichj.data;

public class WitchData {

	public static int getSpeed(long gameTime) {
		long spd;
		if (gameTime < 40000) {
			spd = 350 + 4 * gameTime / 1000;
		} else if (gameTime < 150000) {
			spd = 510 + 2 * (gameTime - 40000) / 1000;
		} else {
			spd = 730 + 1 * (gameTime - 150000) / 1000;
		}
		return (int) spd;
	}
	
	public static int getMarathonBonus(int dis){
		return dis * 3 / 5;
	}

	public final static int THUNDER_CD = 20 * 1000;
	public final static int THUNDER_COST = 5 * 1000;
}
