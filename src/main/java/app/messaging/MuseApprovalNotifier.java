/*
 * One function object with three behaviours, chosen by kind, that reuses the same untyped fields
 * for different objects in each behaviour. Kind 1 receives a fetched bitmap and passes it to the
 * image helper together with a new kind-0 instance of this class. That instance carries the bitmap
 * in the session slot and the session in the context slot. When called with a notification
 * builder, kind 0 sets the icon, extras, intents, priority and actions for a community message and
 * posts it. Any other kind builds a rich-response notification for an approval push, with optional
 * action buttons, a dismiss intent, a timeout and removal of earlier tray entries for the same
 * approval.
 */
package app.messaging;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.aibot.notify.MessengerRichResponseNotification;
import com.facebook.messaging.aibot.notify.MuseApprovalPush;
import com.facebook.messaging.aibot.notify.MuseChatPush;
import com.facebook.messaging.communitymessaging.notify.CommunityMessagingNotification;
import com.facebook.messaging.hatchkit.MuseApprovalActionService;
import com.facebook.messaging.notify.plugins.notifications.richresponse.handler.RichResponseNotificationHandlerImpl;
import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MuseApprovalNotifier extends Lambda implements Function1 {

    public final int notificationId;
    public final String tag;

    /**
     * Picks the branch in invoke: 0 finishes and posts a community notification, 1 hands a bitmap
     * to the image helper, and every other value builds an approval notification.
     */
    public final int kind;
    /**
     * The Object fields below hold different types depending on kind, and each branch casts them,
     * so a caller must fill each slot with the type its chosen kind expects.
     */
    public final Object owner;
    public final Object push;
    public final Object context;
    public final Object session;
    public final Object bundle;
    public final Object notification;
    public final Object chatPush;

    /**
     * The argument order differs from the field order. The kind-1 branch depends on this order
     * when it builds its kind-0 instance.
     */
    public MuseApprovalNotifier(
        final Object bundle,
        final Object notification,
        final Object session,
        final Object push,
        final Object chatPush,
        final Object context,
        final Object owner,
        final String tag,
        final int notificationId,
        final int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.push = push;
        this.context = context;
        this.tag = tag;
        this.session = session;
        this.notificationId = notificationId;
        this.bundle = bundle;
        this.notification = notification;
        this.chatPush = chatPush;
    }

    @Override
    public Object invoke(Object object) {
        NotificationBuilder2 notificationBuilder2;

        switch (kind) {
        case 0: {
            // In kind 0, owner is the approval owner, context the user session, notification the
            // community message, chatPush the click Intent, bundle the base extras, push the
            // action list and session the icon bitmap.
            notificationBuilder2 = (NotificationBuilder2) object;
            Preconditions2.checkNotNull(notificationBuilder2);
            ApprovalOwner approvalOwner = (ApprovalOwner) owner;
            FbUserSession fbUserSession2 = (FbUserSession) context;
            CommunityMessagingNotification communityMessagingNotification = (CommunityMessagingNotification) notification;
            int i = notificationId;
            String str = tag;
            Intent intent2 = (Intent) chatPush;
            Bundle bundle2 = (Bundle) bundle;
            List list2 = (List) push;
            Bitmap bitmap = (Bitmap) session;

            Preconditions2.checkNotNull(fbUserSession2);
            Preconditions2.checkNotNullValue(communityMessagingNotification);
            Preconditions2.checkNotNullArgument(str);
            Preconditions2.checkNotNullInput(intent2);
            notificationBuilder2.setLargeIcon(bitmap);
            Bundle bundle3 = CollectionUtils2.newBundle();
            // The base extras are copied first, so any key written below replaces a base entry
            // with the same name.
            if (bundle2 != null) {
                bundle3.putAll(bundle2);
            }

            bundle3.putBoolean("isCommunity", true);
            String str2 = communityMessagingNotification.messageId;
            // A null or empty message id leaves msgId out of the extras.
            if (str2 != null && str2.length() != 0) {
                bundle3.putCharSequence("msgId", str2);
            }

            // The thread key is turned into a string before it is stored. The thread key, sender
            // id and message extras use keys looked up from string tables.
            String str3 = AtomicFlags.toStringKey(communityMessagingNotification.getThreadKey());
            bundle3.putCharSequence(StringTable3.lookupString(1686), str3);
            bundle3.putString(StringTable4.getStringByIndex(210), communityMessagingNotification.getSenderId());
            HashMap extras = communityMessagingNotification.getExtras();
            bundle3.putSerializable(StringTable4.getStringByIndex(485), extras);

            notificationBuilder2.setExtras(bundle3);
            // The click and delete intents are built from the same binding provider with the same
            // tag and id that are used later to post.
            LazyProvider2 bindingProvider = approvalOwner.bindings.bindingProvider;
            notificationBuilder2.setContentIntent(((BindingModel) bindingProvider.get()).buildClickIntent(intent2, fbUserSession2, communityMessagingNotification, str, i));
            notificationBuilder2.setDeleteIntent(BindingModel.buildDeleteIntentFromProvider(bindingProvider, communityMessagingNotification, str, i));
            notificationBuilder2.setPriority(1);
            // A null action list adds no actions; otherwise the actions are added in list order.
            if (list2 != null) {
                for (NotificationAction notificationAction : (List<NotificationAction>) list2) {
                    notificationBuilder2.addAction(notificationAction);
                }
            }

            // The notification is built from the builder and posted through the owner's post
            // provider, keyed by the same tag and id as the intents.
            AtomicFlags.getPoster(approvalOwner.postProvider).postNotification(ThreadViewHelper.getNotification(notificationBuilder2), fbUserSession2, communityMessagingNotification, str, i);
            break;
        }
        case 1: {
            // In kind 1 the argument is the bitmap, and the image helper is resolved lazily from
            // the owner. Posting is deferred to the helper, which receives the kind-0 instance and
            // can call it with a builder.
            Bitmap bitmap2 = (Bitmap) object;
            ApprovalOwner approvalOwner2 = (ApprovalOwner) this.owner;
            ApprovalImageHelper approvalImageHelper = (ApprovalImageHelper) LazyProvider4.getInstance(approvalOwner2.helperProvider);
            FbUserSession fbUserSession3 = (FbUserSession) this.session;
            Context context2 = (Context) this.context;
            int i2 = this.notificationId;
            String str4 = this.tag;
            CommunityMessagingNotification communityMessagingNotification2 = (CommunityMessagingNotification) this.notification;
            Object obj = this.chatPush;
            Object obj2 = this.bundle;
            Object obj3 = this.push;

            approvalImageHelper.fetchAndNotify(context2, bitmap2, fbUserSession3, communityMessagingNotification2, str4, new MuseApprovalNotifier(obj2, communityMessagingNotification2, bitmap2, obj3, obj, fbUserSession3, approvalOwner2, str4, i2, 0), i2);
            break;
        }
        default: {
            // In the default kind, owner is the rich-response handler, push the approval push (may
            // be null), chatPush the chat push, session the rich-response notification, bundle the
            // click intent and notification the fallback delete intent.
            RichResponseNotificationHandlerImpl richResponseNotificationHandlerImpl = (RichResponseNotificationHandlerImpl) this.owner;
            Optional optional = richResponseNotificationHandlerImpl.policy;
            // z3 is true only when a policy override is present and the feature gate's isEnabled
            // returns false. z3 then controls the action buttons, configure and the channel call.
            boolean z = optional.isPresent();
            boolean z2 = false;
            boolean z3 = false;
            if (z && !((FeatureGate) LazyProvider4.getInstance(richResponseNotificationHandlerImpl.featureProvider)).isEnabled()) {
                z3 = true;
            }
            // now comes from the injected clock. elapsedRealtime comes from the time since boot,
            // which keeps counting during sleep and does not follow wall-clock changes.
            long now = ((Clock) LazyProvider4.getInstance(richResponseNotificationHandlerImpl.clockProvider)).now();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            MuseApprovalPush museApprovalPush = (MuseApprovalPush) this.push;
            Long l2 = null;
            Long l3 = null;
            if (museApprovalPush != null) {
                Number l = museApprovalPush.expiresAt;
                if (l != null) {
                    // Time left until the approval expires, and its deadline on the elapsed-realtime clock
                    l2 = Long.valueOf(l.longValue() - now);
                    l3 = Long.valueOf(elapsedRealtime + l2.longValue());
                    // z2 marks an expired approval. For example, expiresAt 1000 with now 1500
                    // gives l2 = -500, so z2 is true. With now 400, l2 is 600 and the deadline l3
                    // is elapsedRealtime + 600.
                    z2 = l2.longValue() <= 0;
                }
            }
            Object obj4 = this.context;
            // The chat push must be non-null, because its timestamp is read below on every path.
            MuseChatPush museChatPush = (MuseChatPush) this.chatPush;
            MessengerRichResponseNotification messengerRichResponseNotification = (MessengerRichResponseNotification) this.session;

            ComponentName componentName = null;
            // A target component is created only when all of these hold: there is an approval
            // push, z3 is true, the push has not expired, the chat push has no sender id, the
            // override allows it, the session is not suppressed, and the context field is set. The
            // chat push's sender id is read only after the first three checks pass.
            if (museApprovalPush != null && z3 && !z2 && museChatPush.senderId == null && ((NotificationPolicyOverride) optional.get()).allows(null) && !((SuppressionGate) LazyProvider4.getInstance(richResponseNotificationHandlerImpl.suppressionGate)).isSuppressed(richResponseNotificationHandlerImpl.session, messengerRichResponseNotification) && obj4 != null) {
                Context context3 = richResponseNotificationHandlerImpl.context;
                componentName = new ComponentName(context3, MuseApprovalActionService.class);
            }
            // Without a component, no actions are built and the empty list is used.
            List buildActions = (museApprovalPush == null || componentName == null)
            ? EmptyList2.EMPTY
            : RichResponseNotificationHandlerImpl.buildActions(componentName, museApprovalPush, richResponseNotificationHandlerImpl, this.tag);
            PendingIntent pendingIntent = null;
            if (museApprovalPush != null && componentName != null) {
                // The dismiss intent is made only when at least one action exists. Its request
                // code is the hash of tag#pushId#dismiss, so the same tag and push id always give
                // the same code.
                if (!buildActions.isEmpty()) {
                    String str5 = this.tag;
                    int i3 = this.notificationId;
                    String pushId = museApprovalPush.pushId;
                    Preconditions2.checkNotNull(str5);
                    Preconditions2.checkNotNullString(pushId);
                    int hashCode = StringUtils2.concatFourStrings(str5, "#", pushId, "#dismiss").hashCode();
                    // The configurer receives the elapsed-realtime deadline l3, which is null when
                    // the push has no expiry.
                    pendingIntent = RichResponseNotificationHandlerImpl.createPendingIntent(componentName, null, museApprovalPush, richResponseNotificationHandlerImpl, str5, new ApprovalIntentConfigurer(messengerRichResponseNotification, l3, str5, i3, 1), hashCode);
                }
            }
            NotificationBuilderFactory notificationFactory = AtomicFlags.getNotificationFactory();
            FbUserSession fbUserSession4 = richResponseNotificationHandlerImpl.session;
            Context context4 = richResponseNotificationHandlerImpl.context;
            int i4 = this.notificationId;
            // The builder uses the handler's context and session. The click intent comes from the
            // bundle field.
            notificationBuilder2 = notificationFactory.create(context4, fbUserSession4, null, messengerRichResponseNotification, i4);
            notificationBuilder2.setContentIntent((PendingIntent) this.bundle);
            // The delete intent is the dismiss intent when one was made, otherwise the fallback
            // PendingIntent from the notification field.
            Object obj7 = this.notification;
            if (pendingIntent != null) {
                obj7 = pendingIntent;
            }
            notificationBuilder2.setDeleteIntent((PendingIntent) obj7);

            String str6 = messengerRichResponseNotification.title;
            String str7 = messengerRichResponseNotification.body;
            String packageName = context4.getPackageName();
            Number number = museChatPush.timestampMs;
            long longValue;
            // The timestamp is kept only if it lies from 1 through the configured limit,
            // inclusive. For example, with a limit of 5000, a timestamp of 3000 is used, while 0,
            // 9000 or a missing value all become 5000.
            if (number != null) {
                long longValue2 = number.longValue();
                if (1 <= longValue2 && longValue2 <= LazyProvider4.getLongValue(richResponseNotificationHandlerImpl.timestampLimitProvider)) {
                    longValue = number.longValue();
                } else {
                    longValue = LazyProvider4.getLongValue(richResponseNotificationHandlerImpl.timestampLimitProvider);
                }
            } else {
                longValue = LazyProvider4.getLongValue(richResponseNotificationHandlerImpl.timestampLimitProvider);
            }
            BooleanUtils2.requireNonNulls(str6, str7, packageName);
            // Passes 1 in the position where the reply notifier passes its running reply count.
            // When z3 is true, the body is also given to EventParams.setChannel.
            NotificationHelper.configure(context4, notificationBuilder2, str6, str7, packageName, 1, longValue, z3);
            if (z3) {
                EventParams.setChannel(notificationBuilder2, str7);
            }

            // The extras always carry the approval id. With a dismiss intent, they also carry tray
            // click and delete intents keyed muse_approval:<userId>:<messageId or main>; for
            // example, user 42 with no message id gives muse_approval:42:main.
            if (museApprovalPush != null) {
                Bundle bundle4 = CollectionUtils2.newBundle();
                bundle4.putString("muse_approval_id", museApprovalPush.pushId);
                if (pendingIntent != null) {
                    // The session is cast to FbUserSessionImpl, so any other session type throws
                    // ClassCastException here.
                    String str8 = ((FbUserSessionImpl) fbUserSession4).userId;
                    String str9 = museChatPush.messageId;
                    Preconditions2.checkNotNull(str8);
                    String concatStrings = StringUtils2.concatStrings(StringUtils2.concatThreeStrings("muse_approval:", str8, ":"), str9 == null ? "main" : str9);
                    BindingModel createBindingModel = ChildBuilder.createBindingModel();
                    bundle4.putParcelable("muse_approval_tray_delete_intent", createBindingModel.buildDeleteIntent(messengerRichResponseNotification, concatStrings, i4));
                    bundle4.putParcelable("muse_approval_tray_click_intent", createBindingModel.buildClickIntent(MuseHatchLauncher.createIntent(context4, fbUserSession4, "msgr_notification"), fbUserSession4, messengerRichResponseNotification, concatStrings, i4));
                }
                notificationBuilder2.addExtras(bundle4);
            }

            for (NotificationAction notificationAction2 : (List<NotificationAction>) buildActions) {
                notificationBuilder2.addAction(notificationAction2);
            }
            // A timeout needs both a dismiss intent and a known expiry. Since a dismiss intent
            // requires z2 to be false, l2 is positive whenever it is used here.
            if (pendingIntent != null && l2 != null) {
                notificationBuilder2.setTimeoutAfter(l2.longValue());
            }
            // Dismiss earlier tray notifications for the same approval
            dismiss: {
                if (museApprovalPush != null) {
                    String str10 = this.tag;
                    String str11 = museApprovalPush.pushId;
                    Preconditions2.checkNotNullAt(str10, 1);
                    Preconditions2.checkNotNullValue(str11);
                    // The query uses the tag and a prefix built from the tag and #pushId, so it
                    // matches entries of this approval.
                    String prefixWith = StringUtils.prefixWith(StringUtils2.concatStrings("#", str11), str10);
                    List matchingNotifications;
                    try {
                        matchingNotifications = NotificationHelper.queryNotifications(new NotificationQuery(str10, prefixWith, 0));
                    } catch (RuntimeException e) {
                        Object[] simpleNameArgs = ColorUtils2.simpleNameArgs(e);
                        Logger4.logWarning("MuseChatNotifications", ProcessNames.lookupString(242), simpleNameArgs);
                        // If the query fails, the labeled break skips only the dismiss loop, and
                        // the notification is still finished below.
                        break dismiss;
                    }
                    Iterator it = matchingNotifications.iterator();
                    while (it.hasNext()) {
                        NotificationHelper.dismissNotification(fbUserSession4, CollectionUtils2.nextElement(it));
                    }
                }
            }
            // This runs on every default-kind path, after the actions, extras, timeout and
            // dismissals are in place.
            RichResponseNotificationHandlerImpl.finishBuilder(notificationBuilder2, messengerRichResponseNotification, richResponseNotificationHandlerImpl, this.tag, i4);
            break;
        }
        }

        return Unit.INSTANCE;
    }
}
