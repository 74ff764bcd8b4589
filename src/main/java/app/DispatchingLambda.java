/*
 * A single Function1 packs many unrelated one-argument callbacks into one class. The int type,
 * fixed at construction, picks a case in invoke, and each case reads the two captured objects and
 * the call argument. The generic constructor and the static helpers create, remember and attachTo
 * put their first object into captured1 and their second into captured0, so argument order decides
 * which object each case sees. Most cases act and return Unit.INSTANCE, some return a built value,
 * and others only pick a function and its argument, then fall through to the shared call after the
 * switch.
 */
package app;

import app.messaging.ClickEvent;
import app.messaging.MapHelpers;
import app.messaging.Style;
import app.messaging.TouchEvent;
import app.messaging.ContextServiceLocator;
import app.messaging.CommonHelpers;
import app.messaging.RowItem;
import app.messaging.MigBottomSheetCompanion;
import app.messaging.ActionSource;
import app.messaging.ActionRouter;
import app.messaging.AvatarComponent;
import app.messaging.ClickLambda;
import app.messaging.ComponentKey;
import app.messaging.GenerationState;
import app.messaging.ItemList;
import app.messaging.ListHelpers;
import app.messaging.MobileConfig;
import app.messaging.PlaybackConfig;
import app.messaging.PrefetchConfig;
import app.messaging.ReactionModel;
import app.messaging.Refresher;
import app.messaging.ShadowStyle;
import app.messaging.StringChecks;
import app.messaging.StringResources;
import app.messaging.TextColor;
import app.messaging.TextComponent;
import app.messaging.ValueCallback;
import app.messaging.VerticalAlignment;
import app.messaging.CommonUtils;
import app.messaging.StringTable;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Job;
import app.messaging.Component;
import app.messaging.DispatcherProvider;
import app.messaging.LambdaBase;
import app.messaging.NullChecks;
import app.messaging.RenderContext;
import app.messaging.LayoutHelpers;
import app.messaging.UriParser;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.PopupWindow;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fds.FDSListCell;
import com.facebook.fds.bottomsheet.FDSBottomSheet;
import com.facebook.games.nativetos.kcomponents.GamingLoginNativeToSComponent;
import com.facebook.games.nativetos.kcomponents.GamingLoginNativeToSProfileCardComponent;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.litho.ComponentTree;
import com.facebook.messaging.aiagent.approval.ui.HatchHitlApprovalController;
import com.facebook.messaging.aiagent.approval.ui.HatchHitlBackgroundApprovalBottomSheet;
import com.facebook.messaging.closefriendsfeed.fragment.CloseFriendsFeedFragmentNavigation;
import com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedViewModel;
import com.facebook.messaging.communitymessaging.channelimageediting.model.EmojiGradientModel;
import com.facebook.messaging.composer.mediaclips.avataraudiomessages.msys.data.AvatarAudioMessagePose;
import com.facebook.messaging.friending.immersiveprofilev2.actionhandler.handler.ImmersiveProfileV2ActionHandler;
import com.facebook.messaging.friending.plugins.growthpromotioninboxunit.hscrollviewbinder.GrowthPromotionHscrollViewBinderImplementation;
import com.facebook.messaging.friending.story.friendrequests.FriendRequestsMidCardLoader;
import com.facebook.messaging.gadget.data.model.PetAccessoryType;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.audience.sharewith.impl.PerStoryGlobalAudiences;
import com.facebook.messaging.msys.thread.gadget.overlay.GadgetPetOverlayViewCreator;
import com.facebook.messaging.quickpromotion.chatentity.plugins.logging.chatentitythreadinlinevideoplayerlogging.ChatEntityThreadInlineVideoPlayerLoggingImplementation;
import com.facebook.messaging.quicksnap.consumption.archive.cardviewer.MsgrQuicksnapArchiveCardLazyListFragment;
import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridViewModel;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchiveReaction;
import com.facebook.messaging.sharedimage.SharedMedia;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusActivityElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusGifElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusPhotoElementModel;
import com.facebook.rendercore.text.RCTextView;
import com.facebook.user.model.UserKey;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import app.messaging.Clock;
import app.messaging.ReactionType;
import app.messaging.ProfileSection;
import app.messaging.MapHelpers;
import app.messaging.CompletionListener;
import app.messaging.ClickEvent;

/**
 * Any place that expects a one-argument callback can take an instance. The body that runs is
 * chosen by the type value, not by subclass, so adding a behaviour means adding a case and a
 * matching type number at the construction site.
 */
public final class DispatchingLambda extends LambdaBase implements Function1 {
    /**
     * Selects the switch case in invoke and never changes after construction. Values with no case
     * of their own, such as 126 to 128 or anything above 169, reach the default branch. That
     * branch casts captured1 to ChoiceListModel and captured0 to Choice, so a wrong type value
     * fails with a ClassCastException only when the callback fires, not when it is built.
     */
    public final int type;
    /**
     * Holds the second object given to the generic constructor and helpers. Its required class
     * depends on type, and invoke casts it with no instanceof check, so the caller must pass
     * exactly the class the chosen case expects or the cast fails at call time.
     */
    public final Object captured0;
    /**
     * Holds the first object given to the generic constructor. In most cases this is the model or
     * component whose callbacks, loggers or state the case drives, and like captured0 it is cast
     * without checks.
     */
    public final Object captured1;

    /**
     * Runs the case selected by type on the argument obj. A case that returns early supplies the
     * result itself: usually Unit.INSTANCE, sometimes a Boolean, a component, a model, a binding
     * or a bitmap. A case that breaks leaves function1 and obj2 set for the single call after the
     * switch, and then Unit.INSTANCE is returned whatever that call gave back.
     */
    @Override
    public final Object invoke(Object obj) {
        // Set only by the cases that break out of the switch, and each of them assigns both this
        // and obj2 before breaking. The call after the switch uses them without a null check.
        Function1 function1;
        Object obj2;
        switch (this.type) {
            case 0: {
                // captured1 is a flag state and captured0 an optional logging holder. The
                // impression is logged only while the flag reads true. acknowledge runs after the
                // logging attempt whether or not a holder was present, so a null holder still
                // acknowledges the flag without logging anything.
                MutableState state = (MutableState) this.captured1;
                if (StateValues.isTrue(state)) {
                    InlineVideoLoggingHolder holder = (InlineVideoLoggingHolder) this.captured0;
                    if (holder != null) {
                        InlineVideoLoggingPlugins plugins = holder.owner.plugins;
                        // Counts the logging implementations that ran for this interface call. It
                        // is incremented only when chat-entity logging is enabled, so here it ends
                        // at either 0 or 1.
                        AtomicInteger implementationCount = CommonFactories.newAtomicInteger();
                        PluginTracer tracer = plugins.tracer;
                        // The plugin trace brackets the whole dispatch. beginInterface here is
                        // matched by tracer.end() in the outer finally, so the interface section
                        // closes even when the implementation throws.
                        tracer.beginInterface("messaging.threadview.messagelist.inlinevideoplayer.logging.ThreadInlineVideoPlayerLoggingInterfaceSpec",
                                "logInlineVideoImpression");
                        try {
                            if (InlineVideoLoggingPlugins.isChatEntityLoggingEnabled(plugins)) {
                                implementationCount.getAndIncrement();
                                // Opens a nested section for the one implementation. The inner
                                // finally closes it with Services.endTrace and
                                // Logs.endTraceSections(2), and that happens before the outer
                                // tracer.end, which keeps the sections properly nested.
                                tracer.beginImplementation("messaging.quickpromotion.chatentity.logging.chatentitythreadinlinevideoplayerlogging.ChatEntityThreadInlineVideoPlayerLoggingImplementation",
                                        "logInlineVideoImpression");
                                try {
                                    ChatEntityThreadInlineVideoPlayerLoggingImplementation implementation = plugins.chatEntityLogging;
                                    LoggingEvent event = AnalyticsLoggers.getForPlugin(implementation.loggerSource)
                                            .createEvent(StringTable.get(566));
                                    // Fields are only filled and the event only logged when the
                                    // logger sampled it. An unsampled event is dropped without
                                    // building its payload.
                                    if (event.isSampled()) {
                                        String entityId = implementation.entityId;
                                        // A missing entity id is written as the string -1 instead
                                        // of null, so every sampled event carries an entity_id
                                        // field.
                                        event.putString("entity_id", entityId == null ? "-1" : entityId);
                                        event.putValue("entity_type", ChatEntityType.SINGLETON_QUICK_PROMOTION.mValue);
                                        event.putExtras("extra", MapBuilders.singleEntry("video_id", implementation.videoId));
                                        // Thread fields come from the implementation's logging
                                        // context and are added last, just before log(), so they
                                        // sit on the same event as the entity and video fields.
                                        EventFields.putThreadFields(event, implementation.loggingContext);
                                        event.log();
                                    }
                                } catch (Exception e) {
                                    throw e;
                                } finally {
                                    Services.endTrace();
                                    Logs.endTraceSections(2);
                                }
                            }
                        } finally {
                            tracer.end();
                        }
                    }
                    state.acknowledge();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Drives autoplay from visibility. obj carries the visible width and height
                // percentages and captured1 is the video spec. The player is looked up by origin
                // surface, sub-surface and player id, so a spec that doesn't match a registered
                // player fails when getPlaybackState is called.
                VisibilityInfo visibility = (VisibilityInfo) obj;
                NullChecks.checkNotNull(visibility);
                InlineVideoSpec spec = (InlineVideoSpec) this.captured1;
                float f = visibility.visibleWidthPercent;
                float f2 = visibility.visibleHeightPercent;
                VideoPlayerManager manager = VideoServices.playerManager();
                String playerId = spec.playerId;
                VideoPlayerHandle player = manager.findPlayer(PlayerOrigins.of(spec.originSurface, spec.originSubSurface), playerId);
                PlaybackState playbackState = player.getPlaybackState();
                boolean playing = false;
                // A null playback state is treated as not playing, which sends a play event once
                // the video is visible enough.
                if (playbackState != null) {
                    playing = Conversions.intToBoolean(playbackState.isPlaying() ? 1 : 0, false);
                }
                PlayerEvent event;
                // The visible area percentage is width times height divided by 100, truncated to
                // int. Example: 80 by 60 gives 4800/100 = 48, below 50, so a playing video pauses.
                // 80 by 70 gives 56, so a paused video starts. Truncation makes 49.9 count as 49.
                // A player already in the wanted state returns early with no event.
                if ((int) ((f * f2) / 100.0f) < 50) {
                    if (!playing) {
                        return Unit.INSTANCE;
                    }
                    event = SharedAccessors.pauseEvent(EventTrigger.BY_AUTOPLAY);
                } else {
                    if (playing) {
                        return Unit.INSTANCE;
                    }
                    EventTrigger trigger = EventTrigger.BY_AUTOPLAY;
                    event = new PlayEvent(trigger, -1);
                }
                // Without a controller the event is built but not sent, and the player keeps its
                // current state.
                PlayerController controller = player.getController();
                if (controller != null) {
                    controller.dispatch(event);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Handles a click on a text action span. obj is the clicked view, captured1 the
                // span, and captured0 both the default event target and the action source. When
                // the span asks to be anchored to itself and the view is an RCTextView, the target
                // becomes the span's on-screen box instead of captured0.
                View view = (View) obj;
                NullChecks.checkParameterNotNull(view, 0);
                ActionEventBuilder builder = new ActionEventBuilder();
                ActionSpan span = (ActionSpan) this.captured1;
                builder.setPayload(span.payload, 0);
                Object target;
                if (span.anchorToSpan && (view instanceof RCTextView)) {
                    RCTextView rCTextView = (RCTextView) view;
                    CharSequence charSequence = rCTextView.A0J;
                    // The text must be a Spanned so the span's start and end offsets can be found.
                    // The check fails otherwise, before any measurement.
                    NullChecks.checkNotNullCast(charSequence, ErrorMessages.get(1));
                    Spanned spanned = (Spanned) charSequence;
                    Layout layout = rCTextView.A0C;
                    // Without a layout the span can't be positioned, so the call fails here
                    // instead of dispatching with made-up bounds.
                    if (layout == null) {
                        throw Values.missingValue();
                    }
                    // getSpanStart and getSpanEnd return character offsets. They are held as
                    // doubles and cast back to int for the layout lookups.
                    double spanStart = spanned.getSpanStart(span);
                    double spanEnd = spanned.getSpanEnd(span);
                    int i = (int) spanStart;
                    // These give the horizontal pixel positions of the span start and end. The
                    // line box is taken from the line holding the start offset only, so a span
                    // that wraps onto a second line is placed on its first line.
                    double primaryHorizontal = layout.getPrimaryHorizontal(i);
                    double primaryHorizontal2 = layout.getPrimaryHorizontal((int) spanEnd);
                    int lineForOffset = layout.getLineForOffset(i);
                    Rect lineBounds = Graphics.newRect();
                    layout.getLineBounds(lineForOffset, lineBounds);
                    RectF rectF = new RectF(lineBounds);
                    // Moves the line box from layout coordinates into view coordinates. It adds
                    // the start x, the padding value and A01, and subtracts the horizontal scroll.
                    // The next line then sets right so the width equals end x minus start x.
                    // Example: line left 0, start x 40, end x 100, padding 8, scroll 0, A01 0
                    // gives left 48 and right 108.
                    rectF.left += (float) (rCTextView.getPaddingBottom() + primaryHorizontal - rCTextView.getScrollX() + rCTextView.A01);
                    rectF.right = (float) (rectF.left + primaryHorizontal2 - primaryHorizontal);
                    // The vertical shift is scroll y plus top padding plus A02. It is added to
                    // both top and bottom, so the box keeps the line's height.
                    double verticalOffset = rCTextView.getScrollY() + rCTextView.getPaddingTop() + rCTextView.A02;
                    float offset = (float) verticalOffset;
                    rectF.top = rectF.top + offset;
                    rectF.bottom += offset;
                    // The view's transform matrix is applied first, then the view's left and top
                    // move the box into the parent's coordinate space.
                    rCTextView.getMatrix().mapRect(rectF);
                    rectF.offset(rCTextView.getLeft(), rCTextView.getTop());
                    // The target carries the box as a center point plus size. For left 48, right
                    // 108, top 10 and bottom 30, that is center 78,20 with width 60 and height 20.
                    float centerX = rectF.left + (rectF.width() / 2.0f);
                    float centerY = rectF.top + (rectF.height() / 2.0f);
                    float width = rectF.width();
                    float height = rectF.height();
                    SpanBounds bounds = new SpanBounds();
                    target = bounds;
                    bounds.centerX = centerX;
                    bounds.centerY = centerY;
                    bounds.width = width;
                    bounds.height = height;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    target = this.captured0;
                }
                // The payload was set before the target is chosen, so both kinds of target carry
                // the same payload.
                builder.setTarget(target);
                ActionRouter router = span.actionRouter;
                ActionCallback callback = span.actionCallback;
                ActionEvent event = builder.build();
                // Dispatch takes the router and callback from the span, captured0 as the source,
                // and the event built here.
                ActionDispatcher.dispatch(router, (ActionSource) this.captured0, event, callback);
                return Unit.INSTANCE;
            }
            case 3: {
                // Plays the feedback configured on the button model in captured0 on the clicked
                // view, then forwards the same click event to the function in captured1. The
                // feedback always comes first, whatever that function does.
                ClickEvent clickEvent = ComponentHelpers.asClickEvent(obj);
                ViewFeedback.perform(clickEvent.getView(), ((FeedbackButtonModel) this.captured0).feedback);
                FunctionHelpers.invokeWith(this.captured1, clickEvent);
                return Unit.INSTANCE;
            }
            case 4: {
                // Forwards the clicked view to the row's listener. A row without a listener
                // ignores the click.
                ClickEvent clickEvent = ComponentHelpers.asClickEvent(obj);
                RowClickListener listener = ((ClickableRowModel) this.captured1).onClickListener;
                View clickedView = clickEvent.getView();
                if (listener != null) {
                    listener.onClick(clickedView);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Relays a focus change to the model's listener. The event's view must be set,
                // otherwise the call throws before the listener is checked. With a view present,
                // the listener, if any, receives the view and the new focus flag.
                FocusChangeEvent focusEvent = (FocusChangeEvent) obj;
                NullChecks.checkNotNull(focusEvent);
                View.OnFocusChangeListener onFocusChangeListener = ((FocusableModel) this.captured1).onFocusChangeListener;
                View focusedView = focusEvent.view;
                if (focusedView == null) {
                    NullChecks.throwUninitialized("view");
                    throw ErrorHelper.createAndThrow();
                }
                boolean hasFocus = focusEvent.hasFocus;
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(focusedView, hasFocus);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Dispatches the link action only when the link has a callback; without one the
                // click does nothing. The link's source is used both as the event target and as
                // the dispatch source.
                ActionLink link = ((ActionLinkModel) this.captured1).action;
                ActionRouter router = link.router;
                ActionSource source = link.source;
                ActionCallback callback = link.callback;
                if (callback != null) {
                    ActionEventBuilder builder = UiHelpers.newEventBuilder(router);
                    builder.setTarget(source);
                    DispatchHelpers.dispatchAction(router, source, builder, callback);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Relays an accessibility event. The payload's superDelegate, host and event must
                // all be set, or the call throws before anything is sent.
                AccessibilityEventPayload payload = (AccessibilityEventPayload) obj;
                NullChecks.checkNotNull(payload);
                AccessibilityDelegateBase superDelegate = payload.superDelegate;
                if (superDelegate == null) {
                    NullChecks.throwUninitialized("superDelegate");
                    throw ErrorHelper.createAndThrow();
                }
                View host = payload.host;
                if (host == null) {
                    NullChecks.throwUninitialized("host");
                    throw ErrorHelper.createAndThrow();
                }
                AccessibilityEvent accessibilityEvent = payload.event;
                if (accessibilityEvent == null) {
                    NullChecks.throwUninitialized("event");
                    throw ErrorHelper.createAndThrow();
                }
                // The super delegate sends the event first, so the default accessibility handling
                // happens before any extra click handling.
                superDelegate.sendEvent(host, accessibilityEvent);
                // The event field is read and checked again after sending instead of reusing the
                // first read, so a payload whose event was cleared during sending fails here.
                AccessibilityEvent accessibilityEvent2 = payload.event;
                if (accessibilityEvent2 == null) {
                    NullChecks.throwUninitialized("event");
                    throw ErrorHelper.createAndThrow();
                }
                // Type 1 is AccessibilityEvent.TYPE_VIEW_CLICKED. Only click events trigger the
                // text component's accessibility click; every other event type stops after being
                // sent.
                if (accessibilityEvent2.getEventType() == 1) {
                    ClickableTextComponent.onAccessibilityClick((ClickableTextComponent) this.captured1);
                }
                return Unit.INSTANCE;
            }
            // Types 8 to 10 pass the item of a radio, checkbox or switch model from captured1 to
            // the function in captured0 through the shared call after the switch. obj is not used.
            case 8:
                function1 = (Function1) this.captured0;
                obj2 = ((RadioItemModel) this.captured1).item;
                break;
            case 9:
                function1 = (Function1) this.captured0;
                obj2 = ((CheckboxItemModel) this.captured1).item;
                break;
            case 10:
                function1 = (Function1) this.captured0;
                obj2 = ((SwitchItemModel) this.captured1).item;
                break;
            // Behaves like type 12 but skips disabled items: when the item is not enabled, the
            // function in captured0 is not called and Unit is returned at once.
            case 11: {
                ToggleItemModel model = (ToggleItemModel) this.captured1;
                if (!model.item.isEnabled()) {
                    return Unit.INSTANCE;
                }
                function1 = (Function1) this.captured0;
                obj2 = model.item;
                break;
            }
            case 12:
                function1 = (Function1) this.captured0;
                obj2 = ((ToggleItemModel) this.captured1).item;
                break;
            // Opens a builds page in an external viewer for the app chosen by appType, then logs
            // an update_app activity. appType 1, 2 and 3 each pick their own slug, and any other
            // value, including 0, gets the default slug. The slug is appended to a fixed base
            // string.
            case 13: {
                DogfoodingUpdateModel model = (DogfoodingUpdateModel) this.captured1;
                Context context = ComponentHelpers.asContext(this.captured0);
                String str;
                switch (model.appType.intValue()) {
                    case 1:
                        str = "messenger_for_android";
                        break;
                    case 2:
                        str = "pages_manager_for_android";
                        break;
                    case 3:
                        str = "weave-for-android";
                        break;
                    default:
                        str = "facebook_for_android";
                        break;
                }
                ExternalLauncher.launch(context,
                        Intents.forView(UriParser.parse(Strings.concat("https://intranet.example/intern/mobile_builds/", str))));
                Injector.get(model.lazyDependency);
                // The dogfooding event is filled and logged only when sampled, and that happens
                // after the launch call has returned.
                AnalyticsEvent2 event = AnalyticsLoggers.get(model.loggerSource).createEvent("dogfooding_assistant");
                if (event.isSampled()) {
                    event.putString("activity_type", "update_app");
                    event.log();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                AccessibilityNodeScope nodeScope = (AccessibilityNodeScope) obj;
                NullChecks.checkParameterNotNull(nodeScope, 0);
                // The node is always screen-reader focusable. The selected flag (as the checked state) and the enabled state are
                // copied from the cell.
                LayoutHelpers.accessibilityState(nodeScope).setScreenReaderFocusable(true);
                // The three getNodeInfo calls are made one after another against the same node
                // scope. The checked, enabled and description values are all written from fields
                // of the cell in captured1.
                AccessibilityNodeInfoCompat nodeInfo = nodeScope.getNodeInfo();
                FDSListCell fDSListCell = (FDSListCell) this.captured1;
                nodeInfo.setChecked(fDSListCell.selected);
                AccessibilityNodeInfoCompat nodeInfo2 = nodeScope.getNodeInfo();
                boolean enabled = fDSListCell.enabled;
                nodeInfo2.unwrap().setEnabled(enabled);
                AccessibilityNodeInfoCompat nodeInfo3 = nodeScope.getNodeInfo();
                AccessibilityConfig config = fDSListCell.accessibilityConfig;
                CharSequence description;
                AccessibilityLabels labels;
                // The content description comes from the accessibility config only when config,
                // its labels and contentDescription are all non-null. Otherwise the title,
                // subtitle and meta texts are joined, and any missing slot is passed to TextJoiner
                // as null.
                if (config == null || (labels = config.labels) == null
                        || (description = labels.contentDescription) == null) {
                    TitleSlot title = fDSListCell.title;
                    CharSequence titleText = title != null ? title.text : null;
                    SubtitleSlot subtitle = fDSListCell.subtitle;
                    CharSequence subtitleText = subtitle != null ? subtitle.text : null;
                    MetaSlot meta = fDSListCell.meta;
                    description = TextJoiner.join(titleText, subtitleText, meta != null ? meta.text : null).toString();
                }
                nodeInfo3.setContentDescription(description);
                return Unit.INSTANCE;
            }
            // Delegates building to ContentFactory with captured1 as the Context, captured0 as the
            // spec and obj as the builder scope. The built value is returned instead of Unit.
            case 15: {
                BuilderScope builderScope = (BuilderScope) obj;
                NullChecks.checkNotNull(builderScope);
                return ContentFactory.INSTANCE.create((Context) this.captured1, (ContentSpec) this.captured0, builderScope);
            }
            // Asks the builder scope itself to build from the Context in captured1 and the spec in
            // captured0, and returns what it builds.
            case 16: {
                BuilderScope builderScope = (BuilderScope) obj;
                NullChecks.checkNotNull(builderScope);
                return builderScope.build((Context) this.captured1, (BuildSpec) this.captured0);
            }
            // Makes the node clickable and adds a labelled action. 16 is
            // AccessibilityNodeInfo.ACTION_CLICK, so the custom label from the component's string
            // resources is what accessibility services present for the click.
            case 17: {
                AccessibilityNodeScope nodeScope = (AccessibilityNodeScope) obj;
                NullChecks.checkNotNull(nodeScope);
                ComponentScope componentScope = (ComponentScope) this.captured0;
                LayoutHelpers.accessibilityState(nodeScope).setClickable(true);
                NodeAction clickAction = NodeAction.CLICK_ACTION;
                String label = StringResources.getString(componentScope, 2132022425);
                NodeAction action = new NodeAction(16, label);
                nodeScope.getNodeInfo().A0C(action);
                return Unit.INSTANCE;
            }
            // Hands obj to the value callback in captured0. Then, if a completion listener was
            // given, it completes the sheet controller. The listener is cast to
            // SheetCompletionListener, so any other CompletionListener type fails at that cast.
            case 18: {
                NullChecks.checkParameterNotNull(obj, 0);
                ((ValueCallback) this.captured0).onValue((new Object[]{obj})[0]);
                CompletionListener listener = (CompletionListener) this.captured1;
                if (listener != null) {
                    ((SheetCompletionListener) listener).controller.complete();
                }
                return Unit.INSTANCE;
            }
            // Calls the function in captured1 with obj, then marks the state in captured0 as
            // GENERATING. Because the state change comes second, a function that throws leaves the
            // state as it was.
            case 19:
                NullChecks.checkNotNull(obj);
                ComponentHelpers.invokeFunction(this.captured1, obj);
                ((MutableState) this.captured0).setValue(GenerationState.GENERATING);
                return Unit.INSTANCE;
            case 20: {
                // Submits the current selection as a request with replace set to false. With no
                // selected value nothing is submitted and the click has no effect.
                SelectionSubmitModel model = (SelectionSubmitModel) this.captured1;
                SelectionSubmitter submitter = model.submitter;
                Object value = model.selection.value;
                if (value != null) {
                    SubmitRequest request = new SubmitRequest(0);
                    request.value = value;
                    request.replace = false;
                    submitter.submit(request);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // Builds and returns the view attributes of a pressable component, or null when it
                // has no root view. Each setup step either runs now, when the pressed-state
                // experiment is synchronous, or is queued through runDeferred under a named key.
                // The queued tasks receive the same holder and component, so synchronous and
                // deferred setups work on the same attributes object that is returned.
                PressedStateScope pressedScope = (PressedStateScope) this.captured1;
                ObjectHolder holder = ComponentHelpers.newObjectHolder();
                PressableComponent component = (PressableComponent) this.captured0;
                ViewAttributes rootView = component.rootView;
                EventHandler longClickHandler = null;
                if (rootView == null) {
                    return null;
                }
                // The holder starts as the root view. Every later step reads the attributes
                // through holder.element, which is also the object handed to the deferred tasks.
                holder.element = rootView;
                PressedStateExperiments experiments = pressedScope.experiments;
                boolean synchronous = experiments.isSynchronous();
                if (synchronous) {
                    rootView.setRippleColor(component.rippleColor);
                    rootView.setClickable(true);
                    rootView.setPressedStateEnabled(component.pressedStateEnabled);
                    rootView.setFocusEnabled(component.focusEnabled);
                } else {
                    experiments.runDeferred("fds_pressed_state_experimental_basic_setup",
                            LambdaFactory.create(holder, component, 33));
                }
                ShadowSpec shadow = component.shadowSpec;
                if (shadow != null) {
                    Integer level = shadow.elevationLevel;
                    // Shadow setup needs both a shadow spec and an elevation level that
                    // ShadowLevels reports as visible. Otherwise it is skipped, though the spec,
                    // even with an invisible level, is still passed to the touch handlers below.
                    if (level != null && ShadowLevels.isVisible(level)) {
                        if (synchronous) {
                            RenderContext renderContext = component.context;
                            NullChecks.checkNotNull(renderContext);
                            ViewAttributes attributes = (ViewAttributes) holder.element;
                            NullChecks.checkNotNull(attributes);
                            float cornerRadius = shadow.cornerRadius;
                            ShadowStyle shadowStyle = shadow.shadowStyle;
                            NullChecks.checkNotNull(shadowStyle);
                            // Shadows.apply receives the style, the attributes, the render context
                            // and the corner radius. The context and shadow style must be non-null
                            // or the checks above throw.
                            Shadows.apply(shadowStyle, attributes, renderContext, cornerRadius);
                            holder.element = attributes;
                        } else {
                            experiments.runDeferred("fds_pressed_state_experimental_shadow_creation",
                                    new PressedStateTask(component, shadow, holder, 11));
                        }
                    }
                }
                ValueCallback onClick = component.onClick;
                EventHandler clickHandler;
                // A click handler is built only when onClick is set. It wraps onClick with a fresh
                // click token and the component's click data.
                if (onClick != null) {
                    ClickData clickData = component.clickData;
                    ClickLambda clickLambda = ClickLambda.create(onClick, SharedValues.newClickToken(), clickData, 13);
                    clickHandler = new EventHandler(null, null, clickLambda);
                } else {
                    clickHandler = null;
                }
                // Sets up the pressed look. With a pressed view that differs from the root and a
                // pressed style, a drawable starting at alpha 0 becomes that view's foreground,
                // and the root gets a touch listener driving it. Otherwise a state list drawable
                // built from the style becomes the root's own foreground. In both branches the
                // state list animator is cleared first, leaving the pressed effect to the listener
                // and drawable.
                if (component.onClick != null) {
                    if (synchronous) {
                        ViewAttributes pressedView = component.pressedView;
                        PressedStyle pressedStyle = ((PressableComponentBase) component).pressedStyle;
                        if (pressedView != null && pressedView != component.rootView && pressedStyle != null) {
                            PressedDrawable drawable = pressedStyle.createDrawable();
                            drawable.setAlpha(0);
                            pressedView.setForeground(drawable);
                            ViewAttributes attributes = (ViewAttributes) holder.element;
                            attributes.setStateListAnimator(null);
                            attributes.setTouchListener(PressedStates.touchListenerFor(pressedStyle, shadow, component.context, drawable,
                                    component.pressedScale));
                            // The touch handler gets an outline built from the shadow spec when
                            // one exists, or null without a shadow.
                            attributes.setTouchHandler(ModelHelpers.touchHandler(shadow != null
                                    ? shadow.createOutline(component.context) : null, component, shadow,
                                    attributes));
                        } else {
                            StateListDrawable drawable = PressedStates.stateListFor(pressedStyle, component.context);
                            ViewAttributes attributes = (ViewAttributes) holder.element;
                            attributes.setStateListAnimator(null);
                            RenderContext renderContext = component.context;
                            attributes.setTouchListener(PressedStates.touchListenerForStateList(drawable,
                                    ((PressableComponentBase) component).pressedStyle, shadow, renderContext, component.pressedScale));
                            attributes.setForeground(drawable);
                            attributes.setTouchHandler(ModelHelpers.touchHandler(shadow != null
                                    ? shadow.createOutline(component.context) : null, component, shadow,
                                    attributes));
                        }
                    } else {
                        experiments.runDeferred("fds_pressed_state_experimental_click_handler_setup",
                                new PressedStateTask(component, shadow, holder, 12));
                    }
                }
                // The long-click handler is a separate component lambda and is attached only when
                // onLongClick is set, independently of the plain click handler.
                if (component.onLongClick != null) {
                    ComponentLambda longClickLambda = ComponentLambda.create(component, 60);
                    longClickHandler = new EventHandler(null, null, longClickLambda);
                }
                // The handlers are attached after the pressed-state setup, in the same order in
                // synchronous and deferred modes.
                if (clickHandler != null) {
                    ViewAttributes attributes = (ViewAttributes) holder.element;
                    attributes.setClickHandler(clickHandler);
                    attributes.setClickDescription(component.clickDescription);
                }
                if (longClickHandler != null) {
                    ((ViewAttributes) holder.element).setLongClickHandler(longClickHandler);
                }
                // Accessibility setup runs when a role is set or the component has at least one
                // accessibility action. Otherwise the attributes get no accessibility handler.
                if (component.accessibilityRole != null || !component.accessibilityActions.isEmpty()) {
                    if (synchronous) {
                        ((ViewAttributes) holder.element)
                                .setAccessibilityHandler(UiHelpers.wrapHandler(ComponentLambda.create(component, 59)));
                    } else {
                        experiments.runDeferred("fds_pressed_state_experimental_accessibility_setup",
                                LambdaFactory.create(holder, component, 34));
                    }
                }
                ViewAttributes result = (ViewAttributes) holder.element;
                // The component receives the finished attributes through onBuilt before they are
                // returned to the caller.
                component.onBuilt(result);
                return result;
            }
            case 22: {
                // Registers an effect keyed on the model's key and secondary key. The effect
                // lambda captures captured0 and the model.
                EffectScope effectScope = ScopeCasts.asEffectScope(obj);
                Object[] keys = new Object[2];
                EffectModel model = (EffectModel) this.captured1;
                keys[0] = model.key;
                keys[1] = model.secondaryKey;
                Object captured = this.captured0;
                effectScope.useEffect(new EffectLambda(captured, model, 1), keys);
                return Unit.INSTANCE;
            }
            // obj reports whether the dialog opened. On false an error is reported with the
            // Context in captured0. The dialog handle is closed in both outcomes, so a failed open
            // still clears the dialog state.
            case 23:
                if (!Values.booleanValue(obj)) {
                    GamingLoginNativeToSComponent.reportError((Context) this.captured0, null,
                            "Fails to open Winback Experience dialog");
                }
                DialogStates.close(((GamingLoginNativeToSComponent) this.captured1).winbackDialog.handle);
                return Unit.INSTANCE;
            // Same flow as type 23 for the profile card dialog. On failure the error is reported
            // with a context taken from captured0 through ViewHelpers, and the handle is closed
            // either way.
            case 24:
                if (!Values.booleanValue(obj)) {
                    GamingLoginNativeToSProfileCardComponent.reportError(ViewHelpers.asContext(this.captured0), null,
                            "Fails to open Gaming Profile Card Information Dialog");
                }
                DialogStates.close(((GamingLoginNativeToSProfileCardComponent) this.captured1).profileDialog.handle);
                return Unit.INSTANCE;
            // Calls the holder's callback with captured0 through the shared call. obj is ignored.
            case 25:
                function1 = ((CallbackHolder) this.captured1).callback;
                obj2 = this.captured0;
                break;
            case 26: {
                NullChecks.checkNotNull(obj);
                // Dismisses the current bottom sheet, clears the field, then forwards obj, so the
                // forwarded function sees host.sheet as null. A missing sheet skips the dismiss,
                // but the field is still cleared and the function still runs.
                BottomSheetHost host = (BottomSheetHost) this.captured1;
                FDSBottomSheet fDSBottomSheet = host.sheet;
                if (fDSBottomSheet != null) {
                    fDSBottomSheet.dismiss();
                }
                host.sheet = null;
                ((Function1) this.captured0).invoke(obj);
                return Unit.INSTANCE;
            }
            case 27: {
                NullChecks.checkNotNull(obj);
                // The visible text is the draft when useDraft is set, otherwise the committed
                // text. When it is non-empty the query is cleared and true is returned; when there
                // is nothing to clear, false is returned and the query is left alone.
                SearchQuery query = ((SearchBarModel) this.captured1).query;
                if ((query.useDraft ? query.draft : query.committed).length() > 0) {
                    query.clear();
                    return true;
                }
                return false;
            }
            // Clears the query unconditionally, with no emptiness check and no return flag.
            case 28:
                ((SearchBarModel) this.captured1).query.clear();
                return Unit.INSTANCE;
            case 29: {
                // Submits the string in obj as the response for the request's session and thread
                // key through the shared approval controller, with the Context taken from
                // captured0.
                String response = FunctionHelpers.asString(obj);
                HatchHitlApprovalController controller = HatchHitlApprovalController.INSTANCE;
                Context context = ViewHelpers.asContext(this.captured0);
                ApprovalRequestModel request = (ApprovalRequestModel) this.captured1;
                controller.submitResponse(context, request.session, request.threadKey, response);
                return Unit.INSTANCE;
            }
            case 30: {
                NullChecks.checkNotNull(obj);
                // Records obj as the response to this card's request. Without an approval store
                // the value goes to the fallback function in captured0 instead. With a store, the
                // response is recorded only when the request exists and its status is
                // PendingApproval or ApprovalPrompt; any other status drops it silently.
                ApprovalCardComponent card = (ApprovalCardComponent) this.captured1;
                ComponentKey key = ApprovalCardComponent.KEY;
                ApprovalStore store = card.approvalStore;
                if (store == null) {
                    ComponentHelpers.invokeFunction(this.captured0, obj);
                    return Unit.INSTANCE;
                }
                String requestId = card.request.id;
                NullChecks.checkNotNull(requestId);
                ApprovalEntry entry = ApprovalStore.findRequest(store, requestId);
                if (entry != null) {
                    ApprovalStatus status = entry.status;
                    if (status instanceof PendingApproval || status instanceof ApprovalPrompt) {
                        ObservableValue approvalState = store.state;
                        Object expected;
                        ApprovalState next;
                        // A compare-and-set loop reads the state and builds the next value,
                        // retrying when another writer changed the state in between. If the id is
                        // no longer pending, next stays the value just read, so the compare
                        // succeeds with no change.
                        do {
                            Object value;
                            expected = value = approvalState.getValue();
                            next = (ApprovalState) value;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            NullChecks.checkNotNull(next);
                            if (ApprovalStates.pendingIds(next).contains(requestId)) {
                                // The next state is built from the old fields plus a responses map
                                // that also holds requestId mapped to obj. The entries,
                                // selectedId, loading and error fields are carried over.
                                Map responses = MapHelpers.plus(requestId, obj, next.responses);
                                next = ApprovalState.copy(next.entries, responses, next.selectedId, next.loading,
                                        next.error);
                            }
                        } while (!approvalState.compareAndSet(expected, next));
                    }
                }
                return Unit.INSTANCE;
            }
            // Types 31, 32 and 36 call the function in captured1 with captured0 through the shared
            // call. obj is ignored.
            case 31:
            case 32:
            case 36:
                function1 = (Function1) this.captured1;
                obj2 = this.captured0;
                break;
            // Calls the row's onSelected with captured0. Without a null check, a row lacking
            // onSelected fails in the shared call.
            case 33:
                function1 = ((SelectableRowModel) this.captured1).onSelected;
                obj2 = this.captured0;
                break;
            case 34: {
                // Shows the approval sheet for the prompt in obj, using the fragment's parent
                // fragment manager. The activity host is derived from the render context's Android
                // context.
                ApprovalPrompt prompt = (ApprovalPrompt) obj;
                NullChecks.checkNotNull(prompt);
                FragmentHost parentFragmentManager = ((Fragment) this.captured1).getParentFragmentManager();
                HatchHitlApprovalController.showApprovalSheet(CommonUtils.toActivityHost(((RenderContext) this.captured0).androidContext),
                        parentFragmentManager, prompt);
                return Unit.INSTANCE;
            }
            case 35: {
                // Same as type 29, but the session and thread key come from the bottom sheet and
                // the Context from the render context. The thread key must be set or the call
                // throws before submitting.
                String response = FunctionHelpers.asString(obj);
                HatchHitlApprovalController controller = HatchHitlApprovalController.INSTANCE;
                Context context = ((RenderContext) this.captured0).androidContext;
                HatchHitlBackgroundApprovalBottomSheet sheet = (HatchHitlBackgroundApprovalBottomSheet) this.captured1;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                FbUserSession fbUserSession = sheet.fbUserSession;
                ThreadKey threadKey = sheet.threadKey;
                if (threadKey == null) {
                    NullChecks.throwUninitialized("threadKey");
                    throw ErrorHelper.createAndThrow();
                }
                controller.submitResponse(context, fbUserSession, threadKey, response);
                return Unit.INSTANCE;
            }
            case 37: {
                NullChecks.checkNotNull(obj);
                // Same flow as type 30 for the sheet component. Without a store the value goes to
                // captured0; otherwise a retrying compare-and-set adds the response only while the
                // request is still pending.
                ApprovalSheetComponent sheetComponent = (ApprovalSheetComponent) this.captured1;
                SheetKey key = ApprovalSheetComponent.KEY;
                ApprovalStore store = sheetComponent.approvalStore;
                if (store == null) {
                    ComponentHelpers.invokeFunction(this.captured0, obj);
                    return Unit.INSTANCE;
                }
                String requestId = sheetComponent.request.id;
                NullChecks.checkNotNull(requestId);
                ApprovalEntry entry = ApprovalStore.findRequest(store, requestId);
                if (entry != null) {
                    ApprovalStatus status = entry.status;
                    if (status instanceof PendingApproval || status instanceof ApprovalPrompt) {
                        ObservableValue approvalState = store.state;
                        Object expected;
                        ApprovalState next;
                        do {
                            Object value;
                            expected = value = approvalState.getValue();
                            next = (ApprovalState) value;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            NullChecks.checkNotNull(next);
                            if (ApprovalStates.pendingIds(next).contains(requestId)) {
                                Map responses = MapHelpers.plus(requestId, obj, next.responses);
                                next = ApprovalState.copy(next.entries, responses, next.selectedId, next.loading,
                                        next.error);
                            }
                        } while (!approvalState.compareAndSet(expected, next));
                    }
                }
                return Unit.INSTANCE;
            }
            case 38: {
                // Registers an effect for the thread component under a single constant Unit key.
                // It then launches a coroutine effect carrying captured0, a fresh cancellation
                // flag and the component. The returned value is that Unit key.
                EffectScope effectScope = ScopeCasts.asEffectScope(obj);
                CancellationFlag flag = new CancellationFlag(0);
                Object[] keys = new Object[1];
                Unit unit = (Unit) (keys[0] = Unit.INSTANCE);
                ThreadEffectComponent component = (ThreadEffectComponent) this.captured1;
                EffectRegistrations.register(effectScope, component, keys, 14);
                ComponentScopeHandle scopeHandle = ThreadEffectComponent.scopeOf(component);
                Object captured = this.captured0;
                LaunchedEffects.launch(scopeHandle, effectScope, new LaunchLambda(3, captured, flag, component));
                return unit;
            }
            case 39: {
                // Shows a menu anchored at the clicked view. If no Activity can be found from the
                // view's context, nothing is shown and no error is raised.
                View anchor = (View) obj;
                NullChecks.checkNotNull(anchor);
                Activity activity = ContextActivities.find(CommonUtils.getViewContext(anchor));
                if (activity != null) {
                    MenuPresenter.INSTANCE.show(activity, anchor, (FragmentHost) this.captured1, (MenuSpec) this.captured0);
                }
                return Unit.INSTANCE;
            }
            case 40: {
                // Returns a combined model with captured1 as the top part and captured0 as the
                // bottom part. obj is ignored.
                TopModel top = (TopModel) this.captured1;
                BottomModel bottom = (BottomModel) this.captured0;
                return new CombinedModel(top, bottom);
            }
            case 41: {
                // Only when the viewport event reports the item as fully visible are the
                // no-argument function in captured1 and then the state update on captured0 run.
                // Partial visibility does nothing.
                ViewportEvent viewportEvent = (ViewportEvent) obj;
                NullChecks.checkParameterNotNull(viewportEvent, 0);
                if (ViewportStates.isFullyVisible(viewportEvent.state)) {
                    ComponentHelpers.invokeFunction0(this.captured1);
                    StateUpdates.apply((MutableState) this.captured0, 72);
                }
                return Unit.INSTANCE;
            }
            // Calls captured0 and then captured1, both with no arguments.
            case 42:
                FunctionHelpers.invokeNoArgs(this.captured0);
                FunctionHelpers.invokeNoArgs(this.captured1);
                return Unit.INSTANCE;
            case 43: {
                // Passes captured0 to the row's onItemSelected only when it is non-null.
                Object item = this.captured0;
                if (item != null) {
                    ((ItemRowModel) this.captured1).onItemSelected.invoke(item);
                }
                return Unit.INSTANCE;
            }
            case 44: {
                // The feed item actions in types 44 to 47 first tell the BiCallback in captured1
                // which action was taken on the item, then perform it through the handler in
                // captured0. Here the action is report.
                FeedItem feedItem = (FeedItem) obj;
                NullChecks.checkNotNull(feedItem);
                ((BiCallback) this.captured1).invoke(feedItem, FeedItemAction.REPORT);
                ((ReportHandler) this.captured0).report(feedItem);
                return Unit.INSTANCE;
            }
            case 45: {
                // Undo-hide follows the same order: notify the callback with UNDO_HIDE, then ask
                // the follow handler to undo.
                FeedItem feedItem = (FeedItem) obj;
                NullChecks.checkNotNull(feedItem);
                ((BiCallback) this.captured1).invoke(feedItem, FeedItemAction.UNDO_HIDE);
                ((FollowHandler) this.captured0).undoHide(feedItem);
                return Unit.INSTANCE;
            }
            case 46: {
                // Undo-unfollow: notify with UNDO_UNFOLLOW, then undo through the follow handler.
                FeedItem feedItem = (FeedItem) obj;
                NullChecks.checkNotNull(feedItem);
                ((BiCallback) this.captured1).invoke(feedItem, FeedItemAction.UNDO_UNFOLLOW);
                ((FollowHandler) this.captured0).undoUnfollow(feedItem);
                return Unit.INSTANCE;
            }
            case 47: {
                // Unfollow: notify with UNFOLLOW, then unfollow through the follow handler.
                FeedItem feedItem = (FeedItem) obj;
                NullChecks.checkNotNull(feedItem);
                ((BiCallback) this.captured1).invoke(feedItem, FeedItemAction.UNFOLLOW);
                ((FollowHandler) this.captured0).unfollow(feedItem);
                return Unit.INSTANCE;
            }
            case 48: {
                // Forwards the new boolean to captured1 first, then stores it into the state in
                // captured0. A null obj fails at the unboxing before either call.
                Boolean value = (Boolean) obj;
                boolean booleanValue = value;
                DispatchHelpers.invokeWithBoolean(this.captured1, value);
                StateUpdaters.setBoolean((MutableState) this.captured0, 5, booleanValue);
                return Unit.INSTANCE;
            }
            case 49: {
                // Selects a tab by the index in obj. When getOrNull gives null for the index, it
                // is ignored. The selected index is written only when it differs from the current
                // one. Example: with tab 1 already selected, selecting 1 again causes no update.
                int index = Values.intValue(obj);
                if (ListHelpers.getOrNull(((TabsModel) this.captured1).tabs, index) != null) {
                    ObservableValue selectedIndex = ((SelectedTabState) this.captured0).selectedIndex;
                    if (Values.intValue(selectedIndex.getValue()) != index) {
                        ViewHelpers.updateValue(selectedIndex, index);
                    }
                }
                return Unit.INSTANCE;
            }
            case 50: {
                VisibilityInfo visibility = (VisibilityInfo) obj;
                NullChecks.checkNotNull(visibility);
                float width = visibility.visibleWidthPercent;
                float height = visibility.visibleHeightPercent;
                float threshold = ((VisibilityThresholdModel) this.captured1).threshold;
                boolean visible = false;
                // Visible only when both the width and height percentages reach the threshold.
                // Example: threshold 50, width 100 and height 40 gives not visible; width 60 and
                // height 50 gives visible. The state is written only when the result differs from
                // its current value.
                if (width >= threshold && height >= threshold) {
                    visible = true;
                }
                MutableState state = (MutableState) this.captured0;
                if (visible != StateValues.isTrue(state)) {
                    StateUpdaters.setBoolean(state, 6, visible);
                }
                return Unit.INSTANCE;
            }
            case 51: {
                // Returns a position record built from the feed item's id in captured0,
                // Ordinals.FIRST, and the int position in obj.
                int position = Values.intValue(obj);
                FeedItem feedItem = (FeedItem) this.captured0;
                Integer first = Ordinals.FIRST;
                FeedKey key = FeedComponent.KEY;
                String id = feedItem.getId();
                return new FeedItemPosition(id, first, position);
            }
            case 52: {
                // Fills the container with three children at indexes 0, 1 and 2. They are the reel
                // video, a rounded background block 112 high drawn with the Drawable in captured0,
                // and an overlay row with avatar, author text, relative time, audience badge and
                // reactions.
                ContainerScope scope = (ContainerScope) obj;
                NullChecks.checkParameterNotNull(scope, 0);
                ReshareReelComponent component = (ReshareReelComponent) this.captured1;
                ReelKey reelKey = ReshareReelComponent.KEY;
                FbUserSession session = component.session;
                boolean autoplay = component.autoplay;
                String mediaUri = component.mediaUri;
                ReelInfo reel = component.reel;
                String previewUri = reel.previewUri;
                String title = reel.title;
                String caption = component.caption;
                String contentDescription = component.contentDescription;
                MigColorScheme colorScheme = component.colorScheme;
                boolean looping = component.looping;
                PlaybackConfig playbackConfig = component.playbackConfig;
                ComponentKey styleKey = component.styleKey;
                OverlayConfig overlayConfig = component.overlayConfig;
                Function0 onPlayClicked = component.onPlayClicked;
                // The play-click callback is wrapped only when the component has one; otherwise
                // the video gets null for it.
                PlayClickLambda playClick = onPlayClicked != null ? new PlayClickLambda(onPlayClicked, 7) : null;
                boolean showControls = component.showControls;
                ReelDimensions dimensions = reel.dimensions;
                ReelPlayerOrigin playerOrigin = component.playerOrigin;
                boolean showProgress = component.showProgress;
                scope.add(new ReelVideoComponent(session, playerOrigin, dimensions, null, overlayConfig, null,
                        playbackConfig, colorScheme, mediaUri, previewUri, title, caption, contentDescription, playClick,
                        styleKey, 0.5625, 18.0F, autoplay, looping, showControls, showProgress), null, 0);
                StyleRoot root = Style.ROOT;
                Style backgroundSize = ViewHelpers.height(SizeStyles.fullWidth(root), 112.0F);
                Style background = FlexStyles.fill(StyleModifiers.background((Drawable) this.captured0, backgroundSize));
                long radius = SizeHelpers.smallRadius();
                Style roundedBackground = LayoutHelpers.rounded(background, radius);
                ArrayList emptyChildren = Values.newArrayList();
                scope.add(new StackContainer(roundedBackground, null, null, null, null,
                        null, null, null, emptyChildren, false), null, 1);
                ReshareInfo info = component.reshareInfo;
                ReactionModel reactionModel = component.reactionModel;
                FbUserSession session2 = component.session;
                MigColorScheme colorScheme2 = component.colorScheme;
                Clock clock = component.clock;
                Function0 nowProvider = component.nowProvider;
                Function1 onReact = component.onReact;
                Style rowBase = FlexStyles.fill(root);
                long largeSpacing = Dimensions.large();
                Style rowStyle = ModelHelpers.padding(rowBase, largeSpacing);
                CrossAlignment center = CrossAlignment.CENTER;
                ArrayList rowChildren = Values.newArrayList();
                String authorName = info.authorName;
                String displayName = authorName;
                int hasLineAbove;
                // A null or blank author name hides the name line. hasLineAbove records whether a
                // name or time line will sit above the audience badge. Example: no name and no
                // timestamp gives 0, so the badge appears without its label or top margin. A name
                // alone, or only a timestamp, gives 1.
                if (authorName == null || StringChecks.isBlank(authorName)) {
                    displayName = null;
                    Long timestamp = info.timestampMs;
                    hasLineAbove = 0;
                    if (timestamp != null) {
                        hasLineAbove = 1;
                    }
                } else {
                    hasLineAbove = 1;
                }
                String authorId = info.authorId;
                // The avatar is added only when there is an author id. Its name falls back to an
                // empty string and its picture to null when those are missing.
                if (authorId != null) {
                    UserKey userKey = CommonUtils.userKeyOf(authorId);
                    String avatarName = authorName == null ? "" : authorName;
                    AvatarSize avatarSize = AvatarSizes.MEDIUM;
                    String picUri = info.authorPicUri;
                    PicSquare picSquare = picUri != null ? app.messaging.PicSquareFactory.createPicSquare(picUri) : null;
                    RingStyle ring = RingStyle.NONE;
                    PresenceStyle presence = PresenceStyle.NONE;
                    rowChildren.add(new AvatarComponent(session2, null, null, null,
                            avatarSize, null, ring, ring, presence, colorScheme2, userKey,
                            picSquare, null, null, avatarName,
                            "CloseFriendsFeedReshareReel", null, 0,
                            false, false));
                }
                Float weight = 1.0F;
                // The text column takes the remaining row width with flex weight 1. Its start
                // padding is the radius value when there is no avatar and the large spacing when
                // there is one.
                Style columnStyle = SizeHelpers.paddingStart(FlexStyles.flex(root, null, weight, null,
                        null), authorId == null ? radius : largeSpacing);
                ArrayList columnChildren = Values.newArrayList();
                ArrayList textChildren = Values.newArrayList();
                // The name line is a single emphasized line, ellipsized at the end when too long.
                if (displayName != null) {
                    TextStyle textStyle = TextStyle.BODY_1_EMPHASIZED;
                    TextColor textColor = TextColor.PRIMARY_ON_MEDIA;
                    Style nameStyle = FlexStyles.flex(root, null, null, weight, null);
                    TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                    Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                    TextDirectionOption direction = TextDirectionOptions.DEFAULT;
                    VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
                    textChildren.add(new TextComponent(alignment, truncateAt, direction, null, nameStyle,
                            null, verticalAlignment, textColor, null, textStyle, colorScheme2, null,
                            null, displayName, null, null, 1.0F, 0.0F,
                            Float.MAX_VALUE, 1, 0, -1, true, false,
                            true, false, false, false, false));
                }
                Long timestamp = info.timestampMs;
                // The time line shows the relative time for the timestamp measured against
                // nowProvider's value. A second format, with the final flag set to true, is passed
                // with it. The line gets a small top margin only when a name line sits above it.
                if (timestamp != null) {
                    long timestampMs = CommonHelpers.unboxLong(timestamp);
                    long now = Services.invokeForLong(nowProvider);
                    String relativeTime = RelativeTimes.format(clock, scope, timestampMs, now, false);
                    TextStyle textStyle = TextStyle.BODY_1;
                    TextColor textColor = TextColor.SECONDARY_ON_MEDIA;
                    String relativeTimeDescription = RelativeTimes.format(clock, scope, timestampMs, now, true);
                    Style timeStyle = FlexStyles.flex(displayName != null
                            ? SpacingHelpers.marginTop(root, Dimensions.small()) : root, null,
                            null, 0.0F, null);
                    TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                    Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                    TextDirectionOption direction = TextDirectionOptions.DEFAULT;
                    VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
                    textChildren.add(new TextComponent(alignment, truncateAt, direction, null, timeStyle,
                            null, verticalAlignment, textColor, null, textStyle, colorScheme2, null,
                            null, relativeTime, null, relativeTimeDescription, 1.0F, 0.0F,
                            Float.MAX_VALUE, 1, 0, -1, true, false,
                            true, false, false, false, false));
                }
                AudienceType audienceType = info.audienceType;
                // A badge is added for any audience type other than UNKNOWN. With a line above, a
                // label of unlimited line count comes first and both the label and the badge get
                // the medium top margin. Otherwise only the badge is added, with the root style
                // and no margin.
                if (audienceType != AudienceType.UNKNOWN) {
                    Style badgeStyle;
                    if (hasLineAbove != 0) {
                        String label = StringResources.getString(scope, 2132020786);
                        TextStyle textStyle = TextStyle.BODY_1;
                        TextColor textColor = TextColor.SECONDARY_ON_MEDIA;
                        long mediumSpacing = Dimensions.medium();
                        Style labelStyle = SpacingHelpers.marginTop(root, mediumSpacing);
                        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                        TextDirectionOption direction = TextDirectionOptions.DEFAULT;
                        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
                        textChildren.add(new TextComponent(alignment, truncateAt, direction, null, labelStyle,
                                null, verticalAlignment, textColor, null, textStyle, colorScheme2, null,
                                null, label, null, null, 1.0F, 0.0F,
                                Float.MAX_VALUE, Integer.MAX_VALUE, 0,
                                -1, true, false, true, false, false,
                                false, false));
                        badgeStyle = SpacingHelpers.marginTop(root, mediumSpacing);
                    } else {
                        badgeStyle = root;
                    }
                    textChildren.add(new AudienceBadgeComponent(badgeStyle, audienceType, colorScheme2, null, 32,
                            20, true, true));
                }
                columnChildren.add(new AlignedContainer(root, null, null, null, null,
                        center, null, null, null, textChildren, false));
                // Reactions are appended to the column after the text block, and only when a
                // reaction model is present.
                if (reactionModel != null) {
                    Style reactionStyle = SizeHelpers.marginStart(root, Dimensions.extraLarge());
                    columnChildren.add(new ReactionBarComponent(reactionStyle, reactionModel, colorScheme2, onReact,
                            true));
                }
                rowChildren.add(new StackContainer(columnStyle, null, null, null, null,
                        null, null, null, columnChildren, false));
                scope.add(new AlignedContainer(rowStyle, null, null, null, null, center,
                        null, null, null, rowChildren, false), null,
                        2);
                return Unit.INSTANCE;
            }
            case 53: {
                NullChecks.checkNotNull(obj);
                // For the status composer callbacks in types 53 to 59, captured0 is the media item
                // and captured1 the component. Each callback runs only when the media item is
                // non-null. This one sends the media and obj to onMediaSelected.
                Object media = this.captured0;
                if (media != null) {
                    ((StatusComposerComponent) this.captured1).onMediaSelected.invoke(media, obj);
                }
                return Unit.INSTANCE;
            }
            case 54:
            case 57: {
                // Types 54 and 57 both forward to onMediaPreview when it is set. The only
                // difference is that 57 null-checks obj first and 54 accepts a null obj.
                if (this.type == 57) {
                    NullChecks.checkNotNull(obj);
                }
                Object media = this.captured0;
                if (media == null) {
                    return Unit.INSTANCE;
                }
                BiCallback callback = ((StatusComposerComponent) this.captured1).onMediaPreview;
                if (callback != null) {
                    callback.invoke(media, obj);
                }
                return Unit.INSTANCE;
            }
            case 55:
            case 58: {
                // Types 55 and 58 behave the same: after null-checking obj, they forward to
                // onMediaEdited when both the media item and the callback exist.
                NullChecks.checkNotNull(obj);
                Object media = this.captured0;
                if (media != null) {
                    BiCallback callback = ((StatusComposerComponent) this.captured1).onMediaEdited;
                    if (callback != null) {
                        callback.invoke(media, obj);
                    }
                }
                return Unit.INSTANCE;
            }
            case 56:
            case 59: {
                // Types 56 and 59 behave the same. They forward to onMediaRemoved without checking
                // whether that callback is set.
                NullChecks.checkNotNull(obj);
                Object media = this.captured0;
                if (media != null) {
                    ((StatusComposerComponent) this.captured1).onMediaRemoved.invoke(media, obj);
                }
                return Unit.INSTANCE;
            }
            case 60:
                // Runs captured1 and then captured0 with the same obj.
                NullChecks.checkNotNull(obj);
                ((Function1) this.captured1).invoke(obj);
                ((Function1) this.captured0).invoke(obj);
                return Unit.INSTANCE;
            case 61: {
                // captured1 is optional and runs first when present; captured0 runs after it in
                // either case.
                NullChecks.checkNotNull(obj);
                Function1 callback = (Function1) this.captured1;
                if (callback != null) {
                    callback.invoke(obj);
                }
                ((Function1) this.captured0).invoke(obj);
                return Unit.INSTANCE;
            }
            case 62: {
                // Returns a binding between the inline player and the surface held in captured0,
                // with obj as the active flag. It returns null when autoplay is off, when no
                // surface is held, or when the player found for the model's origin and id is not
                // the expected one (compared by identity).
                boolean active = Values.booleanValue(obj);
                InlinePlayerModel model = (InlinePlayerModel) this.captured1;
                if (model.autoplayEnabled) {
                    PlayerSurface surface = (PlayerSurface) FlowHelpers.unwrapReference(this.captured0);
                    if (surface != null) {
                        VideoPlayerManager manager = model.playerServices.manager;
                        String playerId = model.playerId;
                        VideoPlayerHandle player = manager.findPlayer(model.origin, playerId);
                        VideoPlayerHandle expectedPlayer = model.expectedPlayer;
                        if (player == expectedPlayer) {
                            String id = model.playerId;
                            PlayerOrigin playerOrigin = model.origin;
                            NullChecks.checkNotNull(id);
                            NullChecks.checkNotNullValue(playerOrigin);
                            PlayerBinding binding = new PlayerBinding();
                            binding.playerId = id;
                            binding.origin = playerOrigin;
                            binding.player = expectedPlayer;
                            binding.surface = surface;
                            binding.active = active;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return binding;
                        }
                        return null;
                    }
                }
                return null;
            }
            case 63: {
                // Navigation is posted to the UI executor instead of running inline. It carries
                // the target, the navigation object and the boolean from obj.
                boolean enabled = Values.booleanValue(obj);
                CloseFriendsFeedFragmentNavigation navigation = (CloseFriendsFeedFragmentNavigation) this.captured1;
                UiExecutor executor = Injector.uiExecutor(navigation.dependencies);
                FeedNavigationTarget target = (FeedNavigationTarget) this.captured0;
                executor.execute(new NavigateRunnable(target, navigation, enabled));
                return Unit.INSTANCE;
            }
            // A once-only guard for types 64 and 65. The function in captured1 runs only when
            // compareAndSetTrue on the AtomicBoolean in captured0 succeeds, so repeated or
            // concurrent calls after the first are ignored.
            case 64:
            case 65:
                if (AtomicUtils.compareAndSetTrue((AtomicBoolean) this.captured0)) {
                    ((Function1) this.captured1).invoke(obj);
                }
                return Unit.INSTANCE;
            case 66: {
                MotionEvent motionEvent = (MotionEvent) obj;
                NullChecks.checkNotNull(motionEvent);
                TouchTracker tracker = (TouchTracker) this.captured0;
                View touchedView = (View) this.captured1;
                // Action 0 is MotionEvent.ACTION_DOWN. When ignoreNextDown is set, one down event
                // is swallowed and the flag is cleared. Every other event, and any later down,
                // goes to handleTouch.
                if (motionEvent.getActionMasked() == 0 && tracker.ignoreNextDown) {
                    tracker.ignoreNextDown = false;
                    return Unit.INSTANCE;
                }
                TouchTracker.handleTouch(motionEvent, touchedView, tracker);
                return Unit.INSTANCE;
            }
            case 67:
                // Calls the BiCallback in captured0 with obj first and captured1 second.
                NullChecks.checkNotNull(obj);
                ((BiCallback) this.captured0).invoke(obj, this.captured1);
                return Unit.INSTANCE;
            case 68: {
                NullChecks.checkNotNull(obj);
                VideoCardComponent card = (VideoCardComponent) this.captured1;
                VideoCardKey key = VideoCardComponent.KEY;
                String videoId = card.video.id;
                PlayerBinding binding = card.binding;
                NullChecks.checkNotNull(videoId);
                // Playback is marked as started only when the card's binding is bound, for the
                // same video id, and on the very surface object passed in obj (identity, not
                // equals).
                if (binding != null && binding.bound && videoId.equals(binding.playerId)
                        && binding.surface == obj) {
                    PlaybackTracker tracker = (PlaybackTracker) this.captured0;
                    // The started flag makes markStarted and notifyStarted run once per tracker,
                    // however many matching surfaces arrive later.
                    if (!tracker.started) {
                        tracker.started = true;
                        PlaybackTracker.markStarted(tracker);
                        PlaybackTracker.notifyStarted(tracker);
                    }
                }
                return Unit.INSTANCE;
            }
            // Dismisses the popup before forwarding obj, so the forwarded function runs with the
            // popup already closed.
            case 69:
                ((PopupWindow) this.captured1).dismiss();
                ((Function1) this.captured0).invoke(obj);
                return Unit.INSTANCE;
            case 70: {
                // Applies a state update first, then hands obj and a state lambda over the same
                // state to the callback in captured0.
                NullChecks.checkNotNull(obj);
                MutableState state = (MutableState) this.captured1;
                StateUpdates.apply(state, 130);
                BiCallback callback = (BiCallback) this.captured0;
                callback.invoke(obj, StateLambdas.create(state, 147));
                return Unit.INSTANCE;
            }
            case 71: {
                // Saves a nickname. The input goes through Conversions.trimmed, and a null or
                // empty result becomes null, meaning no nickname. Example: an input of only spaces
                // is stored as no nickname, written to preferences as an empty string.
                String input = FunctionHelpers.asString(obj);
                NicknameStore store = ((NicknameModel) this.captured1).store;
                String nickname = Conversions.trimmed(input);
                if (nickname == null || nickname.length() <= 0) {
                    nickname = null;
                }
                // The lock keeps the read, compare, preference commit and state update together,
                // so writers that take the same lock can't interleave between the comparison and
                // the write. An unchanged value writes nothing.
                synchronized (store.lock) {
                    ObservableValue stateValue = store.state;
                    NicknameState current = (NicknameState) stateValue.getValue();
                    if (!NullChecks.areEqual(current.nickname, nickname)) {
                        PreferenceEditor editor = Injector.editPreferences(store.preferencesSource);
                        editor.putString(store.preferenceKey, nickname == null ? "" : nickname);
                        editor.commit();
                        boolean loaded = current.loaded;
                        ViewHelpers.updateValue(stateValue, new NicknameState(loaded, nickname));
                    }
                }
                // This state update runs outside the lock and happens whether or not the nickname
                // changed.
                StateUpdates.apply((MutableState) this.captured0, 136);
                return Unit.INSTANCE;
            }
            case 72:
                // Confirm forwards obj to captured0 first and then calls onConfirm. Dismiss and
                // cancel below use the opposite order, calling their dialog action before
                // forwarding.
                NullChecks.checkNotNull(obj);
                FunctionHelpers.invokeWith(this.captured0, obj);
                ((DialogActions) this.captured1).onConfirm.invoke();
                return Unit.INSTANCE;
            case 73:
                // Calls onDismiss, then forwards obj to the function in captured0.
                NullChecks.checkNotNull(obj);
                ((DialogActions) this.captured1).onDismiss.invoke();
                ((Function1) this.captured0).invoke(obj);
                return Unit.INSTANCE;
            case 74:
                // Calls onCancel, then forwards obj to the function in captured0.
                NullChecks.checkNotNull(obj);
                ((DialogActions) this.captured1).onCancel.invoke();
                ((Function1) this.captured0).invoke(obj);
                return Unit.INSTANCE;
            case 75: {
                ContainerScope scope = (ContainerScope) obj;
                NullChecks.checkNotNull(scope);
                // Adds captured1 and then captured0 to the scope's children through addIfPresent,
                // keeping that order in the list.
                Component first = (Component) this.captured1;
                List list = scope.children;
                UiHelpers.addIfPresent(first, scope, null, list);
                UiHelpers.addIfPresent((Component) this.captured0, scope, null, list);
                return Unit.INSTANCE;
            }
            case 76:
                ((SuggestionListComponent) this.captured1).onSuggestionClicked.invoke(((Suggestion) this.captured0).id, obj);
                return Unit.INSTANCE;
            case 77: {
                // Logs an impression for the suggestion at index obj. It is skipped when getOrNull
                // finds no item, when the item has no id, or when no onSuggestionShown handler is
                // set.
                int index = Values.intValue(obj);
                Suggestion suggestion = (Suggestion) ListHelpers.getOrNull(((SuggestionList) this.captured0).items, index);
                if (suggestion != null) {
                    String id = suggestion.id;
                    if (id != null) {
                        Function1 onShown = ((SuggestionListComponent) this.captured1).onSuggestionShown;
                        if (onShown != null) {
                            onShown.invoke(id);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 78: {
                // When onSuggestionAction is set, it gets the suggestion's payload (or null when
                // there is no suggestion) together with obj.
                BiCallback onAction = ((SuggestionListComponent) this.captured1).onSuggestionAction;
                if (onAction != null) {
                    Suggestion suggestion = (Suggestion) this.captured0;
                    onAction.invoke(suggestion != null ? suggestion.payload : null, obj);
                }
                return Unit.INSTANCE;
            }
            case 79: {
                // Registers the list effect keyed on items, scroll state, anchor and filter, with
                // captured0 and the model passed along.
                EffectScope effectScope = ScopeCasts.asEffectScope(obj);
                Object[] keys = new Object[4];
                ListEffectModel model = (ListEffectModel) this.captured1;
                keys[0] = model.items;
                keys[1] = model.scrollState;
                keys[2] = model.anchor;
                keys[3] = model.filter;
                EffectHelpers.register(effectScope, this.captured0, model, keys, 7);
                return Unit.INSTANCE;
            }
            case 80: {
                StatusElementModel statusElementModel = (StatusElementModel) obj;
                NullChecks.checkNotNull(statusElementModel);
                // Photos and GIFs go to the sheet's onMediaSelected through the shared call, and
                // are skipped when no handler is set. An activity element only applies a state
                // update to captured0, and any other element type does nothing.
                if (statusElementModel instanceof StatusElementModel$StatusPhotoElementModel) {
                    StatusComposerSheet sheet = (StatusComposerSheet) this.captured1;
                    ComponentKey key = StatusComposerSheet.KEY;
                    function1 = sheet.onMediaSelected;
                    if (function1 != null) {
                        obj2 = ((StatusElementModel$StatusPhotoElementModel) statusElementModel).photo;
                        break;
                    }
                    return Unit.INSTANCE;
                }
                if (statusElementModel instanceof StatusElementModel$StatusGifElementModel) {
                    StatusComposerSheet sheet = (StatusComposerSheet) this.captured1;
                    ComponentKey key = StatusComposerSheet.KEY;
                    function1 = sheet.onMediaSelected;
                    if (function1 != null) {
                        obj2 = ((StatusElementModel$StatusGifElementModel) statusElementModel).gif;
                        break;
                    }
                    return Unit.INSTANCE;
                }
                if (statusElementModel instanceof StatusElementModel$StatusActivityElementModel) {
                    StateUpdates.apply((MutableState) this.captured0, 144);
                }
                return Unit.INSTANCE;
            }
            case 81: {
                // Posts an interaction event with the boolean from obj, keyed by concatKey of
                // interaction and the target id.
                boolean interacted = Values.booleanValue(obj);
                String key = DispatchHelpers.concatKey("interaction", ((InteractionModel) this.captured1).target.id);
                ((MutableState) this.captured0).post(new InteractionEvent(interacted, key, 0));
                return Unit.INSTANCE;
            }
            case 82: {
                // obj wraps a result. A failure is logged and signalled once on errorEvents. The
                // completion function in captured0 runs for both success and failure.
                Throwable error = ResultBox.exceptionOf(((ResultBox) obj).value);
                if (error != null) {
                    CloseFriendsFeedViewModel closeFriendsFeedViewModel = (CloseFriendsFeedViewModel) this.captured1;
                    Logs.logError("CloseFriendsFeedViewModel", "Content preference was not persisted", error);
                    closeFriendsFeedViewModel.errorEvents.emit(Unit.INSTANCE);
                }
                FunctionHelpers.invokeNoArgs(this.captured0);
                return Unit.INSTANCE;
            }
            case 83: {
                // Passes the emoji list in captured0 to the listener, and fails the argument check
                // when the list is null.
                EmojiPickerListener listener = ((EmojiPickerModel) this.captured1).listener;
                ImmutableList immutableList = (ImmutableList) this.captured0;
                NullChecks.checkNotNullArgument(immutableList);
                listener.onEmojisChanged(immutableList);
                return Unit.INSTANCE;
            }
            case 84:
                ((EmojiPickerModel) this.captured1).listener.onGradientSelected((EmojiGradientModel) this.captured0);
                return Unit.INSTANCE;
            case 85:
                ((Handler) this.captured0).removeCallbacks((Runnable) this.captured1);
                return Unit.INSTANCE;
            case 86:
                ((AvatarPoseSelector) this.captured0).select((AvatarAudioMessagePose) this.captured1);
                return Unit.INSTANCE;
            case 87: {
                // Logs an open-game event for the row with the game's id and the row position. The
                // logger is resolved from captured0.
                CoplayGameRowModel row = (CoplayGameRowModel) this.captured1;
                String id = row.game.getId();
                long position = row.position;
                CoplayEvent event = ((CoplayLogger) Injector.resolve(this.captured0)).newEvent(row.session);
                event.surface = CoplaySurface.COPLAY_GAMES_LIST_CONTAINER;
                event.action = CoplayAction.OPEN_GAME;
                event.gameId = id;
                event.position = position;
                event.log();
                return Unit.INSTANCE;
            }
            case 88: {
                // Records the game selection in the funnel logger with thread, source, list id,
                // row index and row count, then logs a click event. The click's game id is null
                // when the row has no game.
                CoplayGameRowModel row = (CoplayGameRowModel) this.captured1;
                int position = row.position;
                CoplayLogger logger = CommonHelpers.coplayLogger();
                FbUserSession session = row.session;
                CoplayFunnelLogger funnelLogger = (CoplayFunnelLogger) ContextServiceLocator.get(session, 163953);
                CoplayGame game = row.game;
                int rowIndex = row.rowIndex;
                int rowCount = row.rowCount;
                funnelLogger.logGameSelected(row.threadKey, game, row.source, row.listId, rowIndex, rowCount);
                CoplayEvent event = logger.newEventFor(CoplayEventType.CLICK, session);
                event.surface = CoplaySurface.COPLAY_GAMES_LIST_CONTAINER;
                event.action = CoplayAction.OPEN_GAME;
                event.gameId = game != null ? game.getId() : null;
                event.position = position;
                event.log();
                return Unit.INSTANCE;
            }
            case 89: {
                ClickEvent clickEvent = ComponentHelpers.asClickEvent(obj);
                // Logs a close click and dismisses through the dialog's dismisser. With no dialog
                // nothing is logged or dismissed; a dialog without a dismisser is logged but stays
                // open.
                CoplayCloseButtonModel model = (CoplayCloseButtonModel) this.captured1;
                CoplayDialog dialog = model.dialog;
                if (dialog != null) {
                    FbUserSession session = model.session;
                    clickEvent.getView();
                    CoplayEvent event = CommonHelpers.coplayLogger().newEventFor(CoplayEventType.CLICK, session);
                    event.surface = CoplaySurface.COPLAY_GAMES_LIST_CONTAINER;
                    event.action = CoplayAction.CLOSE;
                    event.log();
                    DialogDismisser dismisser = dialog.dismisser;
                    if (dismisser != null) {
                        dismisser.dismiss();
                    }
                }
                return Unit.INSTANCE;
            }
            case 90: {
                // Logs a click that shows the ineligible players list, then records the matching
                // funnel step.
                CoplayStartGameModel model = (CoplayStartGameModel) this.captured1;
                CoplayLogger logger = CommonHelpers.coplayLogger();
                FbUserSession session = model.session;
                CoplayFunnelLogger funnelLogger = (CoplayFunnelLogger) ContextServiceLocator.get(session, 163953);
                CoplayEvent event = logger.newEventFor(CoplayEventType.CLICK, session);
                event.surface = CoplaySurface.COPLAY_START_GAME_DIALOG;
                event.action = CoplayAction.SHOW_INELIGIBLE;
                CoplayGame.logWithGame(event, model.game);
                funnelLogger.logStep(CoplayFunnelStep.GAME_INELIGIBLE_PLAYERS_LIST);
                return Unit.INSTANCE;
            }
            case 91: {
                // Builds start-game dialog events: a base event, an eligible event when the game
                // is eligible, and an extra event when extended logging is on. Each is passed with
                // the game to logWithGame.
                CoplayStartGameModel model = (CoplayStartGameModel) this.captured1;
                CoplayLogger logger = CommonHelpers.coplayLogger();
                FbUserSession session = model.session;
                ContextServiceLocator.get(session, 82596);
                CoplayEligibility eligibility = (CoplayEligibility) ContextServiceLocator.get(session, 164302);
                CoplayEvent event = logger.newEvent(session);
                CoplaySurface surface = CoplaySurface.COPLAY_START_GAME_DIALOG;
                event.surface = surface;
                CoplayGame game = model.game;
                CoplayGame.logWithGame(event, game);
                if (eligibility.isEligible(game)) {
                    CoplayEvent eligibleEvent = logger.newEvent(session);
                    eligibleEvent.surface = surface;
                    eligibleEvent.action = CoplayAction.SHOW_ELIGIBLE;
                    CoplayGame.logWithGame(eligibleEvent, game);
                }
                if (ModelHelpers.isExtendedLoggingEnabled()) {
                    CoplayEvent extraEvent = logger.newEvent(session);
                    extraEvent.surface = surface;
                    extraEvent.action = CoplayAction.SHOW_EXTRA;
                    CoplayGame.logWithGame(extraEvent, game);
                }
                return Unit.INSTANCE;
            }
            case 92: {
                // Logs an impression for the start-game dialog and, when the game is eligible, a
                // separate eligible-impression event on the same surface.
                CoplayStartGameModel model = (CoplayStartGameModel) this.captured1;
                CoplayLogger logger = CommonHelpers.coplayLogger();
                FbUserSession session = model.session;
                CoplayEligibility eligibility = (CoplayEligibility) ContextServiceLocator.get(session, 164302);
                CoplayEvent event = logger.newEventFor(CoplayEventType.IMPRESSION, session);
                CoplaySurface surface = event.surface = CoplaySurface.COPLAY_START_GAME_DIALOG;
                CoplayGame game = model.game;
                CoplayGame.logWithGame(event, game);
                if (eligibility.isEligible(game)) {
                    CoplayEvent eligibleEvent = logger.newEventFor(CoplayEventType.ELIGIBLE_IMPRESSION, session);
                    eligibleEvent.surface = surface;
                    eligibleEvent.action = CoplayAction.SHOW_ELIGIBLE;
                    CoplayGame.logWithGame(eligibleEvent, game);
                }
                return Unit.INSTANCE;
            }
            case 93: {
                // Logs a dismiss event for the surface stored in the model.
                CoplaySurfaceModel model = (CoplaySurfaceModel) this.captured1;
                FbUserSession session = model.session;
                CoplaySurface surface = model.surface;
                CoplayEvent event = CommonHelpers.coplayLogger().newEvent(session);
                event.surface = surface;
                event.action = CoplayAction.DISMISS;
                event.log();
                return Unit.INSTANCE;
            }
            case 94: {
                // Each call increments pageCount, so the first call logs page 1 and the third logs
                // page 3, with the paginator's current item count. It then publishes a new state
                // holding a copy of the current items, loading carried over, hasMore from the
                // paginator, and the two trailing flags reset to false.
                FriendRequestsViewModel viewModel = (FriendRequestsViewModel) this.captured1;
                viewModel.pageCount++;
                int itemCount = viewModel.paginator.itemCount();
                FriendingPageLogger pageLogger = (FriendingPageLogger) this.captured0;
                FbUserSession session = viewModel.session;
                pageLogger.logPageLoad(FriendingSurface.FRIEND_REQUESTS, session,
                        viewModel.pageCount, itemCount);
                ObservableValue stateValue = viewModel.state;
                FriendRequestsState current = (FriendRequestsState) stateValue.getValue();
                ItemList items = ItemLists.copyOf(FriendRequestsViewModel.currentItems(viewModel));
                boolean hasMore = viewModel.paginator.hasMore();
                boolean loading = current.loading;
                NullChecks.checkNotNullValue(items);
                DataClassSuper newState = new FriendRequestsState(items, loading, hasMore, false, false);
                StateFlowImpl.update(null, newState, (StateFlowImpl) stateValue);
                return Unit.INSTANCE;
            }
            case 95: {
                // Forwards the row item in captured0 to the row listener when one is set. A null
                // item fails the argument check.
                RowListener listener = ((ContactRowModel) this.captured1).rowListener;
                if (listener != null) {
                    RowItem rowItem = (RowItem) this.captured0;
                    NullChecks.checkNotNullArgument(rowItem);
                    listener.onRowClicked(rowItem);
                }
                return Unit.INSTANCE;
            }
            case 96: {
                // Accept requires the row user's id to be non-null; the check runs before onAccept
                // is called.
                ClickEvent clickEvent = ComponentHelpers.asClickEvent(obj);
                RequestActions actions = (RequestActions) this.captured0;
                clickEvent.getView();
                NullChecks.checkIdNotNull(((FriendRequestRowComponent) this.captured1).user.id);
                actions.onAccept();
                return Unit.INSTANCE;
            }
            case 97: {
                // Decline applies the same user id check before onDecline is called.
                ClickEvent clickEvent = ComponentHelpers.asClickEvent(obj);
                RequestActions actions = (RequestActions) this.captured0;
                clickEvent.getView();
                NullChecks.checkIdNotNull(((FriendRequestRowComponent) this.captured1).user.id);
                actions.onDecline();
                return Unit.INSTANCE;
            }
            case 98: {
                // The thread opener is looked up now. Opening the thread and running the callback
                // happen later, in a runnable posted to the main thread handler.
                ThreadKey threadKey = (ThreadKey) obj;
                NullChecks.checkNotNull(threadKey);
                ProfileActionHandler actionHandler = (ProfileActionHandler) this.captured1;
                ThreadOpener threadOpener = (ThreadOpener) Services.getService(actionHandler.injector, 115324);
                Handler handler = Values.mainThreadHandler();
                Function1 callback = (Function1) this.captured0;
                handler.post(new OpenThreadRunnable(actionHandler, threadKey, threadOpener, callback));
                return Unit.INSTANCE;
            }
            case 99: {
                // Both actionHandler and colorScheme must be set on the fragment, or the call
                // throws before the menu is shown at the anchor view.
                View anchor = (View) obj;
                NullChecks.checkNotNull(anchor);
                ProfileActionsFragment fragment = (ProfileActionsFragment) this.captured1;
                ProfileActionHandler actionHandler = fragment.actionHandler;
                if (actionHandler == null) {
                    NullChecks.throwUninitialized("actionHandler");
                    throw ErrorHelper.createAndThrow();
                }
                ProfileAction action = (ProfileAction) this.captured0;
                MigColorScheme colorScheme = fragment.colorScheme;
                if (colorScheme == null) {
                    ComponentHelpers.throwMissingColorScheme();
                    throw ErrorHelper.createAndThrow();
                }
                actionHandler.showMenu(anchor, action, colorScheme, ActionLambdas.create(85));
                return Unit.INSTANCE;
            }
            case 100: {
                // Requires the same fragment fields as type 99. It clears the handler's busy flag
                // before performing the action with a lambda built from the color scheme and obj.
                NullChecks.checkParameterNotNull(obj, 0);
                ProfileActionsFragment fragment = (ProfileActionsFragment) this.captured1;
                ProfileActionHandler actionHandler = fragment.actionHandler;
                if (actionHandler == null) {
                    NullChecks.throwUninitialized("actionHandler");
                    throw ErrorHelper.createAndThrow();
                }
                ProfileAction action = (ProfileAction) this.captured0;
                MigColorScheme colorScheme = fragment.colorScheme;
                if (colorScheme == null) {
                    ComponentHelpers.throwMissingColorScheme();
                    throw ErrorHelper.createAndThrow();
                }
                NullChecks.checkParameterNotNull(action, 0);
                ProfileActionHandler.setBusy(actionHandler, false);
                ProfileActionHandler.performAction(actionHandler, action,
                        LambdaFactory.create(colorScheme, obj, 169));
                return Unit.INSTANCE;
            }
            case 101: {
                ReactionType reactionType = (ReactionType) obj;
                // A reaction is applied only when the feed item has a reaction target id;
                // otherwise it is dropped.
                String targetId = ((ActivityFeedItem) this.captured0).reactionTargetId;
                if (targetId != null) {
                    ActivityCardComponent card = (ActivityCardComponent) this.captured1;
                    ComponentKey key = ActivityCardComponent.KEY;
                    card.model.reactions.react(reactionType, targetId);
                }
                return Unit.INSTANCE;
            }
            case 102: {
                // Performs the action of the button in captured0 through the header's action
                // handler.
                ProfileHeaderComponent header = (ProfileHeaderComponent) this.captured1;
                FeedKey key = ProfileHeaderComponent.KEY;
                ImmersiveProfileV2ActionHandler handler = header.actionHandler;
                ProfileButton button = (ProfileButton) this.captured0;
                handler.performAction(button.action);
                return Unit.INSTANCE;
            }
            // Types 103 and 104 are the same: they take the button from the row in captured0 and
            // perform its action.
            case 103:
            case 104: {
                ProfileHeaderComponent header = (ProfileHeaderComponent) this.captured1;
                FeedKey key = ProfileHeaderComponent.KEY;
                ImmersiveProfileV2ActionHandler handler = header.actionHandler;
                ProfileButton button = ((ProfileButtonRow) this.captured0).button;
                handler.performAction(button.action);
                return Unit.INSTANCE;
            }
            case 105: {
                // Logs a thread-row tap in the recent conversations section, then opens the
                // thread. The thread key must be non-null or the call throws before logging.
                ImmersiveProfileV2ActionHandler handler = ((RecentConversationsComponent) this.captured1).actionHandler;
                ThreadKey threadKey = ((RecentConversation) this.captured0).threadKey;
                NullChecks.checkNotNull(threadKey);
                ProfileLogger logger = handler.logger;
                ProfileSection section = ProfileSection.RECENT_CONVERSATIONS;
                logger.logTap(ProfileElement.THREAD_ROW, section, null, null);
                ((ThreadOpener) Services.getService(handler.injector, 115324))
                        .openThread(handler.session, threadKey,
                        "immersive profile v2");
                return Unit.INSTANCE;
            }
            case 106: {
                // Reports the toggle in captured0 as switched on when onToggle is set.
                BiCallback onToggle = ((ProfileToggleComponent) this.captured1).onToggle;
                if (onToggle != null) {
                    onToggle.invoke(this.captured0, Values.flagTrue());
                }
                return Unit.INSTANCE;
            }
            case 107: {
                // Reports the toggle in captured0 as switched off when onToggle is set.
                BiCallback onToggle = ((ProfileToggleComponent) this.captured1).onToggle;
                if (onToggle != null) {
                    onToggle.invoke(this.captured0, Values.flagFalse());
                }
                return Unit.INSTANCE;
            }
            case 108: {
                // Logs a media tap, then opens the media viewer at the tapped item. The index is
                // the position of the first id match in sharedMedia.items, or -1 with no match.
                // That index is then used in sharedMedia.media. Example: items a, b, c and a tap
                // on b give index 1, so media[1] opens with the whole list passed for paging. When
                // getOrNull gives null, nothing opens.
                ImmersiveProfileV2ActionHandler handler = ((SharedMediaComponent) this.captured1).actionHandler;
                SharedMediaItem mediaItem = (SharedMediaItem) this.captured0;
                NullChecks.checkParameterNotNull(mediaItem, 0);
                ProfileLogger logger = handler.logger;
                ProfileSection section = ProfileSection.SHARED_IN_CHAT;
                ProfileElement element = ProfileElement.MEDIA;
                String mediaId = mediaItem.id;
                logger.logTap(element, section, mediaId, null);
                SharedMediaState sharedMedia = handler.state.sharedMedia;
                if (sharedMedia != null) {
                    ThreadKey threadKey = sharedMedia.threadKey;
                    if (threadKey != null) {
                        Iterator iterator = sharedMedia.items.iterator();
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (NullChecks.areEqual(((SharedMediaItem) iterator.next()).id, mediaId)) {
                                break;
                            }
                            index++;
                        }
                        List mediaList = sharedMedia.media;
                        SharedMedia selected = (SharedMedia) ListHelpers.getOrNull(mediaList, index);
                        if (selected != null) {
                            // The viewer also needs a fragment host from the provider; without one
                            // the tap is logged but nothing opens.
                            FragmentHost fragmentHost = (FragmentHost) handler.fragmentHostProvider.invoke();
                            if (fragmentHost != null) {
                                ImmutableList copyOf = ImmutableList.copyOf(mediaList);
                                FbUserSession session = handler.session;
                                MediaViewerLauncher.launch(handler.injector, fragmentHost, session, null, threadKey,
                                        null, MediaViewerSource.THREAD_SETTINGS, selected, copyOf,
                                        "immersive_profile_v2_media_viewer",
                                        null, 0, true, false, false);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 109: {
                ActivityFeedItem feedItem = (ActivityFeedItem) obj;
                NullChecks.checkNotNull(feedItem);
                // The logger must be set or the call throws. The tap is logged with the card id,
                // or the fallback id when the card id is null, and then the card is opened.
                ProfileLogger logger = ((ActivitySectionFragment) this.captured1).logger;
                if (logger == null) {
                    NullChecks.throwUninitialized("logger");
                    throw ErrorHelper.createAndThrow();
                }
                ProfileSection section = ProfileSection.ACTIVITY_SECTION;
                ProfileElement element = ProfileElement.FEED_CARD;
                String cardId = feedItem.cardId;
                logger.logTap(element, section, cardId == null ? feedItem.fallbackId : cardId, null);
                ActivityCardOpener.open(feedItem, (ActivityCardOpener) this.captured0);
                return Unit.INSTANCE;
            }
            case 110: {
                // Same paging flow as type 94 for friend suggestions: the page count is
                // incremented and logged, then a new state is published with copied items and the
                // current hasMore.
                FriendSuggestionsViewModel viewModel = (FriendSuggestionsViewModel) this.captured1;
                viewModel.pageCount++;
                int itemCount = viewModel.paginator.itemCount();
                FriendingPageLogger pageLogger = (FriendingPageLogger) this.captured0;
                FbUserSession session = viewModel.session;
                pageLogger.logPageLoad(FriendingSurface.FRIEND_REQUESTS, session,
                        viewModel.pageCount, itemCount);
                ObservableValue stateValue = viewModel.state;
                FriendSuggestionsState current = (FriendSuggestionsState) stateValue.getValue();
                ItemList items = ItemLists.copyOf(FriendSuggestionsViewModel.currentItems(viewModel));
                boolean hasMore = viewModel.paginator.hasMore();
                boolean loading = current.loading;
                NullChecks.checkNotNullValue(items);
                DataClassSuper newState = new FriendSuggestionsState(items, loading, hasMore, false, false);
                StateFlowImpl.update(null, newState, (StateFlowImpl) stateValue);
                return Unit.INSTANCE;
            }
            case 111: {
                // Logs the profile action's id with source Ordinals.SECOND. The id must be
                // non-null.
                GrowthPromotionHscrollViewBinderImplementation implementation = (GrowthPromotionHscrollViewBinderImplementation) this.captured1;
                String id = ((ProfileAction) this.captured0).id;
                Integer source = Ordinals.SECOND;
                NullChecks.checkNotNull(id);
                ProfileActionHandler actionHandler = implementation.actionHandler;
                actionHandler.logAction(id, source);
                return Unit.INSTANCE;
            }
            case 112: {
                // Dismisses the promotion in captured0 through the action handler.
                GrowthPromotionHscrollViewBinderImplementation implementation = (GrowthPromotionHscrollViewBinderImplementation) this.captured1;
                PromotionItem promotion = (PromotionItem) this.captured0;
                NullChecks.checkNotNull(promotion);
                implementation.actionHandler.dismissPromotion(promotion);
                return Unit.INSTANCE;
            }
            case 113: {
                GrowthPromotionHscrollViewBinderImplementation implementation = (GrowthPromotionHscrollViewBinderImplementation) this.captured1;
                // Logs a click with an empty extra string and a conversion for the promotion, then
                // logs the action with source Ordinals.FIRST.
                PromotionImpressionLogger impressionLogger = implementation.impressionLogger;
                FbUserSession session = implementation.session;
                PromotionItem promotion = (PromotionItem) this.captured0;
                String id = promotion.id;
                impressionLogger.logClick(session, id, "");
                impressionLogger.logConversion(implementation.surface, session, promotion);
                Integer source = Ordinals.FIRST;
                NullChecks.checkNotNull(id);
                ProfileActionHandler actionHandler = implementation.actionHandler;
                actionHandler.logAction(id, source);
                return Unit.INSTANCE;
            }
            // Asks the mid-card loader to load the request in captured0.
            case 114:
                ((FriendRequestsMidCardLoader) this.captured1).requestLoader
                        .load((MidCardRequest) this.captured0);
                return Unit.INSTANCE;
            case 115: {
                // A result is relayed only while the gate is open for the request in captured0.
                // With a resumed fragment, a non-null value is reported as FIRST with the value
                // and a null value as SECOND. A missing or non-resumed fragment reports
                // NOT_RESUMED with no value.
                String value = (String) obj;
                ResultRelay relay = (ResultRelay) this.captured1;
                if (relay.gate.isOpen((RelayRequest) this.captured0)) {
                    Fragment fragment = relay.fragment;
                    Integer result;
                    if (fragment != null && fragment.isResumed()) {
                        if (value != null) {
                            ResultRelay.report(relay, Ordinals.FIRST, value);
                            return Unit.INSTANCE;
                        }
                        result = Ordinals.SECOND;
                    } else {
                        result = Ordinals.NOT_RESUMED;
                    }
                    ResultRelay.report(relay, result, null);
                }
                return Unit.INSTANCE;
            }
            case 116: {
                // Delivers the list to the callback on the relay's executor instead of on the
                // calling thread.
                List list = (List) obj;
                NullChecks.checkNotNull(list);
                Executor executor = Injector.executor(((ResultRelay) this.captured1).executorSource);
                Function1 callback = (Function1) this.captured0;
                executor.execute(new DeliverRunnable(list, callback));
                return Unit.INSTANCE;
            }
            case 117: {
                // Asks the model's listener to refresh with its stored request. obj is ignored.
                RefreshModel model = (RefreshModel) this.captured1;
                model.listener.onRefresh(model.request);
                return Unit.INSTANCE;
            }
            // A no-op that returns Unit.
            case 118:
                return Unit.INSTANCE;
            case 119: {
                ContainerScope scope = (ContainerScope) obj;
                NullChecks.checkNotNull(scope);
                // The content factory receives the scope and a flag that is true when the screen
                // size ordinal is 2 or more. The component it returns is added to the scope.
                CommonHelpers.addComponent((Component) ((ScreenModel) this.captured1).contentFactory
                        .invoke(scope, ((ScreenSize) this.captured0).ordinal() >= 2),
                        scope, null);
                return Unit.INSTANCE;
            }
            case 120: {
                // Returns a new sheet component holding the spec, the color scheme and the root
                // style. Null spec or color scheme fails the checks first.
                SheetSpec spec = (SheetSpec) this.captured1;
                MigColorScheme colorScheme = (MigColorScheme) this.captured0;
                StyleRoot root = Style.ROOT;
                NullChecks.checkNotNull(spec);
                NullChecks.checkNotNullValue(colorScheme);
                SheetComponent sheet = new SheetComponent();
                sheet.spec = spec;
                sheet.colorScheme = colorScheme;
                sheet.style = root;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sheet;
            }
            case 121:
                // Stores obj in the holder before refreshing, so a refresh that reads the holder
                // sees the new value.
                NullChecks.checkNotNull(obj);
                ((ObjectHolder) this.captured0).element = obj;
                ((Refresher) this.captured1).refresh();
                return Unit.INSTANCE;
            case 122:
                // Posts an event carrying obj to the state, then passes obj to the picker's
                // onValueChanged.
                NullChecks.checkNotNull(obj);
                ((MutableState) this.captured0).post(EventFactories.create(obj, 57));
                ((OptionPickerState) this.captured1).onValueChanged.invoke(obj);
                return Unit.INSTANCE;
            case 123:
                NullChecks.checkNotNull(obj);
                // Adopts obj into the state only when it equals the picker's expected value and
                // differs from the current value, avoiding a redundant write.
                if (obj.equals(((OptionPickerState) this.captured1).expectedValue)) {
                    MutableState state = (MutableState) this.captured0;
                    if (!obj.equals(state.getValue())) {
                        state.setValue(obj);
                    }
                }
                return Unit.INSTANCE;
            case 124: {
                // A non-zero page index calls onPageChanged; page 0 does not. The page is stored
                // in the state in every case.
                int page = Values.intValue(obj);
                if (page != 0) {
                    ((PagerModel) this.captured1).onPageChanged.invoke();
                }
                UiHelpers.setIntValue((MutableState) this.captured0, page);
                return Unit.INSTANCE;
            }
            case 125:
                ((ButtonModel) this.captured1).clickHandler.onClick(new ClickEvent(0));
                StateActions.apply((MutableState) this.captured0, 19);
                return Unit.INSTANCE;
            case 129: {
                // Registers the callback under the key in captured0 and notifies the registry. A
                // second registration with the same key replaces the first, as Map.put does.
                ActiveRegistration registration = (ActiveRegistration) this.captured1;
                RegistrationRegistry registry = registration.registry;
                Object key = this.captured0;
                Function0 callback = registration.callback;
                NullChecks.checkNotNull(key);
                NullChecks.checkNotNullValue(callback);
                registry.entries.put(key, callback);
                RegistrationRegistry.notifyChanged(registry);
                return Unit.INSTANCE;
            }
            case 130: {
                // Unregisters the key from the registry without notifying it, unlike registration.
                RegistrationRegistry registry = ((ActiveRegistration) this.captured1).registry;
                Object key = this.captured0;
                NullChecks.checkNotNull(key);
                registry.entries.remove(key);
                return Unit.INSTANCE;
            }
            case 131:
                // A once-only guard for load-more, using the same compare-and-set flag pattern as
                // types 64 and 65.
                if (AtomicUtils.compareAndSetTrue((AtomicBoolean) this.captured0)) {
                    ((LoadMoreModel) this.captured1).onLoadMore.invoke();
                }
                return Unit.INSTANCE;
            case 132: {
                // Runs the footer's click listener on the clicked view, then logs the click with
                // origin FOOTER_CLICK and the model's source.
                ClickEvent clickEvent = ComponentHelpers.asClickEvent(obj);
                FooterButtonModel model = (FooterButtonModel) this.captured1;
                FbUserSession session = model.session;
                View.OnClickListener onClickListener = model.onClickListener;
                String source = model.source;
                View clickedView = clickEvent.getView();
                ServiceLookup.get(115047);
                onClickListener.onClick(clickedView);
                Integer origin = Ordinals.FOOTER_CLICK;
                ButtonLogger.log(session, origin, source);
                return Unit.INSTANCE;
            }
            case 133: {
                ClickEvent clickEvent = ComponentHelpers.asClickEvent(obj);
                // Same as type 132 for the header button, logged with origin HEADER_CLICK.
                HeaderButtonModel model = (HeaderButtonModel) this.captured1;
                FbUserSession session = model.session;
                View.OnClickListener onClickListener = model.onClickListener;
                String source = model.source;
                View clickedView = clickEvent.getView();
                ServiceLookup.get(115047);
                onClickListener.onClick(clickedView);
                Integer origin = Ordinals.HEADER_CLICK;
                ButtonLogger.log(session, origin, source);
                return Unit.INSTANCE;
            }
            case 134: {
                SheetScope sheetScope = (SheetScope) obj;
                // Builds the option picker sheet: a title line followed by one row per option, in
                // list order, inside a padded stack. A row is marked selected when its option
                // equals the model's selected option, and each row gets its own select lambda.
                StyleRoot root = ComponentHelpers.rootStyle(sheetScope, 0);
                long spacing = Dimensions.standard();
                Style containerStyle = SizeStyles.padding(root, DimensionUnits.of(spacing));
                OptionPickerModel model = (OptionPickerModel) this.captured1;
                Resources resources = (Resources) this.captured0;
                ArrayList children = Values.newArrayList();
                String title = StringResources.getString(sheetScope, 2132028011);
                TextStyle textStyle = TextStyle.TITLE_1_EMPHASIZED;
                TextColor textColor = TextColor.PRIMARY_ON_MEDIA;
                MigColorScheme colorScheme = model.colorScheme;
                Style titleStyle = SizeStyles.paddings(root, SizeHelpers.zero(),
                        DimensionUnits.of(spacing), DimensionUnits.of(spacing));
                TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                TextDirectionOption direction = TextDirectionOptions.DEFAULT;
                VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
                children.add(new TextComponent(alignment, truncateAt, direction, null, titleStyle,
                        null, verticalAlignment, textColor, null, textStyle, colorScheme, null,
                        null, title, null, null, 1.0F, 0.0F,
                        Float.MAX_VALUE, 1, 0, -1, true, false,
                        true, false, false, false, false));
                for (PickerOption option : (List<PickerOption>) model.options) {
                    // The Resources in captured0 are checked on every iteration, so a null
                    // Resources fails only when at least one option exists.
                    NullChecks.checkNotNullArgument(resources);
                    String label = option.label(resources);
                    boolean selected = option.equals(model.selected);
                    OptionLambda onSelect = OptionLambda.create(option, model, 67);
                    children.add(new OptionRowComponent(colorScheme, label, onSelect, selected));
                }
                return new StackContainer(containerStyle, null, null, null, null,
                        null, null, null, children, false);
            }
            case 135: {
                AudienceSelection selection = (AudienceSelection) obj;
                NullChecks.checkNotNull(selection);
                // shareToAll is overwritten only when the selection carries a value, and the
                // selection is stored only when its audience list is non-empty. The selection is
                // emitted to the flow in captured0 in every case.
                Boolean shareToAll = selection.shareToAll;
                if (shareToAll != null) {
                    ((PerStoryGlobalAudiences) this.captured1).shareToAll = shareToAll;
                }
                if (!selection.audiences.isEmpty()) {
                    ((PerStoryGlobalAudiences) this.captured1).selection = selection;
                }
                SharedValues.emit((SelectionFlow) this.captured0, selection);
                return Unit.INSTANCE;
            }
            case 136:
                // Applies a state action and then calls the composer's onSubmit.
                StateActions.apply((MutableState) this.captured0, 29);
                ((ComposerCallbacks) this.captured1).onSubmit.invoke();
                return Unit.INSTANCE;
            case 137: {
                ComposerResult result = (ComposerResult) obj;
                // Posts an event carrying the result to the state, then delivers the result's
                // value to onResult.
                NullChecks.checkNotNull(result);
                ((MutableState) this.captured0).post(EventFactories.create(result, 87));
                Function1 onResult = ((ComposerCallbacks) this.captured1).onResult;
                CommonUtils.deliver(result.value, onResult);
                return Unit.INSTANCE;
            }
            case 138: {
                // Registers the prefetch effect with seven keys: items, visible range, prefetch
                // distance, scroll direction, session, loader, and the prefetch config from
                // captured0.
                EffectScope effectScope = ScopeCasts.asEffectScope(obj);
                Object[] keys = new Object[7];
                ListPrefetchModel model = (ListPrefetchModel) this.captured1;
                keys[0] = model.items;
                keys[1] = model.visibleRange;
                keys[2] = model.prefetchDistance;
                keys[3] = model.scrollDirection;
                keys[4] = model.session;
                keys[5] = model.loader;
                EffectHelpers.register(effectScope, keys[6] = (PrefetchConfig) this.captured0, model, keys, 18);
                return Unit.INSTANCE;
            }
            case 139: {
                // The permission result is handed to the callback on the UI thread. When the
                // fragment has no activity, the result is dropped.
                boolean granted = Values.booleanValue(obj);
                PermissionFragment fragment = (PermissionFragment) this.captured1;
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    PermissionCallback callback = (PermissionCallback) this.captured0;
                    activity.runOnUiThread(new PermissionRunnable(callback, fragment, granted));
                }
                return Unit.INSTANCE;
            }
            case 140: {
                // Registers the color effect keyed on the model's colors and the int array in
                // captured0.
                EffectScope effectScope = ScopeCasts.asEffectScope(obj);
                Object[] keys = new Object[2];
                ColorEffectModel model = (ColorEffectModel) this.captured1;
                keys[0] = model.colors;
                EffectHelpers.register(effectScope, keys[1] = (int[]) this.captured0, model, keys, 19);
                return Unit.INSTANCE;
            }
            case 141: {
                // Returns a new pet state at the position in captured0, stamped with the overlay
                // clock's current time. Animation, accessory and frame are copied from obj.
                PetState petState = (PetState) obj;
                NullChecks.checkNotNull(petState);
                PetPosition position = (PetPosition) this.captured0;
                long now = Injector.currentTimeMs(((GadgetPetOverlayViewCreator) this.captured1).clock);
                Integer animation = petState.animation;
                PetAccessoryType petAccessoryType = petState.accessoryType;
                int frame = petState.frame;
                return new PetState(petAccessoryType, position, animation, frame, now);
            }
            case 142:
                // Passes the accessory's type to onAccessorySelected through the shared call.
                function1 = ((PetAccessoryModel) this.captured1).onAccessorySelected;
                obj2 = ((AccessoryOption) this.captured0).type;
                break;
            case 143: {
                // Runs the callback in captured0, then logs a click on the turn-on-active-status
                // button for the model's surface.
                UiHelpers.runCallback(this.captured0);
                ActiveStatusPromptModel model = (ActiveStatusPromptModel) this.captured1;
                FbUserSession session = model.session;
                FriendingLoggingData loggingData = model.loggingData;
                FriendingElement element = FriendingElement.BUTTON;
                FriendingLogger.logClick(FriendingButton.TURN_ON_ACTIVE_STATUS_BUTTON,
                        model.surface, element, session, loggingData, null, null);
                return Unit.INSTANCE;
            }
            case 144: {
                // Runs the callback in captured0, then logs a click on the container with the
                // model's flag and the error result value.
                UiHelpers.runCallback(this.captured0);
                PymmErrorModel model = (PymmErrorModel) this.captured1;
                FbUserSession session = model.session;
                FriendingLoggingData loggingData = model.loggingData;
                FriendingSurface surface = model.surface;
                Boolean flag = model.flag;
                String value = PymmResult.ERROR.value;
                FriendingLogger.logClick(null, surface, FriendingElement.PYMM_CONTAINER, session,
                        loggingData, flag, value);
                return Unit.INSTANCE;
            }
            case 145: {
                ContainerScope scope = (ContainerScope) obj;
                // Adds the component in captured0 at index 0 and the divider built for captured1
                // at index 1.
                NullChecks.checkParameterNotNull(scope, 0);
                scope.add((Component) this.captured0, null, 0);
                scope.add(Dividers.after((Component) this.captured1), null, 1);
                return Unit.INSTANCE;
            }
            case 146:
                // Clears the value cell before submitting obj, so the field is already empty when
                // onSubmit runs.
                NullChecks.checkParameterNotNull(obj, 0);
                ((ValueCell) this.captured0).clear();
                ((SearchFieldComponent) this.captured1).onSubmit.invoke(obj);
                return Unit.INSTANCE;
            case 147: {
                // Opens the requester's profile when an opener exists. The session must be set or
                // the call throws. A user id that doesn't parse as a number opens nothing.
                ProfileOpener opener = ((FriendRowModel) this.captured1).profileOpener;
                if (opener != null) {
                    FriendRequest request = (FriendRequest) this.captured0;
                    NullChecks.checkNotNullArgument(request);
                    ProfileOpenerHost host = opener.host;
                    Injector.get(host.lazyDependency);
                    FbUserSession session = host.session;
                    if (session == null) {
                        CommonFactories.throwMissingSession();
                        throw ErrorHelper.createAndThrow();
                    }
                    Number userId = NumberParsing.parseLongOrNull(request.userId);
                    if (userId != null) {
                        long longValue = userId.longValue();
                        ProfileLauncher.open(ProfileEntryPoint.FRIENDS_LIST, session, longValue);
                    }
                }
                return Unit.INSTANCE;
            }
            case 148: {
                // Accept on the card requires the user id to be non-null, and then passes the
                // clicked view to onAccept.
                ClickEvent clickEvent = ComponentHelpers.asClickEvent(obj);
                RequestViewActions actions = (RequestViewActions) this.captured0;
                View clickedView = clickEvent.getView();
                NullChecks.checkIdNotNull(((FriendRequestCardComponent) this.captured1).user.id);
                actions.onAccept(clickedView);
                return Unit.INSTANCE;
            }
            case 149: {
                // Decline on the card runs the same user id check, then passes the clicked view to
                // onDecline.
                ClickEvent clickEvent = ComponentHelpers.asClickEvent(obj);
                RequestViewActions actions = (RequestViewActions) this.captured0;
                View clickedView = clickEvent.getView();
                NullChecks.checkIdNotNull(((FriendRequestCardComponent) this.captured1).user.id);
                actions.onDecline(clickedView);
                return Unit.INSTANCE;
            }
            case 150: {
                ClickEvent clickEvent = (ClickEvent) obj;
                NullChecks.checkParameterNotNull(clickEvent, 0);
                // Deletes the request with the card's position, then logs the delete action with
                // the default position and the tracking session id.
                FriendRequestCardModel model = (FriendRequestCardModel) this.captured1;
                FriendRequestActions actions = model.actions;
                FriendRequest request = (FriendRequest) this.captured0;
                actions.delete(clickEvent.getView(), request, model.position,
                        "MESSENGER_PEOPLE_TAB");
                FriendingLogger logger = SharedAccessors.friendingLogger(model.loggerSource);
                FbUserSession session = model.session;
                FriendingElement element = FriendingElement.FRIEND_REQUEST_VIEW;
                FriendingButton button = FriendingButton.DELETE_FRIEND_REQUEST_BUTTON;
                String sessionId = model.tracking.sessionId;
                Integer position = SharedValues.defaultPosition();
                logger.logAction(button, model.surface, element, session, request,
                        position, sessionId);
                return Unit.INSTANCE;
            }
            case 151: {
                NullChecks.checkParameterNotNull(obj, 0);
                // Calls onDismissed, marks the request DISMISSED in the store, refreshes, and logs
                // the dismiss action, in that order.
                FriendRequestCardModel model = (FriendRequestCardModel) this.captured1;
                FriendRequestActions actions = model.actions;
                FriendRequest request = (FriendRequest) this.captured0;
                NullChecks.checkParameterNotNull(request, 0);
                actions.onDismissed.invoke();
                actions.store.updateStatus(RequestStatus.DISMISSED, request);
                SharedAccessors.refresherOf(model.actions.refresherSource).refresh();
                FriendingLogger logger = SharedAccessors.friendingLogger(model.loggerSource);
                FbUserSession session = model.session;
                FriendingElement element = FriendingElement.FRIEND_REQUEST_VIEW;
                FriendingButton button = FriendingButton.DISMISS_BUTTON;
                String sessionId = model.tracking.sessionId;
                Integer position = SharedValues.defaultPosition();
                logger.logAction(button, model.surface, element, session, request,
                        position, sessionId);
                return Unit.INSTANCE;
            }
            case 152: {
                // The previous job, as returned by cancelPrevious, is handed to the new search
                // task, and the new job is stored on the view model so the next query can cancel
                // it in turn.
                String query = FunctionHelpers.asString(obj);
                SearchViewModel viewModel = (SearchViewModel) this.captured1;
                Job previousJob = JobHelpers.cancelPrevious(viewModel.searchJob);
                CoroutineScope scope = (CoroutineScope) this.captured0;
                viewModel.searchJob = Coroutines.launch(new CoroutineTask(viewModel, query, previousJob, 9), scope);
                return Unit.INSTANCE;
            }
            case 153: {
                TouchEvent touchEvent = (TouchEvent) obj;
                NullChecks.checkParameterNotNull(touchEvent, 0);
                // Actions 0, 1 and 3 are ACTION_DOWN, ACTION_UP and ACTION_CANCEL. A down sets
                // pressed to true; an up or cancel sets it to false. Any other action returns true
                // without changes. Every path returns true.
                int action = UiHelpers.actionOf(touchEvent);
                if (action != 0) {
                    if (action != 1 && action != 3) {
                        return true;
                    }
                    CommonUtils.deliver(false, ((PressableModel) this.captured1).pressedState);
                    // A release counts as a tap when less than 200 ms passed since the down.
                    // Example: down at 1000 and up at 1150 gives 150, which is below 200, so the
                    // callback in captured0 runs. A release at 1250 gives 250, which is not a tap.
                    if (touchEvent.getMotionEvent().getEventTime()
                            - touchEvent.getMotionEvent().getDownTime() < 200L) {
                        FunctionHelpers.invokeNoArgs(this.captured0);
                    }
                    return true;
                }
                CommonUtils.deliver(true, ((PressableModel) this.captured1).pressedState);
                return true;
            }
            case 154: {
                DraftModel model = (DraftModel) this.captured1;
                Function1 onDraftChanged = model.onDraftChanged;
                ValueCell cell = (ValueCell) this.captured0;
                // The draft is built from obj with the model's max length. It is stored, and
                // onDraftChanged called with the raw obj, only when it differs from the cell's
                // current value.
                DraftValue draft = DraftValue.of(obj, model.maxLength);
                if (!NullChecks.areEqual(ComponentHelpers.valueOf(cell), draft)) {
                    cell.set(draft);
                    onDraftChanged.invoke(obj);
                }
                return Unit.INSTANCE;
            }
            case 155: {
                NullChecks.checkNotNull(obj);
                ArchiveViewModel viewModel = MsgrQuicksnapArchiveCardLazyListFragment.getViewModel((MsgrQuicksnapArchiveCardLazyListFragment) this.captured1);
                // Works on a one-item list holding obj. The coroutine runs on the IO dispatcher,
                // in the global scope when the config flag is on and in the view-model scope
                // otherwise. A toast is shown right after the launch call returns.
                List list = Collections.singletonList(obj);
                Injector.get(viewModel.lazyDependency);
                MobileConfig config = CommonUtils.mobileConfig(viewModel.configSource);
                CoroutineScope scope = CommonFactories.isFeatureEnabled(ConfigSpecs.DEFAULT_SPEC, config,
                        72344923055080198L) ? DispatcherProvider.globalScope()
                        : ViewModelKt.getViewModelScope(viewModel);
                Coroutines.launchOn(DispatcherProvider.io(),
                        ArchiveLambdas.create(viewModel, list, null, 39), scope);
                Context context = (Context) this.captured0;
                NullChecks.checkParameterNotNull(context, 0);
                FlowHelpers.showToast(context, context.getString(2132030512),
                        0);
                return Unit.INSTANCE;
            }
            case 156: {
                ComponentTree componentTree = (ComponentTree) this.captured1;
                Component root;
                // A null obj sets an empty component as the tree root. Otherwise a wrapper built
                // from captured0 and obj is used.
                if (obj != null) {
                    Object captured = this.captured0;
                    Style style = ComponentHelpers.defaultStyle();
                    Object lambda = EffectHelpers.createLambda(captured, obj, 29);
                    root = new WrapperComponent(style, lambda);
                } else {
                    root = ComponentHelpers.emptyComponent();
                }
                componentTree.A0T(root);
                return Unit.INSTANCE;
            }
            case 157:
            // Types 157 and 158 are the same: log the audience sheet opening with the archive's
            // media id, then pass obj to onAudienceSelected.
            case 158: {
                NullChecks.checkNotNull(obj);
                ArchiveAudienceComponent component = (ArchiveAudienceComponent) this.captured1;
                Typeface typeface = ArchiveAudienceComponent.TYPEFACE;
                FbUserSession session = component.session;
                ArchiveLogParams params = ArchiveLogParams.create(null,
                        ModelHelpers.idOf(((MsgrQuicksnapArchive) this.captured0).quicksnapMedia),
                        session, component.viewModel.sessionId);
                QuicksnapSubModule subModule = QuicksnapSubModule.QUICKSNAP_ARCHIVE_AUDIENCE_SHEET;
                ArchiveLogger.logSheetAction(ArchiveEvent.AUDIENCE_SHEET_OPEN, subModule, session, params);
                component.onAudienceSelected.invoke(obj);
                return Unit.INSTANCE;
            }
            case 159: {
                // Plays feedback and logs a reaction tap, then passes the reaction's emoji to
                // onReaction through the shared call.
                Feedback.perform();
                ArchiveCardComponent card = (ArchiveCardComponent) this.captured1;
                long duration = ArchiveCardComponent.FADE_DURATION_MS;
                FbUserSession session = card.session;
                String sessionId = card.viewModel.sessionId;
                ArchiveLogParams params = new ArchiveLogParams(null, null, sessionId);
                QuicksnapSession quicksnapSession = card.quicksnapSession;
                NullChecks.checkNotNull(session);
                QuicksnapModule module = QuicksnapModule.QUICKSNAP_ARCHIVE;
                QuicksnapSubModule subModule = QuicksnapSubModule.QUICKSNAP_ARCHIVE_BODY;
                QuicksnapEntryPoint entryPoint = QuicksnapEntryPoint.BUTTON;
                ArchiveLogger.logTap(ArchiveEvent.REACTION_TAP, quicksnapSession, module, subModule, entryPoint, session,
                        params);
                function1 = card.onReaction;
                obj2 = ((MsgrQuicksnapArchiveReaction) this.captured0).emoji;
                break;
            }
            case 160: {
                ArchiveCardComponent card = (ArchiveCardComponent) this.captured1;
                long duration = ArchiveCardComponent.FADE_DURATION_MS;
                ArchiveViewModel viewModel = card.viewModel;
                // Only a deletable archive found by id is removed from the store. Removing the
                // current archive reopens it by id; removing any other one bumps refreshCount and
                // version by one and refreshes.
                String archiveId = ((MsgrQuicksnapArchive) this.captured0).clientMutationId;
                NullChecks.checkNotNull(archiveId);
                MsgrQuicksnapArchive archive = viewModel.findArchive(archiveId);
                if (archive != null && archive.deletable) {
                    ArchiveViewModel.getStore(viewModel).remove(archiveId);
                    if (archiveId.equals(viewModel.currentArchiveId)) {
                        viewModel.openArchive(archiveId);
                    } else {
                        viewModel.refreshCount += 1L;
                        viewModel.version += 1L;
                        ArchiveViewModel.refresh(viewModel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 161: {
                ArchiveCardComponent card = (ArchiveCardComponent) this.captured1;
                MsgrQuicksnapArchive archive = (MsgrQuicksnapArchive) this.captured0;
                long duration = ArchiveCardComponent.FADE_DURATION_MS;
                FbUserSession session = card.session;
                // The media id is logged as a number. A null id or one that NumberParsing.parse
                // can't read is logged as 0.
                String mediaId = archive.quicksnapMedia.mediaId;
                long longValue;
                Number number;
                if (mediaId != null
                        && (number = NumberParsing.parse(mediaId)) != null) {
                    longValue = number.longValue();
                } else {
                    longValue = 0L;
                }
                Long id = longValue;
                String sessionId = card.viewModel.sessionId;
                ArchiveLogParams params = new ArchiveLogParams(null, id, sessionId);
                QuicksnapSession quicksnapSession = card.quicksnapSession;
                NullChecks.checkNotNull(session);
                ArchiveLogger.logImpression(null, quicksnapSession, QuicksnapModule.QUICKSNAP_ARCHIVE,
                        QuicksnapSubModule.NA, QuicksnapEntryPoint.QUICKSNAP, session, params);
                return Unit.INSTANCE;
            }
            case 162: {
                ArchiveCardComponent card = (ArchiveCardComponent) this.captured1;
                long duration = ArchiveCardComponent.FADE_DURATION_MS;
                ArchiveViewModel viewModel = card.viewModel;
                // Starts the archive coroutine task for this archive id in the view-model scope.
                String archiveId = ((MsgrQuicksnapArchive) this.captured0).clientMutationId;
                NullChecks.checkNotNull(archiveId);
                CoroutineTask.start(viewModel, archiveId,
                        ViewModelKt.getViewModelScope(viewModel), 13);
                return Unit.INSTANCE;
            }
            case 163: {
                ValueCell footerLogged = (ValueCell) this.captured0;
                // The footer impression is logged once per marked cell. The cell is marked before
                // logging, so a later call skips it.
                if (!StateHelpers.isMarked(footerLogged)) {
                    footerLogged.mark();
                    ArchiveGridComponent grid = (ArchiveGridComponent) this.captured1;
                    long duration = ArchiveGridComponent.SCROLL_DURATION_MS;
                    FbUserSession session = grid.session;
                    String sessionId = grid.viewModel.sessionId;
                    ArchiveLogParams params = ArchiveLogParams.create(grid.quicksnapSession, null, session, sessionId);
                    QuicksnapModule module = QuicksnapModule.QUICKSNAP_ARCHIVE;
                    QuicksnapSubModule subModule = QuicksnapSubModule.QUICKSNAP_ARCHIVE_FOOTER;
                    QuicksnapEntryPoint entryPoint = QuicksnapEntryPoint.BUTTON;
                    ArchiveLogger.logImpression(ArchiveEvent.FOOTER_TAP, params.loggingContext, module, subModule, entryPoint, session,
                            params);
                }
                return Unit.INSTANCE;
            }
            case 164: {
                NullChecks.checkParameterNotNull(obj, 0);
                ArchiveGridComponent grid = (ArchiveGridComponent) this.captured1;
                Function1 archiveLookup = (Function1) this.captured0;
                long duration = ArchiveGridComponent.SCROLL_DURATION_MS;
                // Looks up the archive for obj. With no match nothing is logged or opened.
                MsgrQuicksnapArchive archive = (MsgrQuicksnapArchive) archiveLookup.invoke(obj);
                if (archive != null) {
                    FbUserSession session = grid.session;
                    Long id = ModelHelpers.idOf(archive.quicksnapMedia);
                    String sessionId = grid.viewModel.sessionId;
                    QuicksnapSession quicksnapSession = grid.quicksnapSession;
                    ArchiveLogParams params = new ArchiveLogParams(quicksnapSession, id, sessionId);
                    NullChecks.checkParameterNotNull(session, 0);
                    QuicksnapModule module = QuicksnapModule.QUICKSNAP_ARCHIVE;
                    QuicksnapSubModule subModule = QuicksnapSubModule.QUICKSNAP_ARCHIVE_BODY;
                    QuicksnapEntryPoint entryPoint = QuicksnapEntryPoint.QUICKSNAP;
                    ArchiveLogger.logTap(ArchiveEvent.ITEM_OPEN, null, module, subModule, entryPoint, session,
                            params);
                    Function0 onItemOpened = grid.onItemOpened;
                    if (onItemOpened != null) {
                        onItemOpened.invoke();
                    }
                    // Finds the archive's position in the grid list by clientMutationId. When it
                    // is not found the index falls back to 0, so the viewer opens at the first
                    // item. Example: a match at position 2 opens at 2.
                    List archives = grid.archives;
                    Iterator iterator = archives.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        } else if (NullChecks.areEqual(DispatchHelpers.nextArchive(iterator).clientMutationId, archive.clientMutationId)) {
                            break;
                        } else {
                            index++;
                        }
                    }
                    if (index < 0) {
                        index = 0;
                    }
                    ArchiveViewer viewer = grid.viewer;
                    ArchiveViewer.open(QuicksnapSession.DEFAULT, session, viewer, null, sessionId, archives,
                            index, false);
                }
                return Unit.INSTANCE;
            }
            case 165: {
                NullChecks.checkParameterNotNull(obj, 0);
                ArchiveGridComponent grid = (ArchiveGridComponent) this.captured1;
                Function1 archiveLookup = (Function1) this.captured0;
                long duration = ArchiveGridComponent.SCROLL_DURATION_MS;
                // Logs the selection tap and, when selection mode is off, turns it on with this
                // archive as the only selected id. Tapping while already in selection mode only
                // logs.
                MsgrQuicksnapArchive archive = (MsgrQuicksnapArchive) archiveLookup.invoke(obj);
                if (archive != null) {
                    FbUserSession session = grid.session;
                    String archiveId = archive.clientMutationId;
                    Long id = NumberParsing.parseLongOrNull(archiveId);
                    MsgrQuicksnapArchiveGridViewModel viewModel = grid.viewModel;
                    String sessionId = viewModel.sessionId;
                    QuicksnapSession quicksnapSession = grid.quicksnapSession;
                    ArchiveLogParams params = new ArchiveLogParams(quicksnapSession, id, sessionId);
                    NullChecks.checkParameterNotNull(session, 0);
                    QuicksnapModule module = QuicksnapModule.QUICKSNAP_ARCHIVE;
                    QuicksnapSubModule subModule = QuicksnapSubModule.QUICKSNAP_ARCHIVE_BODY;
                    QuicksnapEntryPoint entryPoint = QuicksnapEntryPoint.QUICKSNAP;
                    ArchiveLogger.logTap(ArchiveEvent.ITEM_SELECT, null, module, subModule, entryPoint, session,
                            params);
                    ObservableValue selectionMode = viewModel.selectionMode;
                    if (!FlagHelpers.isSet(selectionMode)) {
                        FlagHelpers.setFlag(selectionMode, null, true);
                        ObservableValue selectedIds = viewModel.selectedIds;
                        String[] ids = {archiveId};
                        AbstractCollection collection = new LinkedHashSet<>(2);
                        collection.add(ids[0]);
                        FlowHelpers.updateSet(selectedIds, null, collection);
                    }
                }
                return Unit.INSTANCE;
            }
            case 166: {
                Uri uri = (Uri) obj;
                NullChecks.checkNotNull(uri);
                // Decodes the picked image bounded by 512 and scales it to 512. The decoded bitmap
                // is recycled after scaling and the scaled one returned. A failed decode returns
                // null.
                Bitmap bitmap = BitmapDecoder.INSTANCE.decode((Context) this.captured0, uri,
                        ((ImagePickerModel) this.captured1).decodeOptions, 512);
                if (bitmap != null) {
                    Bitmap scaled = BitmapScaler.scale(bitmap, null, 512);
                    bitmap.recycle();
                    return scaled;
                }
                return null;
            }
            case 167:
                // Passes the emoji option's emoji to onEmojiSelected through the shared call.
                function1 = ((EmojiRowModel) this.captured1).onEmojiSelected;
                obj2 = ((EmojiOption) this.captured0).emoji;
                break;
            case 168: {
                QuicksnapTrayModel model = (QuicksnapTrayModel) this.captured1;
                // Logs the tray impression once, and only when the log data has media with an id.
                // Data without media leaves the flag unmarked, so a later call tries again.
                if (!StateHelpers.isMarked(model.impressionLogged)) {
                    QuicksnapLogData data = (QuicksnapLogData) model.logDataProvider.invoke();
                    QuicksnapMediaInfo media = data.media;
                    if (media != null && media.id != null) {
                        model.impressionLogged.mark();
                        QuicksnapLogger logger = (QuicksnapLogger) this.captured0;
                        QuicksnapLoggingContext loggingContext = model.loggingContext;
                        FbUserSession session = loggingContext.session;
                        logger.logImpression(loggingContext.quicksnapSession, session, data);
                    }
                }
                String nuxId = model.nuxId;
                NuxManager nuxManager = model.nuxManager;
                // The nux is marked seen on every call while showNux is set and both the id and
                // manager exist. Only the nux impression log below is limited to once.
                if (model.showNux && nuxId != null && nuxManager != null) {
                    nuxManager.markSeen(nuxId);
                }
                if (model.logNuxImpression && !StateHelpers.isMarked(model.nuxImpressionLogged)) {
                    model.nuxImpressionLogged.mark();
                    QuicksnapLoggingContext loggingContext = model.loggingContext;
                    FbUserSession session = loggingContext.session;
                    QuicksnapSession quicksnapSession = loggingContext.quicksnapSession;
                    QuicksnapLogData data = new QuicksnapLogData(null, null, null, null);
                    NullChecks.checkNotNull(session);
                    NullChecks.checkNotNullValue(quicksnapSession);
                    QuicksnapLogger.logEvent(null, quicksnapSession, QuicksnapModule.INBOX_TRAY,
                            QuicksnapSubModule.QUICKSNAP_CONSUMPTION_NUX_2_0_V2,
                            QuicksnapEntryPoint.QUICKSNAP, session, data);
                }
                return Unit.INSTANCE;
            }
            case 169: {
                QuicksnapEntryModel model = (QuicksnapEntryModel) this.captured1;
                // Logs the entry-point impression once per marked flag, in regular mode with no
                // media or source. Session and quicksnap session must be non-null.
                if (!StateHelpers.isMarked(model.impressionLogged)) {
                    model.impressionLogged.mark();
                    QuicksnapLoggingContext loggingContext = model.loggingContext;
                    FbUserSession session = loggingContext.session;
                    QuicksnapMode mode = QuicksnapMode.REGULAR;
                    EntryLogData data = new EntryLogData(0);
                    data.media = null;
                    data.mode = mode;
                    data.source = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    QuicksnapSession quicksnapSession = loggingContext.quicksnapSession;
                    NullChecks.checkNotNull(session);
                    NullChecks.checkNotNullExpression(quicksnapSession);
                    EntryLogger.log(null, quicksnapSession, QuicksnapModule.INBOX_TRAY,
                            QuicksnapSubModule.QUICKSNAP_ENTRYPOINT, QuicksnapEntryPoint.QUICKSNAP,
                            session, data, true);
                }
                return Unit.INSTANCE;
            }
            default:
                // Any type with no case of its own ends here: it passes the choice's value to
                // onChoice through the shared call.
                function1 = ((ChoiceListModel) this.captured1).onChoice;
                obj2 = ((Choice) this.captured0).value;
                break;
        }
        // The shared call for every case that breaks. Its return value is discarded, so these
        // types always return Unit.INSTANCE.
        function1.invoke(obj2);
        return Unit.INSTANCE;
    }

    /**
     * Stores renderContext in captured0 and the sheet in captured1. Both branches assign the same
     * fields, so comparing with 34 changes only the order of assignment, not the result. Types 34
     * and 35 read captured0 as the render context.
     */
    public DispatchingLambda(RenderContext renderContext, HatchHitlBackgroundApprovalBottomSheet hatchHitlBackgroundApprovalBottomSheet, int i) {
        super(1);
        this.type = i;
        if (34 - i != 0) {
            this.captured0 = renderContext;
            this.captured1 = hatchHitlBackgroundApprovalBottomSheet;
            return;
        }
        this.captured1 = hatchHitlBackgroundApprovalBottomSheet;
        this.captured0 = renderContext;
    }

    /**
     * Stores the toggle model in captured1 and the function in captured0. The check against 11
     * only reorders the two assignments, so types 11 and 12 see the same fields.
     */
    public DispatchingLambda(ToggleItemModel toggleItemModel, Function1 function1, int i) {
        super(1);
        this.type = i;
        if (11 - i != 0) {
            this.captured0 = function1;
            this.captured1 = toggleItemModel;
            return;
        }
        this.captured1 = toggleItemModel;
        this.captured0 = function1;
    }

    /**
     * Stores the dialog actions in captured1 and the function in captured0. The check against 72
     * only changes assignment order, as types 72 to 74 expect.
     */
    public DispatchingLambda(DialogActions dialogActions, Function1 function1, int i) {
        super(1);
        this.type = i;
        if (72 - i != 0) {
            this.captured1 = dialogActions;
            this.captured0 = function1;
            return;
        }
        this.captured0 = function1;
        this.captured1 = dialogActions;
    }

    /**
     * Stores the state in captured0 and the picker state in captured1. The check against 122 only
     * reorders the assignments, as types 122 and 123 expect.
     */
    public DispatchingLambda(MutableState mutableState, OptionPickerState optionPickerState, int i) {
        super(1);
        this.type = i;
        if (122 - i != 0) {
            this.captured1 = optionPickerState;
            this.captured0 = mutableState;
            return;
        }
        this.captured0 = mutableState;
        this.captured1 = optionPickerState;
    }

    /**
     * The generic constructor reverses argument order: the first object goes to captured1 and the
     * second to captured0.
     */
    public DispatchingLambda(Object obj, Object obj2, int i) {
        super(1);
        this.type = i;
        this.captured1 = obj;
        this.captured0 = obj2;
    }

    /**
     * Attaches a new instance as a callback on the style. The argument order is the same as in the
     * generic constructor.
     */
    public static Style attachTo(Style style, Object obj, Object obj2, int i) {
        return StyleModifiers.withCallback(style, new DispatchingLambda(obj, obj2, i));
    }

    /**
     * Remembers a new instance in the component scope, then calls scope.endRemember() before
     * returning the remembered function.
     */
    public static Function1 remember(ComponentScope scope, Object obj, Object obj2, int i) {
        Function1 function = RememberHelpers.rememberFunction(scope, new DispatchingLambda(obj, obj2, i));
        scope.endRemember();
        return function;
    }

    /**
     * Equivalent to the generic constructor: the first object becomes captured1 and the second
     * captured0.
     */
    public static DispatchingLambda create(Object obj, Object obj2, int i) {
        return new DispatchingLambda(obj, obj2, i);
    }
}
