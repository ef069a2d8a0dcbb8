/*
 * Draws a parallax backdrop: a fixed sky plus three RowBg layers that follow the camera at
 * different fractions. draw shifts each layer vertically by TurboCamera.y, and updata scrolls it
 * horizontally by TurboCamera.deltaX. Both divide by the same per-layer divisor (30, 9, 4), so a
 * smaller divisor makes a layer move more. reset swaps in the images for Param.season.
 */
package com.norrelio.hair.amichj.maingame;

import com.droidhen.game.opengl.Bitmap;
import com.norrelio.hair.amichj.Param;
import com.norrelio.hair.amichj.maingame.background.RowBg;
import com.norrelio.hair.amichj.resource.pic.BgRes;

import javax.microedition.khronos.opengles.GL10;

public class BackGround {

	private RowBg _bg1;
	private RowBg _bg2;
	private RowBg _bg3;
	private RowBg _cloud;

	private Bitmap _sky;

	private int _cameraYrate;

	private TurboCamera _camera;

	private int _season;
	
	public BackGround(TurboCamera camera) {
		_camera = camera;

		_sky = BgRes.getSky(0);

		_bg1 = new RowBg(0);
		_bg3 = new RowBg(0);
		
		_cloud = new RowBg(1);
	}

	public void reset() {
		
		_season = Param.season;
		
		_sky = BgRes.getSky(_season);
		
		_bg1.reset(BgRes.getBG1(_season));
		_bg3.reset(BgRes.getBG3(_season));
		
		_cloud.reset(BgRes.getCloud(_season));
	}

	public void draw(GL10 gl) {

		gl.glPushMatrix();

		_sky.draw(gl);

		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(0, -TurboCamera.y / 30, 0);
		_cloud.draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(0, -TurboCamera.y / 9, 0);
		_bg1.draw(gl);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glTranslatef(0, -TurboCamera.y / 4, 0);
		_bg3.draw(gl);
		gl.glPopMatrix();

		
	}

	public void updata() {
		// deltaX is an int, but each divisor is a float, so slow layers still get fractional
		// steps, e.g. 10 / 30 = 0.33.
		int moveDistance = TurboCamera.deltaX;

		_cloud.update(moveDistance / 30.0f);

		_bg1.update(moveDistance / 9.0f);
		_bg3.update(moveDistance / 4.0f);
	}

}
