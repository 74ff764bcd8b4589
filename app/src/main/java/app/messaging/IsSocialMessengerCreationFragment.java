/*
 * A shared Kotlin predicate that returns Boolean true only for instances of the imported creation
 * dialog fragment class; any other value, including null, gives false.
 */
package app.messaging;

import com.facebook.messaging.navigation.home.tabs.creation.SocialMessengerCreationDialogFragment;

import kotlin.jvm.functions.Function1;

public final class IsSocialMessengerCreationFragment implements Function1 {
    public static final IsSocialMessengerCreationFragment INSTANCE = new IsSocialMessengerCreationFragment();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof SocialMessengerCreationDialogFragment);
    }
}
