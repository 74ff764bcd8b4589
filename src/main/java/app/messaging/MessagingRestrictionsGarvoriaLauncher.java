/*
 * Starts the messaging-restrictions Garvoria flow by running its async controller action in a host
 * context from GarvoriaContextFactory.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.BitSet;
import java.util.HashMap;

public final class MessagingRestrictionsGarvoriaLauncher {
    public MessagingRestrictionsGarvoriaLauncher() {}

    public static final void launch(FbUserSession fbUserSession, Context context) {
        GarvoriaHostContext create = GarvoriaContextFactory.create(context, fbUserSession);
        HashMap newHashMap = Helpers.newHashMap();
        HashMap newHashMap2 = Helpers.newHashMap();
        new BitSet(0);
        // Follows the same steps as the facial-recognition launcher, but with GarvoriaModuleConfig(2)
        // and this controller id, and without a null check on the session first.
        GarvoriaActions.createAsyncAction(new GarvoriaModuleConfig(2), "com.garvoria.www.mwb.authentic_interactions.messenger_messaging_restrictions.async_controller", newHashMap, newHashMap2).execute(context, create);
    }

    public MessagingRestrictionsGarvoriaLauncher(int i) {}
}
