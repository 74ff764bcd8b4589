/*
 * Builds the thread settings row for notification sound and decides whether the custom sound row
 * should show. createNotificationSoundRow fills a RowBuilder with a bell icon, a title resource,
 * the NOTIFICATION_SOUND action and a fixed key, then wraps it with the thread.
 * shouldShowCustomSoundRow combines a capability check with the sound player's silenced state and
 * a per-thread eligibility lookup.
 */
package com.facebook.messaging.notificationsound.plugins.customthreadsound.notification.threadsettingsrow;

import app.messaging.ArgChecker;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.EntryPoint4;
import app.messaging.IconType;
import app.messaging.IconType;
import app.messaging.ImmutableValue;
import app.messaging.PaymentsRowConfig;
import app.messaging.Preconditions2;
import app.messaging.RowBuilder;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator6;
import app.messaging.SettingsRowItem;
import app.messaging.SoundPlayer;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class ThreadSettingsNotificationSoundRow {

    public static final SettingsRowItem createNotificationSoundRow(final Context context, final ThreadSummary threadSummary) {
        Preconditions2.requireNotNull(context);
        // A null thread fails with an illegal-state error rather than a null-argument one, after
        // the context has already been checked.
        if (threadSummary == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        IconType iconName = IconType.BELL;
        ImmutableValue immutableValue = new ImmutableValue(iconName, null);
        RowBuilder pinnedState = RowBuilder.create();
        RowBuilder.setTitleResource(context, pinnedState, 2132038636);
        pinnedState.actionHandler = EntryPoint4.NOTIFICATION_SOUND;
        pinnedState.key = 1280034128L;
        pinnedState.viewModel = immutableValue;
        IconType iconType = IconType.BELL;
        pinnedState.paramState = new PaymentsRowConfig(null, null, iconType, null, null);
        // The finished builder is bound to the thread summary with touch index 102 to produce the
        // row item.
        return RowBuilder.withIndexedTouch(pinnedState, threadSummary, 102);
    }

    /**
     * Starts from RuntimeHelpers.checkCapability and returns it unchanged unless the thread is
     * present and capability 54 is set. In that case the result is true when the sound player is
     * not silenced and the thread key is not eligible. For example, with a thread, capability 54,
     * not silenced and not eligible, the result is true even if checkCapability returned false.
     */
    public static final boolean shouldShowCustomSoundRow(final FbUserSession userSession, final ThreadSummary threadSummary, final Capabilities capabilities) {
        boolean checkCapability = RuntimeHelpers.checkCapability(capabilities, userSession);
        if (threadSummary == null || !capabilities.has(54)) {
            return checkCapability;
        }
        SoundPlayer soundPlayer;
        try {
            soundPlayer = (SoundPlayer) ServiceLocator6.getService(82287);
        } catch (Throwable th) {
            throw th;
        }
        if (!soundPlayer.isSilenced() && !ArgChecker.eligibilityFor(userSession).isEligibleFor(CoroutineUtils.threadKeyOf(threadSummary))) {
            return true;
        }
        return checkCapability;
    }
}
