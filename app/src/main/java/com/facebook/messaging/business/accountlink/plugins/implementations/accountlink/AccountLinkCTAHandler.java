/*
 * The handler of the "xma_account_link" call-to-action, built by CtaHandlerLoader with the
 * application context once the account link plugin is enabled; the account link callbacks
 * (AccountLinkBundle) carry it to reach that context.
 */
package com.facebook.messaging.business.accountlink.plugins.implementations.accountlink;

import android.content.Context;

public final class AccountLinkCTAHandler {
    public final Context context;

    public AccountLinkCTAHandler(Context context) {
        this.context = context;
    }
}
