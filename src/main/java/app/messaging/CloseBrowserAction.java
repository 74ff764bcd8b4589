/*
 * Browser action registered as "MESSENGER_CLOSE_BROWSER". When executed, it sends
 * "ACTION_CLOSE_BROWSER" through ActionSender using the given context. The bundle, session and map
 * arguments of execute are ignored.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

public final class CloseBrowserAction implements BrowserAction {
    public final BrowserEventBus eventBus = (BrowserEventBus) ServiceLocator6.getService(98383);

    @NeverInline
    public CloseBrowserAction() {
    }

    @Override // app.messaging.BrowserAction
    public void execute(Context context, Bundle bundle, FbUserSession fbUserSession, Map map) {
        Bundle bundle1 = CollectionFactory.newBundle();
        // A freshly made extras bundle is sent as null when it holds nothing, so the receiver sees
        // no extras rather than an empty bundle.
        ActionSender.send(context, bundle1.isEmpty() ? null : bundle1, "ACTION_CLOSE_BROWSER", false);
    }

    @Override // app.messaging.BrowserAction
    public String getActionName() {
        return "MESSENGER_CLOSE_BROWSER";
    }
}
