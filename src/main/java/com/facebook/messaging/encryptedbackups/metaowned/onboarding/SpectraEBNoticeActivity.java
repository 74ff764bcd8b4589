/*
 * Activity that shows the encrypted-backup notice as a Litho view. On creation it themes the
 * window with a session-scoped WindowThemeController and builds a LithoView whose NoticeConfig
 * carries the color scheme and this activity as host. It paints the view background from the same
 * scheme and sets the view as content. When the session's MarkerLogger2 reports the marker
 * enabled, it then starts a performance marker and records a point for the notice being shown.
 * Back presses are forwarded to ActivityHooks.
 */
package com.facebook.messaging.encryptedbackups.metaowned.onboarding;

import app.messaging.ActivityHooks;
import app.messaging.MarkerLogger2;
import app.messaging.MessagingUtils2;
import app.messaging.NoticeActivityHost;
import app.messaging.NoticeConfig;
import app.messaging.Preconditions2;
import app.messaging.Provider4;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.UiFactory;
import app.messaging.ViewHelpers;
import app.messaging.WindowThemeController;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class SpectraEBNoticeActivity extends FbFragmentActivity implements NoticeActivityHost {
    public final ServiceLocator7 colorSchemeHolder = ViewHelpers.getServiceHolderB();
    public final ServiceLocator7 lazyDependency = ServiceLocator8.provide(131779);

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        ((WindowThemeController)ServiceLocator4.getForSession(this.getUserSession(), 131771)).applyTheme(this);
        LithoView contentView = UiFactory.createLithoView(this);
        Provider4 colorScheme = this.colorSchemeHolder.provider;
        MigColorScheme scheme = ViewHelpers.getColorSchemeFromLazy(colorScheme);
        // The notice needs a scheme, so a null from the lazy holder is rejected here, before the
        // config is built.
        Preconditions2.requireNonNull(scheme);
        NoticeConfig noticeConfig = new NoticeConfig();
        noticeConfig.colorScheme = scheme;
        // Passing this as host gives the notice a NoticeActivityHost to call back into.
        noticeConfig.host = this;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        contentView.A13(noticeConfig);
        MessagingUtils2.setBackgroundFromScheme(contentView, ViewHelpers.getColorSchemeFromLazy(colorScheme));
        this.setContentView((android.view.View)contentView);
        MarkerLogger2 markerLogger = (MarkerLogger2)ServiceLocator4.getForSession(this.getUserSession(), 82409);
        // Both calls use the same marker id and instance key 0, so the point is recorded on the
        // marker that was just started.
        if (MarkerLogger2.isMarkerEnabled(markerLogger.gate, markerLogger)) {
            MarkerLogger2.getLogger(markerLogger).markerStart(948058566, 0);
            MarkerLogger2.getLogger(markerLogger).markerPoint(948058566, 0, "SPECTRA_META_OWNED_EB_NOTICE_PRESENT");
        }
    }

    @Override
    public boolean shouldUseDelegate() {
        return true;
    }

    @Override
    @kotlin.Deprecated(message="Deprecated in Java")
    public void onBackPressed() {
        ActivityHooks.handleBackPressed(this);
    }
}
