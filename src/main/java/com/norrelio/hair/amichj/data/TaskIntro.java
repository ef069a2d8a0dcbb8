/*
 * Turns a task, given as a type code and a target value flag, into text on a GLText. getIntro
 * appends the goal sentence. getExtraIntro appends the live progress " ( current / target )",
 * reading the current count for that type from TaskJudge.getCurNum. Types 1 and 8 hold times in
 * tenths of a second. The progress turns red when the current count is on the wrong side of the
 * target the goal text states.
 */
package com.norrelio.hair.amichj.data;

import android.graphics.Color;

import com.droidhen.game.spirit.GLText;
import com.norrelio.hair.amichj.maingame.TaskJudge;

public class TaskIntro {
	/**
	 * Appends only the goal wording, and an unlisted type code appends nothing. Counts of 1 and 2
	 * are often spelled as words (once, twice) while larger counts use the number, e.g. type 2
	 * with flag 5 gives "Fall no more than 5 times."
	 */
	public static void getIntro(int type, int flag, GLText txt){
		switch (type){
		case 0:
		// For place goals flag is the required place, except that 8 asks only that the stage be
		// finished; e.g. flag 4 gives "Finish in 4th place or better."
		if (flag == 8){
			txt.addText("Complete stage.");
		} else if (flag == 1){
			txt.addText("Finish in 1st place.");
		} else if (flag == 2){
			txt.addText("Finish in 2nd place or better.");
		} else if (flag == 3){
			txt.addText("Finish in 3rd place or better.");
		} else {
			txt.addText("Finish in " + flag + "th place or better.");
		}
		break;
		case 1:
			// flag is in tenths of a second, and integer division drops the remainder, so 455
			// shows as "45 sec."
			txt.addText("Finish stage in " + flag / 10 + " sec.");
			break;
		case 2:
			if (flag == 0){
				txt.addText("Without falling.");
			} else if (flag == 1){
				txt.addText("Fall no more than once.");
			} else if (flag == 2){
				txt.addText("Fall no more than twice.");
			} else {
				txt.addText("Fall no more than " + flag + " times.");
			}
			break;
		case 3:
			if (flag == 1){
				txt.addText("Freeze opponent once.");
			} else if (flag == 2){
				txt.addText("Freeze opponent twice.");
			} else {
				txt.addText("Freeze opponent " + flag + " times.");
			}
			break;
		case 4:
			if (flag == 0){
				txt.addText("Do not be hit.");
			} else if (flag == 1){
				txt.addText("Be hit no more than once.");
			} else if (flag == 2){
				txt.addText("Be hit no more than twice.");
			} else {
				txt.addText("Be hit no more than " + flag + " times.");
			}
			break;
		case 5:
			txt.addText(flag + "x Combo Freezing opponent.");
			break;
		case 6:
			txt.addText(flag + "x Combo taking Booster.");
			break;
		case 7:
			txt.addText(flag + "x Combo taking Rocket.");
			break;
		case 8:
			// Uses the same tenths encoding as type 1: flag 300 reads "Keep floating 30 sec."
			txt.addText("Keep floating " + flag / 10 + " sec.");
			break;
		case 9:
			if (flag == 1){
				txt.addText("Space Step once.");
			} else if (flag == 2){
				txt.addText("Space Step twice.");
			} else {
				txt.addText("Space Step " + flag + " times.");
			}
			break;
		case 10:
			txt.addText("Turbo " + flag + " times.");
			break;
		case 11:
			// Shows no count, and getExtraIntro has no case for type 11, so this goal gets no
			// progress suffix.
			txt.addText("Finish stage in Turbo Mode.");
			break;
		case 12:
			if (flag == 1){
				txt.addText("Space Step break freeze once.");
			} else if (flag == 2){
				txt.addText("Space Step break freeze twice.");
			} else {
				txt.addText("Space Step break freeze " + flag + " times.");
			}
			break;
		case 13:
			// Flag 0 reads "Get no item." A negative flag matches no branch and appends nothing.
			if (flag > 1){
				txt.addText("Get no more than " + flag + " items.");
			} else if (flag == 1){
				txt.addText("Get no more than 1 item.");
			} else if (flag == 0){
				txt.addText("Get no item.");
			}
			break;
		case 14:
			txt.addText("Get " + flag + " items.");
			break;
		case 15:
			txt.addText("Keep energy at least " + flag + ".");
			break;
		case 16:
			txt.addText("Consume energy at least " + flag + ".");
			break;
		case 17:
			txt.addText("Double jump " + flag + " times.");
			break;
		case 18:
			txt.addText("Double jump no more than " + flag + " times.");
			break;
		case 19:
			txt.addText("Reach max speed of " + flag + " kph.");
			break;
		case 20:
			txt.addText("Get " + flag + " scores.");
			break;
		case 21:
			if (flag == 2){
				txt.addText("Swap with opponent twice.");
			} else {
				txt.addText("Swap with opponent " + flag + " times.");
			}
			break;
		case 22:
			txt.addText("Entangle opponent " + flag + " times.");
			break;	
		case 23:
			if (flag == 1){
				txt.addText("Space Step no more than once.");
			} else if (flag == 2){
				txt.addText("Space Step no more than twice.");
			} else {
				txt.addText("Space Step no more than " + flag + " times.");
			}
			break;
		case 24:
			txt.addText("Reach the " + flag + "th check point.");
			break;
		case 25:
			txt.addText("Reach a total of " + flag + " meters.");
			break;
		}
	}

	/**
	 * Builds the progress suffix from TaskJudge's current count for the type. When the task is off
	 * target, red is set on txt before the append. Black is then set on the value addText returns.
	 */
	public static void getExtraIntro(int type, int flag, GLText txt){
		int cur = TaskJudge.getCurNum(type);

		// Types 0, 1, 2, 4, 13, 18 and 23 are limits and go red when cur exceeds flag. Every other
		// listed type is a quota and goes red while cur is below flag.
		switch (type){
		case 0:
			// For place goals a larger number is worse, so 5th against a target of 3 is shown in
			// red.
			if (cur > flag) txt.setFontColor(Color.RED);
			txt.addText(" ( " + cur + " / " + flag + " )").setFontColor(Color.BLACK);
			break;
		case 1:
			// cur is in tenths of a second: 237 splits into sec 23 and mSec 7 and shows as "23.7",
			// while the target shows in whole seconds.
			int sec = cur / 10;
			int mSec = cur % 10;
			if (cur > flag) txt.setFontColor(Color.RED);
			txt.addText(" ( " + sec + "." + mSec + " / " + flag / 10 + " )").setFontColor(Color.BLACK);
			break;
		case 2:
			if (cur > flag) txt.setFontColor(Color.RED);
			txt.addText(" ( " + cur + " / " + flag + " )").setFontColor(Color.BLACK);
			break;
		case 3:
			if (cur < flag) txt.setFontColor(Color.RED);
			txt.addText(" ( " + cur + " / " + flag + " )").setFontColor(Color.BLACK);
			break;
		case 4:
			if (cur > flag) txt.setFontColor(Color.RED);
			txt.addText(" ( " + cur + " / " + flag + " )").setFontColor(Color.BLACK);
			break;
		case 5:
			if (cur < flag) txt.setFontColor(Color.RED);
			txt.addText(" ( " + cur + " / " + flag + " )").setFontColor(Color.BLACK);
			break;
		case 6:
			if (cur < flag) txt.setFontColor(Color.RED);
			txt.addText(" ( " + cur + " / " + flag + " )").setFontColor(Color.BLACK);
			break;
		case 7:
			if (cur < flag) txt.setFontColor(Color.RED);
			txt.addText(" ( " + cur + " / " + flag + " )").setFontColor(Color.BLACK);
			break;
		case 8:
			int sec2 = cur / 10;
			int mSec2 = cur % 10;
			// For floating time, staying under the target is off target, the opposite of the
			// finish time in case 1.
			if (cur < flag) txt.setFontColor(Color.RED);
			txt.addText(" ( " + sec2 + "." + mSec2 + " / " + flag / 10 + " )").setFontColor(Color.BLACK);
			break;
		case 9:
			if (cur < flag) txt.setFontColor(Color.RED);
			txt.addText(" ( " + cur + " / " + flag + " )").setFontColor(Color.BLACK);
			break;
		case 10:
			if (cur < flag) txt.setFontColor(Color.RED);
			txt.addText(" ( " + cur + " / " + flag + " )").setFontColor(Color.BLACK);
			break;
		case 12:
			if (cur < flag) txt.setFontColor(Color.RED);
			txt.addText(" ( " + cur + " / " + flag + " )").setFontColor(Color.BLACK);
			break;
		case 13:
			if (cur > flag) txt.setFontColor(Color.RED);
			txt.addText(" ( " + cur + " / " + flag + " )").setFontColor(Color.BLACK);
			break;
		case 14:
			if (cur < flag) txt.setFontColor(Color.RED);
			txt.addText(" ( " + cur + " / " + flag + " )").setFontColor(Color.BLACK);
			break;
		case 15:
			if (cur < flag) txt.setFontColor(Color.RED);
			txt.addText(" ( " + cur + " / " + flag + " )").setFontColor(Color.BLACK);
			break;
		case 16:
			if (cur < flag) txt.setFontColor(Color.RED);
			txt.addText(" ( " + cur + " / " + flag + " )").setFontColor(Color.BLACK);
			break;
		case 17:
			if (cur < flag) txt.setFontColor(Color.RED);
			txt.addText(" ( " + cur + " / " + flag + " )").setFontColor(Color.BLACK);
			break;
		case 18:
			if (cur > flag) txt.setFontColor(Color.RED);
			txt.addText(" ( " + cur + " / " + flag + " )").setFontColor(Color.BLACK);
			break;
		case 19:
			if (cur < flag) txt.setFontColor(Color.RED);
			txt.addText(" ( " + cur + " / " + flag + " )").setFontColor(Color.BLACK);
			break;
		case 20:
			if (cur < flag) txt.setFontColor(Color.RED);
			txt.addText(" ( " + cur + " / " + flag + " )").setFontColor(Color.BLACK);
			break;
		case 21:
			if (cur < flag) txt.setFontColor(Color.RED);
			txt.addText(" ( " + cur + " / " + flag + " )").setFontColor(Color.BLACK);
			break;
		case 22:
			if (cur < flag) txt.setFontColor(Color.RED);
			txt.addText(" ( " + cur + " / " + flag + " )").setFontColor(Color.BLACK);
			break;
		case 23:
			if (cur > flag) txt.setFontColor(Color.RED);
			txt.addText(" ( " + cur + " / " + flag + " )").setFontColor(Color.BLACK);
			break;
		case 24:
			if (cur < flag) txt.setFontColor(Color.RED);
			txt.addText(" ( " + cur + " / " + flag + " )").setFontColor(Color.BLACK);
			break;
		case 25:
			if (cur < flag) txt.setFontColor(Color.RED);
			txt.addText(" ( " + cur + " / " + flag + " )").setFontColor(Color.BLACK);
			break;
		}
	}
}
