/*
 * The flags snapshot service that the locators hand out (id 114961) and callers take as
 * FlagsSnapshot.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public interface FlagsSnapshot {
    /** The user session that the given context stands for. */
    FbUserSession snapshotFor(Context context);
}
