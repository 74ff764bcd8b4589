/*
 * Registers for push with a Context, a user session, a PushProperty, a message, settings and infra
 * metadata; it also reports whether it is enabled and decides, for each PushMessage and String
 * tag, whether to show it.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.push.constants.PushProperty;
import com.facebook.pushlite.model.PushInfraMetaData;

public interface PushRegistrar {
    void register(Context context, FbUserSession fbUserSession, PushProperty pushProperty, PushMessage pushMessage, PushSettings pushSettings, PushInfraMetaData metaData);

    boolean isEnabled();

    boolean shouldShow(PushMessage pushMessage, String tag);
}
