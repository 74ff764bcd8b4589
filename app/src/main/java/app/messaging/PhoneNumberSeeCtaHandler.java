/*
 * CTA handler that reacts only to phone-number-see request bindings.
 */
package app.messaging;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class PhoneNumberSeeCtaHandler implements ContextCallback {
    public FragmentManager fragmentManager;
    public FbUserSession session;
    public ThreadKey threadKey;

    @Override
    public void onContextReady(Context context, Binding binding) {
        Preconditions2.requireNotNull(binding);
        // All three conditions must hold before the service lookup runs: the capability matches,
        // the binding is a PhoneNumberRequest, and a fragment manager is set. Otherwise the call
        // does nothing.
        if (binding.getCapability() == CapabilityInfo.PHONE_NUMBER_SEE_REQUEST && (binding instanceof PhoneNumberRequest) && this.fragmentManager != null) {
            ServiceLocator5.get(230196);
        }
    }
}
