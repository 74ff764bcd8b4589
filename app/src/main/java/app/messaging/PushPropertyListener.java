package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.push.constants.PushProperty;

/**
 * Turns one received push, its properties and its JSON payload, into a notification of its own
 * kind for the given user session.
 */
public interface PushPropertyListener {
    void onPushProperty(FbUserSession userSession, PushProperty property, JsonNode payload);
}
