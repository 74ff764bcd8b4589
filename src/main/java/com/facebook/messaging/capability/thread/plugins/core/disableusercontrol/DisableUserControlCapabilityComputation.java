/*
 * Decides whether to add the disable-user-control capability for a thread's user. It starts from
 * disabling and clears that only for a non-archived, unblocked messenger user with a non-default
 * lazy mode whose feature gate is off. Otherwise the capability is added to the logger.
 */
package com.facebook.messaging.capability.thread.plugins.core.disableusercontrol;

import app.messaging.BlockState;
import app.messaging.CapabilityLogger;
import app.messaging.DataProvider4;
import app.messaging.FeatureGate13;
import app.messaging.LazyMode;
import app.messaging.Preconditions2;
import app.messaging.ThreadSettingsHelpers;
import app.messaging.UserControlComponent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.user.model.User;

public final class DisableUserControlCapabilityComputation {

    public static final void applyCapability(FbUserSession session, User user, CapabilityLogger capabilityCallback, DataProvider4 dataProvider) {
        // Defaults to disabling, so a null user or any failing condition below ends with
        // capability 49 added.
        boolean shouldDisable = true;
        Preconditions2.checkParameterIsNotNull(session);
        Preconditions2.checkNotNull(capabilityCallback);

        if (user != null && user.isMessengerUser && !user.isArchived && user.lazyMode != LazyMode.DEFAULT && user.getBlockState() == BlockState.NOT_BLOCKED) {
            FeatureGate13 gate = ThreadSettingsHelpers.getConfigService();
            // Example: a user meeting every condition but with the gate on keeps shouldDisable
            // true and still gets the capability.
            if (!gate.isEnabled(session, 47)) {
                shouldDisable = false;
            }
        }

        if (!shouldDisable) {
            // In the allowed path no capability is added; the data provider, when given, is only
            // queried for its user control component.
            if (dataProvider != null && dataProvider.getComponent(UserControlComponent.class) != null) {
                Preconditions2.verifyNotNull(dataProvider.getComponent(UserControlComponent.class));
            }
        } else {
            capabilityCallback.addCapability(49);
        }
    }
}
