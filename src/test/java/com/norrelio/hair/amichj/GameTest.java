package com.norrelio.hair.amichj;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;

import com.droidhen.game.spirit.*;
import com.norrelio.hair.amichj.data.*;
import com.norrelio.hair.amichj.maingame.*;
import com.norrelio.hair.amichj.maingame.monster.Witch;
import com.norrelio.hair.amichj.maingame.panel.ThunderButton;
import com.norrelio.hair.amichj.maingame.player.Player;
import com.norrelio.hair.amichj.scene.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.*;
import java.time.Duration;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/** Game as the system runs it, on an 800x480 surface whose GL only notes glTranslatef. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private List<float[]> _moves = new java.util.ArrayList<float[]>();
	private GL10 _gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			(proxy, method, args) -> method.getName().equals("glTranslatef")
					&& _moves.add(new float[] { (Float) args[0], (Float) args[1] }) ? null : null);
	private Game _game;
	private Panel _panel;
	private Player _master;
	private List<Player> _npcList;
	private Witch _witch;
	private ThunderButton _thunder;

	private static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	@SuppressWarnings("unchecked")
	private void start(int mode, int span) throws Exception {
		_game = Robolectric.buildActivity(Game.class, new Intent().putExtra("mode", mode)).setup().get();
		_game.onSurfaceCreated(_gl, null);
		_game.onSurfaceChanged(_gl, 800, 480);
		frames(1, span);
		Object main = field(_game, "_mainGame");
		_panel = (Panel) field(main, "_panel");
		_master = (Player) field(main, "_master");
		_npcList = (List<Player>) field(main, "_npcList");
		_witch = (Witch) field(main, "_witch");
		_thunder = (ThunderButton) field(_panel, "_thunderBtn");
	}

	private void frames(int count, int ms) {
		for (int i = 0; i < count && !MainGame.isFinished(); i++) {
			ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
			_game.onDrawFrame(_gl);
		}
	}

	/** A tap at design x, y (y up), through Game or straight to the panel. */
	private void tap(boolean game, float x, float y) {
		MotionEvent ev = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 480 - y, 0);
		if (game) _game.dispatchTouchEvent(ev);
		else _panel.touch(new CustomMotionEvent(ev));
	}

	private void run(int updates) {
		for (int i = 0; i < updates; i++) {
			_master.update();
			for (Player npc : _npcList) npc.update();
		}
	}

	@Test
	public void racesToTheResultAndAgain() throws Exception {
		start(0, 20);
		frames(150, 20);
		for (int i = 0; i < 3; i++) tap(true, 100, 200);
		assertEquals(1, TaskJudge.getCurNum(17));
		frames(5000, 20);
		assertTrue(MainGame.isFinished());
		tap(true, 400, 100);
		assertFalse(MainGame.isFinished());
		assertEquals(0, TaskJudge.getCurNum(25));
	}

	@Test
	public void witchCatchesAnIdlePlayerAndTheRunPays() throws Exception {
		assertEquals(350, WitchData.getSpeed(0));
		assertEquals(509, WitchData.getSpeed(39999));
		assertEquals(510, WitchData.getSpeed(40000));
		assertEquals(729, WitchData.getSpeed(149999));
		assertEquals(730, WitchData.getSpeed(150000));
		Param.coin = 0;
		start(5, 20);
		frames(1000, 100);
		assertTrue(MainGame.isFinished());
		assertEquals(TaskJudge.getCurNum(25) * 3 / 5, Param.coin);
	}

	@Test
	public void shellFreezesOnlyAnOpponentAheadWithin600() throws Exception {
		start(0, 1000);
		run(30);// the fastest is 620 ahead
		_master.shotShell();
		_master.turbo();
		run(1);// 440 ahead
		_master.shotShell();
		assertEquals(1, TaskJudge.getCurNum(3));
		assertEquals(0, _npcList.get(2).getSpeedX());
		assertEquals(380, _npcList.get(0).getSpeedX());
	}

	@Test
	public void backdropScrollsAndShiftsByDepth() throws Exception {
		start(0, 1000);
		TurboCamera.y = 90;
		_moves.clear();
		((BackGround) field(field(_game, "_mainGame"), "_backGround")).draw(_gl);
		((ForeGround) field(field(_game, "_mainGame"), "_foreGround")).draw(_gl);
		// Each layer's shift by y 90, then its scroll by the camera's step of 400.
		float[] want = { -3, -400 / 30f, -10, -400 / 9f, -22.5f, -100, -440 };
		int k = 0;
		for (float[] move : _moves) {
			if (move[0] < 0 || move[1] < 0) assertEquals(want[k++], Math.min(move[0], move[1]), 0.01);
		}
		assertEquals(7, k);
	}

	/** The text, or with extra the first colour, that TaskIntro writes. */
	private static Object intro(int type, int flag, boolean extra) {
		List<Integer> colors = new java.util.ArrayList<Integer>();
		GLText text = new GLText() {
			@Override
			public void setFontColor(int color) {
				colors.add(color);
			}
		};
		if (extra) TaskIntro.getExtraIntro(type, flag, text);
		else TaskIntro.getIntro(type, flag, text);
		return extra ? colors.get(0) : text.toString();
	}

	@Test
	public void taskTexts() throws Exception {
		assertEquals("Finish in 1st place.", intro(0, 1, false));
		assertEquals("Finish in 2nd place or better.", intro(0, 2, false));
		assertEquals("Finish in 4th place or better.", intro(0, 4, false));
		assertEquals("Complete stage.", intro(0, 8, false));
		assertEquals("Finish stage in 45 sec.", intro(1, 455, false));
		assertEquals("", intro(13, -1, false));
		start(0, 20);
		for (int jumps = 1; jumps <= 2; jumps++) {
			_master.jump();
			_master.jump();
			run(100);
			assertEquals(jumps == 1 ? Color.RED : Color.BLACK, intro(17, 2, true));
			assertEquals(jumps == 1 ? Color.BLACK : Color.RED, intro(18, 1, true));
		}
	}

	@Test
	public void touches() throws Exception {
		start(0, 20);
		tap(false, 100, 200);// closes the goals
		tap(false, 720, 420);
		tap(false, 100, 200);
		tap(false, 100, 200);
		assertTrue(MainGame.isPaused());
		assertEquals(0, TaskJudge.getCurNum(17));
		tap(false, 400, 100);
		assertFalse(MainGame.isPaused());
		Param.skillList[15] = 0;
		tap(false, 600, 45);
		assertEquals(400, _master.getSpeedX());
		Param.skillList[15] = 1;
		tap(false, 600, 45);
		assertEquals(800, _master.getSpeedX());
		Param.coin = 10000;
		_thunder.setAvailable(true);
		tap(false, 650, 82);
		assertEquals(10000, Param.coin);
		for (int i = 0; i < 3; i++) tap(false, 400, 30);
		assertEquals(2, TaskJudge.getCurNum(10));
		frames(1000, 100);
		tap(false, 720, 420);
		assertFalse(MainGame.isPaused());
	}

	@Test
	public void witchChaseDisplayAndThunder() throws Exception {
		Param.coin = 100;
		start(5, 1000);// at 400; the witch at -650
		Param.coin = 0;
		_panel.update();
		assertEquals(80, field(_panel, "_showCoin"));
		_panel.update();
		assertEquals(64, field(_panel, "_showCoin"));
		Param.coin = 5000;
		_witch.update(0);// 700 behind
		_panel.update();
		assertFalse(_thunder.getAvailable());
		_master.update();// at 800, 1100 ahead
		_panel.update();
		assertFalse(_thunder.getAvailable());
		_witch.update(0);// 750 behind
		_panel.update();
		assertTrue(_thunder.getAvailable());
		assertTrue(HelpPanel.isShow());
		tap(true, 400, 240);
		_panel.update();
		assertFalse(HelpPanel.isShow());
		int[] after = { 4999, 0, 5000 };// too poor, good, in cooldown
		for (int i = 0; i < 3; i++) {
			Param.coin = i == 0 ? 4999 : 5000;
			tap(false, 650, 82);
			assertEquals(after[i], Param.coin);
		}
		float x = _witch.getPositionX();
		for (int i = 0; i < 3; i++) _witch.update(0);
		assertEquals(x, _witch.getPositionX(), 0);
		_witch.update(0);
		assertTrue(_witch.getPositionX() > x);
	}
}
