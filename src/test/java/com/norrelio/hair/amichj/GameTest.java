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
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/** Game driven as the system would: an 800x480 surface whose GL only notes glTranslatef, frames and taps. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private ArrayList<float[]> _moves = new ArrayList<float[]>();
	private GL10 _gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			(proxy, method, args) -> {
				if (method.getName().equals("glTranslatef")) _moves.add(new float[] { (Float) args[0], (Float) args[1] });
				return null;
			});
	private Game _game;
	private GLTextures _textures;
	private ArrayList<Player> _npcList = new ArrayList<Player>();
	private Player _master;
	private Witch _witch;
	private ThunderButton _thunder;

	private void start(int mode) {
		_game = Robolectric.buildActivity(Game.class, new Intent().putExtra("mode", mode)).setup().get();
		_game.onSurfaceCreated(_gl, null);
		_game.onSurfaceChanged(_gl, 800, 480);
		_textures = new GLTextures(_game);
	}

	private void frames(int count, int ms) {
		for (int i = 0; i < count && !MainGame.isFinished(); i++) {
			ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
			_game.onDrawFrame(_gl);
		}
	}

	/** A tap at design x, y, y up. */
	private void tap(float x, float y) {
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			_game.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 480 - y, 0));
		}
	}

	/** A Panel joined to its own runners and witch as MainGame joins them, after a frame of span ms. */
	private Panel panel(int mode, int span) {
		start(mode);
		frames(1, span);
		for (int i = 1; i <= 3; i++) _npcList.add(new Player(_textures, i, _npcList));
		_master = new Player(_textures, 0, _npcList);
		_witch = new Witch(_textures);
		_thunder = new ThunderButton(_textures, 650, 82);
		Panel panel = new Panel(_textures, _master, _npcList, new TurboCamera(), _witch, _thunder);
		TaskJudge.reset();
		_master.reset();
		for (Player npc : _npcList) npc.reset();
		_witch.reset();
		panel.reset(10000);
		return panel;
	}

	private void run(int updates) {
		for (int i = 0; i < updates; i++) {
			_master.update();
			for (Player npc : _npcList) npc.update();
		}
	}

	private static void press(Panel panel, float x, float y) {
		panel.touch(new CustomMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 480 - y, 0)));
	}

	@Test
	public void racesToTheResultAndAgain() {
		start(0);
		frames(151, 20);
		tap(100, 200);
		tap(100, 200);
		assertEquals(1, TaskJudge.getCurNum(17));
		frames(5000, 20);
		assertTrue(MainGame.isFinished());
		tap(400, 100);
		assertFalse(MainGame.isFinished());
		assertEquals(0, TaskJudge.getCurNum(25));
	}

	@Test
	public void witchData() {
		assertEquals(350, WitchData.getSpeed(0));
		assertEquals(509, WitchData.getSpeed(39999));
		assertEquals(510, WitchData.getSpeed(40000));
		assertEquals(729, WitchData.getSpeed(149999));
		assertEquals(730, WitchData.getSpeed(150000));
		assertEquals(600, WitchData.getMarathonBonus(1000));
	}

	@Test
	public void witchCatchesAnIdlePlayerAndTheRunPays() {
		Param.coin = 0;
		start(5);
		frames(1000, 100);
		assertTrue(MainGame.isFinished());
		assertTrue(TaskJudge.getCurNum(24) > 0);
		assertEquals(WitchData.getMarathonBonus(TaskJudge.getCurNum(25)), Param.coin);
	}

	@Test
	public void thunderTakesCoinsAndStunsForThreeSeconds() {
		panel(5, 20);
		_thunder.setAvailable(true);
		Param.coin = 4999;
		assertFalse(_witch.shock(_thunder));
		Param.coin = 10000;
		_thunder.setAvailable(false);
		assertFalse(_witch.shock(_thunder));
		_thunder.setAvailable(true);
		assertTrue(_witch.shock(_thunder));
		assertFalse(_witch.shock(_thunder));
		assertEquals(5000, Param.coin);
		float x = _witch.getPositionX();
		for (int i = 0; i < 150; i++) _witch.update(0);
		assertEquals(x, _witch.getPositionX(), 0);
		_witch.update(0);
		assertTrue(_witch.getPositionX() > x);
	}

	@Test
	public void runnerRules() {
		panel(0, 1000);
		_master.jump();
		_master.jump();
		_master.jump();
		assertEquals(1, TaskJudge.getCurNum(17));
		run(31);// the fastest is 620 ahead
		_master.shotShell();
		assertEquals(0, TaskJudge.getCurNum(3));
		_master.turbo();
		run(1);// 440 ahead
		_master.shotShell();
		assertEquals(1, TaskJudge.getCurNum(3));
		assertEquals(0, _npcList.get(2).getSpeedX());
		assertEquals(380, _npcList.get(0).getSpeedX());
		_master.turbo();
		assertFalse(_master.turboEnough());
	}

	@Test
	public void backdropScrollsAndShiftsByDepth() {
		panel(0, 1000);
		TurboCamera camera = new TurboCamera();
		BackGround backGround = new BackGround(camera);
		ForeGround foreGround = new ForeGround();
		backGround.reset();
		foreGround.reset();
		camera.reset();
		run(1);
		camera.update(_master);
		backGround.updata();
		foreGround.updata(TurboCamera.deltaX);
		TurboCamera.y = 90;
		_moves.clear();
		backGround.draw(_gl);
		foreGround.draw(_gl);
		ArrayList<Float> scrolls = new ArrayList<Float>(), shifts = new ArrayList<Float>();
		for (float[] move : _moves) {
			if (move[0] < 0) scrolls.add(Math.round(move[0] * 10) / 10f);
			if (move[0] == 0 && move[1] != 0) shifts.add(move[1]);
		}
		assertArrayEquals(new Object[] { -13.3f, -44.4f, -100f, -440f }, scrolls.toArray());
		assertArrayEquals(new Object[] { -3f, -10f, -22.5f }, shifts.toArray());
	}

	private static String intro(int type, int flag) {
		GLText text = new GLText();
		TaskIntro.getIntro(type, flag, text);
		return text.toString();
	}

	/** The first colour getExtraIntro sets. */
	private static int color(int type, int flag) {
		ArrayList<Integer> colors = new ArrayList<Integer>();
		TaskIntro.getExtraIntro(type, flag, new GLText() {
			@Override
			public void setFontColor(int color) {
				colors.add(color);
			}
		});
		return colors.get(0);
	}

	@Test
	public void taskTexts() {
		assertEquals("Finish in 1st place.", intro(0, 1));
		assertEquals("Finish in 2nd place or better.", intro(0, 2));
		assertEquals("Finish in 4th place or better.", intro(0, 4));
		assertEquals("Complete stage.", intro(0, 8));
		assertEquals("Finish stage in 45 sec.", intro(1, 455));
		assertEquals("", intro(13, -1));
		start(0);
		frames(151, 20);
		tap(100, 200);
		tap(100, 200);
		assertEquals(Color.RED, color(17, 2));
		assertEquals(Color.BLACK, color(18, 1));
		frames(50, 20);
		tap(100, 200);
		tap(100, 200);
		assertEquals(Color.BLACK, color(17, 2));
		assertEquals(Color.RED, color(18, 1));
	}

	@Test
	public void touches() {
		Panel panel = panel(0, 20);
		press(panel, 100, 200);// closes the goals
		press(panel, 720, 420);
		assertTrue(MainGame.isPaused());
		press(panel, 100, 200);
		press(panel, 100, 200);
		assertEquals(0, TaskJudge.getCurNum(17));
		press(panel, 400, 100);
		assertFalse(MainGame.isPaused());

		Param.skillList[15] = 0;
		press(panel, 600, 45);
		assertEquals(400, _master.getSpeedX());
		Param.skillList[15] = 1;
		press(panel, 600, 45);
		assertEquals(800, _master.getSpeedX());

		Param.coin = 10000;
		_thunder.setAvailable(true);
		Param.gameMode = 0;
		press(panel, 650, 82);
		assertEquals(10000, Param.coin);
		Param.gameMode = 5;
		press(panel, 650, 82);
		assertEquals(5000, Param.coin);

		for (int i = 0; i < 3; i++) press(panel, 400, 30);
		assertEquals(2, TaskJudge.getCurNum(10));

		Param.gameMode = 0;
		frames(1000, 100);
		press(panel, 720, 420);
		assertFalse(MainGame.isPaused());
	}

	@Test
	public void display() throws Exception {
		Param.coin = 100;
		Panel panel = panel(5, 1000);
		Param.coin = 0;
		Field shown = Panel.class.getDeclaredField("_showCoin");
		shown.setAccessible(true);
		panel.update();
		assertEquals(80, shown.getInt(panel));
		panel.update();
		assertEquals(64, shown.getInt(panel));

		Param.coin = 5000;
		_master.update();
		_witch.update(0);
		_witch.update(0);
		panel.update();// 400 and 700 ahead
		assertFalse(_thunder.getAvailable());
		_master.update();
		panel.update();// 800 and 1100 ahead
		assertFalse(_thunder.getAvailable());
		_witch.update(0);
		panel.update();// 800 and 750 ahead
		assertTrue(_thunder.getAvailable());
		assertTrue(HelpPanel.isShow());
		tap(400, 240);
		panel.update();
		assertFalse(HelpPanel.isShow());
	}
}
