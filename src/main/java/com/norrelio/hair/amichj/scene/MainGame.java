/*
 * Race scene that ties together the camera, backgrounds, three NPCs, the player, the witch and the
 * HUD Panel. update advances the race each frame and decides place, distance, task counters and
 * the finish. draw renders the world under the camera transform between background and foreground,
 * with the HUD and help on top. touch routes input to help first, then to the Panel. The finished
 * and paused flags are static so other code can read them without a reference.
 */
package com.norrelio.hair.amichj.scene;

import com.droidhen.game.opengl.scale.Scale;
import com.droidhen.game.spirit.CustomMotionEvent;
import com.norrelio.hair.amichj.*;
import com.norrelio.hair.amichj.maingame.*;
import com.norrelio.hair.amichj.maingame.monster.Witch;
import com.norrelio.hair.amichj.maingame.panel.ThunderButton;
import com.norrelio.hair.amichj.maingame.player.Player;
import com.norrelio.hair.amichj.resource.pic.BgRes;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class MainGame {

	private static boolean _isFinished, _isPaused;

	private HelpPanel _helpPanel;
	private TurboCamera _camera = new TurboCamera();
	private BackGround _backGround;
	private ForeGround _foreGround = new ForeGround();
	private ArrayList<Player> _npcList = new ArrayList<>();
	private Player _master;
	private Witch _witch;
	private Panel _panel;
	private long _raceTime;
	private int _goal;

	public MainGame(GLTextures textures) {
		// Runs first so that later BgRes calls find the textures.
		BgRes.init(textures);
		_helpPanel = new HelpPanel(textures);
		_backGround = new BackGround(_camera);
		// NPCs share this list as their opponents, including themselves; the x check in shotShell
		// skips self.
		for (int i = 1; i <= 3; i++) _npcList.add(new Player(textures, i, _npcList));
		_master = new Player(textures, 0, _npcList);
		_witch = new Witch(textures);
		_panel = new Panel(textures, _master, _npcList, _camera, _witch, new ThunderButton(textures, 650, 82));
		reset();
	}

	public static boolean isFinished() {
		return _isFinished;
	}

	public static boolean isPaused() {
		return _isPaused;
	}

	public static void pause() {
		_isPaused = true;
	}

	public static void resume() {
		_isPaused = false;
	}

	public void reset() {
		_isFinished = _isPaused = false;
		_raceTime = 0;
		// Cleared before the runners reset, because the player's reset sets counter 15.
		TaskJudge.reset();
		_camera.reset();
		_backGround.reset();
		_foreGround.reset();
		_master.reset();
		for (Player npc : _npcList) npc.reset();
		_witch.reset();
		// The goal is 5000 in mode 5 and 10000 otherwise.
		_panel.reset(_goal = Param.gameMode == 5 ? 5000 : 10000);
	}

	public void update() {
		// The HUD keeps animating while the race is finished, paused or showing help.
		_panel.update();
		if (_isFinished || _isPaused || HelpPanel.isShow()) return;
		_raceTime += Game.getLastSpanTime();
		_master.update();
		int place = 1;
		for (Player npc : _npcList) {
			npc.update();
			// Place is 1 plus the number of NPCs strictly ahead, so ties go to the player.
			if (npc.getPositionX() > _master.getPositionX()) place++;
		}
		if (Param.gameMode == 5) _witch.update(_raceTime);
		// The camera updates first because the foreground uses its deltaX.
		_camera.update(_master);
		_backGround.updata();
		_foreGround.updata(TurboCamera.deltaX);
		int x = (int) _master.getPositionX();
		_panel.setPlace(place);
		_panel.setDistance(x / 10);
		TaskJudge.set(0, place);
		TaskJudge.set(1, (int) _raceTime / 100);
		TaskJudge.set(25, x / 10);
		// In mode 5, each 5000 passed adds to counter 24 and moves the progress line on to the
		// next segment.
		if (Param.gameMode == 5 && x >= _goal) {
			TaskJudge.add(24, 1);
			_panel.updatePgLine(_goal += 5000);
		}
		// Mode 5 ends when the witch reaches the player; other modes end at the goal, for example
		// at x 10000.
		if (Param.gameMode == 5 ? _witch.getPositionX() >= x : x >= _goal) {
			_isFinished = true;
			_panel.showResult();
		}
	}

	public void draw(GL10 gl) {
		_backGround.draw(gl);
		gl.glPushMatrix();
		// World positions are shifted by the camera and raised 30 units.
		gl.glTranslatef(-Scale.getX(TurboCamera.x), Scale.getY(30 - TurboCamera.y), 0);
		for (Player npc : _npcList) npc.draw(gl);
		if (Param.gameMode == 5) _witch.draw(gl);
		_master.draw(gl);
		gl.glPopMatrix();
		_foreGround.draw(gl);
		_panel.draw(gl);
		_helpPanel.draw(gl);
	}

	public void touch(CustomMotionEvent ev) {
		// A finished race restarts when help did not take the touch and the Panel reports it
		// handled.
		if (!_helpPanel.touch(ev) && _panel.touch(ev) && _isFinished) reset();
	}
}
