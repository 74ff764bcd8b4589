/*
 * A single one-argument function that carries up to four captured values and runs one of many
 * unrelated UI handlers, chosen by the integer kind fixed at construction. The constructors only
 * decide which captured object goes into first, second, third or fourth. invoke then casts those
 * slots back to the types the selected case expects, so each slot layout must match the case that
 * reads it. The handlers cover settings listeners, effect sharing, a copy popup, emoji reaction
 * popups, PIN entry, selection clamping, logging configs, feedback, link clicks, search setup,
 * text shuffling, a bottom sheet, a context menu, a timer and a dismiss callback. Most cases
 * return Unit, and a few return a value of their own.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ranges.IntRange;

import androidx.compose.ui.Modifier;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.LithoView;
import com.facebook.messaging.integrity.frx.model.FeedbackPage;
import com.facebook.messaging.integrity.frx.model.FeedbackTag;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.model.art.EffectItem;
import com.facebook.messaging.reactions.model.ReactionsSet;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.ui.emoji.model.BasicEmoji;
import com.facebook.ui.emoji.model.Emoji;
import com.google.common.collect.ImmutableList;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Single-argument lambda whose behaviour is selected by {@link #kind}.
 */
public final class DispatchLambda5 extends LambdaBase implements Function1 {

    /**
     * Selects the branch of invoke. Kinds with no case of their own, such as 2 and 3, fall to the
     * default branch.
     */
    public final int kind;
    /**
     * The four slots are untyped, and each case casts them to its own types, so one slot holds
     * different kinds of object for different kinds. A wrong pairing shows up only as a
     * ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind 11: the helper goes into first, the Integer into third and the slot into fourth,
     * and second stays null. Case 11 reads second and third as its int pair and fourth as the
     * composer slot.
     */
    public DispatchLambda5(ComposerSlot slot, ComposerHelper helper, Integer value) {
        super(1);
        this.kind = 11;
        this.first = helper;
        this.second = null;
        this.third = value;
        this.fourth = slot;
    }

    /**
     * General form used by most kinds. The parameter order is kind, second, first, third, fourth,
     * so callers pass the second slot before the first. Swapping them would hand every case the
     * wrong object.
     */
    public DispatchLambda5(int kind, Object second, Object first, Object third, Object fourth) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Serves kinds 4 and 5, which run the same list logic but read their slots in different
     * layouts. For kind 4, state goes to second, single to third and multiple to fourth. For any
     * other kind, state goes to fourth, single to second and multiple to third. The list is always
     * first. Each case reads back exactly the layout written here, so changing one side without
     * the other breaks the casts.
     */
    public DispatchLambda5(TextStateHolder2 state, List list, SuspendFunction2 single, SuspendFunction2 multiple, int kind) {
        super(1);
        this.kind = kind;
        if (4 - kind != 0) {
            this.fourth = state;
            this.first = list;
            this.second = single;
            this.third = multiple;
        } else {
            this.second = state;
            this.first = list;
            this.third = single;
            this.fourth = multiple;
        }
    }

    /**
     * Fixes kind 10: the helper goes into first, the ComposerArgs into third and the Integer into
     * fourth, and second stays null. This mirrors the kind 11 layout: case 10 reads second and
     * fourth as its int pair and third as the slot arguments.
     */
    public DispatchLambda5(ComposerArgs composerArgs, ComposerHelper helper, Integer value) {
        super(1);
        this.kind = 10;
        this.first = helper;
        this.second = null;
        this.fourth = value;
        this.third = composerArgs;
    }

    /**
     * Runs the handler chosen by kind, with obj as the single argument. Many cases ignore obj and
     * work only from the captured slots. Cases that return inside the switch yield their own
     * value, and every case that breaks ends at the Unit.INSTANCE return.
     */
    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Wires a settings screen in three steps. The unwrapped title holder gets a label
                // built from the scope's context, and the config listener is given the current
                // config. Then the listener is registered on shared preferences for the config
                // key, so later changes to that key reach it. The context is checked before the
                // label is built, so a missing context stops the handler before any holder is
                // written.
                SettingsHolder settingsHolder = (SettingsHolder) this.first;
                ComponentContext2 scopeContext = (ComponentContext2) this.fourth;
                BottomSheetConfig config = settingsHolder.config;
                TitleHolder titleHolder = (TitleHolder) ViewHelpers3.unwrap(this.second);
                ConfigListener configListener = (ConfigListener) ViewHelpers3.unwrap(this.third);
                FbSharedPreferences prefs = InternalHelpers4.getPreferences();
                ComponentContext ctx = scopeContext.ctx;
                Preconditions.checkNotNull(ctx);
                titleHolder.title = CoroutineErrors.getLabel(ctx);
                configListener.config = config;
                prefs.addKeyListener(configListener, ((PrefKeys) ServiceLocator5.get(132942)).getConfigKey());
                break;
            }

            case 1: {
                ComponentScope scope = (ComponentScope) this.fourth;
                EffectItem item = (EffectItem) this.second;
                FbUserSession session = (FbUserSession) this.third;
                // The holder is looked up per session, and the context is checked before item is
                // examined. Sharing happens only when an item exists and the holder has share
                // state. An unset share manager is reported as uninitialized and thrown, not
                // skipped.
                EffectShareHolder holder = (EffectShareHolder) ServiceLocator4.get(session, 147617);
                Context context = ViewHelpers3.getContext(scope);
                Preconditions.checkNotNullValue(context);
                if (item != null) {
                    ShareStateHolder shareState = holder.state;
                    if (shareState != null) {
                        EffectLinkShareManager effectLinkShareManager = shareState.mHolder.effectLinkShareManager;
                        if (effectLinkShareManager == null) {
                            Preconditions.throwUninitialized("effectLinkShareManager");
                            throw ExceptionFactory.createAndThrow();
                        }
                        effectLinkShareManager.shareItem(context, session, item);
                    }
                }
                break;
            }

            case 4: {
                List list = (List) this.first;
                SuspendFunction2 single = (SuspendFunction2) this.third;
                SuspendFunction2 multiple = (SuspendFunction2) this.fourth;
                TextStateHolder2 state = (TextStateHolder2) this.second;
                // A one-element list goes to the single handler with its only element. Any other
                // size, including an empty list, goes to the multiple handler with the whole list.
                // Both handlers receive the state's enabled flag as it reads at call time.
                if (list.size() == 1) {
                    single.invoke(CoroutineErrors.firstOf(list), state.enabled);
                } else {
                    multiple.invoke(list, state.enabled);
                }
                break;
            }

            case 5: {
                List list = (List) this.first;
                SuspendFunction2 single = (SuspendFunction2) this.second;
                SuspendFunction2 multiple = (SuspendFunction2) this.third;
                TextStateHolder2 state = (TextStateHolder2) this.fourth;
                // Same dispatch as kind 4, reading the slots in the other layout written by the
                // list constructor.
                if (list.size() == 1) {
                    single.invoke(CoroutineErrors.firstOf(list), state.enabled);
                } else {
                    multiple.invoke(list, state.enabled);
                }
                break;
            }

            case 6: {
                ComponentContext componentContext = ((ComponentContext2) this.fourth).ctx;
                MessageBubbleArgs bubbleArgs = (MessageBubbleArgs) this.first;
                // Shows a one-item copy popup next to the bubble's anchor view, found by its key.
                // If the view cannot be found, nothing is shown, but Unit is still returned from
                // inside the case.
                View anchor = componentContext.findView(bubbleArgs.anchorKey);
                if (anchor != null) {
                    Object dismissTarget = this.third;
                    EditHistoryLogger editHistoryLogger = (EditHistoryLogger) ServiceLocator7.get(this.second);
                    FbUserSession session = bubbleArgs.session;
                    Message message = bubbleArgs.message;
                    ThreadSummary summary = bubbleArgs.threadSummary;
                    // flag is 1 only when both session and message are non-null. It serves as the
                    // popup's focusable and overlap setting. It is also the TypedValue unit (1 is
                    // COMPLEX_UNIT_DIP) and the index into location, so with flag 1 the sizes are
                    // in dp and location[1] is the anchor's top on screen.
                    int flag = InternalHelpers4.areNonNull(session, message) ? 1 : 0;
                    // Logs an edit-history impression only for a message that has admin text, a
                    // sender with a user id, and a thread summary.
                    if (message.adminText != null) {
                        ParticipantInfo sender = message.sender;
                        if (sender != null && sender.getUserId() != null && summary != null) {
                            EditHistoryLogger.logImpression(session, editHistoryLogger, message, summary, "edit_history_message_bubble", "long_tap");
                        }
                    }
                    Context context = componentContext.androidContext;
                    Preconditions.checkParameter(context, flag);
                    ServiceLocator5.get(82400);
                    PopupWindow window = new PopupWindow();
                    IconStyle iconStyle = UiHelpers.defaultIconStyle();
                    Integer copyLabel = 2132022905;
                    Integer copyIcon = ValueHelpers.iconResource(MenuIcon.COPY, iconStyle);
                    // The copy action captures both the window and the dismiss target, so tapping
                    // the item can act on the target and close this same window.
                    PopupActionLambda copyAction = PopupActionLambda.create(window, dismissTarget, 121);
                    List menuItems = Collections.singletonList(new MenuItemSpec(null, copyLabel, null, null, copyIcon, null,
                            null, copyAction));
                    LazyProvider6 schemeProvider = LazyProvider6.of(82400);
                    ComponentContext popupContext = new ComponentContext(context, null, null);
                    MigColorScheme scheme = (MigColorScheme) schemeProvider.get();
                    PopupHelpers.setMenuContent(window, new MenuComponent(session, scheme, null, null, null, menuItems, flag, false, false, false),
                            popupContext, flag != 0);
                    window.setFocusable(flag != 0);
                    window.getContentView().setOutlineProvider(ViewOutlineProvider.BOUNDS);
                    int xOffset = 0;
                    int[] location = {flag, 0};
                    // getLocationOnScreen overwrites both entries, so the values the array was
                    // created with no longer matter after this call.
                    anchor.getLocationOnScreen(location);
                    // Worked sizes at density 2.0 with flag 1: margin is 4 px, menuHeight is 96 +
                    // 4 = 100 px and menuWidth is 360 px.
                    int margin = (int) TypedValue.applyDimension(flag, 2.0F, InternalHelpers4.getDisplayMetrics(context));
                    int menuHeight = (int) TypedValue.applyDimension(flag, 48.0F, InternalHelpers4.getDisplayMetrics(context)) + margin;
                    int menuWidth = (int) TypedValue.applyDimension(flag, 180.0F, InternalHelpers4.getDisplayMetrics(context));
                    Rect frame = GeometryHelpers.newRect();
                    anchor.getRootView().getWindowVisibleDisplayFrame(frame);
                    int anchorTop = location[flag];
                    // roomAbove compares the space between the frame top and the anchor top with
                    // the menu height. The next tests check whether the menu's bottom or right
                    // edge passes the visible frame, and whether the anchor top lies past half the
                    // frame's height.
                    boolean roomAbove = ValueHelpers.hasRoom(anchorTop - frame.top, menuHeight);
                    int menuBottom = anchorTop + anchor.getHeight() + menuHeight;
                    int frameBottom = frame.bottom;
                    boolean overflowsBottom = UiHelpers.exceeds(menuBottom, frameBottom);
                    boolean overflowsRight = UiHelpers.exceeds(location[0] + menuWidth, frame.right);
                    boolean inLowerHalf = UiHelpers.exceeds(location[flag], (frameBottom - frame.top) / 2);
                    // When the menu would pass the frame's right edge, it is shifted left so its
                    // right edge lines up with the anchor's right edge. For example, anchor width
                    // 300 and menu width 360 give an xOffset of -60.
                    if (overflowsRight) {
                        xOffset = anchor.getWidth() + -menuWidth;
                    }
                    // There are three placements. With room above but an overflowing bottom, the
                    // menu overlaps the anchor and drops by the margin. In the lower half with no
                    // room above, or on any bottom overflow without room above, a y offset of
                    // minus the anchor height minus the menu height lifts it above the anchor.
                    // Otherwise it drops below by the margin. Example: anchor top 1800, height
                    // 100, menu 100 and frame bottom 1900 give menuBottom 2000, so the bottom
                    // overflows.
                    if (roomAbove && overflowsBottom) {
                        window.setOverlapAnchor(flag != 0);
                        window.showAsDropDown(anchor, xOffset, margin);
                    } else if (inLowerHalf && !roomAbove || overflowsBottom) {
                        window.showAsDropDown(anchor, xOffset, -anchor.getHeight() - menuHeight, 80);
                    } else {
                        window.showAsDropDown(anchor, xOffset, margin);
                    }
                }
                return CollectionFactory.getUnit();
            }

            case 7: {
                ReactionArgs args = (ReactionArgs) this.first;
                ComponentContext2 scopeContext = (ComponentContext2) this.fourth;
                FbUserSession session = args.session;
                ReactionSource listener = args.listener;
                MigColorScheme scheme = args.scheme;
                Emoji emoji = args.emoji;
                ReactionCallbacks callbacks = args.callbacks;
                boolean compact = args.compact;
                ReactionsSet reactions = args.reactions;
                ReactionController controller = (ReactionController) this.second;
                FieldListener fieldListener = (FieldListener) ViewHelpers3.unwrap(this.third);
                // The reaction popup is built and shown only when the support check accepts the
                // emoji. An unsupported emoji skips straight to the return value.
                boolean supported = StateAccessors.getEmojiSupport().isSupported(emoji);
                if (supported) {
                    ComponentContext componentContext = scopeContext.ctx;
                    Preconditions.checkParameter(session, 0);
                    PopupChecks.checkArguments(1, componentContext, fieldListener, scheme);
                    Preconditions.checkNotNullReference(listener);
                    Context context = componentContext.androidContext;
                    // The animation system comes from getOrNull and is passed to the popup even
                    // when it is absent.
                    AnimationSystem springSystem = (AnimationSystem) ServiceLocator7.getOrNull(controller.springSystemProvider);
                    ReactionPopup popup = new ReactionPopup(context, session, springSystem, false);
                    popup.setScheme(scheme);
                    popup.onSelect = new ReactionClickListener(controller, callbacks, emoji, compact);
                    popup.onDismiss = new MontageViewerCallbackSwitch(controller, 1);
                    Provider4 provider = controller.emojiHolder.provider;
                    List variants = ((EmojiRegistry2) provider.get()).getEmojiVariants(emoji);
                    int size = variants.size();
                    // Each variant becomes one popup item at position i, with its own listener and
                    // a fresh skin-tone store lookup. A variant is marked selected only when a
                    // reaction set exists and contains that variant's value. Every item is passed
                    // the base emoji's value, not the variant's.
                    for (int i = 0; i < size; i++) {
                        Emoji variant = (Emoji) variants.get(i);
                        Drawable drawable = ((EmojiRegistry2) provider.get()).getEmojiDrawable(variant);
                        SkinToneStore skinToneStore = (SkinToneStore) ServiceLocator4.get(session, 115334);
                        ReactionItemListener itemListener = new ReactionItemListener(session, popup, controller, listener, callbacks, variant, emoji, skinToneStore, compact);
                        boolean selected;
                        if (reactions != null) {
                            boolean contains = reactions.contains(((BasicEmoji) variant).value);
                            selected = true;
                            if (!contains) {
                                selected = false;
                            }
                        } else {
                            selected = false;
                        }
                        popup.addItem(drawable, itemListener, null, null, ((BasicEmoji) emoji).value, i, selected);
                    }
                    PopupPresenter.show(componentContext, fieldListener, new PopupWrapper(popup), 0);
                }
                // Returns a Boolean rather than Unit. It is true whenever dismissOnTap is off;
                // otherwise it is whether the emoji was supported and the popup shown.
                return !args.dismissOnTap ? true : supported;
            }

            case 8: {
                // Handles each change of the PIN text field. The AtomicBoolean in second gates the
                // whole handler: while it is set, input is neither stored nor submitted.
                StringHolder6 text = (StringHolder6) obj;
                Preconditions.checkNotNull(text);
                PinReminderArgs pinArgs = (PinReminderArgs) this.first;
                ComponentScope scope = (ComponentScope) this.fourth;
                String pin = text.value;
                MutableStateHolder2 pinState = (MutableStateHolder2) this.third;
                if (!((AtomicBoolean) this.second).get()) {
                    if (pin == null) {
                        // A null text is stored as the empty string, so the state and the length
                        // checks below never see null.
                        pin = "";
                    }
                    pinState.setValue(pin);
                    PinReminderHolder pinReminderHolder = pinArgs.pinReminderHolder;
                    Context context = ViewHelpers3.getContext(scope);
                    Preconditions.checkParameter(context, 1);
                    PinReminderViewModel pinReminderViewModel = pinReminderHolder.mInner.viewModel;
                    if (pinReminderViewModel == null) {
                        ViewModelErrors.throwMissingViewModel();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Below 6 characters, any non-empty input clears pendingPin, so re-entering
                    // the same PIN later submits again; an empty field leaves it alone. At 6 or
                    // more, a submit starts only if the state is neither loading nor done, nothing
                    // is in flight, and the PIN differs from pendingPin. Example: typing 123456
                    // submits. Deleting a digit to 12345 clears pendingPin, so typing 6 again
                    // submits 123456 once more.
                    int length = pin.length();
                    if (length < 6) {
                        if (length > 0 && pinReminderViewModel.pendingPin != null) {
                            pinReminderViewModel.pendingPin = null;
                        }
                    } else {
                        MutableStateFlow stateFlowHolder = pinReminderViewModel.stateFlow;
                        if (!((PinReminderState) stateFlowHolder.getValue()).isLoading && !((PinReminderState) stateFlowHolder.getValue()).isDone
                                && !pinReminderViewModel.inFlight && !pin.equals(pinReminderViewModel.pendingPin)) {
                            // inFlight and pendingPin are set before the coroutine starts. A
                            // second event with the same PIN that arrives meanwhile is then
                            // rejected by the checks above.
                            pinReminderViewModel.inFlight = true;
                            pinReminderViewModel.pendingPin = pin;
                            boolean highFriction = pinReminderViewModel.highFriction;
                            pinReminderViewModel.logger.logEvent(highFriction ? "HIGH_FRICTION_PIN_REMINDER_ENTRY_ATTEMPT"
                                    : "LOW_FRICTION_PIN_REMINDER_ENTRY_ATTEMPT");
                            PinReminderState value = (PinReminderState) stateFlowHolder.getValue();
                            // Marks the state as loading while keeping its current error message.
                            // The check then launches in the view model's scope, so it is
                            // cancelled when that view model is cleared.
                            PinReminderState.updateLoading(value, stateFlowHolder, true, value.errorMessage);
                            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(pinReminderViewModel);
                            CoroutineLauncher2.launch(new PinReminderCoroutine(context, pinReminderViewModel, pin, null), viewModelScope);
                        }
                    }
                }
                break;
            }

            case 9: {
                // Keeps a selection from reaching past the last character that CharClassifier
                // accepts. Each index from 0 to length-1 is paired with the classification of its
                // character. Pairs whose classification is truthy are kept, and the last one sets
                // the limit: one past its index, or 0 when none match.
                SelectionRange selectionRange = (SelectionRange) obj;
                Preconditions.checkParameter(selectionRange, 0);
                ComponentContext composeContext = ((ComponentScope) this.fourth).getComposeContext();
                int end = selectionRange.end;
                int start = selectionRange.start;
                FieldListener fieldListener = (FieldListener) this.third;
                String text = TextHelper.getText(composeContext, fieldListener).toString();
                Preconditions.checkParameter(text, 0);
                int lastIndex = text.length() - 1;
                IntRange indexRange = new IntSpan(0, lastIndex);
                ArrayList classified = ListCopier2.createList(indexRange);
                Iterator indexIterator = indexRange.iterator();
                while (indexIterator.hasNext()) {
                    int index = CoroutineErrors.nextInt(indexIterator);
                    // The code point at each index is narrowed to a char before it is classified.
                    ViewHelpers.addIndexedPair(index, CharClassifier.classify((char) text.codePointAt(index)), classified);
                }
                ArrayList matching = CollectionFactory.newArrayList();
                Iterator classifiedIterator = classified.iterator();
                while (classifiedIterator.hasNext()) {
                    Object next = classifiedIterator.next();
                    if (CollectionFactory.isTruthy(((Pair2) next).second)) {
                        matching.add(next);
                    }
                }
                // Keep the last matching index
                Iterator matchingIterator = matching.iterator();
                Object last;
                if (!matchingIterator.hasNext()) {
                    last = null;
                } else {
                    last = matchingIterator.next();
                    while (matchingIterator.hasNext()) {
                        last = CoroutineErrors.nextItem(matchingIterator);
                    }
                }
                Pair2 lastMatch = (Pair2) last;
                int limit;
                if (lastMatch != null) {
                    limit = ValueHelpers.getIndex(lastMatch);
                } else {
                    limit = -1;
                }
                // Example: if only indices 0 and 1 of a four-character text classify truthy, the
                // limit is 2, and a selection from 4 to 4 clamps to 2 to 2. An empty text gives
                // the empty range 0..-1, no matches and a limit of 0, so every selection collapses
                // to 0.
                limit++;
                int clampedEnd = Math.min(end, limit);
                int clampedStart = Math.min(start, limit);
                // When both ends already lie within the limit, the field is left untouched.
                // Otherwise the clamped values are written back with end passed before start.
                if (end == clampedEnd && start == clampedStart) {
                    break;
                }
                TextHelper.setRange(composeContext, fieldListener, clampedEnd, clampedStart);
                break;
            }

            case 10: {
                AnalyticsEvent3 loggingConfig = (AnalyticsEvent3) obj;
                Preconditions.checkNotNull(loggingConfig);
                // Fills the config for the birthday composer with the int pair from second and
                // fourth, plus a default slot carrying the ComposerArgs. It returns the same
                // config object it was given, not Unit.
                ComposerHelper.addIntPair(loggingConfig, ComposerType.BIRTHDAY_COMPOSER, (Integer) this.second, (Integer) this.fourth, null);
                ComposerHelper.addSlot(loggingConfig, ComposerSlot.SLOT_DEFAULT, (ComposerArgs) this.third, null, null);
                return loggingConfig;
            }

            case 11: {
                AnalyticsEvent3 loggingConfig = (AnalyticsEvent3) obj;
                Preconditions.checkNotNull(loggingConfig);
                // Same as kind 10, but the int pair comes from second and third, and the slot
                // itself is the captured one in fourth, with no slot arguments.
                ComposerHelper.addIntPair(loggingConfig, ComposerType.BIRTHDAY_COMPOSER, (Integer) this.second, (Integer) this.third, null);
                ComposerHelper.addSlot(loggingConfig, (ComposerSlot) this.fourth, null, null, null);
                return loggingConfig;
            }

            case 12: {
                FeedbackPage page = (FeedbackPage) this.fourth;
                FeedbackSink feedbackSink = (FeedbackSink) this.third;
                FeedbackTag tag = (FeedbackTag) this.first;
                // The tag and page are checked even when there is no sink. With a null sink
                // nothing is submitted; otherwise the page's items are sent under the tag.
                Preconditions.checkNotNullResult(tag);
                Preconditions.checkNotNullValue(page);
                if (feedbackSink != null) {
                    ImmutableList items = page.items;
                    Preconditions.checkNotNullField(items);
                    feedbackSink.submit(tag, items);
                }
                break;
            }

            case 13: {
                FeedbackPage feedbackPage = (FeedbackPage) this.fourth;
                FeedbackSink feedbackSink = (FeedbackSink) this.third;
                FeedbackTag feedbackTag = (FeedbackTag) this.first;
                // Same steps as kind 12, reading the same slot layout.
                Preconditions.checkNotNullResult(feedbackTag);
                Preconditions.checkNotNullValue(feedbackPage);
                if (feedbackSink != null) {
                    ImmutableList items = feedbackPage.items;
                    Preconditions.checkNotNullField(items);
                    feedbackSink.submit(feedbackTag, items);
                }
                break;
            }

            case 14: {
                ClickEvent3 clickEvent = ViewHelpers3.asClickEvent(obj);
                MontageXmaArgs montageXmaArgs = (MontageXmaArgs) this.first;
                ComponentScope componentScope = (ComponentScope) this.fourth;
                FbUserSession userSession = (FbUserSession) this.second;
                Message message = montageXmaArgs.message;
                LinkageCacheHolder linkageCacheHolder = (LinkageCacheHolder) this.third;
                // The click is consumed first, so the event counts as handled even when no link is
                // found. The handler then walks from the message template to its element, its tree
                // and the cached link string, stopping without action at the first null.
                clickEvent.consume();
                LazyProvider6 loggerProvider = LazyProvider6.of(149222);
                MessageTemplateHolder templateHolder = message.templateHolder;
                if (templateHolder != null) {
                    TemplateElement templateElement = templateHolder.getElement();
                    if (templateElement != null) {
                        GraphQlTree interfaceTree = templateElement.getTree();
                        if (interfaceTree != null) {
                            String link = interfaceTree.getCachedNullableString(-1121157087);
                            if (link != null) {
                                Uri uri = null;
                                // If parsing throws SecurityException or
                                // UnsupportedOperationException, uri stays null, and nothing is
                                // logged or launched.
                                try {
                                    uri = UriParser.parse(link);
                                } catch (SecurityException | UnsupportedOperationException e) {
                                }
                                if (uri != null) {
                                    ParticipantInfo participantInfo = message.sender;
                                    loggerProvider.get();
                                    // The sender id falls back to "-1" when there is no sender or
                                    // no user id, so idL and the parsed idText hold the same
                                    // number. A non-numeric user id would make Long.parseLong
                                    // throw NumberFormatException. Null admin text is logged as an
                                    // empty string.
                                    String idText = "-1";
                                    String senderId;
                                    if (participantInfo == null || (senderId = participantInfo.getUserId()) == null) {
                                        senderId = "-1";
                                    }
                                    long idL = Long.parseLong(senderId);
                                    String adminText = message.adminText;
                                    if (adminText == null) {
                                        adminText = "";
                                    }
                                    if (participantInfo != null) {
                                        String userId = participantInfo.getUserId();
                                        if (userId != null) {
                                            idText = userId;
                                        }
                                    }
                                    // The click is logged before the unlink flow is opened for the
                                    // parsed URI in the component's context.
                                    MontageLogger.logEvent(userSession, adminText, "", "", idL, Long.parseLong(idText),
                                            linkageCacheHolder.getLoggingData(CallerContext.fromName("MontageXmaComponent"),
                                            "fx_cal_android_montage"));
                                    ((PaymentsViewHandler) ServiceLocator6.get(147888))
                                            .launchUnlink(ViewHelpers3.getContext(componentScope), uri, userSession,
                                            "MontageXmaComponentSpec.onUnlinkedClick");
                                }
                            }
                        }
                    }
                }
                break;
            }

            case 15: {
                // Registers five search actions with the runner. Each one sets a distinct tag key
                // just before run and clears it in finally, so a key never carries over to the
                // next registration, even when run throws. Each action gets its own key array. The
                // config is paired with color scheme and corner radius, the text watcher with the
                // drawable source, and the initial load with the transition. The editor action and
                // focus listener are paired only with the constant Unit.
                ActionRunner6 router = ScopeHelpers.asActionRunner(obj);
                ColorDrawableComponent component2 = (ColorDrawableComponent) this.first;
                Object target = this.second;
                try {
                    router.tag = StringSuffixHelper.makeKey("omnipicker-search-config", 127);
                    Object[] watchedKeys = {component2.colorScheme, component2.cornerRadius};
                    router.run(new SearchConfigAction(target, component2, 9), watchedKeys);
                } finally {
                    router.tag = null;
                }
                try {
                    router.tag = StringSuffixHelper.makeKey("omnipicker-search-text-watcher", 127);
                    SearchTextWatcher.attachWatcher(router, component2, new Object[]{component2.drawableSource}, 34);
                } finally {
                    router.tag = null;
                }
                Unit unit10;
                try {
                    router.tag = StringSuffixHelper.makeKey("omnipicker-search-editor-action", 127);
                    Object[] watchedKeys = new Object[1];
                    unit10 = Unit.INSTANCE;
                    watchedKeys[0] = unit10;
                    router.run(new PickerActionLambda(1), watchedKeys);
                } finally {
                    router.tag = null;
                }
                Object obj2 = this.third;
                Object obj3 = this.fourth;
                try {
                    router.tag = StringSuffixHelper.makeKey("omnipicker-search-initial-load", 127);
                    Object[] watchedKeys = {component2.transition};
                    router.run(new InitialLoadAction(3, obj3, obj2, component2), watchedKeys);
                } finally {
                    router.tag = null;
                }
                try {
                    router.tag = StringSuffixHelper.makeKey("omnipicker-search-focus-listener", 127);
                    Object[] watchedKeys = {unit10};
                    router.run(new LambdaDispatcher11(55), watchedKeys);
                } finally {
                    router.tag = null;
                }
                return unit10;
            }

            case 16: {
                MentionArgs args2 = (MentionArgs) this.first;
                ComponentContext componentContext = ((ComponentContext2) this.fourth).ctx;
                MutableStateHolder2 compositeState = (MutableStateHolder2) this.third;
                MutableStateHolder2 index = (MutableStateHolder2) this.second;
                // Logs a shuffle-button impression for the story composer before changing the
                // text. The service and its logger are loaded first, and the session and limits
                // are checked non-null.
                ContextDetector contextDetector = (ContextDetector) ServiceLocator5.get(115777);
                FbUserSession userSession2 = args2.session;
                MediaLimits mediaLimits = args2.limits;
                Preconditions.checkNotNull(userSession2);
                Preconditions.checkNotNullValue(mediaLimits);
                ServiceLocator7.ensureLoaded(contextDetector.storyCreationMentionImpressionLogger);
                ImpressionSurface triggerType = ImpressionSurface.STORY_COMPOSER_EDITOR;
                ActionSurface userSource = ActionSurface.STORY_CREATION_COMPOSER_STICKER_SELECTOR;
                ActionSource2 actionSource = ActionSource2.BUTTON;
                StoryCreationImpressionLogger.logShuffle(ButtonKind.SHUFFLE_BUTTON, triggerType, userSource, actionSource, userSession2, mediaLimits, null);
                List textList = (List) compositeState.getValue();
                // The index is read modulo the list size and then stored as currentIndex + 1
                // without wrapping; the next read wraps it. Example: size 3 and a stored value of
                // 5 show item 2 and store 3, so the next tap shows item 0. An empty list makes the
                // modulo throw ArithmeticException.
                int currentIndex = StateAccessors.getInt(index) % textList.size();
                StateSetters.setInt(index, currentIndex + 1);
                TextFieldProps.setText(componentContext, args2.target, (CharSequence) textList.get(currentIndex));
                break;
            }

            case 17: {
                ClickEvent3 clickEvent3 = (ClickEvent3) obj;
                Preconditions.checkParameter(clickEvent3, 0);
                ComponentScope state3 = (ComponentScope) this.fourth;
                // Consumes the click, then builds an optional details row and shows it with the
                // sheet info in a full-height bottom sheet. The shown event is logged last.
                clickEvent3.consume();
                FbUserSession session3 = (FbUserSession) this.third;
                SheetInfo sheetData = ((SheetArgs) this.first).sheetInfo;
                MigColorScheme colorScheme = (MigColorScheme) this.second;
                FormatConfig formatConfig = (FormatConfig) ServiceLocator6.get(114790);
                LinksHelper linksHelper = ScopeHelpers.getLobbyLogger(session3);
                SheetDismissListener dismissListener = new SheetDismissListener(linksHelper, 3);

                // Format details text
                String mainText = sheetData.getTitle();
                String subtitle = sheetData.getSubtitle();
                Object detailsText = subtitle;
                // Title and subtitle are joined with one space only when both exist, with the
                // subtitle first in right-to-left layouts. For example, "Call" and "3 joined" give
                // "Call 3 joined", or "3 joined Call" in right-to-left. With no subtitle,
                // detailsText is null and no row is built, even when a title exists.
                if (mainText != null && detailsText != null) {
                    boolean isRtl = FormatConfig.isRtl(formatConfig.flag);
                    StringBuilder formattedDetailsText = CollectionFactory.newStringBuilder();
                    if (isRtl) {
                        CollectionFactory.appendParts(subtitle, " ", mainText, formattedDetailsText);
                    } else {
                        CollectionFactory.appendParts(mainText, " ", subtitle, formattedDetailsText);
                    }
                    subtitle = formattedDetailsText.toString();
                    detailsText = subtitle;
                }
                boolean hasHtml = sheetData.hasHtml();
                DualDataDrawableGroup row;
                if (detailsText != null) {
                    // When the sheet reports HTML, the joined text is parsed with Html.fromHtml,
                    // so markup in either part is rendered rather than shown as literal tags.
                    if (hasHtml) {
                        detailsText = Html.fromHtml(subtitle);
                        Preconditions.checkNotNullResult(detailsText);
                    }
                    CharSequence title = (CharSequence) detailsText;

                    // Create the top row component
                    ButtonAccessibilityBuilder rowLayout = UiFactory.createRowBuilder(state3);
                    // The row shows at most two lines, with medium padding top and bottom, an
                    // extra-large top padding and the captured color scheme. It is read back only
                    // after complete.
                    rowLayout.setTitle(title);
                    rowLayout.setCompact();
                    rowLayout.setClickable();
                    rowLayout.setMaxLines(2);
                    rowLayout.setEnabled();
                    BorderPosition top = BorderPosition.TOP;
                    SizeEnum medium = SizeEnum.MEDIUM;
                    rowLayout.setPadding(top, medium.sizeRes);
                    rowLayout.setTopPadding(SizeEnum.XLARGE.sizeRes);
                    rowLayout.setPadding(BorderPosition.BOTTOM, medium.sizeRes);
                    rowLayout.setColorScheme(colorScheme);
                    rowLayout.complete();
                    row = rowLayout.row;
                } else {
                    row = null;
                }

                // Build the bottom sheet
                Context context = ViewHelpers3.getContext(state3);
                ThirdPartyAppViewHolder popover = new ThirdPartyAppViewHolder(context, 0);
                ClickDispatcher7 safeHandler = ClickDispatcher7.create(popover, 121);
                Modifier modifier = ButtonHelper.withKey(Modifier.Companion, "lobby_details_bottom_sheet");
                Preconditions.checkNotNullArgument(colorScheme);
                LobbyDetailsContent eventHelper = new LobbyDetailsContent();
                eventHelper.session = session3;
                eventHelper.row = row;
                eventHelper.scheme = colorScheme;
                eventHelper.sheetInfo = sheetData;
                eventHelper.dispatcher = safeHandler;
                eventHelper.modifier = modifier;
                // A volatile write placed after the plain field stores into eventHelper. Under the
                // Java memory model, those stores cannot be moved after it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ComponentContext componentContext = state3.getComposeContext();
                LithoView lithoView = new LithoView(componentContext, null);
                PopupHelpers.prepareLithoView(lithoView);
                lithoView.setComponent(eventHelper);

                // Attach content to the sheet
                popover.setContentView(lithoView);
                popover.setFullHeight(true);
                popover.setDismissOnOutsideTouch(true);
                popover.dismissCallback = dismissListener;

                // Show sheet and log
                popover.showSheet(true, false);
                LinksHelper.logEvent(linksHelper, "rooms_lobby_call_details_bottom_sheet_shown");
                break;
            }

            case 18: {
                // obj is read as whether the context menu is showing. The shown flag makes this a
                // one-time step per menu helper. It is set before the other checks, so once it is
                // set, later calls do nothing, even if this one found no popup to move.
                boolean isShowingContextMenu = CollectionFactory.isTruthy(obj);
                PhoneNumberMenu menuHelper = (PhoneNumberMenu) this.third;
                FbUserSession session4 = ResultWrapper.unwrap(this.second);
                if (isShowingContextMenu && !menuHelper.shown) {
                    menuHelper.shown = true;
                    PopupWindow popup = menuHelper.popup;
                    if (popup != null && popup.isShowing()) {
                        Reference anchorRef = menuHelper.anchorRef;
                        if (anchorRef != null) {
                            View anchorView = (View) anchorRef.get();
                            // The popup is dismissed and reopened with showAt at the anchor only
                            // if it is showing, its anchor is still referenced, and that view is
                            // still attached to a window.
                            if (anchorView != null && anchorView.isAttachedToWindow()) {
                                popup.dismiss();
                                menuHelper.showAt(anchorView.getWindowToken(), anchorView, session4);
                                PhoneNumberController phoneNumberController = (PhoneNumberController) ServiceLocator7.getOrNull(((PhoneNumberArgs) this.first).menuController);
                                ThreadKey threadKey = (ThreadKey) this.fourth;
                                Preconditions.checkNotNull(session4);
                                // The session is checked before this point, but the shown event is
                                // logged only when a thread key was captured.
                                if (threadKey != null) {
                                    ServiceLocator7.ensureLoaded(phoneNumberController.logger);
                                    PhoneNumberLogger.logEvent(session4, threadKey, "phone_number_context_menu_call_on_messenger_shown",
                                            "orca_tv_phone_number_context_menu");
                                }
                            }
                        }
                    }
                }
                break;
            }

            case 19: {
                ThreadPresenterArgs args3 = (ThreadPresenterArgs) this.first;
                // An active presenter marks the pending flag, when one exists, before the timer is
                // restarted.
                if (args3.isActive) {
                    PendingFlag pendingMontageState = (PendingFlag) this.third;
                    if (pendingMontageState != null) {
                        pendingMontageState.value = true;
                    }
                }
                AnimatorController mediaEntryList2 = (AnimatorController) this.fourth;
                CoroutineUtils.ensureInitialized();
                Timer timerToCancel = (Timer) mediaEntryList2.value;
                // Cancelling any earlier timer before storing a new one keeps a single timer
                // ticking. The task first runs after 600 ms and then every 600 ms.
                if (timerToCancel != null) {
                    timerToCancel.cancel();
                }
                mediaEntryList2.setValue(new Timer());
                CoroutineUtils.ensureInitialized();
                Timer targetTimer = (Timer) mediaEntryList2.value;
                if (targetTimer != null) {
                    MutableStateHolder2 animationDuration = (MutableStateHolder2) this.second;
                    targetTimer.schedule(new TickTask(animationDuration, args3), 600L, 600L);
                }
                break;
            }

            case 20: {
                ((MutableStateHolder2) this.third).reset();
                SheetCallbacks onSpriteDismiss = (SheetCallbacks) this.first;
                Function0 onDismiss = onSpriteDismiss.onDismiss;
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                if (!((OverlayParams) this.fourth).shouldShowProgressIndicator) {
                    ThreadEventLogger threadEventLogger = (ThreadEventLogger) ServiceLocator7.get(this.second);
                    Map extras = onSpriteDismiss.extras;
                    Object threadId;
                    if (extras != null) {
                        threadId = extras.get("consistent_thread_fbid");
                    } else {
                        threadId = null;
                    }
                    // The consistent thread id is used only when the extras hold it as a Long. Any
                    // other type, or no extras at all, logs a null id.
                    Long consistentThreadId = threadId instanceof Long ? (Long) threadId : null;
                    threadEventLogger.logEvent(EntryPoint.PHOTO_VIEWER, consistentThreadId, null, null, false);
                }
                break;
            }

            default:
                // Any kind without its own case, such as 2 or 3, or a value outside 0 to 20, hands
                // the captured session and request to MessageSessions.
                MessageSessions.handle((FbUserSession) this.second, (SessionRequest) this.third);
                break;
        }

        // Reached by every case that breaks instead of returning, and by the default branch.
        return Unit.INSTANCE;
    }
}
