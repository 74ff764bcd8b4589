/*
 * Named provider of a TriState for an FbUserSession and an int.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.util.TriState;

public interface TriStateProvider {
    String getName();

    TriState getTriState(FbUserSession fbUserSession, int i);
}
