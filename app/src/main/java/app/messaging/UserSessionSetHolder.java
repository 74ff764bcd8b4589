/*
 * Pairs an FbUserSession with a Guava ImmutableSet, whose contents cannot change once built.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableSet;

public final class UserSessionSetHolder {
    public FbUserSession userSession;
    public ImmutableSet set;
}
