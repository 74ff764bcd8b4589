/*
 * A shared Kotlin predicate that returns Boolean true only when its argument is an instance of the
 * imported creation dialog fragment class; null gives false.
 */
package app.messaging;

import com.facebook.messaging.navigation.home.tabs.creation.SocialMessengerCreationDialogFragment;

import kotlin.jvm.functions.Function1;

public final class IsSocialMessengerCreationFragmentB implements Function1 {
    public static final IsSocialMessengerCreationFragmentB INSTANCE = new IsSocialMessengerCreationFragmentB();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof SocialMessengerCreationDialogFragment);
    }
}
