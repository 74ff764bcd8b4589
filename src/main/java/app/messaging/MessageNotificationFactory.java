/*
 * Builds NewMessageNotification objects from messages. buildUnsentNotification and
 * buildNotificationWithCustomization funnel into buildPreviewNotification. That method sets the
 * body text, either a fixed no-preview string or the text builder's output, on a copy of the
 * message. It then calls buildNotification, which may rewrite the text again from a notification
 * template, copies the extras, and resolves the app state. The original message is never changed;
 * each text change makes a new Message through MessageBuilder3.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.accountswitch.model.MessengerAccountType;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadCustomization;
import com.facebook.messaging.notify.type.NewMessageNotification;
import com.facebook.messaging.push.flags.ServerMessageAlertFlags;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.push.constants.PushProperty;
import com.facebook.secure.secrettypes.SecretString;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class MessageNotificationFactory {
    public final ServiceLocator7 configProvider;
    public final ServiceLocator7 customizationProvider;
    public final ServiceLocator7 previewChecker;
    public final ServiceLocator7 previewConfigProvider;
    public final ServiceLocator7 resourcesProvider;
    public final FbUserSession session;
    public final ServiceLocator7 textFormatter;

    /**
     * The session must be non-null. Two of the six providers are scoped to it. Each provider's
     * object is fetched through delegate.get() when a notification is built, not here.
     */
    public MessageNotificationFactory(FbUserSession session) {
        Preconditions2.checkNotNullParam(session, 0);
        this.session = session;
        this.previewChecker = ServiceLocator4.getScoped(session, 148592);
        this.textFormatter = ServiceLocator8.get(147739);
        this.configProvider = ProviderFactory2.get(131141);
        this.previewConfigProvider = ServiceLocator4.getScoped(session, 231510);
        this.resourcesProvider = ProviderFactory2.get(82287);
        this.customizationProvider = ServiceLocator8.get(147539);
    }

    public final NewMessageNotification buildNotification(MessengerAccountType messengerAccountType, Message message, ServerMessageAlertFlags serverMessageAlertFlags, PushProperty pushProperty, Long timestamp, String tag, Map map, boolean flag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag) {
        Preconditions2.checkNotNullParam(map, 10);
        // Preview permission is decided from the message passed in, before any template rewrite.
        boolean isPreviewAllowed = ((PreviewChecker) this.previewChecker.delegate.get()).isPreviewAllowed(message);
        PreviewConfig previewConfig = (PreviewConfig) this.previewConfigProvider.delegate.get();
        Message copy = message;
        MessageTemplateHolder messageTemplateHolder = message.templateHolder;
        // The template rewrite needs every link in the chain: a template holder, a template, a
        // tree, and a tree that reinterprets as NotificationTemplateTree. Any null keeps the
        // message as it was.
        if (messageTemplateHolder != null) {
            TemplateElement template = messageTemplateHolder.getTemplate();
            if (template != null) {
                GraphQlTree tree = template.getTree();
                if (tree != null) {
                    GraphQlTree notificationTemplateTree = (GraphQlTree) tree.getCachedNullableConcreteReinterpret(-1178749980, 1978605940, NotificationTemplateTree.class, 1473067948);
                    if (notificationTemplateTree != null) {
                        NameConfig nameConfig = (NameConfig) ServiceLocator7.resolve(previewConfig.nameProvider);
                        ThreadKey threadKey = message.threadKey;
                        ParticipantInfo participantInfo = message.sender;
                        // The sender name comes from the cache only when both the thread key and
                        // the sender are present.
                        String senderName = (threadKey == null || participantInfo == null) ? null : ((MessagesCache) previewConfig.threadSummaryStore.delegate.get()).getSenderName(participantInfo, threadKey);
                        String senderFullName = message.sender.displayName;
                        // At least one of the cached name and the display name must be non-empty,
                        // or no rewrite happens.
                        if ((senderName != null && senderName.length() != 0) || (senderFullName != null && senderFullName.length() != 0)) {
                            String title = notificationTemplateTree.getTitle();
                            String titleEmoji = notificationTemplateTree.getCachedNullableString(96632902);
                            // Emoji and title are joined with a space only when both are
                            // non-empty. Otherwise concatTitle is null and is replaced below.
                            String concatTitle = (titleEmoji == null || titleEmoji.length() == 0 || title == null || title.length() == 0) ? null : StringUtils2.concatThreeStrings(titleEmoji, " ", title);
                            String formattedTime = null;
                            if (notificationTemplateTree.hasFieldValue(-1497221756)) {
                                int timestampSec = notificationTemplateTree.getIntValue(-1497221756);
                                // A time is formatted only when the template's integer field is
                                // greater than the timeout provider's value turned from
                                // milliseconds into whole seconds. For example, a provider value
                                // of 86,400,000 gives 86,400, and a template value of 90,000 is
                                // then formatted as a relative time.
                                if (timestampSec > (int) TimeUnit.MILLISECONDS.toSeconds(ServiceLocator7.resolveLong(nameConfig.timeoutProvider))) {
                                    TimeFormatUtil timeFormatUtil = (TimeFormatUtil) ServiceLocator7.resolve(nameConfig.dateFormatter);
                                    formattedTime = timeFormatUtil.format(IntConstants.FORMAT_RELATIVE, TimeUnit.SECONDS.toMillis((long) timestampSec));
                                }
                            }
                            String formattedName;
                            // With no cached name, the full display name is used with its dots
                            // stripped by the pattern \\. and an empty replacement.
                            if (senderName == null || senderName.length() == 0) {
                                formattedName = senderFullName != null ? new RegexReplacer("\\.").replaceAll(senderFullName, "") : null;
                            } else {
                                GraphQlTree senderNodeTree = (GraphQlTree) notificationTemplateTree.getCachedNullableTree(1182376494, SenderNodeTree.class, 1548932308);
                                String senderNodeSenderId = null;
                                String templateSenderId = senderNodeTree != null ? senderNodeTree.getSenderId() : null;
                                if (participantInfo != null) {
                                    UserKey userKey = participantInfo.userKey;
                                    if (userKey != null) {
                                        senderNodeSenderId = userKey.id;
                                    }
                                }
                                // A missing template sender id counts as a different sender. The
                                // match picks which of two resource strings wraps the sender name.
                                boolean sameSender = templateSenderId != null ? templateSenderId.equals(senderNodeSenderId) : false;
                                formattedName = IteratorUtil.getFormattedString(IteratorUtil.resolveResources(nameConfig.resourcesProvider), senderName, sameSender ? 2132035280 : 2132035281);
                                Preconditions2.checkNotNull(formattedName);
                            }
                            // The text is the optional time followed by " | " and a newline, then
                            // the name, then ": " when a title exists.
                            StringBuilder newStringBuilder = CollectionFactory.newStringBuilder();
                            if (formattedTime != null && formattedTime.length() != 0) {
                                newStringBuilder.append(formattedTime);
                                newStringBuilder.append(" | \n");
                            }
                            newStringBuilder.append(formattedName);
                            if (concatTitle != null && concatTitle.length() != 0) {
                                newStringBuilder.append(": ");
                            } else {
                                // Without a title, "." takes its place in the final string.
                                concatTitle = ".";
                            }
                            String sb = CollectionFactory.buildString(concatTitle, newStringBuilder);
                            MessageBuilder3 newBuilder = new MessageBuilder3(message);
                            newBuilder.setText(new SecretString(sb));
                            // Only the copy carries the new text; the thread key and inbox name
                            // below are still read from the original message.
                            copy = new Message(newBuilder);
                        }
                    }
                }
            }
        }
        // The caller's extras are copied in order into a new map, so adding thread_key_type does
        // not touch the caller's map.
        AbstractMap linkedHashMap = new LinkedHashMap(map);
        ThreadKey threadKey = message.threadKey;
        if (threadKey != null && threadKey.type != null) {
            linkedHashMap.put("thread_key_type", threadKey.type.name());
        }
        AppState resolveAppState = ((AppActivityStateResolver) this.customizationProvider.delegate.get()).resolveAppState((Feature2) this.configProvider.delegate.get(), (SoundPlayer) this.resourcesProvider.delegate.get(), pushProperty);
        String inboxName = message.inboxName;
        // The argument order matters: secondFlag comes before flag here, which is the reverse of
        // the parameter list. Preview permission fills the slot before them.
        return new NewMessageNotification(messengerAccountType, copy, null, null, resolveAppState, serverMessageAlertFlags, pushProperty, timestamp, tag, null, null, inboxName, linkedHashMap, false, isPreviewAllowed, secondFlag, flag, false, thirdFlag, fourthFlag);
    }

    public final NewMessageNotification buildUnsentNotification(Message message) {
        // An unsent-message notification uses the default customization and alert flags, and a
        // PushProperty whose source is UNSENT_MESSAGE_DELTA with every other field empty or zero.
        return buildNotificationWithCustomization(message, ThreadCustomization.DEFAULT, ServerMessageAlertFlags.DEFAULT, new PushProperty(PushSource.UNSENT_MESSAGE_DELTA, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0L, 0L, 0L, false));
    }

    public final NewMessageNotification buildNotificationWithCustomization(Message message, ThreadCustomization threadCustomization, ServerMessageAlertFlags serverMessageAlertFlags, PushProperty pushProperty) {
        // The customization must be non-null before any text is built. Timestamp and tag stay
        // null, and the third flag stays false.
        Preconditions2.checkNotNullArgument(threadCustomization);
        return buildPreviewNotification(message, threadCustomization, serverMessageAlertFlags, pushProperty, null, null, false);
    }

    public final NewMessageNotification buildPreviewNotification(Message message, ThreadCustomization threadCustomization, ServerMessageAlertFlags serverMessageAlertFlags, PushProperty pushProperty, Long timestamp, String tag, boolean thirdFlag) {
        String buildText;
        MessageBuilder3 newBuilder;
        NotificationTextBuilder notificationTextBuilder = (NotificationTextBuilder) this.textFormatter.delegate.get();
        FbUserSession fbUserSession = this.session;
        // The no-preview branch is taken only when this mobile config flag is on.
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getInstance()).getBoolean(2342155767995569931L)) {
            ImmutableList immutableList = ThreadConstants.EMPTY_LIST;
            ImmutableMap immutableMap = message.metadata;
            // True when the metadata is non-null, non-empty and holds a no_preview entry equal to
            // the empty string. The body is then a fixed resource string instead of the message
            // content.
            if (!(immutableMap == null || immutableMap.isEmpty() || !"".equals(immutableMap.get("no_preview")))) {
                buildText = ContextUtil.getString(notificationTextBuilder.context.getResources(), 2132036730);
                newBuilder = new MessageBuilder3(message);
                newBuilder.setText(new SecretString(buildText));
                return buildNotification(null, new Message(newBuilder), serverMessageAlertFlags, pushProperty, timestamp, tag, new HashMap(), false, false, thirdFlag, false);
            }
        }
        // On the normal path the text builder works from the session, the message and the thread
        // customization.
        buildText = notificationTextBuilder.buildText(fbUserSession, message, threadCustomization);
        newBuilder = new MessageBuilder3(message);
        newBuilder.setText(new SecretString(buildText));
        return buildNotification(null, new Message(newBuilder), serverMessageAlertFlags, pushProperty, timestamp, tag, new HashMap(), false, false, thirdFlag, false);
    }
}
