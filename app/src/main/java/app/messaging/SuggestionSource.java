/*
 * Where the composer's suggestions come from: the user session and the composer that they are for.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public class SuggestionSource {
    public FbUserSession session;
    public ComposerContext2 composerContext;
}
