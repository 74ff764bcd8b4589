/*
 * Broadcast receiver whose doReceive handler is empty, so any intent delivered to it has no
 * effect.
 */
package com.facebook.mobileconfig.init.enable.fb;

import common.BaseReceiver;
import app.messaging.ReceiverContext;

import android.content.Context;
import android.content.Intent;

public final class MobileConfigEnableReceiver extends BaseReceiver {
    @Override
    public void doReceive(Context context, Intent intent, ReceiverContext receiverContext) {}
}
