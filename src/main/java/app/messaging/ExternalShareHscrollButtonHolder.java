/*
 * Builds an external-share horizontal-scroll button through GateState.createSpec, keyed by a fixed
 * spec name and the caller's str. It returns the button inside a new holder. The static create
 * method is the only place that sets handle.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import androidx.fragment.app.FragmentManager;
import redex.$StoreFenceHelper;

public final class ExternalShareHscrollButtonHolder {
    public ExternalShareHscrollButton handle;

    public static ExternalShareHscrollButtonHolder create(FragmentManager fragmentManager, LoggerEntryPoint loggerEntryPoint, FbUserSession fbUserSession, ThreadSummary threadSummary, MigColorScheme migColorScheme, String str, String str2, String str3, String str4, String str5) {
        // The arguments go in a positional array whose order differs from the parameter list, so
        // reordering it changes which value each slot receives. The cast throws ClassCastException
        // if createSpec returns another type.
        ExternalShareHscrollButton externalShareHscrollButton = (ExternalShareHscrollButton) GateState.createSpec("com_facebook_messaging_communitymessaging_plugins_interfaces_externalsharehscrollbutton_ExternalShareHscrollButtonInterfaceSpec", str, new Object[]{migColorScheme, fragmentManager, threadSummary, str2, str3, str4, str5, fbUserSession, loggerEntryPoint});
        ExternalShareHscrollButtonHolder holder = new ExternalShareHscrollButtonHolder();
        holder.handle = externalShareHscrollButton;
        // store fence so the handle is visible before the holder is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }
}
