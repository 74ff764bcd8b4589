/*
 * The interface that FragmentLifecycleDelegate implements under the name FragmentCallbacks, which
 * the first commit also gives to a class (FragmentCallbacks.java); it stands here under its own
 * name.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;

/**
 * Most callbacks take the Fragment as their last or only argument, after any Bundle, Intent,
 * Context or Configuration; onRestoreState alone takes no Fragment.
 */
public interface FragmentCallbacks2 {
    void onActivityCreated(Bundle args, Fragment fragment);
    /**
     * Unlike the platform's onActivityResult(requestCode, resultCode, data), the Intent comes
     * first here and the two codes come after the Fragment.
     */
    void onActivityResult(Intent intent, Fragment fragment, int requestCode, int resultCode);
    void onAttach(Context context, Fragment fragment);
    void onAttachFragment(Fragment fragment, Fragment childFragment);
    void onConfigurationChanged(Configuration configuration, Fragment fragment);
    void onCreate(Bundle savedState, Fragment fragment);
    void onDestroy(Fragment fragment);
    void onDestroyView(Fragment fragment);
    void onDetach(Fragment fragment);
    /**
     * The Fragment comes before the flag here, as in onVisibilityChanged, the reverse of the
     * Bundle-first callbacks.
     */
    void onHiddenChanged(Fragment fragment, boolean hidden);
    void onLowMemory(Fragment fragment);
    void onPause(Fragment fragment);
    void onPreAttach(Fragment fragment);
    /**
     * With no Fragment argument, this callback leaves an implementer to tell which fragment the
     * restored Bundle belongs to.
     */
    void onRestoreState(Bundle savedState);
    void onResume(Fragment fragment);
    void onSaveInstanceState(Bundle outState, Fragment fragment);
    void onStart(Fragment fragment);
    void onStop(Fragment fragment);
    void onViewCreated(Bundle savedState, View view, Fragment fragment);
    void onVisibilityChanged(Fragment fragment, boolean visible, boolean userVisible);
}
