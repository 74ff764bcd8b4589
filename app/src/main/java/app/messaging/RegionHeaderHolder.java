/*
 * Bundles a context, a RegionHeaderAdder, a session and three ServiceLocator7 references; there is
 * no constructor, so all of them start null.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class RegionHeaderHolder {
    public Context context;

    public RegionHeaderAdder regionHeaderAdder;

    public FbUserSession userSession;

    public ServiceLocator7 serviceLocatorOne;
    public ServiceLocator7 serviceLocatorTwo;
    public ServiceLocator7 serviceLocatorThree;
}
