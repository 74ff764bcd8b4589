/*
 * Builds the composer component from the state held by a bottom-sheet host's dispatcher. It
 * fetches each optional state object by class, derives visibility and mode flags from them and
 * from the session and capabilities, and passes all of them to a new ComposerSubscriber. Without a
 * color scheme state it returns an empty component, so every other lookup is reached only when
 * that state exists.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.List;

public abstract class ComposerStateFactory {

    public static final Component create(BottomSheetHost host) {
        Preconditions2.checkNotNull(host);
        ActionDispatcher state = host.dispatcher;
        ColorSchemeLayout colorState = (ColorSchemeLayout) state.getState(ColorSchemeLayout.class);
        // Color state is required because colorConfig is read from it just below; a missing one
        // short-circuits to an empty component.
        if (colorState == null) {
            return new EmptyComponent(0);
        }
        ColorSchemeConfig2 colorConfig = (ColorSchemeConfig2) colorState.config;
        boolean hasOverride = host.hasOverride;
        // When the host carries an override, its quick-reply state replaces the dispatcher's, and
        // the same flag is passed on to the subscriber at the end.
        QuickReplyState quickReplyState2 = hasOverride ? host.quickReplyOverride : (QuickReplyState) state.getState(QuickReplyState.class);
        AvatarSection avatarState = (AvatarSection) state.getState(AvatarSection.class);
        InviteState inviteState = (InviteState) state.getState(InviteState.class);
        EventState2 eventState = (EventState2) state.getState(EventState2.class);
        GroupState groupState = (GroupState) state.getState(GroupState.class);
        ProfileDirectoryItem profileItem = (ProfileDirectoryItem) state.getState(ProfileDirectoryItem.class);
        state.getState(MediaRenderingState.class);
        MessageSendHelper sendState = (MessageSendHelper) state.getState(MessageSendHelper.class);
        ContentSection2 contentSection = (ContentSection2) state.getState(ContentSection2.class);
        ComposerSessionInfo sessionInfo = (ComposerSessionInfo) state.getState(ComposerSessionInfo.class);
        SectionRow2 rowState = (SectionRow2) state.getState(SectionRow2.class);
        PillState pillState = (PillState) state.getState(PillState.class);
        ThreadFetcher threadFetcher = (ThreadFetcher) state.getState(ThreadFetcher.class);
        ThreadKey threadKey = host.threadKey;
        // A null content section counts as disabled when deciding whether the tray is shown.
        boolean hasContent = contentSection != null && contentSection.enabled;
        boolean shouldShowTray = TrayVisibility.shouldShow(threadKey, threadFetcher, hasContent);
        // Suggestions are read only when both the quick-reply state and its tray exist; otherwise
        // the list is null, which keeps activeThreadInvite false.
        List suggestionItems = quickReplyState2 != null
                && quickReplyState2.tray != null ? quickReplyState2.tray.items : null;
        DialogParams dialogParams = groupState != null ? groupState.dialogParams : null;
        ShareLinkInfo shareInfo = sendState != null ? sendState.shareLink : null;
        Object mediaInfo = rowState == null ? null : rowState.item;
        SendContext sendContext = sessionInfo != null ? sessionInfo.sendContext : null;
        boolean activeThreadInvite = false;
        // activeThreadInvite is computed only when the first suggestion is an activation suggested
        // message. It turns true as soon as any other composer surface is busy: group dialog
        // params, a selected profile item, a share link with an enabled content section and no
        // active session, a send context, media without a visible pill, or a hidden row. If none
        // of these applies, it is true only when replies are not suppressed and the content
        // section holds non-empty text.
        if (suggestionItems != null && !suggestionItems.isEmpty()
                && ((QuickReplyItem2) ListUtils2.first(suggestionItems)).type == NavigationSource.ACTIVATION_SUGGESTED_MESSAGE) {
            ComposerThreadInfo threadInfo = quickReplyState2.threadInfo;
            BirthdayTopic topic = threadInfo != null ? threadInfo.topic : null;
            // Skipped for the canned-memory topic, and also when the thread info has both a draft
            // and a topic.
            if (topic != BirthdayTopic.CANNED_MEMORY
                    && (threadInfo == null || threadInfo.draft == null || threadInfo.topic == null)) {
                if (dialogParams == null) {
                    if (profileItem == null || !profileItem.isSelected) {
                        if (shareInfo == null || contentSection == null || !contentSection.enabled
                                || sessionInfo != null && sessionInfo.isActive) {
                            if (sendContext == null) {
                                if (mediaInfo == null || pillState != null && pillState.visible) {
                                    if (rowState == null || !rowState.hidden) {
                                        if (!quickReplyState2.suppressed && contentSection != null) {
                                            CharSequence text = contentSection.getText();
                                            activeThreadInvite = text != null && text.length() != 0;
                                        }
                                    } else {
                                        activeThreadInvite = true;
                                    }
                                } else {
                                    activeThreadInvite = true;
                                }
                            } else {
                                activeThreadInvite = true;
                            }
                        } else {
                            activeThreadInvite = true;
                        }
                    } else {
                        activeThreadInvite = true;
                    }
                } else {
                    activeThreadInvite = true;
                }
            }
        }
        Capabilities capabilities = host.capabilities;
        state.getState(ComposerExtraState.class);
        FbUserSession userSession = host.session;
        // Page mode follows the viewer context of the session.
        boolean isPageContext = AuthTokenProvider.getViewerContext(userSession).mIsPageContext;
        boolean isPageMode = false;
        boolean shouldShowPageBanner = false;
        if (isPageContext) {
            isPageMode = true;
            shouldShowPageBanner = true;
            // If the capabilities include 307, the page banner is suppressed while page mode stays
            // on.
            if (capabilities.has(307)) {
                shouldShowPageBanner = false;
            }
        }
        ComposerContext2 config = host.composerContext;
        boolean inviteAvatarVisible = avatarState != null && avatarState.visible;
        boolean inviteSectionVisible = inviteState != null && inviteState.active;
        boolean hasFocus = host.focused;
        boolean isExpanded = host.expanded;
        JewelSnippetDataHolder gameInviteComponent = (JewelSnippetDataHolder) state.getState(JewelSnippetDataHolder.class);
        boolean gameInviteEnabled = gameInviteComponent != null && gameInviteComponent.data != null;
        boolean eventInviteCapWh = eventState != null && eventState.enabled;
        // Attachments are disabled when either capability 21 or capability 52 is present.
        boolean disableAttachments = capabilities.has(21) || capabilities.has(52);
        MigColorScheme migColorScheme = colorConfig.colorScheme;
        FragmentArgument migColors = null;
        // Page-mode color arguments are built only in page mode; otherwise null is passed.
        if (isPageMode) {
            migColors = new FragmentArgument(host, 80);
        }
        // The argument order must match the ComposerSubscriber constructor; many of them are
        // booleans, so swapping two still compiles.
        return new ComposerSubscriber(
                userSession, threadKey, migColorScheme, config, quickReplyState2,
                colorState, migColors, activeThreadInvite, inviteAvatarVisible, inviteSectionVisible,
                hasFocus, isExpanded, shouldShowTray, eventInviteCapWh, disableAttachments,
                gameInviteEnabled, shouldShowPageBanner, hasOverride);
    }
}
