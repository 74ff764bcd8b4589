/*
 * Packages a fragment, a session, a thread key, a picker session, a composer session state and an
 * int request code in final fields, and reports enabled unconditionally.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

public final class ExternalMediaPluginParams implements EnabledProvider {
    public final FbUserSession userSession;
    public final Fragment fragment;
    public final PickerSession provider;
    public final ComposerSessionState sourceKey;
    public final ThreadKey threadKey;
    /**
     * This is a primitive int, so the request code can never be null, unlike the boxed values held
     * by the other gates here.
     */
    public final int requestCode;

    @NeverInline
    public ExternalMediaPluginParams(Fragment fragment, FbUserSession session, ThreadKey key, PickerSession pickerSession, ComposerSessionState sessionState, int i) {
        this.userSession = session;
        this.fragment = fragment;
        this.provider = pickerSession;
        this.sourceKey = sessionState;
        this.threadKey = key;
        this.requestCode = i;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
