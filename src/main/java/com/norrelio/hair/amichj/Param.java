/*
 * Global mutable game settings shared through static fields.
 */
package com.norrelio.hair.amichj;

public class Param {

	public static int season, coin, gameMode;
	public static int[] skillList = new int[16];
	public static int[][] tasks = { { 0, 3 }, { 3, 2 }, { 17, 2 } };
}
