/*
 * Decides whether thread settings show the group-keys row, then builds it in one of two forms.
 * shouldShowRow is static and takes the session, thread, other user and capabilities. createRow
 * uses the instance's context, session, thread key and lookup. If the thread is one-to-one and the
 * looked-up homebase user has end-to-end keys and group keys enabled, and a mobile config string
 * exists, an informational row is returned. Otherwise the row reflects whether group keys are
 * enabled for the thread and opens the group-keys entry point.
 */
package com.facebook.messaging.msys.advancedcrypto.plugins.threadsettingsrow.groupkeys;

import app.messaging.AnalyticsLogger5;
import app.messaging.BooleanUtils2;
import app.messaging.CoroutineErrors;
import app.messaging.EntryPoint4;
import app.messaging.GroupKeysState;
import app.messaging.GroupKeysStatusProvider;
import app.messaging.HomebaseUserSource;
import app.messaging.IconRowModel;
import app.messaging.IconType;
import app.messaging.IntConstants;
import app.messaging.MessagingHelpers;
import app.messaging.MobileConfigProvider;
import app.messaging.MobileConfigStringReader;
import app.messaging.RowItem;
import app.messaging.ServiceLocator4;
import app.messaging.MessagingUtils2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class ThreadSettingsGroupKeysRow {
    /**
     * Used only to look up the GroupKeysState in createRow.
     */
    public final AnalyticsLogger5 capabilityLookup;
    public final Context context;
    public final ThreadKey threadKey;
    public final FbUserSession userSession;

    public ThreadSettingsGroupKeysRow(Context context, FbUserSession fbUserSession, ThreadKey threadKey, AnalyticsLogger5 analyticsLogger5) {
        // All four arguments must be non-null before any field is assigned.
        MessagingUtils2.checkNotNullAll(fbUserSession, context, threadKey, analyticsLogger5);
        this.context = context;
        this.userSession = fbUserSession;
        this.threadKey = threadKey;
        this.capabilityLookup = analyticsLogger5;
    }

    /**
     * A null thread summary always gives false. A one-to-one advanced-crypto thread also needs the
     * session feature off and the user missing or not blocked. Every thread further needs
     * capability 11, an advanced-crypto key and the capability gate. For example, an
     * advanced-crypto group thread with capability 11 and the gate on gives true.
     */
    public static final boolean shouldShowRow(FbUserSession fbUserSession, ThreadSummary threadSummary, User user, Capabilities capabilities) {
        boolean isEnabledForCapabilities = BooleanUtils2.isEnabledForCapabilities(fbUserSession, capabilities);
        if (threadSummary != null) {
            ThreadKey threadKey = CoroutineErrors.getThreadKey(threadSummary);
            return (!threadKey.isAdvancedCryptoOneToOneType() || (!MessagingHelpers.isFeatureEnabledForSession(fbUserSession) && (user == null || !user.isBlocked))) && capabilities.has(11) && threadKey.isAdvancedCrypto() && isEnabledForCapabilities;
        }
        return false;
    }

    public final RowItem createRow() {
        String str;
        String str2;
        // A missing GroupKeysState leaves the homebase user null, which sends the call to the
        // group-keys row below.
        GroupKeysState groupKeysState = (GroupKeysState) this.capabilityLookup.lookup(null, GroupKeysState.class);
        HomebaseUserSource homebaseUserSource = groupKeysState != null ? groupKeysState.homebaseUser : null;
        ThreadKey threadKey = this.threadKey;
        // The config string is assigned inside the condition, so the homebase row is built only
        // when it is non-null and is then passed beside the resource string.
        if (threadKey.isAdvancedCryptoOneToOneType() && homebaseUserSource != null && homebaseUserSource.hasE2eeKeys && homebaseUserSource.isGroupKeysEnabled && (str2 = MobileConfigStringReader.getMobileConfigString(MobileConfigProvider.getConfig(), 1225828754850382579L)) != null) {
            String string = this.context.getString(2132025720);
            IconType iconType = IconType.INFO_CIRCLE;
            // This row has no entry point and its final flag is true, unlike the group-keys row.
            return new RowItem(null, new IconRowModel(iconType), HeterogeneousMap.create(), IntConstants.DEFAULT, "homebase_e2ee_security", string, str2, null, true);
        }
        // Key status is read from the session-scoped service for this thread on every call.
        boolean isKeyEnabled = ((GroupKeysStatusProvider) ServiceLocator4.getService(this.userSession, 115168)).isKeyEnabled(threadKey);
        String str3 = null;
        // When keys are disabled only one string is set and the second stays null; when enabled
        // both strings are set.
        if (!isKeyEnabled) {
            str = this.context.getString(2132023274);
        } else {
            str = this.context.getString(2132023275);
            str3 = this.context.getString(2132023273);
        }
        return new RowItem(EntryPoint4.ADVANCED_CRYPTO_GROUP_KEYS, new IconRowModel(IconType.LOCK), HeterogeneousMap.create(), IntConstants.DEFAULT, "advanced_crypto_group_keys_row", str, str3, null, false);
    }
}
