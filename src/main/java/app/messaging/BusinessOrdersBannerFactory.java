/*
 * Builds a BusinessInboxOrdersUpsellBanner. Context, action handler and session go through
 * RuntimeHelpers.checkNotNull3, then are stored on a new banner together with a lazily resolved
 * service looked up by numeric id. A fresh banner is returned on each call.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.nativepagereply.plugins.orders.threadviewbanner.BusinessInboxOrdersUpsellBanner;

import redex.$StoreFenceHelper;

public abstract class BusinessOrdersBannerFactory {
    public static BusinessInboxOrdersUpsellBanner createOrdersUpsellBanner(Context context, FbUserSession session, OrdersBannerActionHandler actionHandler) {
        RuntimeHelpers.checkNotNull3(context, actionHandler, session);
        BusinessInboxOrdersUpsellBanner banner = new BusinessInboxOrdersUpsellBanner();
        banner.context = context;
        banner.actionHandler = actionHandler;
        banner.userSession = session;
        banner.service = LazyServices.get(231507);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return banner;
    }
}
