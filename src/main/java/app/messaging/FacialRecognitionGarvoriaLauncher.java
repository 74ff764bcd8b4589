/*
 * Starts the facial-recognition Garvoria flow by running its async controller action in a Garvoria host
 * context built from the context and session.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.BitSet;
import java.util.HashMap;

public final class FacialRecognitionGarvoriaLauncher {
    public FacialRecognitionGarvoriaLauncher() {}

    public static final void launch(FbUserSession fbUserSession, Context context) {
        // A null session is rejected before the host context is built.
        NullChecks.checkNotNullParameter(fbUserSession, 0);
        GarvoriaHostContext create = GarvoriaHostContext.create(context, fbUserSession);
        HashMap newHashMap = Helpers.newHashMap();
        HashMap newHashMap2 = Helpers.newHashMap();
        new BitSet(0);
        // Both maps handed to the action are new and empty, and execute runs it with the same
        // context that built the host.
        GarvoriaActions.createAsyncAction(new GarvoriaModuleConfig(1), "com.garvoria.www.mwb.authentic_interactions.messenger_facial_recognition.async_controller", newHashMap, newHashMap2).execute(context, create);
    }

    public FacialRecognitionGarvoriaLauncher(int i) {}
}
