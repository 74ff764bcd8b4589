/*
 * Maps a user session to a Guava ImmutableMap.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableMap;

public interface SessionMapProvider {
    ImmutableMap get(FbUserSession counterParty);
}
