/*
 * Launches a thread dialog from the host fragment when bound. It passes the fragment's context and
 * view lifecycle owner, the session, the thread key and the stored callback.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.jvm.functions.Function1;

public final class ThreadDialogAction implements ActionBinder {
    public Fragment fragment;
    public FbUserSession session;
    public ThreadKey threadKey;
    public CallController2 callController;
    public Function1 callback;

    @Override
    public void onActionSelected(FbUserSession fbUserSession, ComponentContext componentContext, ComponentContextRef componentContextRef) {
    }

    @Override
    public void bindAction(ComponentContext componentContext, BidiWrapper bidiWrapper, ActionDrawerItem actionDrawerItem, ComponentContextRef componentContextRef) {
        // The fragment manager, the fragment and its context must all be present; any null ends
        // the call with nothing shown.
        FragmentManager fragmentManager = this.callController.getFragmentManager();
        if (fragmentManager != null) {
            Fragment fragment = this.fragment;
            if (fragment != null) {
                Context context = fragment.getContext();
                if (context != null) {
                    ServiceLocator5.get(83300);
                    FbUserSession fbUserSession = this.session;
                    ThreadKey threadKey = this.threadKey;
                    // getViewLifecycleOwner throws when the fragment has no view, so binding must
                    // happen while that view exists.
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    Function1 function1 = this.callback;
                    // The null argument and the trailing true are fixed. The text argument comes
                    // from entry 76 of StringTable2.
                    ThreadDialogLauncher.launch(context, fragmentManager, viewLifecycleOwner, fbUserSession, threadKey, null, StringTable2.lookupString(76), function1, true);
                }
            }
        }
    }

    @Override
    public void bindActionView(View view, ComponentContext componentContext, BidiWrapper bidiWrapper, ActionDrawerItem actionDrawerItem, ComponentContextRef componentContextRef) {
        ContextDispatcher.dispatchToHandler(componentContext, bidiWrapper, actionDrawerItem, this, componentContextRef);
    }
}
