/*
 * The null-state item of a broadcast channel's message list: the session it is shown for and the
 * colour scheme it is drawn in.
 */
package common;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class NullStateItem {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
}
