/*
 * Base activity that hands almost every Activity callback, accessor and input event to one
 * ActivityDelegate, an FbActivityDelegate that getDelegate builds lazily and caches in
 * cachedDelegate. Many overrides wrap that forwarding call in a TraceSection begin/end pair, and
 * the main lifecycle callbacks also open and close a TraceLogger2 marker. The delegate reaches the
 * real FragmentActivity behaviour through the private super* helpers and their public static
 * callSuper* wrappers, which call super directly instead of looping back into these overrides. The
 * class also keeps a small amount of state of its own for the delegate and other code to read: the
 * dark-mode flag, the recreating and saved-state flags, the last saved Bundle, an optional
 * AppCompatDelegate and a shared overlay counter.
 */
package com.facebook.base.activity;

import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.AppCompatDelegate;
import app.messaging.ActivityDelegate;
import app.messaging.FbActivityDelegate;
import app.messaging.DelegateCallbacks;
import app.messaging.TraceSection;
import app.messaging.Pair2;
import app.messaging.ActivityHooks;
import app.messaging.LazyMode;
import app.messaging.KeyValueAccessor;
import app.messaging.DispatchHost;
import app.messaging.ProviderFactory2;
import app.messaging.UserSessionProvider2;
import app.messaging.DelegateCallback;
import app.messaging.DelegateOwner;
import app.messaging.ViewSupplier;
import app.messaging.InsetsAwareContext;
import app.messaging.ContextHolder12;
import app.messaging.StateListener3;
import app.messaging.ConfigListener;
import app.messaging.ListenerRegistrar;
import app.messaging.TitleHolder6;
import app.messaging.Marker153;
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
import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public class FbFragmentActivity extends FragmentActivity implements ContextHolder12, InsetsAwareContext, KeyValueAccessor, TitleHolder6, ConfigListener, StateListener3, DispatchHost, ViewSupplier, Marker153, DelegateOwner {
    /**
     * Lazily set by getDelegate and then reused by every forwarding method; while it is null, the
     * next getDelegate call builds a new delegate.
     */
    public ActivityDelegate cachedDelegate;
    public boolean isDarkMode;
    public String fdsThemeOverrideName;
    public Boolean disableA15SystemStatusPaddingOverride;
    public Boolean disableA15SystemNavPaddingOverride;
    /**
     * Starts as a WeakReference to null, so get() yields null until another reference object is
     * assigned to this field.
     */
    public WeakReference startActivityListener;
    /**
     * Created once in the constructor with value 0; the getter hands out this same instance, so
     * every caller reads and changes one shared count.
     */
    public final AtomicInteger fullscreenOverlayStackCounter;
    /**
     * Only stored and returned by the setter and getter below; handleWindowSizeClass passes its
     * argument to the delegate without writing this field.
     */
    public Pair2 lastWindowSizeClass;
    public AppCompatDelegate appCompatDelegateInternal;
    /**
     * When true, the superOn*IfEnabled helpers return without running the FragmentActivity
     * lifecycle method; nothing in this class assigns it, so it stays false unless other code sets
     * it.
     */
    public boolean suppressLifecycleSuperCalls;
    /**
     * Set to true by recreate before the delegate and the superclass run, and read back through
     * isRecreatingState; no code in this class sets it back to false.
     */
    public boolean isRecreating;
    /**
     * Computed in onCreate: true only for a non-null Bundle that holds at least one key.
     */
    public boolean launchedWithSavedInstanceState;
    /**
     * Holds the last Bundle that passed through onSaveInstanceState, stored by reference after
     * both the superclass and the delegate have written into it.
     */
    public Bundle savedInstanceState;

    // The superclass lifecycle calls below are skipped while suppressLifecycleSuperCalls is set.
    public final void superOnCreateIfEnabled(Bundle bundle) { if (!suppressLifecycleSuperCalls) super.onCreate(bundle); }

    /**
     * Same check as the onCreate helper above; callSuperOnPostCreate, by contrast, reaches
     * superOnPostCreate with no flag check.
     */
    public final void superOnPostCreateIfEnabled(Bundle bundle) { if (!suppressLifecycleSuperCalls) super.onPostCreate(bundle); }

    public final void superOnPauseIfEnabled() { if (!suppressLifecycleSuperCalls) super.onPause(); }

    public final void superOnResumeIfEnabled() { if (!suppressLifecycleSuperCalls) super.onResume(); }

    public final void superOnStartIfEnabled() { if (!suppressLifecycleSuperCalls) super.onStart(); }

    public final void superOnStopIfEnabled() { if (!suppressLifecycleSuperCalls) super.onStop(); }

    public final void superOnDestroyIfEnabled() { if (!suppressLifecycleSuperCalls) super.onDestroy(); }

    /**
     * Asks the delegate, so the first call here also creates and attaches the delegate if no
     * earlier call has done so.
     */
    public boolean isDelegateFeatureEnabled() { return getDelegate(this).isFeatureEnabled(); }

    public final boolean isDarkModeEnabled() { return this.isDarkMode; }

    /**
     * Lazy creation: the first call builds an FbActivityDelegate for this activity, and later
     * calls return the cached one. Because the object is stored in cachedDelegate before attach
     * runs, a call back into this activity from inside attach that uses getDelegate finds the
     * cached instance instead of building a second delegate.
     */
    public static final ActivityDelegate getDelegate(final FbFragmentActivity fbActivity) {
        ActivityDelegate activityDelegate = fbActivity.cachedDelegate;
        if (activityDelegate == null) {
            activityDelegate = new FbActivityDelegate(fbActivity);
            fbActivity.cachedDelegate = activityDelegate;
            // A DelegateCallbacks wrapping the same activity is passed to attach.
            activityDelegate.attach(fbActivity, new DelegateCallbacks(fbActivity));
        }
        return activityDelegate;
    }

    public final AppCompatDelegate getCompatDelegateInternal() { return this.appCompatDelegateInternal; }

    /**
     * Creates the AppCompatDelegate with a null callback; invalidateOptionsMenu and setTitle route
     * through it only while this field is non-null.
     */
    public static final void initCompatDelegate(final FbFragmentActivity fbActivity) { fbActivity.appCompatDelegateInternal = AppCompatDelegate.create(fbActivity, null); }

    /**
     * After this, invalidateOptionsMenu falls back to the FragmentActivity implementation and
     * setTitle only updates the superclass title.
     */
    public final void clearCompatDelegate() { this.appCompatDelegateInternal = null; }

    /**
     * Reads the flag that decides whether the superOn*IfEnabled helpers run the FragmentActivity
     * lifecycle methods.
     */
    public static final boolean isLifecycleSuperCallsSuppressed(FbFragmentActivity fbActivity) { return fbActivity.suppressLifecycleSuperCalls; }

    // Static accessors that let the delegate reach the superclass implementations.
    public static final Dialog callSuperOnCreateDialog(FbFragmentActivity fbActivity, int i) { return fbActivity.superOnCreateDialog(i); }

    /**
     * Each wrapper passes straight through to the private helper that calls super, so the delegate
     * gets FragmentActivity behaviour without re-entering the override, which would forward back
     * to the delegate.
     */
    public static final Intent callSuperGetIntent(FbFragmentActivity fbActivity) { return fbActivity.superGetIntent(); }

    public static final Resources callSuperGetResources(FbFragmentActivity fbActivity) { return fbActivity.superGetResources(); }

    public static final LayoutInflater callSuperGetLayoutInflater(FbFragmentActivity fbActivity) { return fbActivity.superGetLayoutInflater(); }

    public static final MenuInflater callSuperGetMenuInflater(FbFragmentActivity fbActivity) { return fbActivity.superGetMenuInflater(); }

    public static final View callSuperOnCreatePanelView(FbFragmentActivity fbActivity, int i) { return fbActivity.superOnCreatePanelView(i); }

    public static final Window callSuperGetWindow(FbFragmentActivity fbActivity) { return fbActivity.superGetWindow(); }

    /**
     * Returns the support FragmentManager from FragmentActivity, not the object that the Chf
     * override gets from the delegate.
     */
    public static final FragmentManager callSuperChf(FbFragmentActivity fbActivity) { return fbActivity.superChf(); }

    public static final Object callSuperGetSystemService(FbFragmentActivity fbActivity, String str) { return fbActivity.superGetSystemService(str); }

    public static final void callSuperFinishFromChild(Activity child, FbFragmentActivity fbActivity) { fbActivity.superFinishFromChild(child); }

    /**
     * Argument order in these wrappers often differs from the helper they call: here the Dialog
     * comes first, while superOnPrepareDialog takes the int first, so check each mapping when
     * adding or changing a wrapper.
     */
    public static final void callSuperOnPrepareDialog(Dialog dialog, FbFragmentActivity fbActivity, int i) { fbActivity.superOnPrepareDialog(i, dialog); }

    public static final void callSuperOnProvideAssistContent(AssistContent assistContent, FbFragmentActivity fbActivity) { fbActivity.superOnProvideAssistContent(assistContent); }

    public static final void callSuperStartActivityWithOptions(Intent intent, Bundle bundle, FbFragmentActivity fbActivity) { fbActivity.superStartActivityWithOptions(intent, bundle); }

    public static final void callSuperStartActivityForResultWithOptions(Intent intent, Bundle bundle, FbFragmentActivity fbActivity, int i) { fbActivity.superStartActivityForResultWithOptions(intent, i, bundle); }

    public static final void callSuperOnNewIntent(Intent intent, FbFragmentActivity fbActivity) { fbActivity.superOnNewIntent(intent); }

    public static final void callSuperSetIntent(Intent intent, FbFragmentActivity fbActivity) { fbActivity.superSetIntent(intent); }

    public static final void callSuperStartActivity(Intent intent, FbFragmentActivity fbActivity) { fbActivity.superStartActivity(intent); }

    public static final void callSuperStartActivityForResult(Intent intent, FbFragmentActivity fbActivity, int i) { fbActivity.superStartActivityForResult(intent, i); }

    /**
     * Reorders its arguments: callSuperOnActivityResult(intent, activity, 5, -1) becomes
     * superOnActivityResult(5, -1, intent), i.e. request code 5 and result code -1.
     */
    public static final void callSuperOnActivityResult(Intent intent, FbFragmentActivity fbActivity, int i, int i2) { fbActivity.superOnActivityResult(i, i2, intent); }

    public static final void callSuperOnConfigurationChanged(Configuration configuration, FbFragmentActivity fbActivity) { fbActivity.superOnConfigurationChanged(configuration); }

    public static final void callSuperOnPictureInPictureModeChanged(Configuration configuration, FbFragmentActivity fbActivity, boolean z) { fbActivity.superOnPictureInPictureModeChanged(z, configuration); }

    public static final void callSuperOnApplyThemeResource(Resources.Theme theme, FbFragmentActivity fbActivity, int i, boolean z) { fbActivity.superOnApplyThemeResource(theme, i, z); }

    /**
     * Unlike superOnCreateIfEnabled, this path runs super.onCreate whatever
     * suppressLifecycleSuperCalls says.
     */
    public static final void callSuperOnCreate(Bundle bundle, FbFragmentActivity fbActivity) { fbActivity.superOnCreate(bundle); }

    public static final void callSuperOnPostCreate(Bundle bundle, FbFragmentActivity fbActivity) { fbActivity.superOnPostCreate(bundle); }

    public static final void callSuperOnSaveInstanceState(Bundle bundle, FbFragmentActivity fbActivity) { fbActivity.superOnSaveInstanceState(bundle); }

    public static final void callSuperOnCreateContextMenu(ContextMenu.ContextMenuInfo contextMenuInfo, ContextMenu contextMenu, View view, FbFragmentActivity fbActivity) { fbActivity.superOnCreateContextMenu(contextMenu, view, contextMenuInfo); }

    public static final void callSuperSetContentView(View view, FbFragmentActivity fbActivity) { fbActivity.superSetContentView(view); }

    public static final void callSuperCloseOptionsMenu(FbFragmentActivity fbActivity) { fbActivity.superCloseOptionsMenu(); }

    public static final void callSuperFinish(FbFragmentActivity fbActivity) { fbActivity.superFinish(); }

    public static final void callSuperOnAttachedToWindow(FbFragmentActivity fbActivity) { fbActivity.superOnAttachedToWindow(); }

    public static final void callSuperOnBackPressed(FbFragmentActivity fbActivity) { fbActivity.superOnBackPressed(); }

    public static final void callSuperOnContentChanged(FbFragmentActivity fbActivity) { fbActivity.superOnContentChanged(); }

    public static final void callSuperOnDestroy(FbFragmentActivity fbActivity) { fbActivity.superOnDestroy(); }

    public static final void callSuperOnLowMemory(FbFragmentActivity fbActivity) { fbActivity.superOnLowMemory(); }

    public static final void callSuperOnPause(FbFragmentActivity fbActivity) { fbActivity.superOnPause(); }

    public static final void callSuperOnPostResume(FbFragmentActivity fbActivity) { fbActivity.superOnPostResume(); }

    public static final void callSuperOnResume(FbFragmentActivity fbActivity) { fbActivity.superOnResume(); }

    /**
     * Leads to supportInvalidateOptionsMenu on the superclass, while the A2c override asks the
     * delegate to invalidate instead.
     */
    public static final void callSuperA2c(FbFragmentActivity fbActivity) { fbActivity.superA2c(); }

    public static final void callSuperOnStart(FbFragmentActivity fbActivity) { fbActivity.superOnStart(); }

    public static final void callSuperOnStop(FbFragmentActivity fbActivity) { fbActivity.superOnStop(); }

    public static final void callSuperOnUserInteraction(FbFragmentActivity fbActivity) { fbActivity.superOnUserInteraction(); }

    public static final void callSuperOnUserLeaveHint(FbFragmentActivity fbActivity) { fbActivity.superOnUserLeaveHint(); }

    public static final void callSuperRecreate(FbFragmentActivity fbActivity) { fbActivity.superRecreate(); }

    public static final void callSuperOnTrimMemory(FbFragmentActivity fbActivity, int i) { fbActivity.superOnTrimMemory(i); }

    public static final void callSuperSetContentViewResource(FbFragmentActivity fbActivity, int i) { fbActivity.superSetContentViewResource(i); }

    public static final void callSuperSetRequestedOrientation(FbFragmentActivity fbActivity, int i) { fbActivity.superSetRequestedOrientation(i); }

    /**
     * The prefix String moves from last place here to first place in superDump, matching the
     * Activity.dump signature.
     */
    public static final void callSuperDump(FbFragmentActivity fbActivity, FileDescriptor fileDescriptor, PrintWriter printWriter, String str, String[] strArr) { fbActivity.superDump(str, fileDescriptor, printWriter, strArr); }

    public static final void callSuperOnTitleChanged(FbFragmentActivity fbActivity, CharSequence charSequence, int i) { fbActivity.superOnTitleChanged(charSequence, i); }

    public static final void callSuperOnMultiWindowModeChanged(FbFragmentActivity fbActivity, boolean z) { fbActivity.superOnMultiWindowModeChanged(z); }

    public static final void callSuperOnWindowFocusChanged(FbFragmentActivity fbActivity, boolean z) { fbActivity.superOnWindowFocusChanged(z); }

    public static final void callSuperOnRequestPermissionsResult(FbFragmentActivity fbActivity, int[] iArr, String[] strArr, int i) { fbActivity.superOnRequestPermissionsResult(i, strArr, iArr); }

    public static final boolean callSuperDispatchKeyEvent(KeyEvent keyEvent, FbFragmentActivity fbActivity) { return fbActivity.superDispatchKeyEvent(keyEvent); }

    public static final boolean callSuperOnKeyDown(KeyEvent keyEvent, FbFragmentActivity fbActivity, int i) { return fbActivity.superOnKeyDown(i, keyEvent); }

    public static final boolean callSuperOnKeyUp(KeyEvent keyEvent, FbFragmentActivity fbActivity, int i) { return fbActivity.superOnKeyUp(i, keyEvent); }

    public static final boolean callSuperOnCreateOptionsMenu(Menu menu, FbFragmentActivity fbActivity) { return fbActivity.superOnCreateOptionsMenu(menu); }

    public static final boolean callSuperOnPrepareOptionsMenu(Menu menu, FbFragmentActivity fbActivity) { return fbActivity.superOnPrepareOptionsMenu(menu); }

    public static final boolean callSuperOnContextItemSelected(MenuItem menuItem, FbFragmentActivity fbActivity) { return fbActivity.superOnContextItemSelected(menuItem); }

    public static final boolean callSuperOnOptionsItemSelected(MenuItem menuItem, FbFragmentActivity fbActivity) { return fbActivity.superOnOptionsItemSelected(menuItem); }

    public static final boolean callSuperDispatchGenericMotionEvent(MotionEvent motionEvent, FbFragmentActivity fbActivity) { return fbActivity.superDispatchGenericMotionEvent(motionEvent); }

    public static final boolean callSuperDispatchTouchEvent(MotionEvent motionEvent, FbFragmentActivity fbActivity) { return fbActivity.superDispatchTouchEvent(motionEvent); }

    public static final boolean callSuperHasWindowFocus(FbFragmentActivity fbActivity) { return fbActivity.superHasWindowFocus(); }

    public static final boolean callSuperOnSearchRequested(FbFragmentActivity fbActivity) { return fbActivity.superOnSearchRequested(); }

    public static final boolean callSuperMoveTaskToBack(FbFragmentActivity fbActivity, boolean z) { return fbActivity.superMoveTaskToBack(z); }

    /**
     * Does not call super.onCreate itself; the FragmentActivity implementation can only be reached
     * through callSuperOnCreate or superOnCreateIfEnabled, and Android throws
     * SuperNotCalledException if it never runs.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // The marker returned by markStart is handed to markEnd on both the normal and the
        // exceptional path, so each start is closed exactly once.
        final int marker = TraceLogger2.markStart(-185146432);
        TraceSection.begin("FbFragmentActivity.onCreate", -514385868);
        try {
            // Examples: a null bundle gives false, an empty Bundle gives false, and a Bundle with
            // one key gives true.
            this.launchedWithSavedInstanceState = bundle != null && !bundle.isEmpty();
            getDelegate(this).onCreate(bundle);
        } catch (Throwable th) {
            TraceSection.end(-321432960);
            TraceLogger2.markEnd(165356469, marker);
            throw th;
        }
        TraceSection.end(543874978);
        TraceLogger2.markEnd(-872985590, marker);
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // Same traced forwarding as onCreate but without a TraceLogger2 marker; the superclass
        // onPostCreate is left to the delegate.
        TraceSection.begin("FbFragmentActivity.onPostCreate", 1149969253);
        try {
            getDelegate(this).onPostCreate(bundle);
        } catch (Throwable th) {
            TraceSection.end(-282582228);
            throw th;
        }
        TraceSection.end(1299128410);
    }

    /**
     * The cast holds while cachedDelegate is an FbActivityDelegate, the only type getDelegate
     * builds; the field is public, though, and any other ActivityDelegate stored in it would make
     * this throw ClassCastException.
     */
    public boolean isFlagOneEnabled() { return ((FbActivityDelegate) getDelegate(this)).isFlagOneEnabled(); }

    public boolean isFlagTwoEnabled() { return ((FbActivityDelegate) getDelegate(this)).isFlagTwoEnabled(); }

    public boolean shouldUseDelegate() { return false; }

    public void onActivityDestroy() {
        TraceSection.begin("FbFragmentActivity.onActivityDestroy", 1094915818);
        try {
            getDelegate(this).onActivityDestroy();
        } catch (Throwable th) {
            TraceSection.end(-1668458872);
            throw th;
        }
        TraceSection.end(1559734608);
    }

    public void onActivityCreate(Bundle bundle) {
        TraceSection.begin("FbFragmentActivity.onActivityCreate", -880112482);
        try {
            getDelegate(this).onActivityCreate(bundle);
        } catch (Throwable th) {
            TraceSection.end(-2136917684);
            throw th;
        }
        TraceSection.end(-1297730167);
    }

    public void onBeforeSuperOnCreate(Bundle bundle) {
        TraceSection.begin("FbFragmentActivity.onBeforeSuperOnCreate", -585190604);
        try {
            getDelegate(this).onBeforeSuperOnCreate(bundle);
        } catch (Throwable th) {
            TraceSection.end(-123892088);
            throw th;
        }
        TraceSection.end(254356539);
    }

    public void onBeforeActivityCreate(Bundle bundle) {
        TraceSection.begin("FbFragmentActivity.onBeforeActivityCreate", 338276085);
        try {
            getDelegate(this).onBeforeActivityCreate(bundle);
        } catch (Throwable th) {
            TraceSection.end(-1330757110);
            throw th;
        }
        TraceSection.end(-1026939672);
    }

    public void onBeforeActivityListeners(Bundle bundle) {
        TraceSection.begin("FbFragmentActivity.onBeforeActivityListeners", 383123246);
        try {
            getDelegate(this).onBeforeActivityListeners(bundle);
        } catch (Throwable th) {
            TraceSection.end(1947014816);
            throw th;
        }
        TraceSection.end(596984126);
    }

    /**
     * Does nothing here; a subclass can override it.
     */
    public void onEmptyHook() {}

    /**
     * Forwards to prepare, which may also be the call that first creates the delegate.
     */
    public void onDelegatePrepare() { getDelegate(this).prepare(); }

    /**
     * Casts to FbActivityDelegate for the same reason as isFlagOneEnabled.
     */
    public void onDelegateSavedInstanceState(Bundle bundle) { ((FbActivityDelegate) getDelegate(this)).handleSavedInstanceState(bundle); }

    @Override
    public void A2c() { getDelegate(this).invalidate(); }

    @Override
    public void onDelegateDestroy() { getDelegate(this).onDestroyRequested(); }

    @Override
    public void onDelegateEvent(Object obj, Object obj2) { getDelegate(this).handleEvent(obj, obj2); }

    /**
     * Returns this activity without touching the delegate when it matches the class; for example,
     * passing Activity.class returns this. Only classes the activity itself is not an instance of
     * are looked up in the delegate.
     */
    public Object findDelegateByClass(Class cls) {
        if (cls.isInstance(this)) return this;
        return getDelegate(this).findByClass(cls);
    }

    public View findDelegateViewById(int i) { return getDelegate(this).findViewById(i); }

    /**
     * Empty by default; a subclass can override it. Nothing in this class calls it.
     */
    public void onAttachContextHook(Context context) {}

    /**
     * Runs before any delegate exists; nothing here calls getDelegate.
     */
    public FbFragmentActivity() {
        super();
        // Calls the superclass setIntent directly, because the setIntent override below would
        // create the delegate while this object is still being built. Starting with an empty
        // Intent means the superclass getIntent has a non-null value.
        super.setIntent(new Intent());
        this.fullscreenOverlayStackCounter = new AtomicInteger(0);
        this.startActivityListener = new WeakReference(null);
    }

    /**
     * Returns the shared counter itself, not a copy, so increments and decrements by different
     * callers act on the same value.
     */
    public final AtomicInteger getFullscreenOverlayStackCounter() { return this.fullscreenOverlayStackCounter; }

    public final void setLastWindowSizeClass(Pair2 pair2) { this.lastWindowSizeClass = pair2; }

    public final Pair2 getLastWindowSizeClass() { return this.lastWindowSizeClass; }

    /**
     * The delegate decides how to handle the size class, and its boolean is returned as is;
     * lastWindowSizeClass is not changed here.
     */
    public boolean handleWindowSizeClass(Pair2 pair2) { return getDelegate(this).onWindowSizeClass(pair2); }

    public final void setDarkMode(boolean isDarkMode) { this.isDarkMode = isDarkMode; }

    /**
     * Looks up a provider by a numeric key and casts it to UserSessionProvider2; if the object
     * found is not of that type, the cast throws ClassCastException.
     */
    public final FbUserSession getUserSession() { Object provider = ProviderFactory2.get(82373); return ((UserSessionProvider2) provider).getSession(); }

    public final FbActivityDelegate getFbActivityDelegate() { return (FbActivityDelegate) getDelegate(this); }

    public Integer getDefaultFlags() { return LazyMode.DEFAULT; }

    @Override
    public boolean isLargeScreen() { return false; }

    @Override
    public boolean isFoldableLayout() { return false; }

    @Override
    public Object transformDelegateValue(Object obj) { return getDelegate(this).transformValue(obj); }

    /**
     * The FragmentManager returned here comes from the delegate; the superclass manager is reached
     * through callSuperChf.
     */
    @Override
    public FragmentManager Chf() { return getDelegate(this).getFragmentHost(); }

    @Override
    public boolean handleDelegateException(Throwable th) { return getDelegate(this).handleException(th); }

    @Override
    public boolean isRecreatingState() { return this.isRecreating; }

    /**
     * Same lookup as findDelegateByClass: this activity if it matches, otherwise the delegate's
     * result.
     */
    @Override
    public Object getInjectedInstance(Class cls) { return findDelegateByClass(cls); }

    @Override
    public void A2g(Fragment fragment) {
        getDelegate(this).onAttachFragment(fragment);
    }

    @Override
    public void registerCallback(DelegateCallback delegateCallback) { getDelegate(this).registerActivityCallback(delegateCallback); }

    @Override
    public void removeListener(ListenerRegistrar listenerRegistrar) { getDelegate(this).removeActivityListener(listenerRegistrar); }

    @Override
    public void addListener(ListenerRegistrar listenerRegistrar) { getDelegate(this).addActivityListener(listenerRegistrar); }

    /**
     * super.attachBaseContext runs first so the base Context is set before the delegate sees it.
     * If no earlier call created the delegate, it is created here.
     */
    @Override
    public void attachBaseContext(Context context) {
        TraceSection.begin("FbFragmentActivity.attachBaseContext", -1166671134);
        try {
            super.attachBaseContext(context);
            getDelegate(this).onAttachBaseContext(context);
        } catch (Throwable th) {
            TraceSection.end(853050562);
            throw th;
        }
        TraceSection.end(-758115656);
    }

    @Override
    public void closeOptionsMenu() { getDelegate(this).closeOptionsMenu(); }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent motionEvent) { return getDelegate(this).dispatchGenericMotionEvent(motionEvent); }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) { return getDelegate(this).dispatchKeyEvent(keyEvent); }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) { return getDelegate(this).dispatchTouchEvent(motionEvent); }

    @Override
    public void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        getDelegate(this).dump(str, fileDescriptor, printWriter, strArr);
    }

    @Override
    public void finish() {
        ActivityHooks.onFinish(this);
        getDelegate(this).finish();
    }

    @Override
    public void finishFromChild(Activity activity) { getDelegate(this).finishFromChild(activity); }

    @Override
    public Intent getIntent() { return getDelegate(this).getIntent(); }

    @Override
    public LayoutInflater getLayoutInflater() { return getDelegate(this).getLayoutInflater(); }

    @Override
    public MenuInflater getMenuInflater() { return getDelegate(this).getMenuInflater(); }

    @Override
    public Resources getResources() {
        TraceSection.begin("FbFragmentActivity.getResources", -1307975292);
        Resources resources;
        try {
            resources = getDelegate(this).getResources();
        } catch (Throwable th) {
            TraceSection.end(-298835835);
            throw th;
        }
        TraceSection.end(1713453881);
        return resources;
    }

    @Override
    public Object getSystemService(String str) { return getDelegate(this).getSystemService(str); }

    @Override
    public Window getWindow() { return getDelegate(this).getWindow(); }

    @Override
    public boolean hasWindowFocus() { return getDelegate(this).hasWindowFocus(); }

    @Override
    public void invalidateOptionsMenu() {
        AppCompatDelegate compatDelegateInternal = this.appCompatDelegateInternal;
        if (compatDelegateInternal != null) compatDelegateInternal.invalidateOptionsMenu();
        else super.invalidateOptionsMenu();
    }

    @Override
    public boolean moveTaskToBack(boolean z) { return getDelegate(this).moveTaskToBack(z); }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) { getDelegate(this).onActivityResult(i, i2, intent); }

    @Override
    public void onApplyThemeResource(Resources.Theme theme, int i, boolean z) {
        TraceSection.begin("FbFragmentActivity.onApplyThemeResource", 555533449);
        try {
            getDelegate(this).onApplyThemeResource(theme, i, z);
        } catch (Throwable th) {
            TraceSection.end(108041864);
            throw th;
        }
        TraceSection.end(2091639711);
    }

    @Override
    public void onAttachedToWindow() { getDelegate(this).onAttachedToWindow(); }

    @Override
    public void onBackPressed() {
        ActivityHooks.onBackPressed(this);
        TraceSection.begin("FbFragmentActivity.onBackPressed", -226985450);
        try {
            getDelegate(this).onBackPressed();
        } catch (Throwable th) {
            TraceSection.end(200676102);
            throw th;
        }
        TraceSection.end(-385144353);
    }

    public void onBackPressedBackgrounding() {
        TraceSection.begin("FbFragmentActivity.onBackPressedBackgrounding", 1354094702);
        try {
            getDelegate(this).onBackPressedBackgrounding();
        } catch (Throwable th) {
            TraceSection.end(2116033470);
            throw th;
        }
        TraceSection.end(2061772449);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        TraceSection.begin("FbFragmentActivity.onConfigurationChanged", -1713559003);
        try {
            getDelegate(this).onConfigurationChanged(configuration);
        } catch (Throwable th) {
            TraceSection.end(-1615713225);
            throw th;
        }
        TraceSection.end(-501958111);
    }

    @Override
    public void onContentChanged() { getDelegate(this).onContentChanged(); }

    @Override
    public boolean onContextItemSelected(MenuItem menuItem) { return getDelegate(this).onContextItemSelected(menuItem); }

    @Override
    public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        getDelegate(this).onCreateContextMenu(contextMenu, view, contextMenuInfo);
    }

    @Override
    public Dialog onCreateDialog(int i) { return getDelegate(this).onCreateDialog(i); }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) { return getDelegate(this).onCreateOptionsMenu(menu); }

    @Override
    public View onCreatePanelView(int i) { return getDelegate(this).onCreatePanelView(i); }

    @Override
    public void onDestroy() {
        final int marker = TraceLogger2.markStart(1836282813);
        TraceSection.begin("FbFragmentActivity.onDestroy", 744712149);
        try {
            getDelegate(this).onDestroy();
        } catch (Throwable th) {
            TraceSection.end(2020277404);
            TraceLogger2.markEnd(1874763330, marker);
            throw th;
        }
        TraceSection.end(-1325900387);
        TraceLogger2.markEnd(499135417, marker);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) { return getDelegate(this).onKeyDown(i, keyEvent); }

    @Override
    public boolean onKeyLongPress(int i, KeyEvent keyEvent) { return getDelegate(this).onKeyLongPress(i, keyEvent); }

    @Override
    public boolean onKeyUp(int i, KeyEvent keyEvent) { return getDelegate(this).onKeyUp(i, keyEvent); }

    @Override
    public void onLowMemory() { getDelegate(this).onLowMemory(); }

    @Override
    public void onMultiWindowModeChanged(boolean z) { getDelegate(this).onMultiWindowModeChanged(z); }

    @Override
    public void onNewIntent(Intent intent) {
        TraceSection.begin("FbFragmentActivity.onNewIntent", -1045073644);
        try {
            getDelegate(this).onNewIntent(intent);
        } catch (Throwable th) {
            TraceSection.end(-2113516726);
            throw th;
        }
        TraceSection.end(396657938);
    }

    public void onActivityNewIntent(Intent intent) {
        TraceSection.begin("FbFragmentActivity.onActivityNewIntent", -1264458957);
        try {
            getDelegate(this).onActivityNewIntent(intent);
        } catch (Throwable th) {
            TraceSection.end(-1385065867);
            throw th;
        }
        TraceSection.end(674546248);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) { return getDelegate(this).onOptionsItemSelected(menuItem); }

    @Override
    public void onPause() {
        final int marker = TraceLogger2.markStart(980943167);
        TraceSection.begin("FbFragmentActivity.onPause", 706787572);
        try {
            getDelegate(this).onPause();
        } catch (Throwable th) {
            TraceSection.end(134759632);
            TraceLogger2.markEnd(-1867768974, marker);
            throw th;
        }
        TraceSection.end(-514362449);
        TraceLogger2.markEnd(524355930, marker);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean z, Configuration configuration) {
        getDelegate(this).onPictureInPictureModeChanged(z, configuration);
    }

    @Override
    public void onPostResume() {
        TraceSection.begin("FbFragmentActivity.onPostResume", -1711271589);
        try {
            // Superclass post-resume work finishes before the delegate's onPostResume starts.
            super.onPostResume();
            getDelegate(this).onPostResume();
        } catch (Throwable th) {
            TraceSection.end(1359582013);
            throw th;
        }
        TraceSection.end(-1127681746);
    }

    @Override
    public void onPrepareDialog(int i, Dialog dialog) { getDelegate(this).onPrepareDialog(i, dialog); }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) { return getDelegate(this).onPrepareOptionsMenu(menu); }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        getDelegate(this).onRequestPermissionsResult(i, strArr, iArr);
    }

    @Override
    public void onRestart() {
        final int marker = TraceLogger2.markStart(-1286269085);
        ActivityHooks.onRestart(this);
        super.onRestart();
        TraceLogger2.markEnd(425816785, marker);
    }

    @Override
    public void onResume() {
        final int marker = TraceLogger2.markStart(-579160485);
        TraceSection.begin("FbFragmentActivity.onResume", -1599545216);
        try {
            getDelegate(this).onResume();
        } catch (Throwable th) {
            TraceSection.end(1689428151);
            TraceLogger2.markEnd(-465304790, marker);
            throw th;
        }
        TraceSection.end(-527640181);
        TraceLogger2.markEnd(-346235319, marker);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        TraceSection.begin("FbFragmentActivity.onSaveInstanceState", -1944398208);
        try {
            super.onSaveInstanceState(bundle);
            getDelegate(this).onSaveInstanceState(bundle);
            this.savedInstanceState = bundle;
        } catch (Throwable th) {
            TraceSection.end(564331619);
            throw th;
        }
        TraceSection.end(-1028967717);
    }

    @Override
    public boolean onSearchRequested() { return getDelegate(this).onSearchRequested(); }

    @Override
    public void onStart() {
        final int marker = TraceLogger2.markStart(993614065);
        TraceSection.begin("FbFragmentActivity.onStart", 509904460);
        try {
            getDelegate(this).onStart();
        } catch (Throwable th) {
            TraceSection.end(751986958);
            TraceLogger2.markEnd(-1000182798, marker);
            throw th;
        }
        TraceSection.end(-1765464492);
        TraceLogger2.markEnd(-1956161328, marker);
    }

    @Override
    public void onStop() {
        final int marker = TraceLogger2.markStart(-1768347970);
        TraceSection.begin("FbFragmentActivity.onStop", 737263583);
        try {
            getDelegate(this).onStop();
        } catch (Throwable th) {
            TraceSection.end(2079594195);
            TraceLogger2.markEnd(-240090656, marker);
            throw th;
        }
        TraceSection.end(2129133485);
        TraceLogger2.markEnd(-405086914, marker);
    }

    @Override
    public void onTitleChanged(CharSequence charSequence, int i) {
        getDelegate(this).onTitleChanged(charSequence, i);
    }

    @Override
    public void onTrimMemory(int i) { getDelegate(this).onTrimMemory(i); }

    @Override
    public void onUserInteraction() {
        TraceSection.begin("FbFragmentActivity.onUserInteraction", 67282485);
        try {
            getDelegate(this).onUserInteraction();
        } catch (Throwable th) {
            TraceSection.end(784167508);
            throw th;
        }
        TraceSection.end(687366853);
    }

    @Override
    public void onUserLeaveHint() { ActivityHooks.onUserLeaveHint(this); getDelegate(this).onUserLeaveHint(); }

    @Override
    public void onWindowFocusChanged(boolean z) { getDelegate(this).onWindowFocusChanged(z); }

    @Override
    public void recreate() {
        this.isRecreating = true;
        getDelegate(this).onRecreate();
        super.recreate();
    }

    @Override
    public void setContentView(int i) { getDelegate(this).setContentLayout(i); }

    @Override
    public void setIntent(Intent intent) { getDelegate(this).setIntent(intent); }

    @Override
    public void setRequestedOrientation(int i) { ((FbActivityDelegate) getDelegate(this)).setRequestedOrientation(i); }

    @Override
    public void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        AppCompatDelegate compatDelegateInternal = this.appCompatDelegateInternal;
        if (compatDelegateInternal != null) compatDelegateInternal.setTitle(charSequence);
    }

    @Override
    public void startActivity(Intent intent, Bundle bundle) {
        getDelegate(this).startActivityWithOptions(intent, bundle);
        this.startActivityListener.get();
    }

    @Override
    public void startActivityForResult(Intent intent, int i) { getDelegate(this).startActivityForResult(intent, i, null); }

    @Override
    public void setContentView(View view) { getDelegate(this).setContentView(view); }

    @Override
    public void startActivity(Intent intent) {
        getDelegate(this).startActivity(intent);
        this.startActivityListener.get();
    }

    @Override
    public void startActivityForResult(Intent intent, int i, Bundle bundle) { getDelegate(this).startActivityForResult(intent, i, bundle); }

    /**
     * Each private super* helper calls the FragmentActivity method directly, skipping the override
     * in this class; the static callSuper* wrappers above are how code outside this class reaches
     * them.
     */
    private Dialog superOnCreateDialog(int i) { return super.onCreateDialog(i); }

    private Intent superGetIntent() { return super.getIntent(); }

    private Resources superGetResources() { return super.getResources(); }

    private LayoutInflater superGetLayoutInflater() { return super.getLayoutInflater(); }

    private MenuInflater superGetMenuInflater() { return super.getMenuInflater(); }

    private View superOnCreatePanelView(int i) { return super.onCreatePanelView(i); }

    private Window superGetWindow() { return super.getWindow(); }

    /**
     * Gives the support FragmentManager from FragmentActivity, which is distinct from the one the
     * Chf override gets from the delegate.
     */
    private FragmentManager superChf() { return super.getSupportFragmentManager(); }

    private Object superGetSystemService(String str) { return super.getSystemService(str); }

    private void superFinishFromChild(Activity activity) { super.finishFromChild(activity); }

    private void superOnPrepareDialog(int i, Dialog dialog) { super.onPrepareDialog(i, dialog); }

    private void superOnProvideAssistContent(AssistContent assistContent) { super.onProvideAssistContent(assistContent); }

    private void superStartActivityWithOptions(Intent intent, Bundle bundle) { super.startActivity(intent, bundle); }

    private void superStartActivityForResultWithOptions(Intent intent, int i, Bundle bundle) { super.startActivityForResult(intent, i, bundle); }

    private void superOnNewIntent(Intent intent) { super.onNewIntent(intent); }

    private void superSetIntent(Intent intent) { super.setIntent(intent); }

    private void superStartActivity(Intent intent) { super.startActivity(intent); }

    private void superStartActivityForResult(Intent intent, int i) { super.startActivityForResult(intent, i); }

    private void superOnActivityResult(int i, int i2, Intent intent) { super.onActivityResult(i, i2, intent); }

    private void superOnConfigurationChanged(Configuration configuration) { super.onConfigurationChanged(configuration); }

    private void superOnPictureInPictureModeChanged(boolean z, Configuration configuration) { super.onPictureInPictureModeChanged(z, configuration); }

    private void superOnApplyThemeResource(Resources.Theme theme, int i, boolean z) { super.onApplyThemeResource(theme, i, z); }

    /**
     * Runs super.onCreate with no check of suppressLifecycleSuperCalls, unlike
     * superOnCreateIfEnabled.
     */
    private void superOnCreate(Bundle bundle) { super.onCreate(bundle); }

    private void superOnPostCreate(Bundle bundle) { super.onPostCreate(bundle); }

    private void superOnSaveInstanceState(Bundle bundle) { super.onSaveInstanceState(bundle); }

    private void superOnCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) { super.onCreateContextMenu(contextMenu, view, contextMenuInfo); }

    private void superSetContentView(View view) { super.setContentView(view); }

    private void superCloseOptionsMenu() { super.closeOptionsMenu(); }

    private void superFinish() { super.finish(); }

    private void superOnAttachedToWindow() { super.onAttachedToWindow(); }

    private void superOnBackPressed() { super.onBackPressed(); }

    private void superOnContentChanged() { super.onContentChanged(); }

    private void superOnDestroy() { super.onDestroy(); }

    private void superOnLowMemory() { super.onLowMemory(); }

    private void superOnPause() { super.onPause(); }

    private void superOnPostResume() { super.onPostResume(); }

    private void superOnResume() { super.onResume(); }

    /**
     * The superclass step behind A2c is supportInvalidateOptionsMenu, not invalidateOptionsMenu.
     */
    private void superA2c() { super.supportInvalidateOptionsMenu(); }

    private void superOnStart() { super.onStart(); }

    private void superOnStop() { super.onStop(); }

    private void superOnUserInteraction() { super.onUserInteraction(); }

    private void superOnUserLeaveHint() { super.onUserLeaveHint(); }

    private void superRecreate() { super.recreate(); }

    private void superOnTrimMemory(int i) { super.onTrimMemory(i); }

    private void superSetContentViewResource(int i) { super.setContentView(i); }

    private void superSetRequestedOrientation(int i) { super.setRequestedOrientation(i); }

    private void superDump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) { super.dump(str, fileDescriptor, printWriter, strArr); }

    private void superOnTitleChanged(CharSequence charSequence, int i) { super.onTitleChanged(charSequence, i); }

    private void superOnMultiWindowModeChanged(boolean z) { super.onMultiWindowModeChanged(z); }

    private void superOnWindowFocusChanged(boolean z) { super.onWindowFocusChanged(z); }

    private void superOnRequestPermissionsResult(int i, String[] strArr, int[] iArr) { super.onRequestPermissionsResult(i, strArr, iArr); }

    /**
     * This helper is public while the other super* helpers are private, so other code can call it
     * directly as well as through callSuperDispatchKeyEvent.
     */
    public boolean superDispatchKeyEvent(KeyEvent keyEvent) { return super.dispatchKeyEvent(keyEvent); }

    private boolean superOnKeyDown(int i, KeyEvent keyEvent) { return super.onKeyDown(i, keyEvent); }

    private boolean superOnKeyUp(int i, KeyEvent keyEvent) { return super.onKeyUp(i, keyEvent); }

    private boolean superOnCreateOptionsMenu(Menu menu) { return super.onCreateOptionsMenu(menu); }

    private boolean superOnPrepareOptionsMenu(Menu menu) { return super.onPrepareOptionsMenu(menu); }

    private boolean superOnContextItemSelected(MenuItem menuItem) { return super.onContextItemSelected(menuItem); }

    private boolean superOnOptionsItemSelected(MenuItem menuItem) { return super.onOptionsItemSelected(menuItem); }

    private boolean superDispatchGenericMotionEvent(MotionEvent motionEvent) { return super.dispatchGenericMotionEvent(motionEvent); }

    private boolean superDispatchTouchEvent(MotionEvent motionEvent) { return super.dispatchTouchEvent(motionEvent); }

    private boolean superHasWindowFocus() { return super.hasWindowFocus(); }

    private boolean superOnSearchRequested() { return super.onSearchRequested(); }

    /**
     * Returns the superclass result as is; true means the task was moved to the back.
     */
    private boolean superMoveTaskToBack(boolean z) { return super.moveTaskToBack(z); }

}
