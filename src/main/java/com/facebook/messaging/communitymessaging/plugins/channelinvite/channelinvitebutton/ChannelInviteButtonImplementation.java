/*
 * Decides whether a channel invite button may be shown for a thread. The static
 * canShowInviteButton checks, in turn, the thread, capability 120, the community taken from
 * dataProvider4 and the thread's metadata, and returns false at the first failure. The check reads
 * none of the instance fields.
 */
package com.facebook.messaging.communitymessaging.plugins.channelinvite.channelinvitebutton;

import app.messaging.ArgChecker;
import app.messaging.ChannelInviteHelper;
import app.messaging.CommunityState;
import app.messaging.DataProvider4;
import app.messaging.MapUtils;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.model.Community;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class ChannelInviteButtonImplementation {
    public Context context;
    public FbUserSession userSession;
    public ChannelInviteHelper inviteHelper;
    public ServiceLocator7 inviteStateProvider;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;

    public static final boolean canShowInviteButton(ThreadSummary threadSummary, Capabilities capabilities, DataProvider4 dataProvider4) {
        Preconditions2.checkArg(capabilities, 1);
        Preconditions2.checkNotNull(dataProvider4);
        // A missing summary, a missing thread key or no capability 120 rejects the button before
        // any community lookup.
        if (threadSummary == null || threadSummary.threadKey == null || !capabilities.has(120)) {
            return false;
        }
        Community community = ArgChecker.getCommunity(dataProvider4);
        // No community, or one whose state is DISABLE_REQUESTED, rejects the button.
        if (community == null || community.state == CommunityState.DISABLE_REQUESTED) {
            return false;
        }
        HeterogeneousMap map = threadSummary.getMetadata();
        // The button is rejected when either MapUtils.isDisabled or MapUtils.isBlocked holds for
        // the metadata map; it is shown only when both are false.
        return (MapUtils.isDisabled(map) || MapUtils.isBlocked(map)) ? false : true;
    }
}
