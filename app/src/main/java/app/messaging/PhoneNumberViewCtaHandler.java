/*
 * Handles sender-phone-number-view CTA bindings by building a thread key from the requested number
 * and the current user's id, then fetching a service.
 */
package app.messaging;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class PhoneNumberViewCtaHandler implements ContextCallback {
    public FragmentManager fragmentManager;
    public FbUserSession session;

    @Override
    public void onContextReady(Context context, Binding binding) {
        Preconditions2.requireNotNull(binding);
        // The fragment manager check comes first, so a handler without one ignores every binding.
        if (this.fragmentManager != null && binding.getCapability() == CapabilityInfo.SENDER_PHONE_NUMBER_VIEW_REQUEST && (binding instanceof PhoneNumberRequest)) {
            Number number = ((PhoneNumberRequest) binding).number;
            if (number != null) {
                // The session must be an FbUserSessionImpl whose userId parses as a long;
                // otherwise the cast or Long.parseLong throws.
                ThreadKey.fromPhoneNumberIds(number.longValue(), Long.parseLong(((FbUserSessionImpl) this.session).userId));
                ServiceLocator5.get(230196);
            }
        }
    }
}
