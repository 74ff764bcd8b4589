/*
 * Keeps the Android Context it is built with and rejects a null one at construction; it does
 * nothing else.
 */
package com.facebook.messaging.creatormessaging.plugins.threadview.holdouthintcard;

import app.messaging.Preconditions2;

import android.content.Context;

public final class CreatorMessagingHoldoutHintCardImplementation {
    public final Context context;

    public CreatorMessagingHoldoutHintCardImplementation(Context context) {
        Preconditions2.requireNotNull(context);
        this.context = context;
    }
}
