/*
 * Waits for an activity other than targetActivity to resume, then stops listening and passes that
 * activity to callback. If targetActivity is destroyed first, the listener removes itself without
 * calling callback. Every other lifecycle hook does nothing.
 */
package com.facebook.messaging.msys.thread.customization.chatfont.fragment;

import app.messaging.Preconditions2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;

public final class ChatFontAppliedToast$showOnNextResumedActivity$2 implements Application.ActivityLifecycleCallbacks {
	public final Activity targetActivity;
	public final Application application;
	public final Function1 callback;

	public ChatFontAppliedToast$showOnNextResumedActivity$2(Activity targetActivity, Application application, Function1 callback) {
		this.targetActivity = targetActivity;
		this.application = application;
		this.callback = callback;
	}

	@Override
	public void onActivityResumed(Activity activity) {
		Preconditions2.checkNotNull(activity);
		if (activity != targetActivity) {
			// Unregistering before invoking means callback runs only once, even if another
			// activity resumes during or after it.
			application.unregisterActivityLifecycleCallbacks(this);
			callback.invoke(activity);
		}
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		Preconditions2.checkNotNull(activity);
		// Destroying the target ends the wait, so later resumes of other activities no longer
		// reach callback.
		if (activity == targetActivity) {
			application.unregisterActivityLifecycleCallbacks(this);
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}
}
