/*
 * Plain holder of a public context and a DeepLinkRouter field, with no methods or checks.
 */
package com.facebook.messaging.aibot.plugins.core.threadsettings.datausagerow.clickhandler;

import app.messaging.DeepLinkRouter;

import android.content.Context;

public final class ThreadSettingsAiBotDataUsageClickHandler {
    public Context context;
    public DeepLinkRouter handler;
}
