/*
 * Settings activity that, after base setup and view creation, either hands off to a deep link and
 * closes when a MobileConfig flag is on, or shows the privacy checkup fragment built with the
 * intent's trigger extra.
 */
package com.facebook.messaging.privacycheckup.privacycheckupsetting;

import app.messaging.AnimationUtils2;

import app.messaging.AtomicFlags;
import app.messaging.CoroutineUtils;
import app.DeepLinkNavigator;
import app.messaging.MapFactory2;
import app.messaging.MobileConfigProvider;
import app.messaging.PaymentContext;
import app.messaging.Pair2;
import app.PrivacyCheckupFragmentFactory;
import app.messaging.ProviderFactory;
import app.messaging.RuntimeHelpers;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.settings.surface.MessengerSettingActivity;

public final class PrivacyCheckupSettingsActivity extends MessengerSettingActivity {
    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        initViews();
        FbUserSession sessionFor = RuntimeHelpers.getInstance().getSessionFor(this);
        // When the flag is on, the deep link gets is_deeplink, platform and should_skip_transition
        // as string values; finish() and the early return keep the fragment from also being
        // installed.
        if (CoroutineUtils.isEnabled(MobileConfigProvider.getInstance(), 36319141104269735L)) {
            DeepLinkNavigator.navigate(this, PaymentContext.create(this, sessionFor), "MSGR_PRIVACY_CHECKUP_DEEP_LINK", "meta_security_checkup", MapFactory2.copyOf(AnimationUtils2.mapOf("is_deeplink", "true", Pair2.of("platform", "0"), Pair2.of("should_skip_transition", "true"))));
            finish();
            return;
        }
        // getStringExtra returns null when the intent has no trigger extra, and that null is
        // passed on to the factory unchanged.
        setSettingFragment(PrivacyCheckupFragmentFactory.create(ProviderFactory.getInstance(), getIntent().getStringExtra("trigger")));
    }
}
