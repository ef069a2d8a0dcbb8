/*
 * Android activity that hosts a GLSurfaceView and acts as its renderer, copying the mode and
 * season from the launching intent into Param. The surface callbacks set up 2D orthographic
 * drawing and create the MainGame once. Each frame stores the elapsed milliseconds in a static
 * span, which every update reads through getLastSpanTime, then updates and draws the game. The
 * render and touch methods are synchronized because they run on the GL thread and the UI thread.
 */
package com.norrelio.hair.amichj;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.*;
import android.view.MotionEvent;

import com.droidhen.game.layout.Screen;
import com.droidhen.game.spirit.CustomMotionEvent;
import com.norrelio.hair.amichj.scene.MainGame;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class Game extends Activity implements GLSurfaceView.Renderer {

	/**
	 * Milliseconds between the last two frames; static so game objects read it without a
	 * reference.
	 */
	private static long _spanTime;
	private long _lastTime;
	private GLSurfaceView _view;
	private GLTextures _textures;
	private MainGame _mainGame;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Param.gameMode = getIntent().getIntExtra("mode", 0);
		Param.season = getIntent().getIntExtra("season", 0);
		_textures = new GLTextures(this);
		_view = new GLSurfaceView(this);
		_view.setRenderer(this);
		setContentView(_view);
	}

	protected void onPause() {
		super.onPause();
		_view.onPause();
	}

	protected void onResume() {
		super.onResume();
		_view.onResume();
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		// Source colors are added unscaled, so textures are treated as premultiplied by alpha.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		// A new surface means a new GL context, so every texture must be uploaded again.
		_textures.reset();
	}

	public synchronized void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// One unit per pixel, with the origin at the bottom left.
		gl.glOrthof(0, width, 0, height, -1, 1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		Screen.CURRENT_SCREEN = new Screen(width, height);
		// Created only once, so the race state survives surface changes.
		if (_mainGame == null) _mainGame = new MainGame(_textures);
		// Restarts the clock so the first frame's span leaves out setup time.
		_lastTime = SystemClock.uptimeMillis();
	}

	public synchronized void onDrawFrame(GL10 gl) {
		_spanTime = SystemClock.uptimeMillis() - _lastTime;
		// Same as setting _lastTime to now.
		_lastTime += _spanTime;
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		_mainGame.update();
		_mainGame.draw(gl);
	}

	public synchronized boolean onTouchEvent(MotionEvent event) {
		// Touches that arrive before the first surface change are dropped.
		if (_mainGame != null) _mainGame.touch(new CustomMotionEvent(event));
		return true;
	}

	public static long getLastSpanTime() {
		return _spanTime;
	}
}
