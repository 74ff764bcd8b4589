/*
 * Builds one invite-picker provider for a thread, chosen by a registry name, and exposes it
 * through the final channel field. The constructor compares the name against two exact strings.
 * Each branch creates a different config object, gives it the same shared gatekeeper and trace
 * singletons, and copies the caller's context, thread, text, styling and position arguments into
 * it. Any other name makes the constructor throw, so a constructed factory always holds a
 * provider.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.google.common.collect.ImmutableList;

import androidx.fragment.app.FragmentManager;
import X._1Vl;

public final class ThreadChannelFactory {
    /**
     * Assigned exactly once, in the constructor. It holds either a PublicChannelConfig or a
     * ChannelInviteOmnipicker, and callers reach both only through the SecondaryOmnipickerProvider
     * type.
     */
    public final SecondaryOmnipickerProvider channel;

    /**
     * registryName must be non-null because equals is called on it, so a null name throws
     * NullPointerException before any branch runs. Only the CommunityMessaging branch reads
     * inviteUrl. All other arguments are copied as given, without checks.
     */
    public ThreadChannelFactory(Context context, FragmentManager fragmentManager, FbUserSession userSession, _1Vl componentContext, InviteSource inviteSource, PluginSettings pluginSettings, ThreadKey threadKey, ThreadSummary threadSummary, MigColorScheme colorScheme, ParcelableSecondaryData secondaryData, ImmutableList groupList, String registryName, String groupTitle, String groupSubtitle, String headerText, String footerText, String inviteUrl, int position) {
        SecondaryOmnipickerProvider provider;
        // Matching is exact and case-sensitive, so a name such as "publicchannel" falls through to
        // the throwing branch.
        if (registryName.equals("PublicChannel")) {
            PublicChannelConfig publicChannelConfig = new PublicChannelConfig();
            publicChannelConfig.gatekeeperDefaults = GatekeeperDefaults.INSTANCE;
            publicChannelConfig.traceLogger = TraceSession3.INSTANCE;
            // Both branches set optionCount to the same -1 before copying the caller's values.
            publicChannelConfig.optionCount = -1;
            publicChannelConfig.gatekeeperStore = GatekeeperStore.INSTANCE;
            publicChannelConfig.context = context;
            publicChannelConfig.pluginSettings = pluginSettings;
            publicChannelConfig.groupTitle = groupTitle;
            publicChannelConfig.groupSubtitle = groupSubtitle;
            publicChannelConfig.headerText = headerText;
            publicChannelConfig.footerText = footerText;
            publicChannelConfig.colorScheme = colorScheme;
            publicChannelConfig.resourceManager = componentContext;
            publicChannelConfig.inviteSource = inviteSource;
            publicChannelConfig.threadSummary = threadSummary;
            publicChannelConfig.threadKey = threadKey;
            publicChannelConfig.fragmentManager = fragmentManager;
            publicChannelConfig.userSession = userSession;
            publicChannelConfig.groupList = groupList;
            publicChannelConfig.secondaryData = secondaryData;
            publicChannelConfig.position = position;
            provider = publicChannelConfig;
        } else if (registryName.equals("CommunityMessaging")) {
            ChannelInviteOmnipicker channelInviteOmnipicker = new ChannelInviteOmnipicker();
            channelInviteOmnipicker.gatekeeperDefaults = GatekeeperDefaults.INSTANCE;
            channelInviteOmnipicker.traceLogger = TraceSession3.INSTANCE;
            channelInviteOmnipicker.optionCount = -1;
            channelInviteOmnipicker.gatekeeperStore = GatekeeperStore.INSTANCE;
            channelInviteOmnipicker.context = context;
            channelInviteOmnipicker.pluginSettings = pluginSettings;
            channelInviteOmnipicker.groupTitle = groupTitle;
            channelInviteOmnipicker.groupSubtitle = groupSubtitle;
            channelInviteOmnipicker.headerText = headerText;
            channelInviteOmnipicker.footerText = footerText;
            channelInviteOmnipicker.colorScheme = colorScheme;
            channelInviteOmnipicker.resourceManager = componentContext;
            channelInviteOmnipicker.inviteSource = inviteSource;
            channelInviteOmnipicker.threadSummary = threadSummary;
            channelInviteOmnipicker.threadKey = threadKey;
            channelInviteOmnipicker.fragmentManager = fragmentManager;
            channelInviteOmnipicker.userSession = userSession;
            channelInviteOmnipicker.groupList = groupList;
            channelInviteOmnipicker.secondaryData = secondaryData;
            channelInviteOmnipicker.inviteUrl = inviteUrl;
            channelInviteOmnipicker.position = position;
            provider = channelInviteOmnipicker;
        } else {
            // Unknown names throw here, so channel is never left unassigned or null.
            throw MessagingUtils2.invalidRegistryName(registryName);
        }
        this.channel = provider;
    }
}
