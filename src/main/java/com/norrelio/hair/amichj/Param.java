package com.norrelio.hair.amichj;

/** What the program hands the race. gameMode 5 is the witch chase; skill 15 is rush; tasks are {type, flag}. */
public class Param {

	public static int season, coin, gameMode;
	public static int[] skillList = new int[16];
	public static int[][] tasks = { { 0, 3 }, { 3, 2 }, { 17, 2 } };
}
