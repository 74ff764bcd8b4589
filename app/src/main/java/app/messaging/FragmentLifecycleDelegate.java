/*
 * Receives fragment lifecycle callbacks and relays most of them unchanged to another
 * FragmentCallbacks2.
 * Before relaying, it checks the fragment with Preconditions2, and for some callbacks a second
 * argument too. The delegate field must be set before the first relaying callback arrives, because
 * every relay dereferences it. The pre-attach, low-memory and configuration-change callbacks stop
 * after their checks and reach no other object. The order of events is whatever the fragment host
 * delivers; this class keeps no state of its own between calls.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;

public final class FragmentLifecycleDelegate implements FragmentCallbacks2 {

    public FbUserSession userSession;
    public ThreadFolder notifier;
    public LazyValue4 analytics;
    /**
     * Target of every forwarded callback. It is public and assigned from outside; if it is null,
     * each forwarding method throws NullPointerException.
     */
    public FragmentCallbacks2 delegate;

    @Override
    public void onActivityResult(Intent intent, Fragment fragment, int requestCode, int resultCode) {
        // The argument order differs from the Android callback: the intent comes first and the
        // request and result codes last. The delegate receives them in this same order.
        Preconditions2.checkNotNull(fragment);
        this.delegate.onActivityResult(intent, fragment, requestCode, resultCode);
    }

    @Override
    public void onActivityCreated(Bundle args, Fragment fragment) {
        Preconditions2.checkNotNull(fragment);
        this.delegate.onActivityCreated(args, fragment);
    }

    @Override
    public void onAttach(Context context, Fragment fragment) {
        Preconditions2.checkNotNull(fragment);
        // The fragment goes through checkNotNull and the context through checkNotNullArg before
        // the delegate is called.
        Preconditions2.checkNotNullArg(context);
        this.delegate.onAttach(context, fragment);
    }

    /**
     * Only the fragment check runs here; the delegate is not told about pre-attach.
     */
    @Override
    public void onPreAttach(Fragment fragment) {
        Preconditions2.checkNotNull(fragment);
    }

    @Override
    public void onCreate(Bundle savedState, Fragment fragment) {
        Preconditions2.checkNotNull(fragment);
        this.delegate.onCreate(savedState, fragment);
    }

    @Override
    public void onHiddenChanged(Fragment fragment, boolean hidden) {
        Preconditions2.checkNotNull(fragment);
        this.delegate.onHiddenChanged(fragment, hidden);
    }

    @Override
    public void onViewCreated(Bundle savedState, View view, Fragment fragment) {
        Preconditions2.checkNotNull(fragment);
        Preconditions2.checkNotNullArg(view);
        this.delegate.onViewCreated(savedState, view, fragment);
    }

    @Override
    public void onDestroy(Fragment fragment) {
        Preconditions2.checkNotNull(fragment);
        this.delegate.onDestroy(fragment);
    }

    @Override
    public void onAttachFragment(Fragment fragment, Fragment childFragment) {
        Preconditions2.checkNotNull(fragment);
        Preconditions2.checkNotNullArg(childFragment);
        this.delegate.onAttachFragment(fragment, childFragment);
    }

    /**
     * Low-memory is checked but not relayed to the delegate.
     */
    @Override
    public void onLowMemory(Fragment fragment) {
        Preconditions2.checkNotNull(fragment);
    }

    @Override
    public void onPause(Fragment fragment) {
        Preconditions2.checkNotNull(fragment);
        this.delegate.onPause(fragment);
    }

    /**
     * This is the one callback that checks no argument. savedState goes to the delegate as given,
     * including null.
     */
    @Override
    public void onRestoreState(Bundle savedState) {
        this.delegate.onRestoreState(savedState);
    }

    /**
     * Both arguments are checked, but the configuration change goes no further than this method.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration, Fragment fragment) {
        Preconditions2.checkNotNull(fragment);
        Preconditions2.checkNotNullArg(configuration);
    }

    @Override
    public void onResume(Fragment fragment) {
        Preconditions2.checkNotNull(fragment);
        this.delegate.onResume(fragment);
    }

    @Override
    public void onStart(Fragment fragment) {
        Preconditions2.checkNotNull(fragment);
        this.delegate.onStart(fragment);
    }

    @Override
    public void onStop(Fragment fragment) {
        Preconditions2.checkNotNull(fragment);
        this.delegate.onStop(fragment);
    }

    /**
     * outState is checked with checkNotNullArg before the delegate writes into it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, Fragment fragment) {
        Preconditions2.checkNotNull(fragment);
        Preconditions2.checkNotNullArg(outState);
        this.delegate.onSaveInstanceState(outState, fragment);
    }

    /**
     * Both visibility flags are passed through unchanged and in the same order.
     */
    @Override
    public void onVisibilityChanged(Fragment fragment, boolean visible, boolean userVisible) {
        Preconditions2.checkNotNull(fragment);
        this.delegate.onVisibilityChanged(fragment, visible, userVisible);
    }

    @Override
    public void onDestroyView(Fragment fragment) {
        Preconditions2.checkNotNull(fragment);
        this.delegate.onDestroyView(fragment);
    }

    @Override
    public void onDetach(Fragment fragment) {
        Preconditions2.checkNotNull(fragment);
        this.delegate.onDetach(fragment);
    }
}
