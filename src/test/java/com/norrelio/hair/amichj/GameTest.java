/*
 * Robolectric tests that drive Game frame by frame with a fake GL and a controlled clock, tapping
 * at game coordinates and reading private state by reflection.
 */
package com.norrelio.hair.amichj;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.MotionEvent;

import com.norrelio.hair.amichj.maingame.*;
import com.norrelio.hair.amichj.scene.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.*;
import java.time.Duration;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private ArrayList<float[]> _moves = new ArrayList<>();
	/**
	 * Fake GL that records the x and y of every glTranslatef and otherwise does nothing, returning
	 * null.
	 */
	private GL10 _gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			(proxy, method, args) -> {
				if (method.getName().equals("glTranslatef")) _moves.add(new float[] { (Float) args[0], (Float) args[1] });
				return null;
			});
	private Game _game;

	private void start(int mode, int span) {
		// The surface callbacks are called by hand at 800x480, then one frame runs.
		_game = Robolectric.buildActivity(Game.class, new Intent().putExtra("mode", mode)).setup().get();
		_game.onSurfaceCreated(_gl, null);
		_game.onSurfaceChanged(_gl, 800, 480);
		frames(1, span);
	}

	private void frames(int count, int ms) {
		// Stops early once the race finishes, so long frame counts are harmless.
		for (int i = 0; i < count && !MainGame.isFinished(); i++) {
			ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
			_game.onDrawFrame(_gl);
		}
	}

	private void tap(float x, float y) {
		// Game y grows upward while MotionEvent y grows downward, hence 480 - y.
		_game.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 480 - y, 0));
	}

	/**
	 * Follows a dotted path of declared field names from the Game, such as _mainGame._witch._x.
	 */
	private Object field(String path) throws Exception {
		Object owner = _game;
		for (String name : path.split("\\.")) {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			owner = field.get(owner);
		}
		return owner;
	}

	@Test
	public void racesToTheResultAndAgain() {
		start(0, 20);
		// After 3020 ms the 3000 ms task list has closed, so taps reach the race.
		frames(150, 20);
		// Expects one double jump from three taps, because the third is refused at two jumps.
		for (int i = 0; i < 3; i++) tap(100, 200);
		assertEquals(1, TaskJudge.getCurNum(17));
		// At the base speed of 400, the 10000 goal takes about 1250 frames.
		frames(5000, 20);
		assertTrue(MainGame.isFinished());
		tap(720, 420);
		assertFalse(MainGame.isPaused());
		tap(400, 100);
		assertFalse(MainGame.isFinished());
		assertEquals(0, TaskJudge.getCurNum(25));
	}

	@Test
	public void tasksShowTheirGoalsThenProgress() throws Exception {
		start(0, 20);
		Object[] texts = (Object[]) field("_mainGame._panel._objList._texts");
		// Expected text for task row {0, 3}.
		assertEquals("Finish in 3rd place or better.", texts[0].toString());
		for (int i = 0; i < 3; i++) tap(100, 200);
		tap(720, 420);
		texts = (Object[]) field("_mainGame._panel._objList._texts");
		assertEquals("Double jump 2 times. ( 1 / 2 )", texts[2].toString());
	}

	@Test
	public void witchChase() throws Exception {
		Param.coin = 5100;
		start(5, 20);
		Param.coin = 5000;
		frames(1, 0);
		assertEquals(5080, field("_mainGame._panel._showCoin"));
		while (!HelpPanel.isShow()) frames(1, 100);
		tap(400, 240);
		int[] after = { 4999, 0, 5000 };
		// 4999 cannot pay, 5000 pays in full, and the third strike runs into the cooldown.
		for (int i = 0; i < 3; i++) {
			Param.coin = i == 0 ? 4999 : 5000;
			tap(650, 82);
			assertEquals(after[i], Param.coin);
		}
		Object x = field("_mainGame._witch._x");
		// Thirty 100 ms frames bring the 3000 ms stun to exactly 0, which still holds the witch in
		// place.
		frames(30, 100);
		assertEquals(x, field("_mainGame._witch._x"));
		assertEquals(Param.coin, field("_mainGame._panel._showCoin"));
		frames(1000, 100);
		assertTrue(MainGame.isFinished());
		// Expects a marathon bonus of three fifths of the distance.
		assertEquals(5000 + TaskJudge.getCurNum(25) * 3 / 5, Param.coin);
	}

	@Test
	public void touches() {
		Param.skillList[15] = 0;
		start(0, 20);
		tap(100, 200);
		tap(720, 420);
		tap(100, 200);
		tap(100, 200);
		// Expects taps made during the pause not to count as jumps.
		assertEquals(0, TaskJudge.getCurNum(17));
		tap(400, 100);
		assertFalse(MainGame.isPaused());
		tap(600, 45);
		frames(1, 20);
		// 40 is the base speed of 400 divided by 10.
		assertEquals(40, TaskJudge.getCurNum(19));
		Param.skillList[15] = 1;
		tap(600, 45);
		frames(1, 20);
		// 80 means rush doubled the speed once skillList[15] was 1.
		assertEquals(80, TaskJudge.getCurNum(19));
		for (int i = 0; i < 3; i++) tap(400, 30);
		// Energy of 100 pays for two 50-point turbos, so the third is refused.
		assertEquals(2, TaskJudge.getCurNum(10));
	}

	@Test
	public void backdropScrollsAndShiftsByDepth() throws Exception {
		start(0, 1000);
		TurboCamera.y = 90;
		_moves.clear();
		((BackGround) field("_mainGame._backGround")).draw(_gl);
		((ForeGround) field("_mainGame._foreGround")).draw(_gl);
		// Expected negative shifts, in draw order, from the backdrop layers.
		float[] want = { -3, -400 / 30f, -10, -400 / 9f, -22.5f, -100, -440 };
		int k = 0;
		for (float[] move : _moves) {
			// Only moves with a negative part are checked, and that part is what gets compared.
			if (move[0] < 0 || move[1] < 0) assertEquals(want[k++], Math.min(move[0], move[1]), 0.01);
		}
		assertEquals(7, k);
	}
}
