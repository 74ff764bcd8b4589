/*
 * One void callback receiving a user session, ContentAppAttribution and ThreadKey, plus a raw List
 * whose element type is unspecified.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.attribution.ContentAppAttribution;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.List;

public interface AttributionListener {
    void onAttributionLoaded(FbUserSession fbUserSession, ContentAppAttribution contentAppAttribution, ThreadKey threadKey, List list);
}
