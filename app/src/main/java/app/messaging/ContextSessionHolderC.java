/*
 * Groups a context, a user session, a quick promotion holder and two ServiceLocator7 references,
 * each null until a caller assigns it.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ContextSessionHolderC {

    public Context context;
    public ServiceLocator7 locatorA;
    public ServiceLocator7 locatorB;
    public QuickPromotionHolder quickPromotion;
    public FbUserSession userSession;
}
