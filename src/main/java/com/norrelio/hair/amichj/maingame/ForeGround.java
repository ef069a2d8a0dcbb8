/*
 * Draws one foreground row for the current season that scrolls at 1.1 times the distance it is
 * given; reset reloads its image from Param.season.
 */
package com.norrelio.hair.amichj.maingame;

import com.norrelio.hair.amichj.Param;
import com.norrelio.hair.amichj.maingame.background.RowBg;
import com.norrelio.hair.amichj.resource.pic.BgRes;

import javax.microedition.khronos.opengles.GL10;

public class ForeGround {
	
	private RowBg _fg;
	private int _season;
	
	public ForeGround() {
		_fg = new RowBg(3);
	}

	public void reset() {
		_season = Param.season;
		_fg.reset(BgRes.getFG(_season));
	}

	public void draw(GL10 gl) {
		_fg.draw(gl);
	}

	public void updata(float moveDistance) {
		_fg.update(moveDistance * 1.1f);
	}

}
