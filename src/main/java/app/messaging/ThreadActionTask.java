/*
 * A no-argument task whose variant selects one of nine thread and social-cue actions, and first,
 * second, third and text hold different values in each. The actions are building a profile image
 * component, wrapping an interstitial trigger result, sending a birthday cue action, opening a
 * permalink, logging a forward click, showing a migration banner, showing a snackbar, launching an
 * action, or logging an analytics event. Variants 0 and 1 return a built value, with variant 0
 * returning null for an empty list. Variant 6 always returns null, and the rest return
 * Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.socialcues.plugins.row.ThreadDetailsSocialCuesRow;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThreadActionTask extends LambdaBase implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final String text;

    public ThreadActionTask(Object first, Object second, Object third, String text, int variant) {
        super(0);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.text = text;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.variant) {
            case 0: {
                List list = (List) this.third;
                // An empty image list yields null instead of a component, so the checks below run
                // only for a non-empty list.
                if (list.isEmpty()) {
                    return null;
                }
                FbUserSession fbUserSession = (FbUserSession) this.second;
                MigColorScheme migColorScheme = (MigColorScheme) this.first;
                int backgroundColor = migColorScheme.getSurfaceColor();
                String tag = this.text;
                Checks.checkNotNull(fbUserSession);
                Checks.checkNotEmpty(list);
                Checks.checkRange(tag, 4);
                // ImmutableList.copyOf gives the image source an immutable list that later changes
                // to the caller's list cannot affect.
                ImageSource imageSource = ImageSourceFactory.create(ImmutableList.copyOf(list));
                // The tag from text is attached to the modifier and the color scheme's surface
                // color becomes the background; the other numbers are fixed arguments.
                return new ProfileImageComponent(fbUserSession, BoundsWrapper.withTag(Modifier.Companion, tag), migColorScheme, imageSource, Float.valueOf(20.0f), Float.valueOf(2.0f), Float.valueOf(6.0f), null, 4, -1, backgroundColor, true, true);
            }
            case 1: {
                InterstitialTrigger interstitialTrigger = (InterstitialTrigger) this.third;
                Function0 function;
                // With no trigger, a provider created with 152 is used. Otherwise the manager's
                // future for the trigger and text is transformed through TriggerFunction. A
                // TriggerCallback on that result shares the handled flag with the returned
                // function, so both see the same state.
                if (interstitialTrigger == null) {
                    function = ValueProvider.create(152);
                } else {
                    AtomicBoolean handled = AtomicFactory.newAtomicBoolean();
                    InterstitialManager interstitialManager = (InterstitialManager) this.second;
                    ListenableFuture future = interstitialManager.getFuture(interstitialTrigger, this.text, 13387);
                    TriggerFunction triggerFunction = new TriggerFunction(interstitialTrigger, interstitialManager, 1);
                    DirectExecutor directExecutor6 = DirectExecutor.INSTANCE;
                    ExecutorFuture transformed = FutureCallbacks.transform(triggerFunction, future, directExecutor6);
                    Object callbackTarget = this.first;
                    FutureCallbacks.addCallback(new TriggerCallback(handled, callbackTarget, 3), transformed, directExecutor6);
                    function = TaskDispatcher2.create(handled, transformed, 89);
                }
                // The result of either path goes through wrapFunction before it is returned.
                return DrawableFactory.wrapFunction(function);
            }
            case 2: {
                ThreadDetailsSocialCuesRow threadDetailsSocialCuesRow = (ThreadDetailsSocialCuesRow) this.third;
                // The cue is logged before the listener is notified.
                threadDetailsSocialCuesRow.cueLogger.logCue(threadDetailsSocialCuesRow.loggingContext, EntryPoint4.BIRTHDAY, CueStrings.get(604));
                RowListener rowListener = threadDetailsSocialCuesRow.listener;
                Bundle bundle = CollectionFactory.newBundle();
                String title = this.text;
                BirthdayCueData cueData = (BirthdayCueData) this.first;
                EntryPointType entryPointType = (EntryPointType) this.second;
                bundle.putString("extra_data_birthday_cue_title", title);
                bundle.putStringArrayList("extra_data_birthday_cue_messages", CollectionFactory.newArrayList(cueData.messages));
                // A null entry point defaults to CANNED_BIRTHDAY_TODAY, so the topic key is always
                // set; the participant name is null when the row has no user.
                if (entryPointType == null) {
                    entryPointType = EntryPointType.CANNED_BIRTHDAY_TODAY;
                }
                bundle.putString("extra_data_birthday_cue_topic", entryPointType.name());
                User user = threadDetailsSocialCuesRow.user;
                bundle.putString("extra_data_birthday_cue_participant_name", user != null ? user.name.firstName : null);
                rowListener.onAction(137, bundle);
                break;
            }
            case 3: {
                // The future value in third is read before the null checks and before the
                // permalink opens.
                ViewHelpers.getFutureValue(this.third);
                Context context = (Context) this.first;
                Checks.ensureNotNull(context);
                FbUserSession fbUserSession = (FbUserSession) this.second;
                String permalink = this.text;
                Checks.requireNotNull(fbUserSession);
                Checks.checkNotEmpty(permalink);
                SocialCuePermalinkBrowser.openPermalink(context, fbUserSession, permalink);
                break;
            }
            case 4: {
                ThreadActionHandler threadActionHandler = (ThreadActionHandler) this.second;
                ThreadKey threadKey = (ThreadKey) this.third;
                ActionTarget actionTarget = (ActionTarget) this.first;
                String source = this.text;
                Checks.checkNotNull(threadKey);
                Checks.requireNotNull(actionTarget);
                AnalyticsEvent2 event = ThreadActionHandler.getEvent(threadActionHandler);
                // Nothing is logged unless the event is sampled. When it is, the click, the
                // receiver and an id are logged in that order, with id 0 for encrypted-like thread
                // keys and the msys id otherwise.
                if (event.isSampled()) {
                    UiHelpers.logEvent(actionTarget, event, "fwd_dont_share_click");
                    ReceiverLogger.logReceiver(LogSource.RECEIVER, event, threadKey, source);
                    AnimationFinisher.logWithId(event, threadKey.isEncryptedLike() ? 0L : threadKey.getMsysId());
                    break;
                }
                break;
            }
            case 5: {
                AlphaMath.requireNonNull(this.first);
                FbUserSession fbUserSession = (FbUserSession) this.third;
                Context context = (Context) this.second;
                String surface = this.text;
                AutomigrationBanner banner = (AutomigrationBanner) ServiceLocator5.getService(197384);
                BannerBuilder builder = new BannerBuilder();
                // The banner id and the editor placement are fixed and only the surface comes from
                // text. The surface is validated after it is set on the builder and before the
                // config is built.
                builder.bannerId = "style2_automigration_banner";
                builder.surface = surface;
                FieldValidator.requireField(surface, "surface");
                builder.placement = "editor";
                banner.show(context, fbUserSession, new BannerConfig(builder));
                break;
            }
            case 6: {
                String message = this.text;
                // A null message skips everything. Otherwise the snackbar appears only when the
                // holder has a view, but the state holder is cleared whether or not it was shown.
                if (message != null) {
                    SnackbarPresenter presenter = (SnackbarPresenter) ServiceLocator8.get(DrawableFactory.getContext(this.first), 82819);
                    ViewHolderData holderData = (ViewHolderData) this.third;
                    View view = holderData.view;
                    if (view != null) {
                        presenter.show(view, holderData.anchor, message);
                    }
                    ((ContextSessionThreadKeyHolder) this.second).stateHolder.setValue(null);
                }
                return null;
            }
            case 7:
                ActionLauncher.INSTANCE.launch((Context) this.first, (CallSite) this.second, this.text, (ClassIterables) this.third);
                break;
            default: {
                // The event gets the text as its tag, the payload's entity type name, the post id
                // only when present, the source's own parameters and the payload count. It is
                // logged before any listener is looked at.
                AnalyticsEvent analyticsEvent = ViewHelpers.createIntegerHolder(LazyMode.TIER_7);
                EventTagger.applyTag(analyticsEvent, this.text);
                EventPayload eventPayload = (EventPayload) this.third;
                float[] scales = EventPayload.SCALES;
                analyticsEvent.addParameter("entity_type", eventPayload.entityType.name());
                EventSource eventSource = (EventSource) this.second;
                String postId = eventSource.postId;
                if (postId != null) {
                    analyticsEvent.addParameter("post_id", postId);
                }
                EventSource.setEventParameters(analyticsEvent, eventSource);
                analyticsEvent.setCount(eventPayload.count);
                analyticsEvent.log();
                ClassIterables classIterables = (ClassIterables) this.first;
                // A null first skips the listener walk entirely.
                if (classIterables != null) {
                    Iterator iterator = ClassIterables.iteratorOf(TimedEventListener.class, classIterables);
                    // Walks the listeners until one of the requested type has been handled.
                    while (iterator.hasNext() && !IteratorHelpers.nextMatches(TimedEventListener.class, iterator)) {
                    }
                    break;
                }
                break;
            }
        }
        // Every case that breaks out of the switch, including variant 7, returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
