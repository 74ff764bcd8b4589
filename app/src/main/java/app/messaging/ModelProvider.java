/*
 * Returns a ModelHolder for an ItemKey, alone or with a session and Integer.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface ModelProvider {
    ModelHolder getModel(ItemKey itemKey);

    ModelHolder getModel(FbUserSession fbUserSession, ItemKey itemKey, Integer num);
}
