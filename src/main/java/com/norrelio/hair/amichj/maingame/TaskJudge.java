/*
 * Global task-progress counters indexed by a type from 0 to 25, updated by game code with add and
 * set.
 */
package com.norrelio.hair.amichj.maingame;

public class TaskJudge {

	private static int[] _nums = new int[26];

	public static int getCurNum(int type) {
		return _nums[type];
	}

	public static void add(int type, int num) {
		_nums[type] += num;
	}

	public static void set(int type, int num) {
		_nums[type] = num;
	}

	public static void reset() {
		_nums = new int[26];
	}
}
