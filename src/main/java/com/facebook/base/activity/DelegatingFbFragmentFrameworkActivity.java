/*
 * Routes nearly every Android activity callback and framework query on this activity to an
 * ActivityDelegate held in the public delegate field, and offers static invokeSuper helpers
 * through which that delegate can run the superclass behaviour instead. Each override reads
 * delegate once, stops with an uninitialized-property error when it is null, and otherwise passes
 * its arguments to the delegate method of the same purpose, returning the delegate's result
 * unchanged. The helpers go through private super$ methods that call super directly, so they skip
 * this class's overrides and never loop back into the delegate. The delegate must therefore be
 * assigned before the first callback or framework query reaches the activity. A delegate that
 * wants default behaviour must use the helpers, not the activity's own public methods.
 */
package com.facebook.base.activity;

import app.messaging.ActivityDelegate;
import app.messaging.ActivityHooks;
import app.messaging.DelegateCallback;
import app.messaging.ExceptionFactory;
import common.FragmentHost;
import app.messaging.ListenerRegistrar;
import app.messaging.Pair2;
import app.messaging.Preconditions2;
import app.messaging.TraceLogger2;

import android.app.Activity;
import android.app.Dialog;
import android.app.assist.AssistContent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Activity that forwards its callbacks to an {@link ActivityDelegate}. The static invokeSuper*
 * methods let the delegate reach the superclass implementations.
 */
public abstract class DelegatingFbFragmentFrameworkActivity extends FbFragmentActivity {
   /**
    * Target of every forwarding override. It has no initializer, so it stays null until code
    * outside this class assigns it, and any forwarded call made before then ends in
    * throwDelegateNotInitialized. Because it is public and non-final it can be replaced at any
    * time; each override copies it into a local once, so a single call checks and uses the same
    * instance.
    */
   public ActivityDelegate delegate;

   /**
    * Hands the view to the delegate and does nothing else. To put the view into the window, the
    * delegate must call invokeSuperSetContentView; calling setContentView on the activity again
    * would come straight back into this method and recurse without end.
    */
   @Override
   public void setContentView(View view) {
      ActivityDelegate activityDelegate = this.delegate;
      // Every override repeats this guard. The helper raises the uninitialized-property error, and
      // the throw after it ends the branch inside this method, so the delegate call below is never
      // reached with a null reference, whatever the helper does.
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.setContentView(view);
   }

   /**
    * The intent goes through Preconditions2 before delegate is read, so the argument check comes
    * first even when delegate is unset. The 0 is the position of the checked parameter, matching
    * the 1 used for the second parameter in onKeyDown. options is not checked and is passed on as
    * given, null included.
    */
   @Override
   public void startActivity(Intent intent, Bundle options) {
      Preconditions2.checkParameterNotNull(intent, 0);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.startActivity(intent, options);
   }

   /**
    * Only the delegate runs here. The superclass version is reached through
    * invokeSuperOnDelegateInvalidate, if the delegate calls it.
    */
   @Override
   public void onDelegateInvalidate() {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onDelegateInvalidate();
   }

   /**
    * Forwards to the delegate method named onAttachFragment, without the 2;
    * invokeSuperOnAttachFragment reaches the superclass onAttachFragment2.
    */
   @Override
   public void onAttachFragment2(Fragment fragment) {
      Preconditions2.checkParameterNotNull(fragment, 0);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onAttachFragment(fragment);
   }

   /**
    * The delegate alone decides the lookup, and null is returned as given. The superclass version
    * of this exact method is reached through invokeSuperFindChildView.
    */
   @Override
   public View findDelegateViewById(int id) {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.findDelegateViewById(id);
   }

   /**
    * Returns whatever the delegate gives for type, null included. The superclass lookup is exposed
    * as invokeSuperGetSystemServiceByClass, which calls findDelegateByClass and not
    * getSystemService.
    */
   @Override
   public Object findDelegateByClass(Class type) {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.findDelegateByClass(type);
   }

   /**
    * Forwarded as onActivityDestroy. invokeSuperOnActivityDestroy reaches the superclass
    * onActivityDestroy2, while invokeSuperOnDestroy reaches onDestroy, which this class does not
    * override.
    */
   @Override
   public void onActivityDestroy2() {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onActivityDestroy();
   }

   /**
    * Pure forwarding; the superclass version is available through
    * invokeSuperOnBackPressedBackgrounding.
    */
   @Override
   public void onBackPressedBackgrounding() {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onBackPressedBackgrounding();
   }

   /**
    * The only override that also calls its superclass itself. The superclass runs after the
    * delegate returns, so delegate preparation always comes first; no invokeSuper helper exists
    * for this step. If the delegate throws, the superclass step is skipped.
    */
   @Override
   public void onDelegatePrepare() {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onDelegatePrepare();
      super.onDelegatePrepare();
   }

   /**
    * Replacing the stored intent is left to the delegate. Because setIntent on the activity also
    * forwards here, the delegate has to use invokeSuperOnActivityNewIntent or invokeSuperSetIntent
    * to reach the superclass behaviour.
    */
   @Override
   public void onActivityNewIntent(Intent intent) {
      Preconditions2.checkParameterNotNull(intent, 0);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onActivityNewIntent(intent);
   }

   /**
    * savedInstanceState is null on a fresh launch and is passed on unchecked, as in the other
    * create-phase hooks below. Each of these hooks has an invokeSuper helper that takes the bundle
    * before the activity.
    */
   @Override
   public void onActivityCreate(Bundle savedInstanceState) {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onActivityCreate(savedInstanceState);
   }

   /**
    * Same forwarding as onActivityCreate; the superclass step is reached through
    * invokeSuperOnBeforeActivityCreate.
    */
   @Override
   public void onBeforeActivityCreate(Bundle savedInstanceState) {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onBeforeActivityCreate(savedInstanceState);
   }

   /**
    * Same forwarding; invokeSuperOnBeforeActivityListeners reaches the superclass step.
    */
   @Override
   public void onBeforeActivityListeners(Bundle savedInstanceState) {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onBeforeActivityListeners(savedInstanceState);
   }

   /**
    * Forwarded like the other create-phase hooks. onCreate itself is not overridden in this class,
    * and invokeSuperOnCreate calls the superclass onCreate directly.
    */
   @Override
   public void onBeforeSuperOnCreate(Bundle savedInstanceState) {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onBeforeSuperOnCreate(savedInstanceState);
   }

   /**
    * The delegate's answer replaces the superclass answer outright. A delegate that wants to
    * combine the two can read the superclass value through invokeSuperIsDelegateFeatureEnabled.
    */
   @Override
   public boolean isDelegateFeatureEnabled() {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.isDelegateFeatureEnabled();
   }

   /**
    * callback goes to the delegate without any argument check, so null reaches the delegate as is.
    * The boolean comes only from the delegate.
    */
   @Override
   public boolean dispatchDelegateCallback(Pair2 callback) {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.dispatchDelegateCallback(callback);
   }

   /**
    * value is checked at position 0, but the returned object is not, so callers get whatever the
    * delegate returns. There is no invokeSuper helper for this method.
    */
   @Override
   public Object transformDelegateValue(Object value) {
      Preconditions2.checkParameterNotNull(value, 0);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.transformDelegateValue(value);
   }

   /**
    * The host comes from the delegate. The superclass host is reached through
    * invokeSuperGetDelegateHost, which calls getFragmentHost.
    */
   @Override
   public FragmentHost getFragmentHost() {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.getFragmentHost();
   }

   /**
    * Uses the first-parameter form of the check rather than the indexed one. The boolean comes
    * only from the delegate; invokeSuperHandleDelegateException gives the superclass answer.
    */
   @Override
   public boolean handleDelegateException(Throwable throwable) {
      Preconditions2.checkFirstParameterNotNull(throwable);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.handleDelegateException(throwable);
   }

   /**
    * Registration is handled by the delegate. invokeSuperRegisterListener reaches the superclass
    * registration. addCallback and removeCallback are not overridden here, so they are reachable
    * through their helpers or on the activity without the delegate.
    */
   @Override
   public void registerListener(DelegateCallback listener) {
      Preconditions2.checkFirstParameterNotNull(listener);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.registerListener(listener);
   }

   /**
    * Both arguments are checked, event at position 0 and data at position 1, before delegate is
    * read. No invokeSuper helper exists for this method.
    */
   @Override
   public void onDelegateEvent(Object event, Object data) {
      Preconditions2.checkParameterNotNull(event, 0);
      Preconditions2.checkParameterNotNull(data, 1);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onDelegateEvent(event, data);
   }

   /**
    * Every key event reaches the delegate first. Android's Activity.dispatchKeyEvent calls back
    * into onKeyDown and onKeyUp on the activity, and those also forward here, so a delegate that
    * passes the event to invokeSuperDispatchKeyEvent sees it again in those callbacks.
    */
   @Override
   public boolean dispatchKeyEvent(KeyEvent event) {
      Preconditions2.checkParameterNotNull(event, 0);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.dispatchKeyEvent(event);
   }

   /**
    * Touch dispatch belongs to the delegate. Android's Activity.dispatchTouchEvent calls
    * onUserInteraction on a down event, and that also forwards to the delegate.
    * dispatchGenericMotionEvent is not overridden, and only its helper exists.
    */
   @Override
   public boolean dispatchTouchEvent(MotionEvent event) {
      Preconditions2.checkParameterNotNull(event, 0);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.dispatchTouchEvent(event);
   }

   /**
    * prefix (first) and writer (third) are checked; fd and args pass on unchecked. invokeSuperDump
    * takes activity, fd, writer, prefix and args, and reorders them for super.dump.
    */
   @Override
   public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
      Preconditions2.checkFirstParameterNotNull(prefix);
      Preconditions2.checkThirdParameterNotNull(writer);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.dump(prefix, fd, writer, args);
   }

   /**
    * ActivityHooks.onFinish runs before delegate is read, so it runs even when delegate is unset
    * and the call then fails. This override never calls super.finish itself; the activity reaches
    * that through invokeSuperFinish.
    */
   @Override
   public void finish() {
      ActivityHooks.onFinish(this);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.finish();
   }

   /**
    * child is checked with the first-parameter form. Its helper takes child before the activity.
    */
   @Override
   public void finishFromChild(Activity child) {
      Preconditions2.checkFirstParameterNotNull(child);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.finishFromChild(child);
   }

   /**
    * Every caller of getIntent, the framework included, gets the delegate's intent. To read the
    * intent the superclass stores, the delegate must use invokeSuperGetIntent, because calling
    * getIntent on the activity would land back here.
    */
   @Override
   public Intent getIntent() {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.getIntent();
   }

   /**
    * The delegate supplies the inflater. invokeSuperGetLayoutInflater reaches the superclass one,
    * and inflating from inside the delegate through the activity's own getter loops back here.
    */
   @Override
   public LayoutInflater getLayoutInflater() {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.getLayoutInflater();
   }

   /**
    * Same arrangement as getLayoutInflater, with invokeSuperGetMenuInflater for the superclass
    * inflater.
    */
   @Override
   public MenuInflater getMenuInflater() {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.getMenuInflater();
   }

   /**
    * Android Context helpers such as getString call getResources, so they also go through the
    * delegate and fail while delegate is null. The superclass Resources object is reached through
    * invokeSuperGetResources.
    */
   @Override
   public Resources getResources() {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.getResources();
   }

   /**
    * name is checked at position 0. Android's LayoutInflater.from calls getSystemService on the
    * context, so inflater lookups on the activity also pass through the delegate; the superclass
    * lookup is invokeSuperGetSystemService.
    */
   @Override
   public Object getSystemService(String name) {
      Preconditions2.checkParameterNotNull(name, 0);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.getSystemService(name);
   }

   /**
    * Window access from anywhere goes to the delegate; invokeSuperGetWindow reaches the window
    * owned by the superclass.
    */
   @Override
   public Window getWindow() {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.getWindow();
   }

   /**
    * The focus state is whatever the delegate reports; invokeSuperHasWindowFocus gives the
    * superclass value.
    */
   @Override
   public boolean hasWindowFocus() {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.hasWindowFocus();
   }

   /**
    * data is not checked because Android passes null when a result carries no intent. The helper
    * takes data, activity, requestCode and resultCode, and passes them to super as requestCode,
    * resultCode, data.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onActivityResult(requestCode, resultCode, data);
   }

   /**
    * theme is checked at position 0; resid and first pass through unchanged. The helper takes
    * theme and activity before resid and first.
    */
   @Override
   public void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
      Preconditions2.checkParameterNotNull(theme, 0);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onApplyThemeResource(theme, resid, first);
   }

   /**
    * Pure forwarding; invokeSuperOnAttachedToWindow reaches the superclass.
    */
   @Override
   public void onAttachedToWindow() {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onAttachedToWindow();
   }

   /**
    * ActivityHooks.onBackPressed runs before the delegate check, as in finish and onUserLeaveHint.
    * The default back handling runs only if the delegate calls invokeSuperOnBackPressed.
    */
   @Override
   public void onBackPressed() {
      ActivityHooks.onBackPressed(this);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onBackPressed();
   }

   /**
    * newConfig is checked at position 0. The superclass reaction to the change runs only through
    * invokeSuperOnConfigurationChanged.
    */
   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      Preconditions2.checkParameterNotNull(newConfig, 0);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onConfigurationChanged(newConfig);
   }

   /**
    * Android's window calls onContentChanged on its callback after content is set, so this fires
    * when the delegate installs content through invokeSuperSetContentView.
    */
   @Override
   public void onContentChanged() {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onContentChanged();
   }

   /**
    * item is checked with the first-parameter form. The returned boolean, true when the item was
    * handled, comes only from the delegate.
    */
   @Override
   public boolean onContextItemSelected(MenuItem item) {
      Preconditions2.checkFirstParameterNotNull(item);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.onContextItemSelected(item);
   }

   /**
    * menu and view are checked, first and second; menuInfo may be null and passes on unchecked.
    * The helper takes menuInfo, menu, view and then the activity.
    */
   @Override
   public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
      Preconditions2.checkFirstParameterNotNull(menu);
      Preconditions2.checkSecondParameterNotNull(view);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onCreateContextMenu(menu, view, menuInfo);
   }

   /**
    * Returns the delegate's dialog, null included; invokeSuperOnCreateDialog reaches the
    * superclass factory.
    */
   @Override
   public Dialog onCreateDialog(int id) {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.onCreateDialog(id);
   }

   /**
    * The delegate's boolean decides whether Android shows the options menu.
    * invokeSuperOnCreateOptionsMenu takes the menu before the activity.
    */
   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      Preconditions2.checkFirstParameterNotNull(menu);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.onCreateOptionsMenu(menu);
   }

   /**
    * Android uses its default panel when this returns null, so a delegate with nothing special can
    * return null or the value from invokeSuperOnCreatePanelView.
    */
   @Override
   public View onCreatePanelView(int featureId) {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.onCreatePanelView(featureId);
   }

   /**
    * event is checked at index 1 because it is the second parameter; keyCode is an int and needs
    * no check. The helper takes event, activity and keyCode.
    */
   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      Preconditions2.checkParameterNotNull(event, 1);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.onKeyDown(keyCode, event);
   }

   /**
    * The same position is checked here with the named second-parameter form. No invokeSuper helper
    * exists for long presses, unlike onKeyDown and onKeyUp.
    */
   @Override
   public boolean onKeyLongPress(int keyCode, KeyEvent event) {
      Preconditions2.checkSecondParameterNotNull(event);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.onKeyLongPress(keyCode, event);
   }

   /**
    * Mirrors onKeyDown, with invokeSuperOnKeyUp as the route to the superclass.
    */
   @Override
   public boolean onKeyUp(int keyCode, KeyEvent event) {
      Preconditions2.checkParameterNotNull(event, 1);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.onKeyUp(keyCode, event);
   }

   /**
    * Pure forwarding; invokeSuperOnLowMemory reaches the superclass.
    */
   @Override
   public void onLowMemory() {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onLowMemory();
   }

   /**
    * The flag is passed through; the helper takes the activity before the flag.
    */
   @Override
   public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onMultiWindowModeChanged(isInMultiWindowMode);
   }

   /**
    * item is checked first. The delegate's boolean tells Android whether the selection was
    * consumed.
    */
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Preconditions2.checkFirstParameterNotNull(item);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.onOptionsItemSelected(item);
   }

   /**
    * The trace token is taken before delegate is read, and logEnd is paired with that same token.
    * There is no finally block, so the end marker is written only after delegate.onPause returns
    * normally. Android requires the superclass onPause to run, so the delegate has to call
    * invokeSuperOnPause.
    */
   @Override
   public void onPause() {
      int traceToken = TraceLogger2.logStart(-40861928);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onPause();
      TraceLogger2.logEnd(-779747833, traceToken);
   }

   /**
    * newConfig is checked with the second-parameter form. The helper takes newConfig, activity and
    * the flag, in that order.
    */
   @Override
   public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
      Preconditions2.checkSecondParameterNotNull(newConfig);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
   }

   /**
    * savedInstanceState may be null and passes unchecked; invokeSuperOnPostCreate reaches the
    * superclass.
    */
   @Override
   public void onPostCreate(Bundle savedInstanceState) {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onPostCreate(savedInstanceState);
   }

   /**
    * Pure forwarding; the superclass step runs only through invokeSuperOnPostResume.
    */
   @Override
   public void onPostResume() {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onPostResume();
   }

   /**
    * dialog is checked second; id is an int. The helper takes dialog, activity and id, and
    * restores the order (id, dialog) for super.
    */
   @Override
   public void onPrepareDialog(int id, Dialog dialog) {
      Preconditions2.checkSecondParameterNotNull(dialog);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onPrepareDialog(id, dialog);
   }

   /**
    * menu is checked first; the delegate's boolean decides whether the prepared menu is shown.
    */
   @Override
   public boolean onPrepareOptionsMenu(Menu menu) {
      Preconditions2.checkFirstParameterNotNull(menu);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.onPrepareOptionsMenu(menu);
   }

   /**
    * outContent is checked first. The superclass fills it only through
    * invokeSuperOnProvideAssistContent.
    */
   @Override
   public void onProvideAssistContent(AssistContent outContent) {
      Preconditions2.checkFirstParameterNotNull(outContent);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onProvideAssistContent(outContent);
   }

   /**
    * permissions and grantResults are checked, second and third. The helper takes activity,
    * grantResults, permissions and requestCode, the reverse of this order, and restores it for
    * super.
    */
   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      Preconditions2.checkSecondParameterNotNull(permissions);
      Preconditions2.checkThirdParameterNotNull(grantResults);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
   }

   /**
    * Same trace pairing as onPause, with its own start and end arguments. The superclass onResume
    * is reached through invokeSuperOnResume, which is not traced separately.
    */
   @Override
   public void onResume() {
      int traceToken = TraceLogger2.logStart(279891343);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onResume();
      TraceLogger2.logEnd(538970676, traceToken);
   }

   /**
    * outState is checked at position 0. The superclass saving of view and fragment state happens
    * only if the delegate calls invokeSuperOnSaveInstanceState.
    */
   @Override
   public void onSaveInstanceState(Bundle outState) {
      Preconditions2.checkParameterNotNull(outState, 0);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onSaveInstanceState(outState);
   }

   /**
    * The boolean comes only from the delegate; invokeSuperOnSearchRequested gives the superclass
    * answer.
    */
   @Override
   public boolean onSearchRequested() {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      return activityDelegate.onSearchRequested();
   }

   /**
    * Same trace pairing as onPause; the superclass onStart runs only through invokeSuperOnStart.
    */
   @Override
   public void onStart() {
      int traceToken = TraceLogger2.logStart(-531876491);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onStart();
      TraceLogger2.logEnd(-1137686555, traceToken);
   }

   /**
    * Same trace pairing as onPause; the superclass onStop runs only through invokeSuperOnStop.
    */
   @Override
   public void onStop() {
      int traceToken = TraceLogger2.logStart(-565756428);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onStop();
      TraceLogger2.logEnd(-680968360, traceToken);
   }

   /**
    * title is checked at position 0; color passes through. The helper takes activity, title and
    * color.
    */
   @Override
   public void onTitleChanged(CharSequence title, int color) {
      Preconditions2.checkParameterNotNull(title, 0);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onTitleChanged(title, color);
   }

   /**
    * level passes through unchanged; the helper takes the activity before level.
    */
   @Override
   public void onTrimMemory(int level) {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onTrimMemory(level);
   }

   /**
    * Called from Android's touch and key dispatch on the activity, so it reaches the delegate many
    * times per gesture.
    */
   @Override
   public void onUserInteraction() {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onUserInteraction();
   }

   /**
    * ActivityHooks.onUserLeaveHint runs before the delegate check, like the hooks in finish and
    * onBackPressed.
    */
   @Override
   public void onUserLeaveHint() {
      ActivityHooks.onUserLeaveHint(this);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onUserLeaveHint();
   }

   /**
    * Pure forwarding; the helper takes the activity before hasFocus.
    */
   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.onWindowFocusChanged(hasFocus);
   }

   /**
    * Layout-id overload of setContentView. Its helper takes the activity first and then
    * layoutResId, while the View overload's helper takes the view first.
    */
   @Override
   public void setContentView(int layoutResId) {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.setContentView(layoutResId);
   }

   /**
    * newIntent is checked first. Because getIntent also forwards, what later readers see depends
    * only on the delegate.
    */
   @Override
   public void setIntent(Intent newIntent) {
      Preconditions2.checkFirstParameterNotNull(newIntent);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.setIntent(newIntent);
   }

   /**
    * The orientation int passes through unchecked; the platform applies it only if the delegate
    * calls invokeSuperSetRequestedOrientation.
    */
   @Override
   public void setRequestedOrientation(int requestedOrientation) {
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.setRequestedOrientation(requestedOrientation);
   }

   /**
    * Unless an intermediate superclass changes it, Android's one-argument startActivity calls
    * startActivity(intent, null), so a delegate that uses invokeSuperStartActivity here also gets
    * the two-argument override above, with null options.
    */
   @Override
   public void startActivity(Intent intent) {
      Preconditions2.checkFirstParameterNotNull(intent);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.startActivity(intent);
   }

   /**
    * The intent is checked at position 0. The three-argument form with options is not overridden
    * in this class, and the delegate reaches it through the options variant of
    * invokeSuperStartActivityForResult.
    */
   @Override
   public void startActivityForResult(Intent intent, int requestCode) {
      Preconditions2.checkParameterNotNull(intent, 0);
      ActivityDelegate activityDelegate = this.delegate;
      if (activityDelegate == null) {
         throwDelegateNotInitialized();
         throw ExceptionFactory.createAndThrow();
      }
      activityDelegate.startActivityForResult(intent, requestCode);
   }

   /**
    * Java allows super calls only from inside the subclass, so each static helper calls a private
    * super$ method. Calling the public method on the activity instead would re-enter the
    * forwarding override and reach the delegate again.
    */
   public static final Dialog invokeSuperOnCreateDialog(DelegatingFbFragmentFrameworkActivity activity, int id) {
      return activity.super$onCreateDialog(id);
   }

   /**
    * Returns the intent stored by the superclass, not the delegate's view of it.
    */
   public static final Intent invokeSuperGetIntent(DelegatingFbFragmentFrameworkActivity activity) {
      return activity.super$getIntent();
   }

   /**
    * Superclass Resources; no delegate involvement.
    */
   public static final Resources invokeSuperGetResources(DelegatingFbFragmentFrameworkActivity activity) {
      return activity.super$getResources();
   }

   /**
    * Superclass inflater; no delegate involvement.
    */
   public static final LayoutInflater invokeSuperGetLayoutInflater(DelegatingFbFragmentFrameworkActivity activity) {
      return activity.super$getLayoutInflater();
   }

   /**
    * Superclass menu inflater; no delegate involvement.
    */
   public static final MenuInflater invokeSuperGetMenuInflater(DelegatingFbFragmentFrameworkActivity activity) {
      return activity.super$getMenuInflater();
   }

   /**
    * Calls the superclass findDelegateViewById with id.
    */
   public static final View invokeSuperFindChildView(DelegatingFbFragmentFrameworkActivity activity, int id) {
      return activity.super$findDelegateViewById(id);
   }

   /**
    * Superclass panel view, which may be null.
    */
   public static final View invokeSuperOnCreatePanelView(DelegatingFbFragmentFrameworkActivity activity, int featureId) {
      return activity.super$onCreatePanelView(featureId);
   }

   /**
    * Superclass window; no delegate involvement.
    */
   public static final Window invokeSuperGetWindow(DelegatingFbFragmentFrameworkActivity activity) {
      return activity.super$getWindow();
   }

   /**
    * Calls the superclass getFragmentHost.
    */
   public static final FragmentHost invokeSuperGetDelegateHost(DelegatingFbFragmentFrameworkActivity activity) {
      return activity.super$getFragmentHost();
   }

   /**
    * Calls the superclass findDelegateByClass with type.
    */
   public static final Object invokeSuperGetSystemServiceByClass(DelegatingFbFragmentFrameworkActivity activity, Class type) {
      return activity.super$findDelegateByClass(type);
   }

   /**
    * Superclass system-service lookup by name.
    */
   public static final Object invokeSuperGetSystemService(DelegatingFbFragmentFrameworkActivity activity, String name) {
      return activity.super$getSystemService(name);
   }

   // Thrown when the delegate is used before it has been assigned.
   public static void throwDelegateNotInitialized() {
      // Neither statement returns normally: the helper is given the property name, and the
      // exception built next is thrown if the helper returns, so callers can rely on this method
      // never completing.
      Preconditions2.throwUninitializedProperty("delegate");
      throw ExceptionFactory.createAndThrow();
   }

   /**
    * Arguments run child first, then the activity.
    */
   public static final void invokeSuperFinishFromChild(Activity child, DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$finishFromChild(child);
   }

   public static final void invokeSuperOnPrepareDialog(Dialog dialog, DelegatingFbFragmentFrameworkActivity activity, int id) {
      activity.super$onPrepareDialog(id, dialog);
   }

   public static final void invokeSuperOnProvideAssistContent(AssistContent outContent, DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onProvideAssistContent(outContent);
   }

   /**
    * attachBaseContext is not overridden in this class, so this helper and a direct call reach the
    * same superclass code.
    */
   public static final void invokeSuperAttachBaseContext(Context base, DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$attachBaseContext(base);
   }

   /**
    * Two-argument superclass startActivity with options, which may be null.
    */
   public static final void invokeSuperStartActivity(Intent intent, Bundle options, DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$startActivity(intent, options);
   }

   /**
    * Reaches the three-argument superclass startActivityForResult; note that the activity sits
    * between the intent and requestCode.
    */
   public static final void invokeSuperStartActivityForResult(Intent intent, Bundle options, DelegatingFbFragmentFrameworkActivity activity, int requestCode) {
      activity.super$startActivityForResult(intent, requestCode, options);
   }

   /**
    * Superclass onActivityNewIntent, distinct from the framework onNewIntent below.
    */
   public static final void invokeSuperOnActivityNewIntent(Intent intent, DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onActivityNewIntent(intent);
   }

   /**
    * onNewIntent is not overridden here; this reaches the superclass version directly.
    */
   public static final void invokeSuperOnNewIntent(Intent intent, DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onNewIntent(intent);
   }

   /**
    * Stores the intent through the superclass, which invokeSuperGetIntent then returns.
    */
   public static final void invokeSuperSetIntent(Intent newIntent, DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$setIntent(newIntent);
   }

   /**
    * One-argument superclass startActivity.
    */
   public static final void invokeSuperStartActivity(Intent intent, DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$startActivity(intent);
   }

   /**
    * Two-argument superclass startActivityForResult without options.
    */
   public static final void invokeSuperStartActivityForResult(Intent intent, DelegatingFbFragmentFrameworkActivity activity, int requestCode) {
      activity.super$startActivityForResult(intent, requestCode);
   }

   /**
    * Takes data first and reorders to requestCode, resultCode, data for super.
    */
   public static final void invokeSuperOnActivityResult(Intent data, DelegatingFbFragmentFrameworkActivity activity, int requestCode, int resultCode) {
      activity.super$onActivityResult(requestCode, resultCode, data);
   }

   /**
    * Superclass configuration handling.
    */
   public static final void invokeSuperOnConfigurationChanged(Configuration newConfig, DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onConfigurationChanged(newConfig);
   }

   /**
    * Takes newConfig first and passes the flag before it to super.
    */
   public static final void invokeSuperOnPictureInPictureModeChanged(Configuration newConfig, DelegatingFbFragmentFrameworkActivity activity, boolean isInPictureInPictureMode) {
      activity.super$onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
   }

   /**
    * Takes theme and activity, then resid and first, matching the super order except for the
    * activity.
    */
   public static final void invokeSuperOnApplyThemeResource(Resources.Theme theme, DelegatingFbFragmentFrameworkActivity activity, int resid,
         boolean first) {
      activity.super$onApplyThemeResource(theme, resid, first);
   }

   /**
    * Superclass onActivityCreate.
    */
   public static final void invokeSuperOnActivityCreate(Bundle savedInstanceState, DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onActivityCreate(savedInstanceState);
   }

   /**
    * Superclass onBeforeActivityCreate.
    */
   public static final void invokeSuperOnBeforeActivityCreate(Bundle savedInstanceState, DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onBeforeActivityCreate(savedInstanceState);
   }

   /**
    * Superclass onBeforeActivityListeners.
    */
   public static final void invokeSuperOnBeforeActivityListeners(Bundle savedInstanceState, DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onBeforeActivityListeners(savedInstanceState);
   }

   /**
    * Superclass onBeforeSuperOnCreate.
    */
   public static final void invokeSuperOnBeforeSuperOnCreate(Bundle savedInstanceState, DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onBeforeSuperOnCreate(savedInstanceState);
   }

   /**
    * onCreate is not overridden in this class, so this reaches the same superclass method a direct
    * call would.
    */
   public static final void invokeSuperOnCreate(Bundle savedInstanceState, DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onCreate(savedInstanceState);
   }

   /**
    * Superclass onPostCreate.
    */
   public static final void invokeSuperOnPostCreate(Bundle savedInstanceState, DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onPostCreate(savedInstanceState);
   }

   /**
    * Superclass state saving into outState.
    */
   public static final void invokeSuperOnSaveInstanceState(Bundle outState, DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onSaveInstanceState(outState);
   }

   /**
    * Takes menuInfo, menu and view before the activity, and passes them as menu, view, menuInfo.
    */
   public static final void invokeSuperOnCreateContextMenu(ContextMenu.ContextMenuInfo menuInfo, ContextMenu menu, View view,
         DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onCreateContextMenu(menu, view, menuInfo);
   }

   /**
    * Installs the view through the superclass, which the View overload of setContentView never
    * does itself.
    */
   public static final void invokeSuperSetContentView(View view, DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$setContentView(view);
   }

   /**
    * Calls the superclass onAttachFragment2.
    */
   public static final void invokeSuperOnAttachFragment(Fragment fragment, DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onAttachFragment2(fragment);
   }

   /**
    * closeOptionsMenu is not overridden here and has only this helper.
    */
   public static final void invokeSuperCloseOptionsMenu(DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$closeOptionsMenu();
   }

   /**
    * Runs the superclass finish without the ActivityHooks call made by the finish override.
    */
   public static final void invokeSuperFinish(DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$finish();
   }

   /**
    * Calls the superclass onActivityDestroy2.
    */
   public static final void invokeSuperOnActivityDestroy(DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onActivityDestroy2();
   }

   /**
    * Superclass onAttachedToWindow.
    */
   public static final void invokeSuperOnAttachedToWindow(DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onAttachedToWindow();
   }

   /**
    * Runs superclass back handling without the ActivityHooks call made by the override.
    */
   public static final void invokeSuperOnBackPressed(DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onBackPressed();
   }

   /**
    * Superclass onBackPressedBackgrounding.
    */
   public static final void invokeSuperOnBackPressedBackgrounding(DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onBackPressedBackgrounding();
   }

   /**
    * Superclass onContentChanged.
    */
   public static final void invokeSuperOnContentChanged(DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onContentChanged();
   }

   /**
    * onDestroy is not overridden here; this reaches the superclass version.
    */
   public static final void invokeSuperOnDestroy(DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onDestroy();
   }

   /**
    * Superclass onLowMemory.
    */
   public static final void invokeSuperOnLowMemory(DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onLowMemory();
   }

   /**
    * Runs the superclass onPause with no trace markers of its own; when called from the delegate
    * it falls inside the onPause trace.
    */
   public static final void invokeSuperOnPause(DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onPause();
   }

   /**
    * Superclass onPostResume.
    */
   public static final void invokeSuperOnPostResume(DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onPostResume();
   }

   /**
    * Superclass onResume, inside the onResume trace when the delegate calls it from there.
    */
   public static final void invokeSuperOnResume(DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onResume();
   }

   /**
    * Superclass onDelegateInvalidate.
    */
   public static final void invokeSuperOnDelegateInvalidate(DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onDelegateInvalidate();
   }

   /**
    * Superclass onStart, traced only by the enclosing onStart override.
    */
   public static final void invokeSuperOnStart(DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onStart();
   }

   /**
    * Superclass onStop, traced only by the enclosing onStop override.
    */
   public static final void invokeSuperOnStop(DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onStop();
   }

   /**
    * Superclass onUserInteraction.
    */
   public static final void invokeSuperOnUserInteraction(DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onUserInteraction();
   }

   /**
    * Runs the superclass hint without the ActivityHooks call made by the override.
    */
   public static final void invokeSuperOnUserLeaveHint(DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onUserLeaveHint();
   }

   /**
    * recreate is not overridden here and has only this helper.
    */
   public static final void invokeSuperRecreate(DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$recreate();
   }

   /**
    * onDelegateSignal is not overridden here and has only this helper.
    */
   public static final void invokeSuperOnDelegateSignal(DelegatingFbFragmentFrameworkActivity activity) {
      activity.super$onDelegateSignal();
   }

   /**
    * Superclass onTrimMemory with the given level.
    */
   public static final void invokeSuperOnTrimMemory(DelegatingFbFragmentFrameworkActivity activity, int level) {
      activity.super$onTrimMemory(level);
   }

   /**
    * Installs the layout through the superclass.
    */
   public static final void invokeSuperSetContentView(DelegatingFbFragmentFrameworkActivity activity, int layoutResId) {
      activity.super$setContentView(layoutResId);
   }

   /**
    * Applies the orientation through the superclass.
    */
   public static final void invokeSuperSetRequestedOrientation(DelegatingFbFragmentFrameworkActivity activity, int requestedOrientation) {
      activity.super$setRequestedOrientation(requestedOrientation);
   }

   /**
    * addCallback is not overridden here; this helper reaches the superclass version.
    */
   public static final void invokeSuperAddCallback(DelegatingFbFragmentFrameworkActivity activity, ListenerRegistrar registrar) {
      activity.super$addCallback(registrar);
   }

   /**
    * Counterpart of invokeSuperAddCallback for removal.
    */
   public static final void invokeSuperRemoveCallback(DelegatingFbFragmentFrameworkActivity activity, ListenerRegistrar registrar) {
      activity.super$removeCallback(registrar);
   }

   /**
    * Registers the listener with the superclass, bypassing the delegate.
    */
   public static final void invokeSuperRegisterListener(DelegatingFbFragmentFrameworkActivity activity, DelegateCallback listener) {
      activity.super$registerListener(listener);
   }

   /**
    * Takes activity, fd, writer, prefix and args, and reorders them to prefix, fd, writer, args
    * for super.
    */
   public static final void invokeSuperDump(DelegatingFbFragmentFrameworkActivity activity, FileDescriptor fd,
         PrintWriter writer, String prefix, String[] args) {
      activity.super$dump(prefix, fd, writer, args);
   }

   /**
    * Superclass title handling.
    */
   public static final void invokeSuperOnTitleChanged(DelegatingFbFragmentFrameworkActivity activity, CharSequence title, int color) {
      activity.super$onTitleChanged(title, color);
   }

   /**
    * Superclass multi-window handling.
    */
   public static final void invokeSuperOnMultiWindowModeChanged(DelegatingFbFragmentFrameworkActivity activity, boolean isInMultiWindowMode) {
      activity.super$onMultiWindowModeChanged(isInMultiWindowMode);
   }

   /**
    * Superclass focus handling.
    */
   public static final void invokeSuperOnWindowFocusChanged(DelegatingFbFragmentFrameworkActivity activity, boolean hasFocus) {
      activity.super$onWindowFocusChanged(hasFocus);
   }

   /**
    * Takes grantResults, then permissions, then requestCode, the reverse of super's order, which
    * it restores.
    */
   public static final void invokeSuperOnRequestPermissionsResult(DelegatingFbFragmentFrameworkActivity activity, int[] grantResults, String[] permissions, int requestCode) {
      activity.super$onRequestPermissionsResult(requestCode, permissions, grantResults);
   }

   /**
    * The superclass dispatch can call onKeyDown or onKeyUp on the activity, and those forward to
    * the delegate again.
    */
   public static final boolean invokeSuperDispatchKeyEvent(KeyEvent event, DelegatingFbFragmentFrameworkActivity activity) {
      return activity.super$dispatchKeyEvent(event);
   }

   /**
    * Takes event before the activity and keyCode.
    */
   public static final boolean invokeSuperOnKeyDown(KeyEvent event, DelegatingFbFragmentFrameworkActivity activity, int keyCode) {
      return activity.super$onKeyDown(keyCode, event);
   }

   /**
    * Same argument order as invokeSuperOnKeyDown.
    */
   public static final boolean invokeSuperOnKeyUp(KeyEvent event, DelegatingFbFragmentFrameworkActivity activity, int keyCode) {
      return activity.super$onKeyUp(keyCode, event);
   }

   /**
    * Superclass menu creation and its show flag.
    */
   public static final boolean invokeSuperOnCreateOptionsMenu(Menu menu, DelegatingFbFragmentFrameworkActivity activity) {
      return activity.super$onCreateOptionsMenu(menu);
   }

   /**
    * Superclass menu preparation.
    */
   public static final boolean invokeSuperOnPrepareOptionsMenu(Menu menu, DelegatingFbFragmentFrameworkActivity activity) {
      return activity.super$onPrepareOptionsMenu(menu);
   }

   /**
    * Superclass context-item handling.
    */
   public static final boolean invokeSuperOnContextItemSelected(MenuItem item, DelegatingFbFragmentFrameworkActivity activity) {
      return activity.super$onContextItemSelected(item);
   }

   /**
    * Superclass options-item handling.
    */
   public static final boolean invokeSuperOnOptionsItemSelected(MenuItem item, DelegatingFbFragmentFrameworkActivity activity) {
      return activity.super$onOptionsItemSelected(item);
   }

   /**
    * dispatchGenericMotionEvent is not overridden here and has only this helper.
    */
   public static final boolean invokeSuperDispatchGenericMotionEvent(MotionEvent event, DelegatingFbFragmentFrameworkActivity activity) {
      return activity.super$dispatchGenericMotionEvent(event);
   }

   /**
    * The superclass dispatch calls onUserInteraction, which reaches the delegate again.
    */
   public static final boolean invokeSuperDispatchTouchEvent(MotionEvent event, DelegatingFbFragmentFrameworkActivity activity) {
      return activity.super$dispatchTouchEvent(event);
   }

   /**
    * Superclass focus state.
    */
   public static final boolean invokeSuperHasWindowFocus(DelegatingFbFragmentFrameworkActivity activity) {
      return activity.super$hasWindowFocus();
   }

   /**
    * Superclass search handling.
    */
   public static final boolean invokeSuperOnSearchRequested(DelegatingFbFragmentFrameworkActivity activity) {
      return activity.super$onSearchRequested();
   }

   /**
    * Superclass feature flag.
    */
   public static final boolean invokeSuperIsDelegateFeatureEnabled(DelegatingFbFragmentFrameworkActivity activity) {
      return activity.super$isDelegateFeatureEnabled();
   }

   /**
    * Superclass exception handling result.
    */
   public static final boolean invokeSuperHandleDelegateException(DelegatingFbFragmentFrameworkActivity activity, Throwable throwable) {
      return activity.super$handleDelegateException(throwable);
   }

   /**
    * Superclass callback dispatch result.
    */
   public static final boolean invokeSuperDispatchDelegateCallback(DelegatingFbFragmentFrameworkActivity activity, Pair2 callback) {
      return activity.super$dispatchDelegateCallback(callback);
   }

   /**
    * moveTaskToBack is not overridden here and has only this helper.
    */
   public static final boolean invokeSuperMoveTaskToBack(DelegatingFbFragmentFrameworkActivity activity, boolean nonRoot) {
      return activity.super$moveTaskToBack(nonRoot);
   }

   /**
    * These private methods exist only so the static helpers can make super calls. Each one adds no
    * checks and never reads delegate, so the helpers work even while delegate is null, and null
    * arguments reach the superclass unchanged.
    */
   private Dialog super$onCreateDialog(int id) {
      return super.onCreateDialog(id);
   }

   private Intent super$getIntent() {
      return super.getIntent();
   }

   private Resources super$getResources() {
      return super.getResources();
   }

   private LayoutInflater super$getLayoutInflater() {
      return super.getLayoutInflater();
   }

   private MenuInflater super$getMenuInflater() {
      return super.getMenuInflater();
   }

   private View super$findDelegateViewById(int id) {
      return super.findDelegateViewById(id);
   }

   private View super$onCreatePanelView(int featureId) {
      return super.onCreatePanelView(featureId);
   }

   private Window super$getWindow() {
      return super.getWindow();
   }

   private FragmentHost super$getFragmentHost() {
      return super.getFragmentHost();
   }

   private Object super$findDelegateByClass(Class type) {
      return super.findDelegateByClass(type);
   }

   private Object super$getSystemService(String name) {
      return super.getSystemService(name);
   }

   private void super$finishFromChild(Activity child) {
      super.finishFromChild(child);
   }

   private void super$onPrepareDialog(int id, Dialog dialog) {
      super.onPrepareDialog(id, dialog);
   }

   private void super$onProvideAssistContent(AssistContent outContent) {
      super.onProvideAssistContent(outContent);
   }

   private void super$attachBaseContext(Context base) {
      super.attachBaseContext(base);
   }

   private void super$startActivity(Intent intent, Bundle options) {
      super.startActivity(intent, options);
   }

   /**
    * Parameter order here is intent, requestCode, options, while its public helper puts options
    * second.
    */
   private void super$startActivityForResult(Intent intent, int requestCode, Bundle options) {
      super.startActivityForResult(intent, requestCode, options);
   }

   private void super$onActivityNewIntent(Intent intent) {
      super.onActivityNewIntent(intent);
   }

   private void super$onNewIntent(Intent intent) {
      super.onNewIntent(intent);
   }

   private void super$setIntent(Intent newIntent) {
      super.setIntent(newIntent);
   }

   private void super$startActivity(Intent intent) {
      super.startActivity(intent);
   }

   private void super$startActivityForResult(Intent intent, int requestCode) {
      super.startActivityForResult(intent, requestCode);
   }

   private void super$onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
   }

   private void super$onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
   }

   private void super$onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
      super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
   }

   private void super$onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
      super.onApplyThemeResource(theme, resid, first);
   }

   private void super$onActivityCreate(Bundle savedInstanceState) {
      super.onActivityCreate(savedInstanceState);
   }

   private void super$onBeforeActivityCreate(Bundle savedInstanceState) {
      super.onBeforeActivityCreate(savedInstanceState);
   }

   private void super$onBeforeActivityListeners(Bundle savedInstanceState) {
      super.onBeforeActivityListeners(savedInstanceState);
   }

   private void super$onBeforeSuperOnCreate(Bundle savedInstanceState) {
      super.onBeforeSuperOnCreate(savedInstanceState);
   }

   /**
    * Plain super call, since onCreate is not overridden in this class.
    */
   private void super$onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   private void super$onPostCreate(Bundle savedInstanceState) {
      super.onPostCreate(savedInstanceState);
   }

   private void super$onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
   }

   private void super$onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
      super.onCreateContextMenu(menu, view, menuInfo);
   }

   private void super$setContentView(View view) {
      super.setContentView(view);
   }

   private void super$onAttachFragment2(Fragment fragment) {
      super.onAttachFragment2(fragment);
   }

   private void super$closeOptionsMenu() {
      super.closeOptionsMenu();
   }

   /**
    * Skips ActivityHooks.onFinish, which only the public finish override calls.
    */
   private void super$finish() {
      super.finish();
   }

   private void super$onActivityDestroy2() {
      super.onActivityDestroy2();
   }

   private void super$onAttachedToWindow() {
      super.onAttachedToWindow();
   }

   /**
    * Skips ActivityHooks.onBackPressed, which only the public override calls.
    */
   private void super$onBackPressed() {
      super.onBackPressed();
   }

   private void super$onBackPressedBackgrounding() {
      super.onBackPressedBackgrounding();
   }

   private void super$onContentChanged() {
      super.onContentChanged();
   }

   private void super$onDestroy() {
      super.onDestroy();
   }

   private void super$onLowMemory() {
      super.onLowMemory();
   }

   private void super$onPause() {
      super.onPause();
   }

   private void super$onPostResume() {
      super.onPostResume();
   }

   private void super$onResume() {
      super.onResume();
   }

   private void super$onDelegateInvalidate() {
      super.onDelegateInvalidate();
   }

   private void super$onStart() {
      super.onStart();
   }

   private void super$onStop() {
      super.onStop();
   }

   private void super$onUserInteraction() {
      super.onUserInteraction();
   }

   /**
    * Skips ActivityHooks.onUserLeaveHint, which only the public override calls.
    */
   private void super$onUserLeaveHint() {
      super.onUserLeaveHint();
   }

   private void super$recreate() {
      super.recreate();
   }

   private void super$onDelegateSignal() {
      super.onDelegateSignal();
   }

   private void super$onTrimMemory(int level) {
      super.onTrimMemory(level);
   }

   private void super$setContentView(int layoutResId) {
      super.setContentView(layoutResId);
   }

   private void super$setRequestedOrientation(int requestedOrientation) {
      super.setRequestedOrientation(requestedOrientation);
   }

   private void super$addCallback(ListenerRegistrar registrar) {
      super.addCallback(registrar);
   }

   private void super$removeCallback(ListenerRegistrar registrar) {
      super.removeCallback(registrar);
   }

   private void super$registerListener(DelegateCallback listener) {
      super.registerListener(listener);
   }

   private void super$dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
      super.dump(prefix, fd, writer, args);
   }

   private void super$onTitleChanged(CharSequence title, int color) {
      super.onTitleChanged(title, color);
   }

   private void super$onMultiWindowModeChanged(boolean isInMultiWindowMode) {
      super.onMultiWindowModeChanged(isInMultiWindowMode);
   }

   private void super$onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
   }

   private void super$onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
   }

   private boolean super$dispatchKeyEvent(KeyEvent event) {
      return super.dispatchKeyEvent(event);
   }

   private boolean super$onKeyDown(int keyCode, KeyEvent event) {
      return super.onKeyDown(keyCode, event);
   }

   private boolean super$onKeyUp(int keyCode, KeyEvent event) {
      return super.onKeyUp(keyCode, event);
   }

   private boolean super$onCreateOptionsMenu(Menu menu) {
      return super.onCreateOptionsMenu(menu);
   }

   private boolean super$onPrepareOptionsMenu(Menu menu) {
      return super.onPrepareOptionsMenu(menu);
   }

   private boolean super$onContextItemSelected(MenuItem item) {
      return super.onContextItemSelected(item);
   }

   private boolean super$onOptionsItemSelected(MenuItem item) {
      return super.onOptionsItemSelected(item);
   }

   private boolean super$dispatchGenericMotionEvent(MotionEvent event) {
      return super.dispatchGenericMotionEvent(event);
   }

   private boolean super$dispatchTouchEvent(MotionEvent event) {
      return super.dispatchTouchEvent(event);
   }

   private boolean super$hasWindowFocus() {
      return super.hasWindowFocus();
   }

   private boolean super$onSearchRequested() {
      return super.onSearchRequested();
   }

   private boolean super$isDelegateFeatureEnabled() {
      return super.isDelegateFeatureEnabled();
   }

   private boolean super$handleDelegateException(Throwable throwable) {
      return super.handleDelegateException(throwable);
   }

   private boolean super$dispatchDelegateCallback(Pair2 callback) {
      return super.dispatchDelegateCallback(callback);
   }

   /**
    * Returns the superclass result for nonRoot.
    */
   private boolean super$moveTaskToBack(boolean nonRoot) {
      return super.moveTaskToBack(nonRoot);
   }
}
