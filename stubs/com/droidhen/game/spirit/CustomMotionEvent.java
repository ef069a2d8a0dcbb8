// Stand-in for the maker's engine.
package com.droidhen.game.spirit;

import android.view.MotionEvent;

import com.droidhen.game.layout.Screen;

public class CustomMotionEvent {

	private MotionEvent _event;

	public CustomMotionEvent(MotionEvent event) {
		_event = MotionEvent.obtain(event);
	}

	public int getActionMasked() {
		return _event.getActionMasked();
	}

	public int getActionIndex() {
		return _event.getActionIndex();
	}

	public float getX(int index) {
		return _event.getX(index);
	}

	public float getY(int index) {
		return Screen.CURRENT_SCREEN.getHeight() - _event.getY(index);
	}
}
