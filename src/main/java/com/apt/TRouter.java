/*
 * Navigation helper whose shorter go overloads pass null for any omitted map or view and forward
 * to the three-argument go.
 */
package com.apt;

import android.app.Activity;
import android.view.View;

import com.bradalia.peihuo2.App;

import java.util.HashMap;

public final class TRouter {
	public static void go(String path) {
		go(path, null, null);
	}

	public static void go(String path, HashMap paramsHashMap) {
		go(path, paramsHashMap, null);
	}

	public static void go(String path, HashMap paramsHashMap, View view) {
		// Replaces any earlier mCurActivityExtra. Calls through the one-argument go store null.
		App.getAppContext().mCurActivityExtra = paramsHashMap;

		App.getAppContext().getCurActivity();
		switch (path) {
			default: break;
		}
	}

	public static void bind(Activity activity) {
		switch (activity.getClass().getSimpleName()) {
			default: break;
		}
	}
}
