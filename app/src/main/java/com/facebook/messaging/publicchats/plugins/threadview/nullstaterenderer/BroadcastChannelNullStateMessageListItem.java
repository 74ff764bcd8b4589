/*
 * Builds a NullStateItem for a broadcast channel thread from a user session and the color scheme
 * supplied by an action source. Both values are null-checked and then copied into a new item,
 * which is returned.
 */
package com.facebook.messaging.publicchats.plugins.threadview.nullstaterenderer;

import app.messaging.ActionSource;
import common.NullStateItem;
import app.messaging.Preconditions2;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class BroadcastChannelNullStateMessageListItem {
    /**
     * A null session or a null color scheme from actionSource stops the call before any item is
     * created, so a returned item always has both fields set.
     */
    public static final NullStateItem buildNullStateItem(FbUserSession userSession, ActionSource actionSource) {
        Preconditions2.checkNotNull(userSession);
        MigColorScheme colorScheme = actionSource.getColorScheme();
        Preconditions2.checkNotNullState(colorScheme);
        NullStateItem item = new NullStateItem();
        item.userSession = userSession;
        item.colorScheme = colorScheme;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return item;
    }
}
