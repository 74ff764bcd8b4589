/*
 * Activity and fragment lifecycle hooks in which only the no-argument onCreate, onPause and
 * onResume must be implemented. Every other method has a default that does nothing or returns
 * false or null, so an implementer overrides just the events it needs.
 */
package app.messaging;

import androidx.fragment.app.Fragment;
import android.view.MenuItem;
import android.view.Menu;
import android.view.KeyEvent;
import android.os.Bundle;
import android.content.Intent;
import android.app.Activity;
public interface LifecycleHooks {
    void onCreate();

    void onPause();

    void onResume();

    default void onActivityAttached(Activity activity) {
    }

    default void onActivityCreated(Activity activity, Bundle bundle) {
    }

    default void onActivityDestroyed() {
    }

    default boolean onActivityError(Activity activity, Throwable error) {
        return false;
    }

    default void onActivityPaused() {
    }

    default void onActivityResumed() {
    }

    default void onActivityStarted2(Activity activity) {
    }

    default void onActivityStopped() {
    }

    default void onAttach(Activity activity) {
    }

    default void onAttachFragment(Activity activity, Fragment fragment) {
    }

    default boolean onBackPressed(Activity activity) {
        return false;
    }

    /**
     * Overloads the required no-argument onCreate; a Bundle argument selects this form, which does
     * nothing unless overridden.
     */
    default void onCreate(Bundle bundle) {
    }

    default void onCreateOptionsMenu(Menu menu) {
    }

    default void onDestroy() {
    }

    default void onDestroyView() {
    }

    default void onDetach() {
    }

    /**
     * A boxed Boolean with a null default gives three outcomes, unlike the primitive false
     * defaults of onBackPressed and onOptionsItemSelected.
     */
    default Boolean onKeyDown(Activity activity, KeyEvent event, int keyCode) {
        return null;
    }

    /**
     * Same Activity, KeyEvent, keyCode order as onKeyDown, but returns nothing.
     */
    default void onKeyUp(Activity activity, KeyEvent event, int keyCode) {
    }

    default void onMultiWindowModeChanged(Activity activity, boolean inMultiWindowMode) {
    }

    default void onNewIntent(Activity activity, Intent intent) {
    }

    default boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    default void onPrepareMenu() {
    }

    default void onSaveInstanceState(Bundle bundle) {
    }

    default void onStart() {
    }

    default void onStop() {
    }

    default void onUserLeaveHint(Activity activity) {
    }

    default void onViewCreated() {
    }

    default void onWindowFocusChanged(boolean hasFocus) {
    }
}
