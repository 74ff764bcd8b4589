/*
 * Holds a fragment, session, thread key, requester, data source, call controller, two callbacks
 * and a dismissable flag as mutable fields. isEnabled always returns true. With the no-arg
 * constructor, every field stays null or false until it is assigned.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FragmentRequestGate implements EnabledProvider {
    public ImagineRequester host;
    public ChatHeadsMenuHelper dataSource;
    public FbUserSession userSession;
    public Fragment fragment;
    public CallController2 viewState;
    public Function1 onResult;
    public ThreadKey threadKey;
    public boolean dismissable;
    public Function0 onCancel;

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * The arguments run fragment, session, key, requester, data source and controller. After those
     * come the Function0, stored as onCancel, the Function1, stored as onResult, and finally the
     * flag.
     */
    public FragmentRequestGate(Fragment fragment, FbUserSession session, ThreadKey key, ImagineRequester f, ChatHeadsMenuHelper dci, CallController2 wv, Function0 function, Function1 function1, boolean z) {
        this.host = f;
        this.userSession = session;
        this.fragment = fragment;
        this.viewState = wv;
        this.onResult = function1;
        this.dismissable = z;
        this.dataSource = dci;
        this.threadKey = key;
        this.onCancel = function;
    }

    public FragmentRequestGate() {
    }
}
