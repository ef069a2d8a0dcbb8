/*
 * Builds the in-race heads-up display around one player and the witch, routes touches to game
 * actions, and steps and draws the sub-panels each frame. The constructor creates the sub-panels
 * and hands three of them to the player. reset(totalDistance) re-arms them for a new race. The
 * thunder button, coin count and bouncing arrow appear only when Param.gameMode is 5.
 */
package com.norrelio.hair.amichj.maingame;

import android.view.MotionEvent;

import com.droidhen.game.layout.Screen;
import com.droidhen.game.opengl.Bitmap;
import com.droidhen.game.opengl.BitmapTiles;
import com.droidhen.game.opengl.scale.Scale;
import com.droidhen.game.opengl.scale.ScaleType;
import com.droidhen.game.spirit.CustomMotionEvent;
import com.droidhen.game.spirit.GLButton;
import com.norrelio.hair.amichj.GLTextures;
import com.norrelio.hair.amichj.Game;
import com.norrelio.hair.amichj.Param;
import com.norrelio.hair.amichj.maingame.monster.Witch;
import com.norrelio.hair.amichj.maingame.panel.ClipPanel;
import com.norrelio.hair.amichj.maingame.panel.ComboPanel;
import com.norrelio.hair.amichj.maingame.panel.EffectTimePanel;
import com.norrelio.hair.amichj.maingame.panel.EnergyPanel;
import com.norrelio.hair.amichj.maingame.panel.ObjList;
import com.norrelio.hair.amichj.maingame.panel.ObjPanel;
import com.norrelio.hair.amichj.maingame.panel.PausePanel;
import com.norrelio.hair.amichj.maingame.panel.ProgressLine;
import com.norrelio.hair.amichj.maingame.panel.ResultPanel;
import com.norrelio.hair.amichj.maingame.panel.RushButton;
import com.norrelio.hair.amichj.maingame.panel.ScoreAddPanel;
import com.norrelio.hair.amichj.maingame.panel.ThunderButton;
import com.norrelio.hair.amichj.maingame.panel.TimeScorePlacePanel;
import com.norrelio.hair.amichj.maingame.player.Player;
import com.norrelio.hair.amichj.scene.HelpPanel;
import com.norrelio.hair.amichj.scene.MainGame;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class Panel {

	/**
	 * Set once the thunder help has been shown, so HelpPanel.showHelp(10) runs at most once
	 * between resets.
	 */
	private boolean _isShow = false;

	/**
	 * Bounce state of the arrow above the thunder button: its vertical offset and velocity,
	 * advanced only in draw.
	 */
	private float _deltaY;
	private float _v;

	private Witch _witch;

	private Player _player;

	private ObjList _objList;

	private ProgressLine _progressLine;
	private ScoreAddPanel _scoreAddPanel;

	private ClipPanel _clipPanel;
	private EffectTimePanel _effectTimePanel;

	private GLButton _pauseBtn;

	private EnergyPanel _enPanel;
	private TimeScorePlacePanel _tspPanel;
	private ComboPanel _comboPanel;

	private RushButton _rushBtn;
	private ThunderButton _thunderBtn;

	private BitmapTiles _coin;
	private Bitmap _coin_single;

	private Bitmap _arrow;

	private PausePanel _pausePanel;
	private ObjPanel _objPanel;

	private ResultPanel _resultPanel;

	private int _showCoin;

	/**
	 * npcList goes only to the progress line, and the thunder button is created elsewhere and
	 * shared in.
	 */
	public Panel(GLTextures textures, Player master, ArrayList<Player> npcList, TurboCamera camera,
			Witch witch, ThunderButton thunderBtn) {

		_witch = witch;

		_player = master;

		_objList = new ObjList(textures);

		_progressLine = new ProgressLine(textures, master, npcList, _witch);
		_scoreAddPanel = new ScoreAddPanel(textures, camera, this);

		_clipPanel = new ClipPanel(textures,master);

		_effectTimePanel = new EffectTimePanel(textures);

		_pauseBtn = new GLButton(textures, 90, ScaleType.KeepRatio, 720, 420);

		_enPanel = new EnergyPanel(textures, master, 400, 30);
		_tspPanel = new TimeScorePlacePanel(textures);
		_comboPanel = new ComboPanel(textures);

		_rushBtn = new RushButton(textures, 600, 45);
		_thunderBtn = thunderBtn;

		_coin = new BitmapTiles(textures, 305, 10);
		_coin_single = new Bitmap(textures, 528, ScaleType.KeepRatio);

		_arrow = new Bitmap(textures, 534, ScaleType.KeepRatio);
		
		_pausePanel = new PausePanel(textures, _objList);

		_objPanel = new ObjPanel(textures, _objList);

		_resultPanel = new ResultPanel(textures, _objList, _tspPanel);

		// Lets the player push effect timers, score pop-ups and combos into these panels directly.
		master.setPanel(_effectTimePanel, _scoreAddPanel, _comboPanel);

	}

	public void reset(int totalDistance) {

		_objList.reset();

		_progressLine.reset(totalDistance);

		_resultPanel.reset();

		_effectTimePanel.reset();
		_enPanel.reset();

		_tspPanel.reset();

		_scoreAddPanel.reset();

		_objPanel.reset();
		_pausePanel.reset();

		_comboPanel.reset();

		_rushBtn.reset();
		_thunderBtn.reset();

		// Starts the coin display at the real count so it does not count down at race start.
		_showCoin = Param.coin;

		_isShow = false;
		
		// The arrow restarts at rest, 31.25 units up, and falls from there.
		_deltaY = 125 / 4f;
		_v = 0;
	}

	public void addScore(int score) {
		_tspPanel.addScore(score);
	}

	public void setDistance(int dis) {
		_tspPanel.setDis(dis);
	}

	public void setPlace(int place) {
		_tspPanel.setPlace(place);
	}

	public void updatePgLine(int newPoint) {
		_progressLine.resetPro(newPoint);
	}

	public void showResult() {
		_resultPanel.showResult();
	}

	/**
	 * Once the race is finished, touches go only to the result panel. Otherwise the pause and
	 * object panels can consume them by returning true. After that only down events act, matched
	 * against the buttons in order, and the method returns false whether or not anything happened.
	 */
	public boolean touch(CustomMotionEvent ev) {

		float x, y;

		if (MainGame.isFinished()) {
			return _resultPanel.touch(ev);
		}

		if (_pausePanel.touch(ev)) {
			return true;
		}

		if (_objPanel.touch(ev)) {
			return true;
		}

		switch (ev.getActionMasked()) {

		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:

			x = ev.getX(ev.getActionIndex());
			y = ev.getY(ev.getActionIndex());

			if (_pauseBtn.contains(x, y)) {

				_objList.refreshIntro();
				MainGame.pause();
				return false;
			}

			// The rush button only responds when Param.skillList[15] is positive, the same test
			// draw uses to show it.
			if (_rushBtn.contains(x, y) && Param.skillList[15] > 0) {
				_player.rush();

				return false;
			}

			if (_thunderBtn.contains(x, y)) {

				if (Param.gameMode == 5) {
					// press runs only when the witch's shock call returns true, so a refused shock
					// leaves the button as it was.
					if (_witch.shock(_thunderBtn)) {
						_thunderBtn.press();
					}
				}

				return false;

			}

			// Tapping the energy panel starts turbo only when the player has enough, and the panel
			// is told as well.
			if (_enPanel.contains(x, y)) {

				if (_player.turboEnough()) {

					_player.turbo();
					_enPanel.turbo();
				}

				return false;
			}

			if (x < Screen.CURRENT_SCREEN.getWidth() / 2) {// left
				_player.jump();
			} else {
				_player.shotShell();
			}

			return false;
		}

		return false;
	}

	public void draw(GL10 gl) {

		_scoreAddPanel.draw(gl);

		_progressLine.draw(gl);
		_pauseBtn.draw(gl);

		_clipPanel.draw(gl);

		_effectTimePanel.draw(gl);

		_enPanel.draw(gl);

		_tspPanel.draw(gl);

		if (Param.skillList[15] > 0) {
			_rushBtn.draw(gl);
		}

		if (Param.gameMode == 5) {

			_thunderBtn.draw(gl);

			gl.glPushMatrix();

			gl.glTranslatef(Scale.getX(650), Scale.getY(82), 0);

			// The arrow shows only while thunder is ready and off cooldown and the player is less
			// than 200 ahead of the witch.
			if (_witch.thunderEnough() && _witch.getThunderCD() == 0) {
				
				
				if(_player.getPositionX() - _witch.getPositionX() < 200){
					// Velocity drops by 10 per second of frame time and is added to the offset,
					// e.g. a 16 ms frame lowers v by 0.16. Going below 0 clamps the offset and
					// relaunches it upward at 3.3.
					_v -= 10 * Game.getLastSpanTime() / 1000f;
					_deltaY += _v;
					if(_deltaY < 0){
						_deltaY = 0;
						_v = 3.3f;
					}
					
					gl.glPushMatrix();
					gl.glTranslatef(Scale.getMin(36), Scale.getMin(23 + _deltaY), 0);
					_arrow.draw(gl);
					gl.glPopMatrix();
				}

			}

			// The digit tiles are drawn centred here at 0.65 scale. The single coin icon is then
			// drawn at a net 0.975 scale, its right edge at the number's left edge and vertically
			// centred.
			gl.glTranslatef(Scale.getMin(60), Scale.getMin(15), 0);

			gl.glScalef(0.65f, 0.65f, 0);

			gl.glTranslatef(-_coin.getWidth() / 2f, -_coin.getHeight() / 2f, 0);
			_coin.draw(gl);

			gl.glTranslatef(0, _coin.getHeight() / 2f, 0);

			gl.glScalef(1.5f, 1.5f, 0);
			gl.glTranslatef(-_coin_single.getWidth(),
					-_coin_single.getHeight() / 2f, 0);
			_coin_single.draw(gl);

			gl.glPopMatrix();

		}

		_comboPanel.draw(gl);

		_objPanel.draw(gl);

		_resultPanel.draw(gl);
		_pausePanel.draw(gl);
	}

	public void update() {

		_scoreAddPanel.update();
		_progressLine.update();

		_effectTimePanel.update();

		_resultPanel.update();

		_enPanel.update();

		// Shows the player's x speed divided by 10.
		_tspPanel.setSpeed(_player.getSpeedX() / 10);
		_tspPanel.update();
		
		_objPanel.update();
		_rushBtn.setPersent(_player.getRushCDPer());
		
		_rushBtn.setEnough(_player.rushEnough());
		_rushBtn.update();

		_thunderBtn.setPersent(_witch.getThunderCDPer());
		_thunderBtn.setEnough(_witch.thunderEnough());
		_thunderBtn.update();

		// The number is set before the catch-up below, so the display lags the count by one
		// update.
		_coin.setNumber(_showCoin);

		_comboPanel.update();

		// The shown coins fall toward the real count by a fifth of the gap, rounded up, per update:
		// a gap of 100 drops 20, then 16.
		if (_showCoin > Param.coin) {
			_showCoin -= (_showCoin - Param.coin + 4) / 5;
			if (_showCoin < Param.coin) {
				_showCoin = Param.coin;
			}
		}

		if (Param.gameMode == 5) {
			// Thunder is usable only while the player is less than 800 ahead of the witch and
			// beyond x 500.
			if (_player.getPositionX() - _witch.getPositionX() < 800
					&& _player.getPositionX() > 500) {
				_thunderBtn.setAvailable(true);
			} else {
				_thunderBtn.setAvailable(false);
			}

			// The first time thunder is ready, off cooldown and usable, help 10 is shown, and
			// _isShow blocks it until the next reset.
			if (_isShow == false) {
				
			
				if (_witch.thunderEnough() && _witch.getThunderCD() == 0) {
					if (_thunderBtn.getAvailable()) {
						HelpPanel.showHelp(10);
						_isShow = true;
					}
				}
			}
		}
	}

}
