/*
 * Builds one shared view intent for a fb-messenger-secure URI with path memu_onboarding, once at
 * class load; both constructors do nothing.
 */
package com.facebook.messaging.aibot.memu.intent;

import app.messaging.ThreadViewHelper;

import android.content.Intent;
import android.net.Uri;

public final class MemuOnboardingIntentHandler
{
    public static final Intent onboardingIntent;

    static {
        onboardingIntent = ThreadViewHelper.newViewIntentForUri(new Uri.Builder().scheme("fb-messenger-secure").path("memu_onboarding").build());
    }

    public MemuOnboardingIntentHandler() {
    }

    public MemuOnboardingIntentHandler(int i) {
    }
}
