/*
 * Holds a user session and a lazily built quick-reply tray metadata value for the thread init
 * params plugin. The session is checked for null and stored before the lazy value is set up.
 */
package com.facebook.messaging.nondaterdatingassistant.plugins.threadinitparams.quickreplytray;

import app.messaging.LazyFactory2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MetadataInitializer;
import app.messaging.Preconditions2;

import com.facebook.auth.usersession.FbUserSession;

public final class NonDaterDatingAssistantQuickReplyTrayMetadataImplementation {

    public final FbUserSession userSession;
    public final LazyValue4 quickReplyTrayMetadata;

    public NonDaterDatingAssistantQuickReplyTrayMetadataImplementation(final FbUserSession userSession) {
        Preconditions2.checkArgNotNull(userSession, 0);
        this.userSession = userSession;
        LazyValue4 lazy2;
        {
            // LazyFactory2 is asked for SYNCHRONIZED mode, and the MetadataInitializer is handed
            // this instance and 49. The userSession field is already assigned when the initializer
            // is created, so it is available whenever the initializer reads this object.
            lazy2 = LazyFactory2.create(LazyMode.SYNCHRONIZED, new MetadataInitializer(this, 49));
        }
        this.quickReplyTrayMetadata = lazy2;
    }
}
