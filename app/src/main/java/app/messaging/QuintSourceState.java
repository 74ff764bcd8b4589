/*
 * Holds an FbUserSession with five ServiceLocator7 references, declared out of first-to-fifth
 * order; all are public and start null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class QuintSourceState {
    public ServiceLocator7 firstSource;
    public ServiceLocator7 secondSource;
    public FbUserSession userSession;
    public ServiceLocator7 fourthSource;
    public ServiceLocator7 fifthSource;
    public ServiceLocator7 thirdSource;
}
