/*
 * Builds the message expiration settings row: title, entry point, key, a description chosen by
 * whether the thread's disappearing timeout is zero, an optional badge, an end icon and a click
 * listener. shouldShowExpirationBadge decides the badge. It needs the session to pass the feature
 * checker, a launch-time config flag to be on, and a per-user preference counter to be below a
 * configured maximum. The row reads its public fields instead of taking arguments, so set context,
 * session, both providers, threadSummary and migColorScheme before createMessageExpirationRow.
 * featureProvider supplies the checker, and storeProvider supplies the config and the preference
 * store.
 */
package com.facebook.messaging.msys.advancedcrypto.plugins.threadsettingsrow.messageexpiration;

import app.messaging.ActionHandler;
import X.BadgeConfig;
import X.ConfigContext;
import app.messaging.CoroutineUtils;
import app.messaging.EntryPoint4;
import X.ExpirationChecker;
import X.ExpirationPrefKeys;
import app.messaging.IconType;
import app.messaging.MobileConfig;
import app.messaging.MobileConfigProvider;
import X.PaymentsRowConfig;
import X.PreferenceKeyBase;
import X.Provider;
import X.RowActionListener;
import app.messaging.RowBuilder;
import X.SettingsRowItem;
import X.StringUtils3;
import app.messaging.TextStyle2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class ThreadSettingsMessageExpirationRow {
    public Context context;
    public FbUserSession session;
    public Provider featureProvider;
    public Provider storeProvider;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    public ActionHandler actionHandler;
    public MigColorScheme migColorScheme;

    /**
     * The checks run in order and stop at the first failure: eligibility first, then the config
     * flag, then the counter. The preference store is read only when the first two pass.
     */
    public static final boolean shouldShowExpirationBadge(ThreadSettingsMessageExpirationRow row) {
        ExpirationChecker checker = (ExpirationChecker) Provider.get(row.featureProvider);
        FbUserSession session = row.session;
        if (checker.isEligible(session)) {
            MobileConfig mobileConfig = Provider.getMobileConfig(row.storeProvider);
            if (CoroutineUtils.isEnabledWithOptions(ConfigContext.ON_LAUNCH, mobileConfig, 36313364375673407L)) {
                StringUtils3 store = (StringUtils3) Provider.get(row.storeProvider);
                long maxExposureCount = CoroutineUtils.getLongParam(MobileConfigProvider.getInstance(), 36594839353231676L);
                // The preference key is the expiration base key extended with the user id, so each
                // user id reads its own count, and a missing entry reads as 0. With a limit of 3,
                // stored counts of 0, 1 or 2 show the badge, while 3 or more hide it.
                FbSharedPreferences preferences = Provider.getSharedPreferences(store.preferencesProvider);
                // This cast requires the session to be an FbUserSessionImpl; any other
                // implementation throws ClassCastException here.
                String userId = ((FbUserSessionImpl) session).userId;
                // The badge stays until the stored per-user count reaches the configured limit
                if (preferences.getInt(PreferenceKeyBase.extend(ExpirationPrefKeys.BASE, userId), 0) < maxExposureCount) {
                    return true;
                }
            }
        }
        return false;
    }

    public final SettingsRowItem createMessageExpirationRow() {
        RowBuilder builder = RowBuilder.create();
        Context context = this.context;
        RowBuilder.setTitleResource(context, builder, 2132028351);
        builder.actionHandler = EntryPoint4.MESSAGE_EXPIRATION;
        builder.key = 1355088881L;
        // A null summary uses a timeout of 0, which selects the first description; a timeout whose
        // converted value is nonzero selects the second.
        ThreadSummary summary = threadSummary;
        RowBuilder.setDescriptionResource(context, builder,
                (int) CoroutineUtils.getTimeout(summary != null ? summary.disappearingTimeout : 0L) == 0 ? 2132036680 : 2132036681);
        BadgeConfig badge;
        // The badge text and primary button color are resolved only when the badge is shown;
        // otherwise the builder's badge is set to null.
        if (shouldShowExpirationBadge(this)) {
            String text = this.context.getString(2132036751);
            TextStyle2 style = TextStyle2.META_2;
            Integer color = migColorScheme.getPrimaryButtonEnabledColor();
            badge = new BadgeConfig(style, color, text);
        } else {
            badge = null;
        }
        builder.badge = badge;
        IconType endIcon = IconType.DISAPPEARING_MESSAGE;
        builder.endIconConfig = new PaymentsRowConfig(null, null, endIcon, null, null);
        builder.actionListener = new RowActionListener(this, 2);
        return RowBuilder.build(builder, this, 91);
    }
}
