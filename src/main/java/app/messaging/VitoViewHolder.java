/*
 * Holds a session, five ServiceLocator7 references, an FbLegacyVitoView, a player binding, a
 * CallerContext and a plain View in public fields, with no methods to bind or release them.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.drawee.fbpipeline.FbLegacyVitoView;

public final class VitoViewHolder {
    public FbUserSession userSession;

    public ServiceLocator7 serviceLocatorOne;

    public FbLegacyVitoView fbLegacyVitoView;

    public PlayerBinding playerBinding;

    public CallerContext callerContext;

    public View view;

    public ServiceLocator7 serviceLocatorTwo;
    public ServiceLocator7 serviceLocatorThree;
    public ServiceLocator7 serviceLocatorFour;
    public ServiceLocator7 serviceLocatorFive;
}
