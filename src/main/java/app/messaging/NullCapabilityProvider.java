/*
 * A factory registered under CapabilityKeys.NONE that returns null from create for any input. It
 * fills a ComponentFactory13 slot without producing a component.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class NullCapabilityProvider implements ComponentFactory13 {
    public static final NullCapabilityProvider INSTANCE = new NullCapabilityProvider(0);

    public NullCapabilityProvider() {
    }

    @Override
    public ValueHolder24 create(
            Context context,
            FbUserSession session,
            StringListProvider dap,
            ThreadInfo2 threadInfo,
            Capabilities capabilities) {
        // No argument is read or null-checked, so null inputs cannot fail here.
        return null;
    }

    @Override
    public ColorKey getComponent() {
        return CapabilityKeys.NONE;
    }

    public NullCapabilityProvider(int i) {
    }
}
