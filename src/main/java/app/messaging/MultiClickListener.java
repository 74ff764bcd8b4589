/*
 * Handles a dialog button click with an action chosen by kind, fixed at construction, and casts
 * target to the type that kind expects, so a mismatched target fails with a ClassCastException
 * only when the button is clicked.
 */
package app.messaging;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.facebook.messaging.chatheads.service.ChatHeadService;
import com.google.common.collect.ImmutableSet;

import kotlin.jvm.functions.Function1;

public final class MultiClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dispatch keyed on kind.
        switch (this.kind) {
            // Kind 0 expects a ChatHeadService: it records a session event, asks the login
            // navigator to log out with the extras bundle when both the provider and its instance
            // exist, then stops the service.
            case 0: {
            ChatHeadService chatHeadService = (ChatHeadService) target;
            ImmutableSet immutableSet = ChatHeadService.A13;
            Bundle extras = CollectionFactory.newBundle();
            extras.putString(StringTable11.getString(334), StringTable11.getString(385));
            SessionEvents.INSTANCE.record(LazyMode.CURRENT);
            Provider4 loginNavigatorProvider = chatHeadService.A08;
            if (loginNavigatorProvider != null) {
                LoginNavigator loginNavigator = (LoginNavigator) loginNavigatorProvider.get();
                if (loginNavigator != null)  {
                    loginNavigator.logoutWithExtras(chatHeadService, extras);
                }
            }

            ChatHeadService.A1E(chatHeadService, "logout");
            // A01 is passed as the start id, so Android stops the service only if that is still
            // its latest start request.
            chatHeadService.stopSelf(chatHeadService.A01);
            return;
        }
            // Kinds 1 and 2 differ only in the boolean handed to invokeWith with the Function1:
            // true here and false in kind 2.
            case 1: {
                Function1 invoke = (Function1) target;
                    ProviderFactory.invokeWith(true, invoke);
                return;
            }
            case 2: {
                Function1 invoke = (Function1) target;
                    ProviderFactory.invokeWith(false, invoke);
                return;
            }
            default: {
                // Any other kind expects an SsoDialogHost whose lockScreenHost is an Activity; a
                // null host throws, otherwise that Activity stops showing over the lock screen.
                ToggleListener2 interfaceInstance = ((SsoDialogHost) target).lockScreenHost;
                if (interfaceInstance == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                ((Activity) interfaceInstance).setShowWhenLocked(false);
                return;
            }
        }
    }
}
