/*
 * Tracks whether the app has a current activity and posts a foreground or background runnable on
 * the given Handler when that changes. The constructor finds the Application, sets the background
 * flag from ActivityTracker's current activity, and registers for lifecycle callbacks; with no
 * Application, it registers nothing. Resume and stop share currentActivity, which is null while no
 * activity counts as current. A stop reports background only after a 3000 ms delay, which a later
 * resume cancels.
 */
package com.facebook.mobileboost.apps.common;

import app.messaging.ActivityTracker;
import app.messaging.BackgroundRunnable;
import app.messaging.ForegroundRunnable;
import app.messaging.LifecycleCallbacks3;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppStatusListener implements Application.ActivityLifecycleCallbacks {
   public static AppStatusListener instance = null;
   public final Runnable backgroundRunnable;
   /**
    * Held weakly, so the tracked activity can still be garbage-collected; a collected one reads as
    * null and counts as no current activity.
    */
   public WeakReference currentActivity = new WeakReference(null);
   public final Runnable foregroundRunnable;
   public final Handler handler;
   public final AtomicBoolean inBackground = new AtomicBoolean(false);
   public final LifecycleCallbacks3[] listeners;

   public AppStatusListener(Context context, Handler handler, List list) {
      Context applicationContext = context.getApplicationContext();
      this.foregroundRunnable = new ForegroundRunnable(this);
      this.backgroundRunnable = new BackgroundRunnable(this);
      // toArray fills a new array, so later changes to the caller's list do not reach it.
      this.listeners = (LifecycleCallbacks3[])list.toArray(new LifecycleCallbacks3[list.size()]);
      this.handler = handler;
      Application application;
      if (applicationContext instanceof Application) {
         application = (Application)applicationContext;
      } else {
         Context outerContext = applicationContext.getApplicationContext();
         if (outerContext instanceof Application) {
            application = (Application)outerContext;
         } else {
            application = null;
         }
      }

      if (application != null) {
         Activity activity = ActivityTracker.getCurrentActivity();
         AtomicBoolean inBackground = this.inBackground;
         boolean noActivity;
         if (activity == null) {
            noActivity = true;
         } else {
            noActivity = false;
         }

         inBackground.set(noActivity);
         this.currentActivity = new WeakReference(activity);
         application.registerActivityLifecycleCallbacks(this);
      }

   }

   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
   }

   @Override
   public void onActivityPaused(Activity activity) {
   }

   @Override
   public void onActivityResumed(Activity activity) {
      Object previous = this.currentActivity.get();
      this.currentActivity = new WeakReference(activity);
      if (previous == null) {
         Handler handler = this.handler;
         handler.removeCallbacks(this.backgroundRunnable);
         // getAndSet clears the flag and returns its old value in one step, so the foreground
         // runnable is posted only when the flag was set, not on every resume.
         if (this.inBackground.getAndSet(false)) {
            handler.post(this.foregroundRunnable);
         }
      }

   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
   }

   @Override
   public void onActivityStarted(Activity activity) {
   }

   @Override
   public void onActivityStopped(Activity activity) {
      Object current = this.currentActivity.get();
      // Android resumes the next activity before stopping the previous one. So when switching from
      // A to B, B's resume sets current to B, A's stop then finds B, which is neither null nor A,
      // and no background post is made.
      if (current == null || current == activity) {
         // Background is reported only if no activity resumes within the delay.
         this.handler.postDelayed(this.backgroundRunnable, 3000L);
         this.currentActivity = new WeakReference(null);
      }

   }
}
