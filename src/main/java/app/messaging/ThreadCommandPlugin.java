/*
 * A compatibility check for one thread. isCompatible casts its argument to a ComponentContextRef
 * that must also be a MessageHolder, obtains a CapabilityChecker from a component locator, and
 * asks it about the stored thread key and the held message value. getLegacyUserState always
 * returns null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadCommandPlugin implements LegacyUserCompat {
    public final LazyProvider2 commandProvider;
    public final FbUserSession session;
    public final ThreadKey threadKey;

    public ThreadCommandPlugin(FbUserSession fbUserSession, ThreadKey threadKey) {
        this.session = fbUserSession;
        this.threadKey = threadKey;
        // The locator is created once, but a checker is obtained from it on each isCompatible
        // call.
        this.commandProvider = new ComponentLocator(82197);
    }

    @Override
    public boolean isCompatible(Object obj) {
        // The argument must be non-null and of this type; any other type throws
        // ClassCastException.
        ComponentContextRef componentContextRef = (ComponentContextRef) obj;
        Preconditions2.checkNotNullParam(componentContextRef, 0);

        Object obj2 = this.commandProvider.obtain();
        Preconditions2.checkNotNullValue(obj2);

        // This second cast requires the same object to be a MessageHolder as well.
        return ((CapabilityChecker) obj2).check(this.threadKey, ((MessageHolder) componentContextRef).value.get());
    }

    @Override
    public Component2 getLegacyUserState(FbUserSession fbUserSession) {
        // Always null; this plugin supplies no legacy user state.
        return null;
    }
}
