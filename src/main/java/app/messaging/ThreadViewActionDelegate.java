/*
 * Turns message-level events from the thread view into work on the shared thread state in
 * threadView, or on controllers reached through ThreadViewHelper.getThreadInput. These events include
 * touches, attribution thumbnail taps, replied-message taps, swipes, video playback callbacks,
 * admin-message games, blocking and payment requests. Almost every handler reads shared data from
 * that state: the user session, capabilities, thread key, autoplay queue and set of playing
 * message ids. Many handlers throw when the session or another required field is null. The video
 * callbacks work as a group. enqueueVideo and removeAutoplayMessage maintain the sorted autoplay
 * queue. onPlayerStart, onPlaybackStopped and onPlaybackStateChanged keep playingMessageIds
 * current and pause or resume the other players through the playback coordinator. enterFullScreen
 * and onAction3 set and clear the full-screen message as a pair.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

import com.facebook.msys.mca.MailboxFutureImpl;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.attachments.OtherAttachmentData;
import com.facebook.messaging.blocking.ManageBlockingParam;
import com.facebook.messaging.business.common.calltoaction.CallToActionContextParams;
import com.facebook.messaging.business.common.calltoaction.CallToActionInvoker;
import com.facebook.messaging.business.common.calltoaction.model.CallToAction;
import com.facebook.messaging.business.notificationmessages.model.NotificationMessageManageParam;
import com.facebook.messaging.dialog.MenuDialogFragment;
import com.facebook.messaging.dialog.MenuDialogParams;
import com.facebook.messaging.games.interfaces.GamesStartConfig;
import com.facebook.messaging.model.attribution.ContentAppAttribution;
import com.facebook.messaging.model.messages.GenericAdminMessageExtensibleData;
import com.facebook.messaging.model.messages.GenericAdminMessageInfo;
import com.facebook.messaging.model.messages.InstantGameInfoProperties;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessageRepliedTo;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.reactions.model.ReactionsSet;
import com.facebook.messaging.threadview.params.MessageDeepLinkInfo;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.orca.sheul.R;
import com.facebook.orca.threadview.DownloadAttachmentDialogFragment;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.reactions.model.Reaction;
import com.facebook.xapp.messaging.reactions.multi.model.MessageReactionsCount;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeReactionAssetInfo;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.ImmutableSet;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.concurrent.Executor;

import kotlin.enums.EnumEntries;
import kotlin.collections.builders.SetBuilder;

/** Routes message actions from the thread view to the owning thread view and its controllers. */
public final class ThreadViewActionDelegate extends DelegatingMessageListener implements ThreadActions3 {
    /**
     * The single thread state every callback reads and mutates. Because it is final, all handlers
     * work against the same instance for the whole life of the delegate.
     */
    public final ThreadState6 threadView;

    /**
     * Keeps the thread state here and stores the input in the inherited threadInput field, so
     * behaviour inherited from the superclass uses the same input this delegate was built with.
     */
    public ThreadViewActionDelegate(ThreadInput threadInput, ThreadState6 threadView) {
        super();
        this.threadView = threadView;
        super.threadInput = threadInput;
    }

    @Override
    public void onTouchStart(Parcelable obj, MotionEvent motionEvent, View view, ExpandableItem expandableItem) {
        ThreadState6 threadState6 = this.threadView;
        // A touch that starts while the thread view is unavailable is dropped without any effect.
        if (ThreadState6.isUnavailable(threadState6)) {
            return;
        }
        // The payload object goes straight to handleTouch. onTouchConsumed uses the same call with
        // a null payload.
        ThreadState6.handleTouch(obj, motionEvent, view, expandableItem, threadState6);
    }

    @Override
    public void onThumbnail(OptionalValue optionalValue) {
        // The message is read once here for the type 7 and the type 6/8 branches. The remaining
        // branches fetch it again from optionalValue where they need it.
        Message message = optionalValue.getMessage();
        int intValue = optionalValue.getType().intValue();
        ViewFactory2 viewFactory2;
        String appId;
        String appName;
        // Dispatch on the raw type value. Type 7 clears composer input and shows attribution (end
        // of method). Types 6 and 8 run the participant-sharing app launch. Every other value goes
        // through the LazyMode comparisons below, and those only run when the attribution helper
        // has a fragment.
        if (intValue != 7) {
            if (intValue != 6 && intValue != 8) {
                ThreadState6 threadState63 = this.threadView;
                ImmutableSet immutableSet = ThreadState6.TAGS;
                ContextHolder2 contextHolder2 = threadState63.attributionHelper;
                FbUserSession fbUserSession3 = threadState63.userSession;
                // Every remaining branch needs the session, so a missing session throws before any
                // type is checked.
                if (fbUserSession3 == null) {
                    throw CollectionFactory.requiredValueError("Required value was null.");
                }
                Context context = threadState63.getContext();
                ThreadKey threadKey = threadState63.threadKey;
                User user = ThreadState6.getUserContext(threadState63).user;
                ThreadSummary threadSummary = ThreadViewHelper.getThreadSummary(threadState63);
                ScreenFragmentManager fragmentManager = threadState63.getParentFragmentManager();
                // With no fragment on the attribution helper, none of these types is handled and
                // the method returns silently.
                if (contextHolder2.fragment != null) {
                    Integer type = optionalValue.getType();
                    if (type != LazyMode.MODE_COMPOSER_SHORTCUT) {
                        Integer defaultMode = LazyMode.MODE_DEFAULT;
                        if (type != defaultMode) {
                            if (type != LazyMode.MODE_CALL_TO_ACTION) {
                                // In attribution mode a missing message returns quietly. A message
                                // without attribution, or whose attribution has no app name,
                                // throws instead.
                                if (type == LazyMode.MODE_ATTRIBUTION) {
                                    Message message2 = optionalValue.getMessage();
                                    if (message2 != null) {
                                        ContentAppAttribution contentAppAttribution3 = message2.contentAppAttribution;
                                        if (contentAppAttribution3 == null) {
                                            throw CollectionFactory.requiredValueError("Required value was null.");
                                        }
                                        viewFactory2 = (ViewFactory2) contextHolder2.factoryLazy.getValue();
                                        appId = contentAppAttribution3.appId;
                                        appName = contentAppAttribution3.appName;
                                        if (appName == null) {
                                            throw CollectionFactory.requiredValueError("Required value was null.");
                                        }
                                        viewFactory2.showAttribution(appId, appName);
                                        return;
                                    }
                                    return;
                                }
                                // The game launches only when the attribution carries a non-empty
                                // app id. That app id is the game id in the start config, and the
                                // message's thread key and offline threading id go with it.
                                // Without an id, nothing happens.
                                if (type == LazyMode.MODE_INSTANT_GAME) {
                                    Message message3 = optionalValue.getMessage();
                                    ContentAppAttribution contentAppAttribution4 = message3.contentAppAttribution;
                                    if (contentAppAttribution4 != null) {
                                        String str = contentAppAttribution4.appId;
                                        if (str != null && str.length() != 0) {
                                            ThreadKey threadKey2 = message3.threadKey;
                                            String str2 = message3.offlineThreadingId;
                                            String entryPoint = StringTable12.lookupString(1341);
                                            GamesStartConfig gamesStartConfig = new GamesStartConfig(null, threadKey2, null, null, null,
                                                    null, null, null, null, null, null, null, str, null, entryPoint, null, str2,
                                                    null, null, null, null, null, true, false);
                                            // The games launcher is resolved lazily through the
                                            // helper's service lazy. The launch needs the helper
                                            // fragment's context, so a detached fragment throws
                                            // here.
                                            GamesLauncher gamesLauncher = (GamesLauncher) Injector4.getLazy(contextHolder2.serviceLazy, 16903).get();
                                            Fragment fragment2 = contextHolder2.fragment;
                                            Context context2 = fragment2.getContext();
                                            if (context2 == null) {
                                                throw CollectionFactory.requiredValueError("Required value was null.");
                                            }
                                            gamesLauncher.launch(context2, fbUserSession3, gamesStartConfig);
                                            return;
                                        }
                                    }
                                    return;
                                }
                                // The thread-key action branch never returns normally: it throws
                                // in both of its paths. Types matching no mode fall out at the
                                // return below it.
                                if (type != LazyMode.MODE_PAYMENT && type != LazyMode.MODE_PAYMENT_RANGE) {
                                    if (type == LazyMode.MODE_THREAD_KEY_ACTION) {
                                        ServiceLocator4.getService(fbUserSession3, 230749);
                                        Fragment fragment3 = contextHolder2.fragment;
                                        if (fragment3.getContext() != null) {
                                            throw CollectionFactory.missingFieldError("mThreadKey");
                                        }
                                        throw CollectionFactory.requiredValueError("Required value was null.");
                                    }
                                    return;
                                }
                                // Both payment modes must carry an AmountOption; the cast throws
                                // ClassCastException for any other value class.
                                AmountOption amountOption = (AmountOption) optionalValue;
                                String currency = amountOption.currency;
                                long amount = amountOption.amount;
                                // Currency code and amount are passed through unchanged, with no
                                // conversion or rounding.
                                CurrencyAmount currencyAmount = new CurrencyAmount(currency, amount);
                                // The flow source comes from the option's own type. A value of 10
                                // selects the range send flow and any other value selects the
                                // range request flow. The launch always passes MODE_DEFAULT as its
                                // final argument.
                                Number type2 = amountOption.getType();
                                ((PaymentsSendFlowLauncher) ServiceLocator8.get(115913))
                                        .launch(context, fragmentManager, fbUserSession3, threadKey, threadSummary, currencyAmount,
                                        type2.intValue() != 10 ? PaymentsSendFlowSource.META_RANGE_REQUEST_FLOW : PaymentsSendFlowSource.META_RANGE_SEND_FLOW,
                                        user, defaultMode);
                                return;
                            }
                            // A call-to-action type whose value carries no call to action does not
                            // return here. It falls through to the watch-party join below, the
                            // same path default mode takes.
                            CallToAction callToAction = optionalValue.getCallToAction();
                            if (callToAction != null) {
                                // The extra-parameter map starts empty. The URI is required and
                                // goes in as a string, together with the value's identifier and
                                // the message's thread key, tagged as coming from the attachment
                                // attribution icon.
                                ImmutableMap.Builder builder = ProviderFactory.newMapBuilder();
                                Uri uri = optionalValue.getUri();
                                if (uri == null) {
                                    throw CollectionFactory.requiredValueError("Required value was null.");
                                }
                                String uriString = uri.toString();
                                String identifier = optionalValue.getIdentifier();
                                CallToActionSource source = CallToActionSource.ATTACHMENT_ATTRIBUTION_ICON;
                                ThreadKey messageThreadKey = optionalValue.getMessage().threadKey;
                                CallToActionContextParams params = new CallToActionContextParams(null, null, null, source,
                                        null, null, messageThreadKey, null, null, null, null, builder, null, null, uriString, identifier);
                                ((CallToActionInvoker) contextHolder2.callToActionInvokerLazy.get()).invoke(fbUserSession3, params, callToAction);
                                return;
                            }
                        }
                        // Reached for default mode and for call-to-action mode without a call to
                        // action. The identifier is parsed as a user key, mapped to a thread key,
                        // and the join mode is derived from the value's type. A key that maps to
                        // no thread throws.
                        UserKey userKeyParseUserKey = ProviderFactory.parseUserKey(optionalValue.getIdentifier());
                        WatchPartyController watchPartyController = (WatchPartyController) contextHolder2.watchPartyLazy.get();
                        ThreadKey threadKey3 = ExtrasParserConfig.toThreadKey((ExtrasParserConfig) ServiceLocator7.resolve(contextHolder2.userKeyLazy), userKeyParseUserKey);
                        if (threadKey3 == null) {
                            throw CollectionFactory.requiredValueError("Required value was null.");
                        }
                        watchPartyController.join(fbUserSession3, threadKey3, Watch2Mode.map(optionalValue.getType()));
                        return;
                    }
                    // Composer-shortcut mode looks only at the media type ordinal of the message's
                    // first media resource. Ordinal 9 opens the gallery launcher and ordinal 12
                    // launches it with the voice-clip tags. Any other ordinal does nothing.
                    Message mediaMessage = optionalValue.getMessage();
                    int ordinal = ThreadViewHelper.getMediaResourceAt(mediaMessage.mediaResources, 0).type.ordinal();
                    if (ordinal == 9) {
                        ComposeFragment composeFragment2 = contextHolder2.fragment;
                        MessageSender9 messageSender9 = composeFragment2.galleryLauncher;
                        // The gallery launcher lives on the compose fragment and may not be set
                        // yet. Both ordinal branches throw in that case rather than skipping.
                        if (messageSender9 == null) {
                            throw CollectionFactory.requiredValueNullError("Required value was null.");
                        }
                        MessageSender9.launch(messageSender9, null, "gallery", null);
                        return;
                    }
                    if (ordinal == 12) {
                        ComposeFragment composeFragment3 = contextHolder2.fragment;
                        MessageSender9 messageSender92 = composeFragment3.galleryLauncher;
                        if (messageSender92 == null) {
                            throw CollectionFactory.requiredValueNullError("Required value was null.");
                        }
                        MessageSender9.launchWithTag(messageSender92, "voice_clip", "upload_audio_interstitial");
                        return;
                    }
                }
            } else {
                ThreadState6 threadState62 = this.threadView;
                ImmutableSet immutableSet = ThreadState6.TAGS;
                // Types 6 and 8 launch the attributed app. The participant ids may be shared with
                // that app, which depends on the user's choice in a dialog and on how recently
                // that dialog was shown.
                ViewFactory2 viewFactory22 = (ViewFactory2) threadState62.lazyViewFactory.getValue();
                FbUserSession fbUserSession2 = threadState62.userSession;
                if (fbUserSession2 == null) {
                    throw CollectionFactory.requiredValueError("Required value was null.");
                }
                ThreadSummary threadSummary = ThreadViewHelper.getThreadSummary(threadState62);
                ContentAppAttribution contentAppAttribution2 = message.contentAppAttribution;
                if (contentAppAttribution2 == null) {
                    throw CollectionFactory.requiredValueError("Required value was null.");
                }
                ThreadKey threadKey = message.threadKey;
                String offlineThreadingId = message.offlineThreadingId;
                String attributionAppId = contentAppAttribution2.appId;
                String attributionAppName = contentAppAttribution2.appName;
                if (attributionAppName == null) {
                    throw CollectionFactory.requiredValueError("Required value was null.");
                }
                String packageName = contentAppAttribution2.packageName;
                ImmutableMap userIdMapping = contentAppAttribution2.userIdMapping;
                // Joins the mapped ids of the thread's participants that the app knows about
                String participants;
                // Collects the thread participants' ids, then keeps only mapping keys that are
                // among them and replaces each with its mapped id. Example: participants {"1","2"}
                // and mapping {"1"->"a","3"->"c"} give "a". Participants with a null id are
                // skipped, and keys whose mapped value is null add nothing.
                if (threadSummary != null && !userIdMapping.isEmpty()) {
                    SetBuilder participantIds = new SetBuilder();
                    Iterator iterator = threadSummary.participants.iterator();
                    while (iterator.hasNext()) {
                        ThreadParticipant participant = (ThreadParticipant) iterator.next();
                        String id = participant.participantInfo.userKey.id;
                        if (id != null) {
                            participantIds.add(id);
                        }
                    }
                    AbstractCollection participantIdSet = participantIds.build();
                    SetBuilder mappedIds = new SetBuilder();
                    // The loop walks the mapping's keys rather than the participants, so the
                    // joined order follows the mapping's iteration order.
                    for (Object participantId : ((Map) userIdMapping).keySet()) {
                        if (participantIdSet.contains(participantId)) {
                            Object mappedId = userIdMapping.get(participantId);
                            if (mappedId != null) {
                                mappedIds.add(mappedId);
                            }
                        }
                    }
                    // Mapped ids are comma-joined with no spaces; for example, two kept ids "a"
                    // and "b" give "a,b".
                    participants = Joiner.on(",").join(mappedIds.build());
                } else {
                    // With no summary or an empty mapping, the participant string is empty. That
                    // forces the attribution launch mode below, so the dialog is never offered.
                    participants = "";
                }
                LazyValue dialogHelperLazy = viewFactory22.participantsDialogLazy;
                ParticipantsDialogHelper dialogHelper = (ParticipantsDialogHelper) dialogHelperLazy.getValue();
                FbSharedPreferences preferences = dialogHelper.preferences;
                // The user's opt-out flag defaults to false, so the dialog stays eligible until
                // the preference is set.
                boolean dialogDisabled = preferences.getBoolean(MessagingPrefKeys.PARTICIPANTS_DIALOG_DISABLED, false);
                Number launchMode;
                if (participants.length() != 0 && !dialogDisabled) {
                    long lastShown = SharedHelpers.readLong(preferences, MessagingPrefKeys.PARTICIPANTS_DIALOG_LAST_SHOWN);
                    // The interval is stored in days and converted to milliseconds. The int is
                    // multiplied by a long literal, so the product cannot overflow int; for
                    // example, 7 days gives 604,800,000 ms. The default of 0 makes every tap
                    // eligible.
                    long interval = dialogHelper.preferences.getInt(MessagingPrefKeys.PARTICIPANTS_DIALOG_INTERVAL_DAYS, 0) * 86400000L;
                    // If at least the interval has passed since the dialog was last shown, default
                    // mode is chosen, which leads to the dialog. Otherwise call-to-action mode is
                    // chosen. Example: last shown 3 days ago with a 7-day interval means no
                    // dialog.
                    launchMode = dialogHelper.clock.now() - lastShown >= interval ? LazyMode.MODE_DEFAULT : LazyMode.MODE_CALL_TO_ACTION;
                } else {
                    launchMode = LazyMode.MODE_ATTRIBUTION;
                }
                // Two intents are built up front, one with the participant string and one with an
                // empty string, because the dialog or launch mode decides later which one is used.
                Intent intent = ViewFactory2.buildIntent(fbUserSession2, viewFactory22, threadKey, attributionAppId, attributionAppName, packageName, participants);
                Intent intentWithoutParticipants = ViewFactory2.buildIntent(fbUserSession2, viewFactory22, threadKey, attributionAppId, attributionAppName, packageName, "");
                // If either intent cannot be built, the method shows the attribution info instead
                // of launching anything.
                if (intent == null || intentWithoutParticipants == null) {
                    viewFactory22.showAttribution(attributionAppId, attributionAppName);
                    return;
                }
                // Consistency check: the participant-free intent must not carry a non-empty
                // participants extra inside its app-link extras bundle, and a check failure is
                // thrown if it does.
                if (intentWithoutParticipants.hasExtra("al_applink_data") && intentWithoutParticipants.getBundleExtra("al_applink_data") != null) {
                    Bundle bundleExtra = intentWithoutParticipants.getBundleExtra("al_applink_data");
                    if (bundleExtra != null) {
                        BaseBundle extras = bundleExtra.getBundle("extras");
                        if (extras != null) {
                            String participantsExtra = extras.getString("com.facebook.orca.extra.PARTICIPANTS");
                            if (participantsExtra != null && participantsExtra.length() != 0) {
                                throw CoroutineUtils.checkFailedError();
                            }
                        }
                    }
                }
                // Without a thread key on the message, neither the dialog nor a launch happens.
                if (threadKey != null) {
                    int mode = launchMode.intValue();
                    // Mode value 0 shows the sharing dialog, value 1 launches without
                    // participants, and any other value launches with them.
                    if (mode != 0) {
                        if (mode != 1) {
                            ViewFactory2.launchIntent(intent, threadState62, viewFactory22, threadKey);
                            return;
                        }
                        ViewFactory2.launchIntent(intentWithoutParticipants, threadState62, viewFactory22, threadKey);
                        return;
                    }
                    // Ask whether participants may be shared with the app before launching it
                    LaunchIntentAction launchWithParticipants = new LaunchIntentAction(0, threadState62, intent, viewFactory22, threadKey);
                    // Both dialog actions are built identically and differ only in the intent they
                    // will launch.
                    LaunchIntentAction launchWithoutParticipants = new LaunchIntentAction(0, threadState62, intentWithoutParticipants, viewFactory22, threadKey);
                    ParticipantsDialogHelper helper = (ParticipantsDialogHelper) dialogHelperLazy.getValue();
                    // The dialog is created on the fragment's required context, so this throws if
                    // the fragment is not attached. Its title, body text and link text all come
                    // from string resources.
                    DialogBuilder dialogBuilder = new DialogBuilderFactory(0).create(threadState62.requireContext());
                    dialogBuilder.setTitle(2132028555);
                    Resources resources = helper.resources;
                    AlertBuilder spannableBuilder = new AlertBuilder(resources);
                    spannableBuilder.append(resources.getString(2132028553));
                    String linkText = resources.getString(2132028554);
                    // The message is the resource text followed by link text that carries a URL
                    // span.
                    dialogBuilder.setMessage(AppointmentEventHelper.buildLinkedText(spannableBuilder, new URLSpan("https://www.facebook.com/help/messenger-app/677222715664928/"),
                            ResourceStrings.get(64), linkText, 33));
                    // Confirming launches with the participants and skipping launches without
                    // them. Both listeners also receive the helper, the app id and the message's
                    // offline threading id.
                    dialogBuilder.setPositiveAction(new ParticipantsShareListener(launchWithParticipants, helper, attributionAppId, offlineThreadingId));
                    dialogBuilder.setNegativeButton(new ParticipantsSkipListener(launchWithoutParticipants, fbUserSession2, helper, attributionAppId, offlineThreadingId), 2132022429);
                    // The text view is looked up only after show(), since its views exist only
                    // then. The link colour and movement method let the URL span in the message
                    // respond to taps.
                    TextView textView = (TextView) dialogBuilder.show().findViewById(R.id.id_0x7f0b0b5b);
                    if (textView != null) {
                        textView.setLinkTextColor(helper.context.getColor(2132345411));
                        textView.setMovementMethod(helper.movementMethod);
                    }
                    // Logs the view and stores the current time as last-shown. That timestamp is
                    // what the interval check above reads on the next tap.
                    AttributionLogger.log(helper.logger, "view_participants_dialog", attributionAppId, offlineThreadingId);
                    PreferencesEditor editor = helper.preferences.edit();
                    editor.putLong(MessagingPrefKeys.PARTICIPANTS_DIALOG_LAST_SHOWN, helper.clock.now());
                    editor.commit();
                    return;
                }
            }
            return;
        }
        // Type 7 path: the compose fragment is required and its pending input is cleared before
        // attribution info is shown.
        ThreadState6 threadState6 = this.threadView;
        ComposeFragment composeFragment = threadState6.composeFragment;
        if (composeFragment == null) {
            throw CollectionFactory.requiredValueError("Required value was null.");
        }
        composeFragment.clearPendingInput();
        ContentAppAttribution contentAppAttribution = message.contentAppAttribution;
        if (contentAppAttribution == null) {
            throw CollectionFactory.requiredValueError("Required value was null.");
        }
        viewFactory2 = (ViewFactory2) threadState6.lazyViewFactory.getValue();
        // The session is only checked for presence here. A missing session throws even though this
        // path never uses it.
        if (threadState6.userSession == null) {
            throw CollectionFactory.requiredValueError("Required value was null.");
        }
        appId = contentAppAttribution.appId;
        appName = contentAppAttribution.appName;
        if (appName == null) {
            throw CollectionFactory.requiredValueError("Required value was null.");
        }
        viewFactory2.showAttribution(appId, appName);
    }

    @Override
    public void dispatchLifecycle() {
        ThreadState6 threadState6 = this.threadView;
        ImmutableSet immutableSet = ThreadState6.TAGS;
        ItemBuffer itemBuffer = threadState6.eventBus;
        // Notifies every listener held by the event buffer in list order. Each listener gets the
        // same parameterless onLifecycle call.
        for (QpListener listener : (List<QpListener>) itemBuffer.items) {
            listener.onLifecycle();
        }
    }

    @Override
    public void onTouchMove(MotionEvent motionEvent, View view, BottomSheetConfig2 threadDetails) {
        ThreadState6 threadState6 = this.threadView;
        ImmutableSet immutableSet = ThreadState6.TAGS;
        // Forwards a touch move to the thread input as a bubble click, unconditionally, unlike the
        // start and end handlers, which check availability.
        ThreadViewHelper.getThreadInput(threadState6).bubbleClicked(motionEvent, view, threadDetails);
    }

    @Override
    public void onTouchEnd(ExpandableItem expandableItem) {
        ThreadState6 threadState6 = this.threadView;
        // Double-tap handling sends a quick reaction. Each of the following must hold: the view is
        // available, the message has an offline threading id, the item is a BottomSheetConfig2,
        // and the message is not filtered. Any failed condition ends the handler silently.
        if (!ThreadState6.isUnavailable(threadState6)) {
            ThreadInput threadInput = ThreadViewHelper.getThreadInput(threadState6);
            Capabilities capabilities = threadState6.capabilities;
            ReactionController reactionController = threadInput.reactionController;
            Message message = expandableItem.getMessage();
            if (message != null) {
                String str = message.offlineThreadingId;
                if (str != null && expandableItem instanceof BottomSheetConfig2 && !MessageFormatter.isFiltered(message)) {
                    FbUserSession fbUserSession = reactionController.userSession;
                    // Either capability 18 or capability 139 is enough. The account-type,
                    // restriction and exclusion checks below all read the current thread summary
                    // from the provider.
                    if (capabilities.has(18) || capabilities.has(139)) {
                        ComposerBannerState composerBannerState = (ComposerBannerState) reactionController.accountStateLazy.get();
                        ThreadSettingsThreadKeyProvider threadProvider = reactionController.threadProvider;
                        if (!composerBannerState.isMessengerOnlyAccount(fbUserSession, ThreadStatusUtils.getParticipantIds(ThreadSettingsThreadKeyProvider.getThreadSummary(threadProvider)))
                                && !ThreadRestrictionChecks.isRestricted(ThreadSettingsThreadKeyProvider.getThreadSummary(threadProvider))
                                && !ThreadTypeChecks.isExcluded(ThreadSettingsThreadKeyProvider.getThreadSummary(threadProvider))) {
                            // For plain message items, a content kind listed in EXCLUDED_KINDS
                            // stops the reaction. Any missing tree, node or content level simply
                            // lets processing continue.
                            if (expandableItem.getItemType() == AdminMessageType.MESSAGE) {
                                GraphTree graphTree = ((BottomSheetConfig2) expandableItem).message.graphTree;
                                if (graphTree != null) {
                                    GraphQlQueryDefaults tree = graphTree.getTree();
                                    if (tree != null) {
                                        GraphQlNode node = tree.getNode();
                                        if (node != null) {
                                            GraphQlTree contentTree = node.getContentTree();
                                            if (contentTree != null && ReactionController.EXCLUDED_KINDS.contains(contentTree.getCachedNullableString(3575610))) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                            ThreadSummary threadSummary = ThreadSettingsThreadKeyProvider.getThreadSummary(threadProvider);
                            ReactionSettings reactionSettings = (ReactionSettings) ServiceLocator4.getService(fbUserSession, 147769);
                            ReactionNuxHolder reactionNuxHolder = (ReactionNuxHolder) ServiceLocator4.getService(fbUserSession, 82664);
                            MessageReactionsCount reactionsCount = message.reactionsCount;
                            ImmutableMultimap reactions = message.getReactionData().reactions;
                            // The reaction set is built from the thread summary, capabilities and
                            // the message's existing reaction counts and data, using the
                            // configured reaction settings.
                            ReactionsSet reactionsSet = new ReactionSetBuilder(threadSummary, capabilities, reactionsCount, reactions).build(reactionSettings.config);
                            ThreadThemeInfo threadThemeInfo = (ThreadThemeInfo) threadProvider.getThreadActions().themeStore.getItem(null, ThreadThemeInfo.class);
                            ImmutableList reactionAssets;
                            String str2;
                            // The emoji sent is the first reaction asset of the thread theme when
                            // one exists, otherwise the first of the user's selected reactions.
                            if (threadThemeInfo != null && !(reactionAssets = threadThemeInfo.reactionAssets).isEmpty()) {
                                str2 = ((ThreadThemeReactionAssetInfo) reactionAssets.get(0)).emoji;
                            } else {
                                str2 = ((Reaction) ((ReactionsModel2) ServiceLocator4.getService(fbUserSession, 65964)).getSelectedReactions().get(0)).emoji;
                            }
                            // If the emoji is already in the message's reaction set, nothing is
                            // sent or logged and the NUX is not triggered.
                            if (!reactionsSet.contains(str2)) {
                                String noReaction = null;
                                Integer eligibility;
                                if (threadSummary != null) {
                                    reactionController.reactionEligibilityLazy.get();
                                    ThreadKey threadKey = message.threadKey;
                                    Boolean isGroupThread = threadSummary.isGroupThread;
                                    // Eligibility is MODE_DEFAULT only when a summary exists and
                                    // the eligibility check passes. Otherwise null is passed.
                                    if (ReactionEligibility.check(threadSummary.threadKey, fbUserSession, threadKey, capabilities, isGroupThread)) {
                                        eligibility = LazyMode.MODE_DEFAULT;
                                    } else {
                                        eligibility = null;
                                    }
                                } else {
                                    eligibility = null;
                                }
                                // The sender id feeds both the reaction and its final flag, which
                                // is true when the sender is the current session user.
                                ParticipantInfo participantInfo = message.sender;
                                String str3;
                                if (participantInfo != null) {
                                    str3 = participantInfo.getUserId();
                                } else {
                                    str3 = null;
                                }
                                ((ReactionSender) reactionController.reactionSenderLazy.get())
                                        .sendReaction(reactionController.host.getContext(), fbUserSession, message.threadKey, threadSummary, capabilities, eligibility,
                                        null, null, str2, str, null, str3, null, message.timestampMs,
                                        ((FbUserSessionImpl) fbUserSession).userId.equals(str3));
                                BottomSheetConfig2 threadDetails = (BottomSheetConfig2) expandableItem;
                                // Resets the item's tracker after sending.
                                threadDetails.tracker.reset();
                                // The logged previous reaction is the first entry of the set built
                                // before sending, or null when the message had none.
                                String doubleTapReaction = !reactionsSet.isEmpty() ? (String) reactionsSet.reactions.iterator().next() : noReaction;
                                ThreadSummary currentSummary = ThreadSettingsThreadKeyProvider.getThreadSummary(threadProvider);
                                // The participant count is taken from a fresh read of the summary
                                // and is null when there is no summary.
                                Integer numCountParticipants = currentSummary != null ? StringFormatter3.countParticipants(currentSummary.participants) : null;
                                ReactionLogger2 reactionLogger2 = (ReactionLogger2) ServiceLocator4.getService(fbUserSession, 147771);
                                reactionLogger2.logReaction(message, numCountParticipants, "double_tap", "reaction", doubleTapReaction, str2, participantInfo.getUserId());
                                // After logging, the double-tap NUX listener is looked up by its
                                // key. The application context falls back to getApplication when
                                // the cached one is not set yet.
                                ServiceLocator7.ensureOpen(reactionNuxHolder.lazyNux);
                                Application application = AppContextProvider.application;
                                Application appContext = application == null ? AppContextProvider.getApplication() : application;
                                FbUserSession nuxSession = reactionNuxHolder.userSession;
                                SessionTaskListener listener = (SessionTaskListener) new NuxListenerRegistry(nuxSession, appContext).listeners.get("double_tap_nux");
                                if (listener != null) {
                                    listener.onDone(nuxSession, threadDetails);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void enqueueVideo(Message message, BottomSheetConfig2 bottomSheetConfig2) {
        ThreadState6 threadState6 = this.threadView;
        ImmutableSet immutableSet = ThreadState6.TAGS;
        // Gating shared with removeAutoplayMessage. When the mobile config flag is on, the video
        // is always queued. When it is off, capability 136 and the message feature flag must both
        // be set.
        ServiceLocator7.ensureOpen(threadState6.lazyGate);
        if (threadState6.userSession == null) {
            throw CollectionFactory.nullStateError();
        }
        if (!CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 36317599210090710L)) {
            if (!threadState6.capabilities.has(136)) {
                return;
            }
            if (!((FeatureFlags) ServiceLocator7.resolve(threadState6.lazyMessageFlag)).enabled) {
                return;
            }
        }
        // Excluded thread types are skipped unless their details contain the looked-up string.
        if (bottomSheetConfig2 != null && ThreadTypeChecks.isExcluded(bottomSheetConfig2.threadSummary) && !bottomSheetConfig2.details.contains(StringTable.lookupString(15))) {
            return;
        }
        // The queue is a SortedSet, so adding an already-queued message leaves it unchanged. Every
        // call still posts a new debouncer runnable after delayMs.
        SortedSet sortedSet = threadState6.autoplayQueue;
        sortedSet.add(message);
        InlineVideoDebouncerRunnable inlineVideoDebouncerRunnable = new InlineVideoDebouncerRunnable(threadState6);
        DelayedRunner delayedRunner = threadState6.delayedRunner;
        delayedRunner.runDelayed(inlineVideoDebouncerRunnable, threadState6.delayMs);
    }

    @Override
    public void enterFullScreen(Message message) {
        ThreadState6 threadState6 = this.threadView;
        ImmutableSet immutableSet = ThreadState6.TAGS;
        ((EphemeralMediaLogger) ServiceLocator7.resolve(threadState6.lazyEphemeralLogger)).log("Enter full screen");
        // Records which message is full-screen; onAction3 clears it again.
        threadState6.fullScreenMessage = message;
        // The layout-suppression change is posted to the main handler rather than applied inline,
        // so it runs on the main thread after the current work finishes.
        CollectionFactory.getMainHandler().post(new ThreadViewSuppressLayoutEnabler(threadState6));
        ThreadInput threadInput = ThreadViewHelper.getThreadInput(threadState6);
        PlaybackReason playbackReason = PlaybackReason.BY_DIALOG;
        PlaybackCoordinator playbackCoordinator = threadInput.playbackCoordinator;
        PlaybackListener playbackListener = playbackCoordinator.listener;
        java.util.Set activeIds = playbackCoordinator.activeIds;
        // Pauses all other players with reason BY_DIALOG, using the coordinator's current state
        // and its set of active ids.
        playbackListener.pauseOthers(playbackReason, PlaybackCoordinator.currentState(playbackCoordinator), activeIds);
    }

    @Override
    public void onAction3() {
        ThreadState6 threadState6 = this.threadView;
        ImmutableSet immutableSet = ThreadState6.TAGS;
        ((EphemeralMediaLogger) ServiceLocator7.resolve(threadState6.lazyEphemeralLogger)).log("Exit full screen");
        // Clears the full-screen message and posts the matching disabler, reversing
        // enterFullScreen.
        threadState6.fullScreenMessage = null;
        CollectionFactory.getMainHandler().post(new ThreadViewSuppressLayoutDisabler(threadState6));
    }

    @Override
    public void onPlaybackStopped(Message message) {
        ThreadState6 threadState6 = this.threadView;
        ImmutableSet immutableSet = ThreadState6.TAGS;
        EnumEntries entries = PlaybackReason.ENTRIES;
        java.util.Set set2 = threadState6.playingMessageIds;
        String str = message.messageId;
        // Drops the message from the playing set before the others are resumed.
        set2.remove(str);
        PlaybackCoordinator playbackCoordinator = ThreadViewHelper.getThreadInput(threadState6).playbackCoordinator;
        playbackCoordinator.listener.resumeAll(PlaybackCoordinator.currentState(playbackCoordinator));
        // The current autoplay message is always cleared here, whichever message stopped.
        threadState6.currentAutoplayMessage = null;
    }

    @Override
    public void removeAutoplayMessage(Message currContext) {
        ThreadState6 threadState6 = this.threadView;
        ImmutableSet immutableSet = ThreadState6.TAGS;
        ServiceLocator7.ensureOpen(threadState6.lazyGate);
        if (threadState6.userSession == null) {
            throw CollectionFactory.nullStateError();
        }
        if (!CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 36317599210090710L)) {
            // The same gate as enqueueVideo, written as one condition. When it fails, the queue is
            // left untouched.
            if (!threadState6.capabilities.has(136) || !((FeatureFlags) ServiceLocator7.resolve(threadState6.lazyMessageFlag)).enabled) {
                return;
            }
        }
        SortedSet sortedSet = threadState6.autoplayQueue;
        // Removing a message that is not queued has no effect on the set.
        sortedSet.remove(currContext);
        Message message = threadState6.currentAutoplayMessage;
        // If the removed message is the one now autoplaying, its player is paused. The current
        // slot is cleared only when a video state was found for it.
        if (message != null && message.equals(currContext)) {
            VideoMessageState videoMessageStateFindVideoState = ThreadState6.findVideoState(currContext, threadState6);
            if (videoMessageStateFindVideoState != null) {
                PlaybackReason playbackReason = PlaybackReason.BY_IVM_AUTOPLAY;
                VideoPlayerController player = videoMessageStateFindVideoState.player;
                if (player != null) {
                    player.pause(playbackReason);
                }
                threadState6.currentAutoplayMessage = null;
            }
        }
        // Autoplay then moves on to the first message left in the sorted queue, if any.
        if (!sortedSet.isEmpty()) {
            Object objFirst = sortedSet.first();
            ThreadState6.startAutoplay((Message) objFirst, threadState6);
        }
    }

    @Override
    public void onPlaybackStateChanged(Message message, PlaybackReason playbackReason) {
        ThreadState6 threadState6 = this.threadView;
        ImmutableSet immutableSet = ThreadState6.TAGS;
        // A dismiss of the whole thread view keeps the message in the playing set. Any other
        // reason removes it. Either way all players are resumed.
        if (playbackReason != PlaybackReason.BY_THREAD_VIEW_DISMISS) {
            java.util.Set set2 = threadState6.playingMessageIds;
            String str = message.messageId;
            set2.remove(str);
        }
        PlaybackCoordinator playbackCoordinator = ThreadViewHelper.getThreadInput(threadState6).playbackCoordinator;
        playbackCoordinator.listener.resumeAll(PlaybackCoordinator.currentState(playbackCoordinator));
    }

    @Override
    public void onPlayerStart(Message message) {
        ThreadState6 threadState6 = this.threadView;
        ImmutableSet immutableSet = ThreadState6.TAGS;
        String str = message.messageId;
        // Messages without a server id are not tracked as playing, but other players are still
        // paused with reason BY_PLAYER.
        if (str != null) {
            threadState6.playingMessageIds.add(str);
        }
        ThreadInput threadInput = ThreadViewHelper.getThreadInput(threadState6);
        PlaybackReason playbackReason = PlaybackReason.BY_PLAYER;
        PlaybackCoordinator playbackCoordinator = threadInput.playbackCoordinator;
        PlaybackListener playbackListener = playbackCoordinator.listener;
        java.util.Set activeIds = playbackCoordinator.activeIds;
        playbackListener.pauseOthers(playbackReason, PlaybackCoordinator.currentState(playbackCoordinator), activeIds);
    }

    @Override
    public void launchGameFromAdminMessage(Message message) {
        ThreadState6 threadState6 = this.threadView;
        ImmutableSet immutableSet = ThreadState6.TAGS;
        ContextBinder contextBinder = ThreadViewHelper.getThreadInput(threadState6).voiceController;
        GenericAdminMessageInfo genericAdminMessageInfo = message.genericAdminMessageInfo;
        String str;
        // The game id comes from the admin message's extensible data and stays null when the info
        // or data is missing. The cast throws for any other extensible data type.
        if (genericAdminMessageInfo != null) {
            GenericAdminMessageExtensibleData genericAdminMessageExtensibleData = genericAdminMessageInfo.extensibleData;
            InstantGameInfoProperties instantGameInfoProperties = (InstantGameInfoProperties) genericAdminMessageExtensibleData;
            if (instantGameInfoProperties != null) {
                str = instantGameInfoProperties.gameId;
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        ThreadKey threadKey = contextBinder.threadProvider.getThreadKey();
        String str3 = message.offlineThreadingId;
        AdminGameListener adminGameListener = new AdminGameListener(contextBinder);
        GamesCallbackWrapper gamesCallbackWrapper = new GamesCallbackWrapper(adminGameListener);
        // The launch uses the voice controller's thread key rather than the message's own key,
        // tagged "admin_message". Game events go through the wrapped admin game listener.
        GamesStartConfig gamesStartConfig = new GamesStartConfig(gamesCallbackWrapper, threadKey, null, null, null, null, null, null, null, null, null,
                null, str, null, "admin_message", null, str3, null, null, null, null, null, true, false);
        GamesLauncher gamesLauncher = (GamesLauncher) Injector4.getLazy(contextBinder.context, 16903).get();
        FbUserSession fbUserSession = contextBinder.userSession;
        gamesLauncher.launch(contextBinder.eventSink.getContext(), fbUserSession, gamesStartConfig);
    }

    @Override
    public void onCustomAdminMessageClick(Message customAdminMessage) {
        ThreadState6 threadState6 = this.threadView;
        ImmutableSet immutableSet = ThreadState6.TAGS;
        ContextBinder contextBinder = ThreadViewHelper.getThreadInput(threadState6).voiceController;
        GenericAdminMessageInfo genericAdminMessageInfo = customAdminMessage.genericAdminMessageInfo;
        // A message without admin info throws. Admin info whose data is missing returns without
        // launching.
        if (genericAdminMessageInfo == null) {
            throw CollectionFactory.nullStateError();
        }
        GenericAdminMessageExtensibleData genericAdminMessageExtensibleData = genericAdminMessageInfo.extensibleData;
        InstantGameInfoProperties instantGameInfoProperties = (InstantGameInfoProperties) genericAdminMessageExtensibleData;
        if (instantGameInfoProperties == null) {
            return;
        }
        CustomAdminGameListener customAdminGameListener = new CustomAdminGameListener(contextBinder);
        GamesCallbackWrapper gamesCallbackWrapper = new GamesCallbackWrapper(customAdminGameListener);
        String tabsId = customAdminMessage.offlineThreadingId;
        ThreadKey threadKey = customAdminMessage.threadKey;
        // Unlike the admin-message launch, this config has no game id; the game is identified by
        // the URI passed to the launcher.
        GamesStartConfig gamesStartConfig = new GamesStartConfig(gamesCallbackWrapper, threadKey, null, null, null, null, null, null, null, null, null,
                null, null, null, "custom_admin_message", null, tabsId, null, null, null, null, null, true, false);
        Context context = contextBinder.context;
        InstantGameLauncher instantGameLauncher = (InstantGameLauncher) ComponentLocator.getComponent(context, 116082);
        FbUserSession fbUserSession = contextBinder.userSession;
        Context context2 = contextBinder.eventSink.getContext();
        String gameUri = instantGameInfoProperties.gameUri;
        // A missing URI becomes an empty string before parsing. Parse failures of the two caught
        // kinds leave the URI null, and the launcher is still called with it.
        if (gameUri == null) {
            gameUri = "";
        }
        Uri parsed = null;
        try {
            parsed = UriParser.parse(gameUri);
        } catch (SecurityException | UnsupportedOperationException unused) {
        }
        instantGameLauncher.launch(context2, parsed, fbUserSession, gamesStartConfig);
    }

    @Override
    public boolean onTouchConsumed(MotionEvent motionEvent, View view, ExpandableItem expandableItem) {
        ThreadState6 threadState6 = this.threadView;
        ThreadState6.isUnavailable(threadState6);
        // Returns false when the view is unavailable. Otherwise it returns whether handleTouch
        // consumed the touch, passing a null payload.
        return !ThreadState6.isUnavailable(threadState6) ? ThreadState6.handleTouch(null, motionEvent, view, expandableItem, threadState6) : false;
    }

    @Override
    public void showManageBlockMenu(ManageBlockingParam param) {
        ThreadState6 threadState6 = this.threadView;
        ThreadInput threadInput = ThreadViewHelper.getThreadInput(threadState6);
        FbUserSession fbUserSession = threadState6.userSession;
        if (fbUserSession == null) {
            throw CollectionFactory.nullStateError();
        }
        FrxComponents frxComponents = threadInput.composerController;
        Bundle bundleNewBundle = CollectionFactory.newBundle();
        ThreadSettingsThreadKeyProvider threadSettingsThreadKeyProvider = frxComponents.config;
        UserKey threadKey = ThreadKey.toUserKey(threadSettingsThreadKeyProvider.getThreadKey());
        // The block parameter rides in the dialog extras so the menu's handlers can read it back.
        bundleNewBundle.putParcelable("manageBlockParam", param);
        User user = threadSettingsThreadKeyProvider.getUser();
        // A missing user gives an empty display name in the formatted label used for the last menu
        // item.
        String displayName = user == null ? "" : user.name.getDisplayName();
        Context context = frxComponents.callbacks.getContext();
        String string = CommonHelpers.formatString(context, displayName, 2132027536);
        // Notification-message parameters open their own manage screen instead of the menu, and
        // only when a thread key exists. Either way no menu is shown.
        if (param instanceof NotificationMessageManageParam) {
            ThreadKey threadKey2 = threadSettingsThreadKeyProvider.getThreadKey();
            if (threadKey2 != null) {
                NotificationManageLauncher notificationManageLauncher = frxComponents.viewModelFactory;
                NotificationMessageManageParam notificationParam = (NotificationMessageManageParam) param;
                ThreadSummary threadSummary = ThreadSettingsThreadKeyProvider.getThreadSummary(threadSettingsThreadKeyProvider);
                notificationManageLauncher.show(context, frxComponents.bindings.getFragmentManager(), fbUserSession, notificationParam, threadKey2, threadSummary, false, null);
            }
            return;
        }
        PageCacheHolder pageCacheHolder = frxComponents.pageCacheHolder;
        ThreadSummary threadSummary = ThreadSettingsThreadKeyProvider.getThreadSummary(threadSettingsThreadKeyProvider);
        ServiceLocator7.ensureOpen(frxComponents.threadStore);
        User userByKey = AppointmentEventHelper.getUserByKey(threadKey, fbUserSession);
        // Contact info present on the looked-up user decides whether the mute item is offered.
        int hasContactInfo = userByKey != null && userByKey.contactInfo != null ? 1 : 0;
        MenuParamsBuilder menuParamsBuilder = new MenuParamsBuilder();
        menuParamsBuilder.titleRes = 2132028363;
        MenuItemBuilder menuItemBuilder = new MenuItemBuilder(0);
        menuItemBuilder.itemType = 3;
        menuItemBuilder.titleRes = 2132038390;
        // The "block messages" item is always added first, so the menu never ends up empty.
        AppointmentEventHelper.addItem(menuItemBuilder, menuParamsBuilder, "block messages");
        // The labelled block lets a missing thread summary skip both optional items. In that case
        // only the block item is shown.
        menuItems: {
            if (hasContactInfo != 0) {
                if (threadSummary == null) {
                    break menuItems;
                }
                ThreadKey threadKeyOf = CoroutineUtils.threadKeyOf(threadSummary);
                MenuItemBuilder muteItemBuilder;
                String muteItemTag;
                // The item type, title and tag depend on the thread's mute state from the page
                // cache timer. Not muted gives type 1 with a looked-up tag; muted gives type 0
                // tagged "mute".
                if (!pageCacheHolder.timer.getState(threadKeyOf).isMuted()) {
                    muteItemBuilder = new MenuItemBuilder(0);
                    muteItemBuilder.itemType = 1;
                    muteItemBuilder.titleRes = 2132028222;
                    muteItemTag = StringTable4.getString(82);
                } else {
                    muteItemBuilder = new MenuItemBuilder(0);
                    muteItemBuilder.itemType = 0;
                    muteItemBuilder.titleRes = 2132028216;
                    muteItemTag = "mute";
                }
                AppointmentEventHelper.addItem(muteItemBuilder, menuParamsBuilder, muteItemTag);
            } else if (threadSummary == null) {
                break menuItems;
            }
            // Reached for any non-null summary, with or without contact info. It adds a type 5
            // item titled with the formatted display-name string.
            MenuItemBuilder menuItemBuilder4 = new MenuItemBuilder(0);
            menuItemBuilder4.itemType = 5;
            menuItemBuilder4.titleText = string;
            AppointmentEventHelper.addItem(menuItemBuilder4, menuParamsBuilder, StringTable4.getString(537));
        }
        menuParamsBuilder.extras = bundleNewBundle;
        // The menu is shown on the bindings' fragment manager under a fixed tag.
        MenuDialogFragment.newInstance(new MenuDialogParams(menuParamsBuilder)).showDialog(frxComponents.bindings.getFragmentManager(), "manage_message_menu_dialog");
        ServiceLocator7.ensureOpen(frxComponents.pageStore);
    }

    @Override
    public void showDownloadAttachmentDialog(OtherAttachmentData data) {
        ThreadState6 threadState6 = this.threadView;
        ImmutableSet immutableSet = ThreadState6.TAGS;
        ThreadKey threadKey = threadState6.threadKey;
        // The dialog needs the thread key, so a missing key throws before any dialog is built.
        if (threadKey == null) {
            throw CollectionFactory.nullStateError();
        }
        Bundle bundleNewBundle = CollectionFactory.newBundle();
        bundleNewBundle.putParcelable("threadkey_data", threadKey);
        bundleNewBundle.putParcelable("attachment_data", data);
        DownloadAttachmentDialogFragment downloadAttachmentDialogFragment = new DownloadAttachmentDialogFragment(0);
        downloadAttachmentDialogFragment.setArguments(bundleNewBundle);
        // Shown through the child fragment manager, so it is tied to this fragment's lifecycle.
        downloadAttachmentDialogFragment.showDialog(threadState6.getChildFragmentManager(), "download_attachment_dialog");
    }

    @Override
    public void onAmount(CurrencyAmount amount) {
        ThreadState6 threadState6 = this.threadView;
        ImmutableSet immutableSet = ThreadState6.TAGS;
        P2pCommerceSendLifecycle p2pCommerceSendLifecycle = ThreadViewHelper.getThreadInput(threadState6).stickerController;
        ThreadSettingsThreadKeyProvider threadSettingsThreadKeyProvider = p2pCommerceSendLifecycle.threadProvider;
        ThreadKey threadKey = threadSettingsThreadKeyProvider.getThreadKey();
        // Without a thread key the payment flow is not started and the amount is dropped silently.
        if (threadKey != null) {
            PaymentsSendFlowLauncher paymentsSendFlowLauncher = new PaymentsSendFlowLauncher();
            FbUserSession fbUserSession = p2pCommerceSendLifecycle.userSession;
            Context context = p2pCommerceSendLifecycle.host.getContext();
            ThreadSettings4 threadActions = threadSettingsThreadKeyProvider.getThreadActions();
            User user = threadActions.user;
            ThreadSummary threadSummary = threadActions.summary;
            // The user and summary come from the provider's thread actions, and the flow is tagged
            // as a trigger send flow.
            paymentsSendFlowLauncher.launch(context, p2pCommerceSendLifecycle.fragmentHost.getFragmentManager(), fbUserSession, threadKey, threadSummary, amount,
                    PaymentsSendFlowSource.TRIGGER_SEND_FLOW, user, LazyMode.MODE_DEFAULT);
        }
    }

    @Override
    public void onStateEntered(BottomSheetConfig2 threadDetails) {
        Message message = threadDetails.message;
        // Only acts for a message with a thread key that replies to a message with a non-empty id.
        // Anything else is ignored.
        if (message != null) {
            ThreadKey threadKey = message.threadKey;
            if (threadKey != null) {
                MessageRepliedTo messageRepliedTo = message.repliedTo;
                if (messageRepliedTo != null) {
                    String repliedMessageId = messageRepliedTo.messageId;
                    if (repliedMessageId != null && repliedMessageId.length() != 0) {
                        String storyId = message.storyId;
                        // With no story id, the tap navigates to the replied message. A story
                        // reply instead opens the story viewer at the bottom of this method.
                        if (storyId == null) {
                            ThreadState6 threadState64 = this.threadView;
                            ImmutableSet immutableSet = ThreadState6.TAGS;
                            ServiceLocator7 lazyEventLogger = threadState64.lazyEventLogger;
                            ((ThreadEventLogger) ServiceLocator7.resolve(lazyEventLogger)).log(ClickTarget.REPLIED_MESSAGE, null, message);
                            View mView = threadState64.getView();
                            long timestamp = messageRepliedTo.timestamp;
                            // When the replied message has a real timestamp (not -1) and the view
                            // exists, it is loaded asynchronously on the looked-up executor. The
                            // callback resolves the target, and the timestamp is also passed as an
                            // int.
                            if (timestamp != -1L && mView != null) {
                                ReplyTargetResolver replyTargetResolver = (ReplyTargetResolver) ServiceLocator7.resolve(threadState64.lazyReplyResolver);
                                FbUserSession fbUserSession = threadState64.userSession;
                                if (fbUserSession == null) {
                                    throw CollectionFactory.requiredValueError("Required value was null.");
                                }
                                ThreadDetails details = threadDetails.details;
                                ServiceLocator8.get(231468);
                                Executor executor = MessagingHelpers2.getExecutor(16430);
                                ThreadAvatarLoader.load(fbUserSession, new RepliedMessageLoadCallback(mView, fbUserSession, message, details, threadKey, replyTargetResolver, timestamp), executor, (int) timestamp);
                                return;
                            }
                            Number type = threadDetails.viewType;
                            if (type != null) {
                                int iIntValue = type.intValue();
                                // View type 17 opens the reply link but needs both a context and a
                                // link URL. Otherwise nothing happens.
                                if (iIntValue == 17) {
                                    Context context = threadState64.getContext();
                                    String linkUrl = messageRepliedTo.linkUrl;
                                    if (context != null && linkUrl != null) {
                                        FbUserSession fbUserSession2 = threadState64.userSession;
                                        if (fbUserSession2 == null) {
                                            throw CollectionFactory.requiredValueError("Required value was null.");
                                        }
                                        ContextNavigator.open(fbUserSession2, context);
                                        return;
                                    }
                                    return;
                                }
                                // View type 16 opens a shared album from the first replied
                                // attachment. A missing view, no attachments, no album id or no
                                // thread key each end the handler without a fallback.
                                if (iIntValue == 16) {
                                    ImmutableList attachments = messageRepliedTo.attachments;
                                    if (mView != null) {
                                        if (threadState64.userSession == null) {
                                            throw CollectionFactory.requiredValueError("Required value was null.");
                                        }
                                        if (attachments != null && !attachments.isEmpty()) {
                                            String attachmentId = ThreadViewHelper.getAttachmentAt(attachments, 0).id;
                                            String albumId = ThreadViewHelper.getAttachmentAt(attachments, 0).albumId;
                                            ContentViewManager2 contentViewManager2 = ControllerFactory2.findHost(mView);
                                            if (albumId != null) {
                                                Context viewContext = mView.getContext();
                                                ScreenFragmentManager fragmentManager = threadState64.getParentFragmentManager();
                                                ThreadKey threadKey2 = threadState64.threadKey;
                                                FbUserSession fbUserSession4 = threadState64.userSession;
                                                if (fbUserSession4 == null) {
                                                    throw CollectionFactory.requiredValueError("Required value was null.");
                                                }
                                                if (threadKey2 != null) {
                                                    SourcesWithHandler sourcesWithHandler = (SourcesWithHandler) ServiceLocator4.getService(fbUserSession4, 115253);
                                                    SharedAlbumOpenAction sharedAlbumOpenAction = new SharedAlbumOpenAction(viewContext, fragmentManager, fbUserSession4, contentViewManager2, threadKey2, repliedMessageId, albumId);
                                                    MailboxFeature mailboxFeature = (MailboxFeature) ServiceLocator4.getService(sourcesWithHandler.userSession, 83282);
                                                    // The attachment id must be numeric: Long.parseLong
                                                    // throws NumberFormatException otherwise.
                                                    long parsedId = Long.parseLong(attachmentId);
                                                    MailboxApiHandle callContext = CoroutineUtils.getMailboxApi(mailboxFeature, 0);
                                                    MailboxFutureImpl task = CancellableTask.create(callContext);
                                                    BooleanUtils2.attach(task, callContext, new MailboxTaskRunnable(18, parsedId, mailboxFeature, task), false);
                                                    Executor executor = ServiceLocator7.resolveExecutor(sourcesWithHandler.executorLazy);
                                                    // The mailbox task runs first. Its result reaches
                                                    // the album open action through the callback on the
                                                    // sources' executor.
                                                    task.addCallback(new ResultCallbackAdapter(sharedAlbumOpenAction, 24), executor);
                                                    return;
                                                }
                                                return;
                                            }
                                        }
                                        return;
                                    }
                                    return;
                                }
                            }
                            // For any other view type, the photo loader gets first try when the
                            // reply has attachments. If it cannot handle the item, the thread
                            // jumps to the replied message through a forced deep link.
                            AbstractCollection repliedAttachments = messageRepliedTo.attachments;
                            if (repliedAttachments != null && !repliedAttachments.isEmpty()) {
                                ServiceLocator7 lazyPhotoLoader = threadState64.lazyPhotoLoader;
                                if (((ImageLoader) ServiceLocator7.resolve(lazyPhotoLoader)).tryLoad(threadDetails)) {
                                    return;
                                }
                            }
                            DeepLinkInfoBuilder deepLinkInfoBuilder = new DeepLinkInfoBuilder();
                            deepLinkInfoBuilder.messageId = repliedMessageId;
                            deepLinkInfoBuilder.forceOpen = true;
                            ThreadState6.openDeepLink(new MessageDeepLinkInfo(deepLinkInfoBuilder), threadState64, true);
                            return;
                        }
                        ThreadState6 threadState65 = this.threadView;
                        ImmutableSet immutableSet2 = ThreadState6.TAGS;
                        ViewerLauncherFactory viewerLauncherFactory = (ViewerLauncherFactory) ServiceLocator7.resolve(threadState65.lazyViewerLauncher);
                        FbUserSession fbUserSession = threadState65.userSession;
                        if (fbUserSession == null) {
                            throw CollectionFactory.requiredValueError("Required value was null.");
                        }
                        ViewerEntryPoint entryPoint = ViewerEntryPoint.REPLY_CONTEXT;
                        // The viewer is launched for the story id in the reply context, using the
                        // message's thread key.
                        ViewerLaunchParams launchParams = viewerLauncherFactory.newBuilder(threadState65.requireContext(), fbUserSession, entryPoint);
                        launchParams.targetId = storyId;
                        launchParams.threadKey = threadKey;
                        ScreenFragmentManager fragmentManager = threadState65.getParentFragmentManager();
                        ViewerLaunchParams.launch(threadState65.requireContext(), fragmentManager, launchParams, null);
                    }
                }
            }
        }
    }

    @Override
    public void onStateExited(BottomSheetConfig2 bottomSheetConfig2) {
        ThreadState6 threadState6 = this.threadView;
        // A swipe on a message starts a reply. The handler logs an agent event and the
        // interaction, then attaches the message to the composer.
        if (!ThreadState6.isUnavailable(threadState6)) {
            AgentEventTracker agentEventTracker = (AgentEventTracker) ServiceLocator7.resolve(threadState6.lazyAgentTracker);
            FbUserSession fbUserSession = threadState6.userSession;
            if (fbUserSession == null) {
                throw CollectionFactory.requiredValueError("Required value was null.");
            }
            AgentEventTracker.logEvent(fbUserSession, agentEventTracker, StringTable12.lookupString(111));
            ServiceLocator7 lazyEventLogger = threadState6.lazyEventLogger;
            ThreadEventLogger threadEventLogger = (ThreadEventLogger) ServiceLocator7.resolve(lazyEventLogger);
            // The session is checked again before logging the interaction, so a missing session
            // throws there too.
            if (threadState6.userSession == null) {
                throw CollectionFactory.requiredValueError("Required value was null.");
            }
            Message message = bottomSheetConfig2.message;
            ClickTarget clickTarget = ClickTarget.MESSAGE_ITEM;
            ThreadEventLogger.logInteraction(InteractionType.SWIPE, clickTarget, null, message, threadEventLogger);
            ComposeFragment composeFragment = threadState6.composeFragment;
            if (composeFragment == null) {
                throw CollectionFactory.requiredValueError("Required value was null.");
            }
            composeFragment.attachMessage(message);
            // If the swiped message is a bot response and a bot name is found, the composer also
            // invokes that agent in group-invoke mode with a single invocation.
            if (message.botResponseInfo != null) {
                String aiBotName = AiBotMessageChecker.getAiBotName(threadState6.requireContext());
                if (aiBotName != null) {
                    ComposeFragment composeFragment2 = threadState6.composeFragment;
                    if (composeFragment2 == null) {
                        throw CollectionFactory.requiredValueError("Required value was null.");
                    }
                    Integer invokeMode = LazyMode.MODE_GROUP_INVOKE;
                    List invocations = Collections.singletonList(new AgentInvocation(invokeMode, aiBotName));
                    composeFragment2.invokeAgent(AgentSurface.GROUP_INVOKE, invocations);
                    return;
                }
            }
        }
    }

    @Override
    public void onMessageClicked(Message message) {
        ThreadState6 threadState6 = this.threadView;
        ImmutableSet immutableSet = ThreadState6.TAGS;
        ThreadInput threadInput = ThreadViewHelper.getThreadInput(threadState6);
        Capabilities capabilities = threadState6.capabilities;
        MessageMenuPresenter messageMenuPresenter = threadInput.cameraController;
        // Does nothing while a resend dialog is already showing, so repeated taps do not stack
        // menus.
        if (messageMenuPresenter.fragmentHost.getFragmentManager().findFragmentByTag("resend_dialog") == null) {
            ServiceLocator7.ensureOpen(messageMenuPresenter.viewerStore);
            UserSessionHolderG2 userSessionHolderG2 = (UserSessionHolderG2) ServiceLocator4.getService(messageMenuPresenter.userSession, 231806);
            String str = message.offlineThreadingId;
            SettableFuture resultFuture;
            // A missing offline threading id or thread key gives an already failed future, so the
            // menu callback always receives a result or an error.
            if (str == null) {
                RuntimeException error = CollectionFactory.runtimeError("Cannot query for message without id");
                resultFuture = new FailedFuture(error);
            } else {
                ThreadKey threadKey = message.threadKey;
                if (threadKey != null) {
                    long msysId = threadKey.getMsysId();
                    // The message is fetched by the thread's msys id and the offline threading id.
                    // The task runs in singleton mode and errors are mapped before the callback
                    // sees them.
                    MailboxFutureImpl fetchTask = ((MailboxProviderHolder) ServiceLocator4.getService(userSessionHolderG2.userSession, 114832)).createFetchTask(msysId, str);
                    ExecutorMode executorMode = ExecutorMode.SINGLETON;
                    fetchTask.setMode(executorMode);
                    resultFuture = FutureChains.chain(new CancellableTaskWrapper(fetchTask), executorMode, new ErrorMapper(65));
                } else {
                    RuntimeException error = CollectionFactory.runtimeError("Cannot query for message without thread key");
                    resultFuture = new FailedFuture(error);
                }
            }
            MenuResultCallback menuResultCallback = new MenuResultCallback(1, capabilities, message, messageMenuPresenter);
            // The menu result callback receives the capabilities, message and presenter and runs
            // on the presenter's bottom sheet host.
            FutureCallbacks.addCallback(messageMenuPresenter.bottomSheetHost, menuResultCallback, resultFuture);
        }
    }

    @Override
    public void onClear() {
        ThreadState6 threadState6 = this.threadView;
        ImmutableSet immutableSet = ThreadState6.TAGS;
        ThreadInput threadInput = ThreadViewHelper.getThreadInput(threadState6);
        FbUserSession fbUserSession = threadState6.userSession;
        if (fbUserSession == null) {
            throw CollectionFactory.nullStateError();
        }
        FrxComponents frxComponents = threadInput.composerController;
        ThreadSettingsThreadKeyProvider threadSettingsThreadKeyProvider = frxComponents.config;
        User user = threadSettingsThreadKeyProvider.getThreadActions().user;
        // Acts only for page users. The integrity event is logged only when a thread key exists,
        // but the user details are shown either way.
        if (user != null && user.isPageUser()) {
            ThreadKey threadKey = threadSettingsThreadKeyProvider.getThreadKey();
            if (threadKey != null) {
                ServiceLocator4.getService(fbUserSession, 115851);
                String profileId = user.id;
                IntegrityLogger.logEvent(fbUserSession, profileId, 46, threadKey.getCanonicalId());
            }
            ThreadMenuHelper.showUserDetails(frxComponents.bindings.getFragmentManager(), threadSettingsThreadKeyProvider.getThreadInfo(), user);
        }
    }

    @Override
    public void removeVideoListener(VideoMessageState videoMessageState) {
        ThreadState6 threadState6 = this.threadView;
        ImmutableSet immutableSet = ThreadState6.TAGS;
        // Removing a state that is not present leaves the collection unchanged.
        threadState6.activeVideoStates.remove(videoMessageState);
    }

    @Override
    public void addVideoListener(VideoMessageState videoMessageState) {
        ThreadState6 threadState6 = this.threadView;
        ImmutableSet immutableSet = ThreadState6.TAGS;
        // Registers the state in the shared collection that removeVideoListener removes it from.
        threadState6.activeVideoStates.add(videoMessageState);
    }
}
