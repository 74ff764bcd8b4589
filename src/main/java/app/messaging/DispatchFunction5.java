/*
 * Implements one Function1 that stands in for many small callbacks: each instance holds an integer
 * kind and an untyped payload, and invoke switches on the kind to pick which branch runs. Each
 * branch casts the payload, and often the argument, to the type it expects, then calls into that
 * object, logs analytics, updates a state flow or builds a UI value. Most branches return Unit,
 * but some return a built component, a list, an array, an index or the payload itself. Several
 * branches publish state through compare-and-set retry loops. Kinds 76 and 77 leave the switch and
 * share a tail that swaps a controller's host.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelKt;

import com.facebook.dsp.core.ColorData;
import com.facebook.orca.sheul.R;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$Default;
import com.meta.metaai.imagine.video.viewmodel.ImagineVideoViewModel;
import com.meta.metaai.promptsheet.creation.impl.viewmodel.DeterministicThreadAIAskMetaAiViewModel;
import com.meta.metaai.promptsheet.creation.impl.viewmodel.DeterministicThreadAIViewModel;
import com.meta.metaai.shared.feedback.model.FeedbackSuggestionPreviewState;
import com.meta.metaai.task.core.viewmodel.TaskViewModel;
import com.meta.metaai.writewithai.creation.impl.viewmodel.WriteWithAICreationViewModel;
import com.meta.wearable.warp.core.api.transport.acdc.Device;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Single-argument callback whose action on {@code payload} is chosen by {@code kind}.
 */
public final class DispatchFunction5 extends LambdaBase implements Function1 {
    /**
     * Chooses the branch of invoke; it is fixed at construction and never checked, so any value
     * without its own case reaches the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its required runtime type depends on kind, and a
     * mismatch only surfaces as a ClassCastException when invoke runs, not when the instance is
     * built.
     */
    public final Object payload;

    /**
     * Defaults to kind 109 with a null payload; in that branch a null callback makes both the
     * success and failure paths return Unit without calling anything, so this instance only checks
     * its argument.
     */
    public DispatchFunction5() {
        super(1);
        this.kind = 109;
        this.payload = null;
    }

    /**
     * The argument order is payload first, then kind; the static factories below keep the same
     * order.
     */
    public DispatchFunction5(Object payload, int kind) {
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Plain factory; cases 58 and 62 use it to build follow-up callbacks of other kinds bound to
     * the same view.
     */
    public static DispatchFunction5 create(Object payload, int kind) {
        return new DispatchFunction5(payload, kind);
    }

    /**
     * The bound result, not the raw instance, is returned, and bindLifecycle runs only after
     * binding; the cast fails if bind hands back anything that is not a Function1.
     */
    public static Function1 createAndAttach(ComponentContext4 ctx, Object payload, int kind) {
        Object bound = FunctionBinder.bind(ctx, new DispatchFunction5(payload, kind));
        Function1 fn = (Function1) bound;
        ctx.bindLifecycle();
        return fn;
    }

    /**
     * Returns whatever ComponentBox BackgroundBuilder.applyBackground produces from the input box
     * and a new instance of the given kind.
     */
    public static ComponentBox wrap(ComponentBox in, Object payload, int kind) {
        return BackgroundBuilder.applyBackground(in, new DispatchFunction5(payload, kind));
    }

    /**
     * Shared by kinds 86 to 92 (except 89 and 91): target must be a SpannableStringBuilder and the
     * payload a Pair2 whose first value is a CharSequence, which gets appended to the builder.
     */
    public static void appendFirst(Object target, DispatchFunction5 source) {
        SpannableStringBuilder builder = (SpannableStringBuilder) target;
        Preconditions2.requireNonNull(builder);
        builder.append((CharSequence) ((Pair2) source.payload).first);
    }

    /**
     * Dispatches on kind; the argument's meaning changes per branch, and some branches ignore it
     * entirely while others require it to be non-null before touching the payload.
     */
    @Override
    public Object invoke(Object arg) {
        // Declared outside the switch so kinds 76 and 77 can set them and break to the shared
        // host-update tail after the switch.
        WidgetHostAware target;
        FeedbackSheetController controller;
        Function0 fn;
        switch (this.kind) {
            // Kinds 0 to 3 differ only in the slot they fill on the non-null StateUpdater
            // argument: 0 sets tertiary, 1 extra, 2 primary and 3 secondary, each with the
            // payload.
            case 0: {
                StateUpdater outState = (StateUpdater) arg;
                Preconditions2.requireNonNull(outState);
                StateUpdater.withTertiary(outState, this.payload);
                return Unit.INSTANCE;
            }
            case 1: {
                StateUpdater outState = (StateUpdater) arg;
                Preconditions2.requireNonNull(outState);
                StateUpdater.withExtra(outState, this.payload);
                return Unit.INSTANCE;
            }
            case 2: {
                StateUpdater outState = (StateUpdater) arg;
                Preconditions2.requireNonNull(outState);
                StateUpdater.withPrimary(outState, this.payload);
                return Unit.INSTANCE;
            }
            case 3: {
                StateUpdater outState = (StateUpdater) arg;
                Preconditions2.requireNonNull(outState);
                StateUpdater.withSecondary(outState, this.payload);
                return Unit.INSTANCE;
            }
            // Kinds 4, 5 and 6 run the dismiss, back and submit actions of the same
            // FeedbackActions payload; the action is invoked without a null check.
            case 4: {
                FeedbackActions fa = (FeedbackActions) this.payload;
                fn = fa.onDismiss;
                fn.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                FeedbackActions fa = (FeedbackActions) this.payload;
                fn = fa.onBack;
                fn.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                FeedbackActions fa = (FeedbackActions) this.payload;
                fn = fa.onSubmit;
                fn.invoke();
                return Unit.INSTANCE;
            }
            // A null argument skips delivery entirely; kind 116 delivers without this check and
            // kind 125 rejects a null argument instead.
            case 7: {
                if (arg != null) {
                    ResultWrapper.deliver(this.payload, arg);
                }
                return Unit.INSTANCE;
            }
            // Returns a new SafeProvider instead of Unit, combining the payload image source, the
            // argument modifiers and the fixed white-sparkle style.
            case 8: {
                ComponentBox modifiers = (ComponentBox) arg;
                Preconditions2.requireNonNull(modifiers);
                ImageSource source = (ImageSource) this.payload;
                WhiteSparkleWithBackgroundStyle style = WhiteSparkleWithBackgroundStyle.INSTANCE;
                SafeProvider prov = new SafeProvider(source, modifiers, style);
                return prov;
            }
            case 9: {
                ((MetaAiBaseContentFragment) this.payload).handleBackPress();
                return Unit.INSTANCE;
            }
            case 10: {
                // The argument is converted through ResultWrapper.getString and passed as the
                // second argument of updateText, with null as the first.
                String txt = ResultWrapper.getString(arg);
                ((VideoPageComponent) this.payload).viewModel.updateText(null, txt);
                return Unit.INSTANCE;
            }
            // Copies every field from the payload state into the argument state; screen and mode
            // must be non-null, while the other five fields are copied as they are, null included.
            case 11: {
                StateUpdater outState = (StateUpdater) arg;
                Preconditions2.requireNonNull(outState);
                StateUpdater inState = (StateUpdater) this.payload;
                outState.primary = inState.primary;
                outState.tertiary = inState.tertiary;
                outState.extra = inState.extra;
                outState.secondary = inState.secondary;
                outState.option = inState.option;
                // This check runs after five fields have already been written, so a null screen or
                // mode throws with outState partly updated.
                ScreenSpec screen = inState.screen;
                Preconditions2.requireNonNull(screen);
                outState.screen = screen;
                Integer mode = inState.mode;
                Preconditions2.requireNonNull(mode);
                outState.mode = mode;
                return Unit.INSTANCE;
            }
            // Kinds 12 to 15 run the close, hide, share and report actions of one
            // FeedbackReportSection; none of them is null-checked.
            case 12: {
                FeedbackReportSection sec = (FeedbackReportSection) this.payload;
                fn = sec.onClose;
                fn.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                FeedbackReportSection sec = (FeedbackReportSection) this.payload;
                fn = sec.onHide;
                fn.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                FeedbackReportSection sec = (FeedbackReportSection) this.payload;
                fn = sec.onShare;
                fn.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                FeedbackReportSection sec = (FeedbackReportSection) this.payload;
                fn = sec.onReport;
                fn.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                // The argument must be a non-null File; it becomes the model's video file with the
                // flag set to true.
                File file = (File) arg;
                Preconditions2.requireNonNull(file);
                ImagineVideoViewModel model = (ImagineVideoViewModel) this.payload;
                ImagineVideoViewModel.setVideoFile(model, file, true);
                return Unit.INSTANCE;
            }
            case 17: {
                ImagineVideoViewModel model = (ImagineVideoViewModel) this.payload;
                // SwitchThunk2 of kind 86 is the action the dispatcher wraps, and the wrapped
                // result becomes the model's new state before the wait on the ready flow starts.
                model.setState(model.dispatcher.wrapAction(SwitchThunk2.of(model, 86)));
                TaskHolder3 ready = model.readyFlow;
                // Spin until the ready flow reports completion.
                while (true) {
                    if (MediaItemModel.isReady(ready)) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            // Four kinds share one branch: the payload's text is converted to a string, trimmed
            // and passed to DrawableFactory.create, whose result is returned instead of Unit.
            case 18:
            case 33:
            case 39:
            case 132: {
                EmptyPlaceholder2 action = (EmptyPlaceholder2) this.payload;
                return DrawableFactory.create(StringUtils.trimmed(StringUtils.fromCharSequence(action.getText())));
            }
            case 19: {
                LabelComponent lc = (LabelComponent) this.payload;
                fn = lc.onClick;
                fn.invoke();
                return Unit.INSTANCE;
            }
            // Resolves the ask view model from the payload fragment, logs an event with id "104"
            // under "prompt_sheet", then wraps the query string in a SubmitPayload and hands it to
            // the sheet callbacks' onSubmit.
            case 20: {
                String query = ResultWrapper.getString(arg);
                Fragment frag = (Fragment) this.payload;
                DeterministicThreadAIAskMetaAiViewModel askVm = (DeterministicThreadAIAskMetaAiViewModel) FragmentViewModels.forFragment(frag).flow.getValue();
                ThreadContext3 state = askVm.streamConfig;
                AnalyticsEvent ev = ThreadStateFactory.createInitial(state.baseEvent);
                ev.setEventId("104");
                ThreadContext3.sendEvent(state, ev, "prompt_sheet");
                SheetCallbacks cb = (SheetCallbacks) FragmentViewModels.forFragment(frag).getViewModel();
                Function1 submit = cb.onSubmit;
                SubmitPayload payload = new SubmitPayload();
                payload.text = query;
                // The volatile write comes after the payload's field is set and before the
                // hand-off, so under the Java memory model the earlier write is ordered before the
                // callback receives the object.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ThreadSettingsHelpers.invokeCallback(submit, payload);
                return Unit.INSTANCE;
            }
            // Handles a chat event for the parent FeedbackFragment: a conversational prompt may be
            // submitted directly, and every other event is wrapped in a record and passed to the
            // chat state's onEvent.
            case 21: {
                ChatEvent event = (ChatEvent) arg;
                // The event must be non-null; the index passed is only used to identify the
                // argument in the failure.
                Preconditions2.requireNonNullIndex(event, 0);
                Fragment parent = ((Fragment) this.payload).getParentFragment();
                // A parent that is missing or of another type ends the call with nothing done.
                if (!(parent instanceof FeedbackFragment)) {
                    return Unit.INSTANCE;
                }
                FeedbackFragment feedback = (FeedbackFragment) parent;
                if (feedback == null) {
                    return Unit.INSTANCE;
                }
                // The refresh runs before either path, so it happens even when the event is later
                // submitted directly.
                FeedbackFragment.refresh(feedback);
                // Direct path: a PromptMessage in the primary phase while the chat state holds a
                // pending item, and only when the config flag checked next is enabled.
                if ((event instanceof PromptMessage) && ((PromptMessage) event).phase == LazyMode.MODE_PRIMARY && ((ChatStateHolder) feedback.getState()).pendingItem != null) {
                    // When enabled, the prompt is logged as "conversational_prompt" and submitted
                    // with false, and no record is built or sent to onEvent.
                    if (CoroutineErrors.isEnabled(ProviderHelpers.getScopeHandle(ChatStateHolder.stateOf(feedback)), 72340885792955472L)) {
                        ThreadContext3 state2 = AppUtils.getThreadAiViewModel(feedback).streamConfig;
                        AnalyticsEvent ev2 = ThreadContext3.newEvent(state2);
                        ThreadContext3.sendEvent(state2, ev2, "conversational_prompt");
                        PromptMessage msg = (PromptMessage) event;
                        FeedbackFragment.submitPrompt(feedback, msg.prompt, false);
                        return Unit.INSTANCE;
                    }
                }
                // The same SwitchThunk2 (kind 123 on the feedback fragment) is stored both as the
                // record's callback and as its onDone, whichever record type is built below.
                SwitchThunk2 callback2 = SwitchThunk2.of(feedback, 123);
                Function0HolderBase handed;
                // For a PromptItem, summary items come from loaded content only: content that is
                // not ThreadAiLoaded, a null summary or null items all give EmptyList2. Title and
                // summary text default to "", so a fresh thread state with no title yields title
                // "" and an empty item list.
                if (event instanceof PromptItem) {
                    LazyValue lazy = feedback.threadViewModel;
                    ThreadAiContent graph = DeterministicThreadAIViewModel.stateOf(lazy).content;
                    ThreadAiLoaded loaded = null;
                    if (graph instanceof ThreadAiLoaded) {
                        loaded = (ThreadAiLoaded) graph;
                    }
                    ThreadAiSummary summaryData = (loaded == null) ? null : loaded.summary;
                    List items = (summaryData == null) ? null : summaryData.items;
                    if (items == null) {
                        items = EmptyList2.INSTANCE;
                    }
                    PromptItem item2 = (PromptItem) event;
                    Integer secondary = LazyMode.MODE_SECONDARY;
                    String ctx = DeterministicThreadAIViewModel.stateOf(lazy).title;
                    String title = (ctx == null) ? "" : ctx;
                    String str = DeterministicThreadAIViewModel.stateOf(lazy).summaryText;
                    String summary = (str == null) ? "" : str;
                    PromptRecord record = new PromptRecord();
                    handed = record;
                    handed.callback = callback2;
                    // Volatile write placed after the callback is set and before the remaining
                    // fields; the record is only handed to onEvent at the end of the branch.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    record.item = item2;
                    record.mode = secondary;
                    record.title = title;
                    record.summary = summary;
                    record.onDone = callback2;
                    record.items = items;
                } else if (event instanceof PromptMessage) {
                    PromptMessage msg = (PromptMessage) event;
                    String question = msg.title;
                    String answer = msg.prompt;
                    Integer phase = msg.phase;
                    Integer topic = msg.topic;
                    AlphaMath.checkAll(0, question, phase, topic);
                    ChatPromptRecord record = new ChatPromptRecord();
                    handed = record;
                    handed.callback = callback2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    record.title = question;
                    record.prompt = answer;
                    record.phase = phase;
                    record.topic = topic;
                    record.onDone = callback2;
                } else {
                    // Only three event types are accepted; any other ChatEvent throws the
                    // unexpected-state error instead of being dropped.
                    if (!(event instanceof PollPromptItem)) {
                        throw CoroutineErrors.unexpectedState();
                    }
                    PollPromptItem item2 = (PollPromptItem) event;
                    MetaAIPollMetadata metadata = item2.metadata;
                    String question = item2.title;
                    String answer = item2.prompt;
                    Integer phase = item2.phase;
                    // The poll branch passes metadata, title and phase to SpacingFactory.logEvent
                    // before copying them, with the prompt text, into a PollPromptRecord.
                    SpacingFactory.logEvent(0, metadata, question, phase);
                    PollPromptRecord record = new PollPromptRecord();
                    handed = record;
                    handed.callback = callback2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    record.metadata = metadata;
                    record.title = question;
                    record.prompt = answer;
                    record.phase = phase;
                    record.onDone = callback2;
                }
                // The state is read again here, after the record is built, and its onEvent
                // callback receives whichever record the branch above produced.
                ChatStateHolder chat = (ChatStateHolder) feedback.getState();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ThreadSettingsHelpers.invokeCallback(chat.onEvent, handed);
                return Unit.INSTANCE;
            }
            case 22: {
                // The argument is cast without a null check; the prompt is submitted with true,
                // unlike the false used by the direct path of kind 21.
                String prompt = (String) arg;
                Fragment parent = ((Fragment) this.payload).getParentFragment();
                if (!(parent instanceof FeedbackFragment)) {
                    return Unit.INSTANCE;
                }
                FeedbackFragment feedback = (FeedbackFragment) parent;
                if (feedback == null) {
                    return Unit.INSTANCE;
                }
                FeedbackFragment.submitPrompt(feedback, prompt, true);
                return Unit.INSTANCE;
            }
            case 23: {
                // Passes the payload fragment to FeedbackFragment.onBack; the argument is ignored.
                FeedbackFragment.onBack((FeedbackFragment) this.payload);
                return Unit.INSTANCE;
            }
            case 24: {
                Fragment fragment = (Fragment) arg;
                Preconditions2.requireNonNull(fragment);
                BaseMetaFragment host = (BaseMetaFragment) this.payload;
                // Three conditions must all hold: the host is still added, isStateSaved reports false for
                // the child manager, and no "SideChatFragment" is present. If any one fails, the
                // passed fragment is dropped without a transaction, which also keeps a second side
                // chat from being added.
                if (!host.isAdded()) {
                    return Unit.INSTANCE;
                }
                boolean stateSaved = host.getChildFragmentManager().isStateSaved();
                if (!stateSaved) {
                    Fragment existing = host.getChildFragmentManager().findFragmentByTag("SideChatFragment");
                    if (existing == null) {
                        // The passed fragment's own arguments are reused when present, so existing
                        // keys survive; otherwise a new bundle is made, and "is_prewarmed" is
                        // always set to true.
                        Bundle bundle = fragment.getArguments();
                        if (bundle == null) {
                            bundle = CollectionFactory.newBundle();
                        }
                        bundle.putBoolean("is_prewarmed", true);
                        // A second boolean flag under a looked-up key is added only when the
                        // config check on the host's scope handle passes.
                        if (CoroutineErrors.isEnabled(ProviderHelpers.getScopeHandle(ChatStateHolder.stateOf(host)), 72340885793021009L)) {
                            bundle.putBoolean(StringTable3.lookupString(1399), true);
                        }
                        // Arguments are attached before the transaction is built, so the fragment
                        // carries them when it is added.
                        fragment.setArguments(bundle);
                        // The replace uses the same "SideChatFragment" tag the lookup above
                        // checks, and the fragment is made the primary navigation fragment before
                        // commit.
                        ChildTransaction tx = RuntimeHelpers.beginTransaction(host);
                        tx.replace(fragment, "SideChatFragment", R.id.id_0x7f0b0bbc);
                        tx.setPrimary(fragment);
                        tx.commit();
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Preconditions2.requireNonNull(null);
                throw ExceptionFactory.createAndThrow();
            }
            // Calls the handler's onSend with the prompt first, then logs a click event; promptId
            // is checked only after onSend has run, so a null id throws after the callback.
            case 26: {
                PromptItem prompt = (PromptItem) arg;
                Preconditions2.requireNonNull(prompt);
                SendHandler handler = (SendHandler) this.payload;
                long SendHandler_LOG_KEY = SendHandler.LOG_KEY;
                handler.onSend.invoke(prompt);
                DeterministicThreadAIViewModel targetVm = handler.model;
                String promptId = prompt.promptId;
                String title = prompt.memeName;
                String details = prompt.templateId;
                Preconditions2.requireNonNull(promptId);
                ThreadContext3 state3 = targetVm.streamConfig;
                AnalyticsEvent ev3 = ThreadContext3.newEvent(state3);
                ev3.setPromptId(promptId);
                ThreadContext3.attachThreadInfo(state3, ev3);
                ThreadContext3.attachSessionInfo(state3, ev3);
                // meme_name and template_id are added only when non-null; with both null the event
                // still logs, carrying just the prompt id, thread and session info.
                if (title != null) {
                    ev3.putString("meme_name", title);
                }
                if (details != null) {
                    ev3.putString("template_id", details);
                }
                ev3.log();
                return Unit.INSTANCE;
            }
            // The "images_rendered" mark is taken once per view model, guarded by
            // hasSuggestionsShown, while onFirstTokenRendered and the registration of kind 162 on
            // the argument dispatcher run on every call.
            case 27: {
                MutableStateHolder2 dispatcher = (MutableStateHolder2) arg;
                Preconditions2.requireNonNull(dispatcher);
                SendHandler handler = (SendHandler) this.payload;
                long SendHandler_LOG_KEY = SendHandler.LOG_KEY;
                DeterministicThreadAIViewModel targetVm = handler.model;
                if (!targetVm.hasSuggestionsShown) {
                    PerfMarkers.markPoint(targetVm.perfMarkers, "images_rendered");
                    targetVm.hasSuggestionsShown = true;
                }
                handler.model.onFirstTokenRendered();
                MultiCaseLambda.register(dispatcher, 162);
                return Unit.INSTANCE;
            }
            // Same fields and checks as kind 26, but it logs an impression event and does not call
            // onSend.
            case 28: {
                PromptItem prompt = (PromptItem) arg;
                Preconditions2.requireNonNull(prompt);
                SendHandler handler = (SendHandler) this.payload;
                long SendHandler_LOG_KEY = SendHandler.LOG_KEY;
                DeterministicThreadAIViewModel targetVm = handler.model;
                String promptId = prompt.promptId;
                String title = prompt.memeName;
                String details = prompt.templateId;
                Preconditions2.requireNonNull(promptId);
                ThreadContext3 state3 = targetVm.streamConfig;
                AnalyticsEvent ev3 = ThreadContext3.newImpressionEvent(state3);
                ev3.setPromptId(promptId);
                ThreadContext3.attachThreadInfo(state3, ev3);
                ThreadContext3.attachSessionInfo(state3, ev3);
                if (title != null) {
                    ev3.putString("meme_name", title);
                }
                if (details != null) {
                    ev3.putString("template_id", details);
                }
                ev3.log();
                return Unit.INSTANCE;
            }
            // Builds a ComponentResult whose header style comes from the argument: divider,
            // spacer, divider, spacer, plus one more divider given to buildList. Both spacers
            // share the one timestamp read before them, and every other field is null with the
            // flag false.
            case 29: {
                BubbleWrapper colorData = (BubbleWrapper) arg;
                BaseStyle headerColor = DrawableFactory.createStyle(colorData, 0);
                NoteEventSink builder = DrawableFactory.newSectionList();
                builder.add(SpinnerSection.divider());
                long now = SpacingFactory.nowMillis();
                builder.add(SpinnerSection.spacer(colorData, now));
                builder.add(SpinnerSection.divider());
                builder.add(SpinnerSection.spacer(colorData, now));
                List sections = DrawableFactory.buildList(SpinnerSection.divider(), builder);
                ComponentResult result = new ComponentResult(headerColor, null, null, null, null, null, null, null, sections, false);
                return result;
            }
            // Marks "summarize_rendered" once per view model through hasSummarizeRendered;
            // onFirstTokenRendered still runs on every call.
            case 30: {
                SummarizeHandler handler = (SummarizeHandler) this.payload;
                long SummarizeHandler_LOG_KEY = SummarizeHandler.LOG_KEY;
                DeterministicThreadAIViewModel targetVm = handler.model;
                if (!targetVm.hasSummarizeRendered) {
                    PerfMarkers.markPoint(targetVm.perfMarkers, "summarize_rendered");
                    targetVm.hasSummarizeRendered = true;
                }
                handler.model.onFirstTokenRendered();
                return Unit.INSTANCE;
            }
            case 31: {
                // Registers kind 164 on the payload state holder rather than on the argument.
                MultiCaseLambda.register((MutableStateHolder2) this.payload, 164);
                return Unit.INSTANCE;
            }
            case 32: {
                ClickHolder holder = (ClickHolder) this.payload;
                fn = holder.callback;
                fn.invoke();
                return Unit.INSTANCE;
            }
            // Logs a "null_state" event on the sheet view model's stream config; the argument is
            // ignored.
            case 35: {
                ActionHolder22 holder = (ActionHolder22) this.payload;
                long ActionHolder22_LOG_KEY = ActionHolder22.LOG_KEY;
                ThreadContext3 state4 = holder.sheetViewModel.streamConfig;
                AnalyticsEvent ev4 = ThreadContext3.newEvent(state4);
                ThreadContext3.sendEvent(state4, ev4, "null_state");
                return Unit.INSTANCE;
            }
            // Wraps the text in a PromptMessage whose title and prompt are both that text, with
            // primary phase, default icon and topic and base color, the same primary phase that
            // kind 21 checks for its direct path.
            case 36: {
                String prompt = ResultWrapper.getString(arg);
                ActionHolder22 holder = (ActionHolder22) this.payload;
                long ActionHolder22_LOG_KEY = ActionHolder22.LOG_KEY;
                Function1 onClick = holder.onClick;
                Integer primary = LazyMode.MODE_PRIMARY;
                ColorToken fp = ColorToken.BASE;
                IconType2 icon = IconType2.DEFAULT_ICON;
                Integer def = LazyMode.MODE_DEFAULT;
                PromptMessage event = new PromptMessage();
                event.title = prompt;
                event.prompt = prompt;
                event.phase = primary;
                event.icon = icon;
                event.color = fp;
                event.topic = def;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                onClick.invoke(event);
                return Unit.INSTANCE;
            }
            case 37: {
                // The argument must be non-null and is forwarded unchanged to the holder's
                // onClick.
                Preconditions2.requireNonNull(arg);
                ActionHolder22 holder = (ActionHolder22) this.payload;
                long ActionHolder22_LOG_KEY = ActionHolder22.LOG_KEY;
                holder.onClick.invoke(arg);
                return Unit.INSTANCE;
            }
            case 38: {
                // Calls the payload Function1 with null, ignoring this call's own argument.
                Function1 handler = (Function1) this.payload;
                handler.invoke(null);
                return Unit.INSTANCE;
            }
            case 40: {
                ActionSink sink = (ActionSink) this.payload;
                fn = sink.onAction;
                fn.invoke();
                return Unit.INSTANCE;
            }
            // Kinds 41 and 42 log an impression event keyed by the message phase turned into a
            // string key; a null phase throws before anything is logged.
            case 41:
            case 42: {
                StreamHolder holder = (StreamHolder) this.payload;
                long StreamHolder_LOG_KEY = StreamHolder.LOG_KEY;
                DeterministicThreadAIViewModel targetVm = holder.model;
                Integer eventId = holder.message.phase;
                Preconditions2.requireNonNull(eventId);
                ThreadContext3 state5 = targetVm.streamConfig;
                AnalyticsEvent ev5 = ThreadContext3.newImpressionEvent(state5);
                String key = ThreadContext3.integerKey(eventId);
                ThreadContext3.sendEvent(state5, ev5, key);
                return Unit.INSTANCE;
            }
            case 43: {
                StreamHolder holder = (StreamHolder) this.payload;
                long StreamHolder_LOG_KEY = StreamHolder.LOG_KEY;
                DeterministicThreadAIViewModel targetVm = holder.model;
                // Logs a click keyed by the phase, then either forwards the message to onMessage
                // or, for the alternate phase, marks the dismissed state pending and starts a
                // coroutine.
                Integer eventId = holder.message.phase;
                Preconditions2.requireNonNull(eventId);
                ThreadContext3 state6 = targetVm.streamConfig;
                AnalyticsEvent ev6 = ThreadContext3.newEvent(state6);
                String key = ThreadContext3.integerKey(eventId);
                ThreadContext3.sendEvent(state6, ev6, key);
                PromptMessage message = holder.message;
                // The alternate-phase path does nothing more when the state is already pending, so
                // a second call while pending launches no new coroutine.
                if (message.phase == LazyMode.MODE_ALT) {
                    DeterministicThreadAIViewModel targetVm2 = holder.model;
                    Function1 contracts = holder.onMessage;
                    Preconditions2.requireNonNullIndex(contracts, 1);
                    TaskHolder3 dismissed = targetVm2.isDismissed;
                    ThreadAiState currentDismissed = (ThreadAiState) dismissed.getValue();
                    if (!currentDismissed.pending) {
                        // Retry until the pending flag is published by compare-and-set.
                        while (true) {
                            Object expected2 = dismissed.getValue();
                            ThreadAiState dst = (ThreadAiState) expected2;
                            ThreadAiContent next = dst.content;
                            boolean cur2 = dst.enabled;
                            // The copy keeps content, title, summary text, enabled flag and
                            // details, and sets only pending to true; a failed compare-and-set
                            // means another writer changed the value, and the loop rebuilds from
                            // the fresh value.
                            ThreadAiState next2 = ThreadAiState.copy(next, dst.title, dst.summaryText, cur2, dst.details, true);
                            boolean ok2 = dismissed.compareAndSet(expected2, next2);
                            if (ok2) {
                                break;
                            }
                        }
                        // The launch comes after the pending flag is published and runs in the
                        // view model's scope, so it is tied to that view model's lifetime.
                        CoroutineScope vmScope = ViewModelKt.getViewModelScope(targetVm2);
                        CoroutineLauncher2.launch(SuspendBlocks.create(contracts, targetVm2, message, null, 56), vmScope);
                    }
                } else {
                    Function1 contracts = holder.onMessage;
                    contracts.invoke(message);
                }
                return Unit.INSTANCE;
            }
            case 44: {
                // Returns the UI state the view model builds from the non-null ThreadAiState
                // argument rather than Unit.
                ThreadAiState contents = (ThreadAiState) arg;
                Preconditions2.requireNonNull(contents);
                DeterministicThreadAIViewModel dstVm = (DeterministicThreadAIViewModel) this.payload;
                return DeterministicThreadAIViewModel.buildUiState(dstVm, contents);
            }
            // Kinds 45 to 48 each read one summary field (items, status, title, subtitle) from the
            // argument state and return null, not Unit, when there is no summary.
            case 45: {
                ThreadAiState contents = (ThreadAiState) arg;
                Preconditions2.requireNonNull(contents);
                ThreadAiSummary summary = DeterministicThreadAIViewModel.summaryOf(contents);
                Object result2 = null;
                if (summary != null) {
                    result2 = summary.items;
                }
                return result2;
            }
            case 46: {
                ThreadAiState contents = (ThreadAiState) arg;
                Preconditions2.requireNonNull(contents);
                ThreadAiSummary summary2 = DeterministicThreadAIViewModel.summaryOf(contents);
                Object result3 = null;
                if (summary2 != null) {
                    result3 = summary2.status;
                }
                return result3;
            }
            case 47: {
                ThreadAiState contents = (ThreadAiState) arg;
                Preconditions2.requireNonNull(contents);
                ThreadAiSummary summary3 = DeterministicThreadAIViewModel.summaryOf(contents);
                Object result3 = null;
                if (summary3 != null) {
                    result3 = summary3.title;
                }
                return result3;
            }
            case 48: {
                ThreadAiState contents = (ThreadAiState) arg;
                Preconditions2.requireNonNull(contents);
                ThreadAiSummary summary3 = DeterministicThreadAIViewModel.summaryOf(contents);
                Object result3 = null;
                if (summary3 != null) {
                    result3 = summary3.subtitle;
                }
                return result3;
            }
            case 49: {
                // Shows the holder's menu with a null argument.
                TaskMenuHolder holder = (TaskMenuHolder) this.payload;
                TaskMenuHolder.menuOf(holder).show(null);
                return Unit.INSTANCE;
            }
            case 50: {
                // Kinds 50 and 53 collapse and 51 expands the controller resolved from the view
                // model; 52 reports a sheet-closed result to the fragment.
                TaskMenuHolder holder = (TaskMenuHolder) this.payload;
                ProviderHelpers.resolveController(holder.viewModel).collapse();
                return Unit.INSTANCE;
            }
            case 51: {
                FutureMomentsFragment moments = (FutureMomentsFragment) this.payload;
                ProviderHelpers.resolveController(moments.viewModel).expand();
                return Unit.INSTANCE;
            }
            case 52: {
                FutureMomentsFragment moments = (FutureMomentsFragment) this.payload;
                SheetClosedEvent closed = SheetClosedEvent.INSTANCE;
                FutureMomentsFragment.handleResult(moments, closed);
                return Unit.INSTANCE;
            }
            case 53: {
                FutureMomentsFragment moments = (FutureMomentsFragment) this.payload;
                ProviderHelpers.resolveController(moments.viewModel).collapse();
                return Unit.INSTANCE;
            }
            case 54: {
                // Logs a suggestion impression at most once per id for each sink: loggedIds.add
                // returns false for an id already logged. For example, id "a" seen twice logs only
                // the first time, and a missing suggestion or sink logs nothing.
                AttachmentRowItem row = (AttachmentRowItem) this.payload;
                SuggestionInfo s = row.suggestion;
                if (s == null) {
                    return Unit.INSTANCE;
                }
                AnalyticsSink sink = row.analytics;
                if (sink == null) {
                    return Unit.INSTANCE;
                }
                String id = s.id;
                Integer type = s.type;
                // The notification-row flag is computed before the duplicate check and only feeds
                // the event's config flag.
                boolean isOff = AnimationUtils2.isNotificationRowAction(id, type);
                boolean added = sink.loggedIds.add(id);
                if (added) {
                    Pair2 p1 = Pair2.of("suggestion_id", id);
                    Map extras = AnimationUtils2.mapOf("suggestion_type", ReminderTypeName.name(type), p1);
                    AnalyticsEvent event3 = ThreadStateFactory.createWithFlag(AnalyticsSink.DEFAULT_CONFIG, isOff);
                    AnalyticsSink.addCommonFields(sink, event3, "suggestion_row", extras);
                    AnalyticsSink.addExtras(event3, extras);
                    event3.log();
                }
                return Unit.INSTANCE;
            }
            case 55: {
                // The click is logged, without deduplication, only when both suggestion and
                // analytics exist, but row.onClick runs in every case, including when either is
                // null.
                AttachmentRowItem row = (AttachmentRowItem) this.payload;
                SuggestionInfo s = row.suggestion;
                if (s != null) {
                    AnalyticsSink sink = row.analytics;
                    if (sink != null) {
                        Pair2 p1 = Pair2.of("suggestion_id", s.id);
                        Integer t = s.type;
                        String typeLabel = ReminderTypeName.name(t);
                        Map extras = AnimationUtils2.mapOf("suggestion_type", typeLabel, p1);
                        sink.logEvent("suggestion_row", extras);
                    }
                }
                fn = row.onClick;
                fn.invoke();
                return Unit.INSTANCE;
            }
            case 56: {
                // Kinds 56 and 57 log the same click with an empty map, through the instance
                // method and the static helper respectively, and skip when analytics is null.
                ScheduleHolder pill = (ScheduleHolder) this.payload;
                AnalyticsSink analytics = pill.analytics;
                if (analytics == null) {
                    return Unit.INSTANCE;
                }
                analytics.logClick("suggestion_schedule_button", MapFactory2.emptyMap());
                return Unit.INSTANCE;
            }
            case 57: {
                ScheduleHolder pill = (ScheduleHolder) this.payload;
                AnalyticsSink analytics = pill.analytics;
                if (analytics == null) {
                    return Unit.INSTANCE;
                }
                AnalyticsSink.logClickStatic(analytics, "suggestion_schedule_button", MapFactory2.emptyMap());
                return Unit.INSTANCE;
            }
            case 58: {
                // Builds a suggestion card from the sheet's preview state and entry point, wiring
                // kind 60 as its regenerate callback and kind 61 as its dismiss callback on the
                // same view.
                WriteWithAiSheetView view = (WriteWithAiSheetView) this.payload;
                MenuState sheet = view.sheetArgs;
                FeedbackSuggestionPreviewState preview = sheet.previewState;
                Integer viewState = sheet.entryPoint;
                DispatchFunction5 regenerate = create(view, 60);
                DispatchFunction5 dismiss = create(view, 61);
                BaseStyle emptyProps = ComponentBox.EMPTY;
                FeedbackSuggestionCard card = new FeedbackSuggestionCard(emptyProps, preview, viewState, regenerate, dismiss, null, false);
                return card;
            }
            case 59: {
                // Forwards the converted string argument to the sheet controller's selectReason.
                String listener = ResultWrapper.getString(arg);
                WriteWithAiSheetView view = (WriteWithAiSheetView) this.payload;
                view.sheetController.selectReason(listener);
                return Unit.INSTANCE;
            }
            case 60: {
                // The logger callback receives an EmptyResult before the view model is checked, so
                // it still runs when the check below throws.
                WriteWithAiSheetView view = (WriteWithAiSheetView) this.payload;
                MenuTarget anim = view.sheetLogger;
                if (anim != null) {
                    ThreadSettingsHelpers.invokeCallback(anim.callback, new EmptyResult());
                }
                FeedbackController controller2 = view.viewModel;
                // A null view model reports an uninitialized property and throws; otherwise the
                // sheet is dismissed with its prompt and response ids.
                if (controller2 == null) {
                    LateinitChecks.reportUninitialized();
                    throw ExceptionFactory.createAndThrow();
                }
                MenuState sheet = view.sheetArgs;
                FeedbackController.dismissWith(controller2, sheet.promptId, sheet.responseId, null);
                return Unit.INSTANCE;
            }
            case 61: {
                WriteWithAiSheetView view = (WriteWithAiSheetView) this.payload;
                // Same initialization rule as kind 60; on success only the sheet is hidden.
                FeedbackController controller3 = view.viewModel;
                if (controller3 == null) {
                    LateinitChecks.reportUninitialized();
                    throw ExceptionFactory.createAndThrow();
                }
                controller3.hideSheet();
                return Unit.INSTANCE;
            }
            // Builds the suggestion component from the session items and the controller's current
            // preview state; the state is read once, so later changes are not reflected in the
            // returned component.
            case 62: {
                WriteWithAiSheetView view = (WriteWithAiSheetView) this.payload;
                List<?> items = view.sessionHost.getItems();
                FeedbackController controller4 = view.viewModel;
                if (controller4 == null) {
                    LateinitChecks.reportUninitialized();
                    throw ExceptionFactory.createAndThrow();
                }
                FeedbackUiState state7 = (FeedbackUiState) controller4.state.getValue();
                FeedbackSuggestionPreviewState preview2 = state7.previewState;
                ColorToken fp2 = ColorToken.ACCENT;
                MenuState sheet2 = view.sheetArgs;
                Number mode = sheet2.entryPoint;
                int modeValue = mode.intValue();
                // The title resource depends on the entry point: 9 or 10 pick one fixed id, 1
                // picks another, anything else gives null.
                Integer titleRes = (modeValue == 9 || modeValue == 10) ? Integer.valueOf(2132029707) : (modeValue == 1) ? Integer.valueOf(2132029473) : null;
                // Entry point 1 gives autoSize false and start alignment; every other value gives
                // autoSize true and centered text. For example, 9 yields the first title id and
                // CENTER, and 5 yields a null title and CENTER.
                boolean autoSize = mode.intValue() != 1;
                TextAlignment align = autoSize ? TextAlignment.CENTER : TextAlignment.TEXT_START;
                // The component's callbacks are other multi-kind lambdas bound to the same view:
                // continuation kind 48, invokers of kinds 4 and 5, and this class's kind 59 for
                // the reason picker.
                ContinuationLambda continuation = ContinuationLambda.create(view, 48);
                ActionInvoker2 refresh = ActionInvoker2.create(view, 4);
                ActionInvoker2 delivery = ActionInvoker2.create(view, 5);
                DispatchFunction5 dismiss = create(view, 59);
                BaseStyle EMPTY3 = ComponentBox.EMPTY;
                FeedbackSuggestionComponent2 component = new FeedbackSuggestionComponent2(EMPTY3, align, preview2, fp2, titleRes, items, refresh, delivery, dismiss, continuation, false, autoSize);
                return component;
            }
            case 63: {
                // Kinds 63 and 64 open different sheets on the same controller, distinguished only
                // by the tag string.
                FeedbackController controller5 = (FeedbackController) this.payload;
                controller5.showSheet("WriteWithAIFeedbackBottomSheet");
                return Unit.INSTANCE;
            }
            case 64: {
                FeedbackController controller6 = (FeedbackController) this.payload;
                controller6.showSheet("WriteWithAIBadReasonBottomSheet");
                return Unit.INSTANCE;
            }
            case 65: {
                // The callback receives the raw value on success, but a null non-failure value
                // throws an illegal-state error. A Result.Failure goes to onError with the
                // extracted throwable. A null callback makes the whole call a no-op.
                Object input = ((ErrorExtractor) arg).value;
                ResultCallback2 callback8 = (ResultCallback2) this.payload;
                if (callback8 == null) {
                    return Unit.INSTANCE;
                }
                boolean isErr = input instanceof Result.Failure;
                if (!isErr) {
                    if (isErr || input == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    callback8.onSuccess(input);
                    return Unit.INSTANCE;
                }
                Throwable error = ErrorExtractor.extract(input);
                callback8.onError(error);
                return Unit.INSTANCE;
            }
            case 66: {
                // Kinds 66, 67 and 68 run the image's tap, double-tap and drag-end callbacks, each
                // optional and skipped when null.
                ImageComponent component = (ImageComponent) this.payload;
                fn = component.onTap;
                if (fn == null) {
                    return Unit.INSTANCE;
                }
                fn.invoke();
                return Unit.INSTANCE;
            }
            case 67: {
                ImageComponent component = (ImageComponent) this.payload;
                fn = component.onDoubleTap;
                if (fn == null) {
                    return Unit.INSTANCE;
                }
                fn.invoke();
                return Unit.INSTANCE;
            }
            case 68: {
                ImageComponent component = (ImageComponent) this.payload;
                fn = component.onDragEnd;
                if (fn == null) {
                    return Unit.INSTANCE;
                }
                fn.invoke();
                return Unit.INSTANCE;
            }
            case 69: {
                // The long-click callback is optional, while kind 70's click callback is invoked
                // without a null check.
                SpinnerRowSection section = (SpinnerRowSection) this.payload;
                fn = section.onLongClick;
                if (fn == null) {
                    return Unit.INSTANCE;
                }
                fn.invoke();
                return Unit.INSTANCE;
            }
            case 70: {
                SpinnerRowSection section = (SpinnerRowSection) this.payload;
                fn = section.onClick;
                fn.invoke();
                return Unit.INSTANCE;
            }
            case 72: {
                // The argument must be non-null and is passed unchanged to the row's onChange.
                Object value2 = arg;
                Preconditions2.requireNonNull(value2);
                RowSpec spec = (RowSpec) this.payload;
                spec.onChange.invoke(value2);
                return Unit.INSTANCE;
            }
            case 75: {
                // Returns null, not Unit, when no callback is set; otherwise returns whatever the
                // callback gives for "header_animation_key".
                HeaderAnimationHandle handle = (HeaderAnimationHandle) this.payload;
                Function1 callback9 = handle.onAnimationKey;
                if (callback9 == null) {
                    return null;
                }
                Object res = callback9.invoke("header_animation_key");
                return res;
            }
            // The payload is the controller itself; the break hands target and controller to the
            // tail after the switch.
            case 76: {
                target = (WidgetHostAware) arg;
                Preconditions2.requireNonNull(target);
                controller = (FeedbackSheetController) this.payload;
                break;
            }
            case 77: {
                target = (WidgetHostAware) arg;
                Preconditions2.requireNonNull(target);
                // The controller comes from the SheetOwner and may be null, in which case the call
                // ends before the tail.
                controller = ((SheetOwner) this.payload).controller;
                if (controller == null) {
                    return Unit.INSTANCE;
                }
                break;
            }
            case 78: {
                ClickEvent3 click = (ClickEvent3) arg;
                Preconditions2.requireNonNull(click);
                // The click value is forwarded only when the holder's mode is not MODE_COMPACT and
                // onValueChange is set.
                ToggleHolder holder2 = (ToggleHolder) this.payload;
                Integer idle = holder2.mode;
                if (idle != LazyMode.MODE_COMPACT) {
                    Function1 onChange = holder2.onValueChange;
                    if (onChange != null) {
                        onChange.invoke(click.getValue());
                    }
                }
                return Unit.INSTANCE;
            }
            case 79: {
                // Optional tap callback, skipped when null.
                ToggleHolder holder2 = (ToggleHolder) this.payload;
                fn = holder2.onTap;
                if (fn == null) {
                    return Unit.INSTANCE;
                }
                fn.invoke();
                return Unit.INSTANCE;
            }
            case 80: {
                // Kinds 80 and 81 pause and resume the optional lifecycle listener and skip when
                // it is null.
                GridHolder holder3 = (GridHolder) this.payload;
                LifecycleListener2 listener2 = holder3.listener;
                if (listener2 == null) {
                    return Unit.INSTANCE;
                }
                listener2.onPause();
                return Unit.INSTANCE;
            }
            case 81: {
                GridHolder holder3 = (GridHolder) this.payload;
                LifecycleListener2 listener2 = holder3.listener;
                if (listener2 == null) {
                    return Unit.INSTANCE;
                }
                listener2.onResume();
                return Unit.INSTANCE;
            }
            case 82: {
                // Optional click callback, skipped when null.
                FeedbackTextSection section = (FeedbackTextSection) this.payload;
                fn = section.onClick;
                if (fn == null) {
                    return Unit.INSTANCE;
                }
                fn.invoke();
                return Unit.INSTANCE;
            }
            case 83: {
                // Returns the index moved one step toward the argument without storing it. With
                // index 3, argument 7 gives 4, argument 1 gives 2, and argument 3 gives 3.
                int state5 = CollectionFactory.toInt(arg);
                IndexHolder holder5 = (IndexHolder) this.payload;
                int cur3 = holder5.index;
                if (state5 == cur3) {
                    return cur3;
                }
                int newIdx = cur3 + 1;
                if (state5 < cur3) {
                    newIdx = cur3 - 1;
                }
                return newIdx;
            }
            case 84: {
                // A null transform or a null transformed value both fall back to the default key
                // for the argument.
                ActionReturner returner = (ActionReturner) this.payload;
                Function1 t1 = returner.transform;
                if (t1 != null) {
                    Object out6 = t1.invoke(arg);
                    if (out6 != null) {
                        return out6;
                    }
                }
                return KeyHelpers.defaultKey(arg);
            }
            case 85: {
                // Builds a NUX card: with the assistant enabled, an AssistantCardRenderer that
                // requires non-null launch args; otherwise a VoiceNuxCard that takes them
                // unchecked. A null nuxViewModel throws in both branches.
                NuxHolder holder6 = (NuxHolder) this.payload;
                boolean isEnabled = holder6.config.assistantEnabled;
                TitleProvider store5 = ((NuxBase) holder6).titleProvider;
                ResponseState nuxVm = holder6.nuxViewModel;
                if (isEnabled) {
                    if (nuxVm == null) {
                        Preconditions2.requireNonNullNamed("nuxViewModel");
                        throw ExceptionFactory.createAndThrow();
                    }
                    LazyValue4 update = holder6.launchArgs;
                    Preconditions2.requireNonNullItem(update);
                    AssistantCardRenderer pp = new AssistantCardRenderer();
                    pp.titleProvider = store5;
                    pp.nuxViewModel = nuxVm;
                    pp.launchArgs = update;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return pp;
                }
                if (nuxVm == null) {
                    Preconditions2.requireNonNullNamed("nuxViewModel");
                    throw ExceptionFactory.createAndThrow();
                }
                LazyValue4 update = holder6.launchArgs;
                VoiceNuxCard voice = new VoiceNuxCard(store5, update, nuxVm);
                return voice;
            }
            case 86:
            case 87:
            case 88:
            case 90:
            case 92: {
                appendFirst(arg, this);
                return Unit.INSTANCE;
            }
            case 89: {
                Boolean muted = (Boolean) arg;
                // Publishes a new MuteUiState that keeps the current content and takes the
                // argument as the muted flag, retrying the compare-and-set until no other writer
                // has changed the value in between.
                TaskHolder3 muteFlow = ((VoiceNuxCard) this.payload).model.muteState;
                while (true) {
                    Object expected = muteFlow.getValue();
                    NuxCardContent card = ((MuteUiState) expected).content;
                    MuteUiState state6 = new MuteUiState(card, muted);
                    boolean ok = muteFlow.compareAndSet(expected, state6);
                    if (ok) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 91: {
                // Appends the first text of the first Pair2 in the payload list to the non-null
                // builder argument.
                SpannableStringBuilder out7 = (SpannableStringBuilder) arg;
                Preconditions2.requireNonNull(out7);
                List<?> spans = (List<?>) this.payload;
                Pair2 first = (Pair2) ListUtils2.firstOf(spans);
                Object text = first.first;
                out7.append((CharSequence) text);
                return Unit.INSTANCE;
            }
            case 93: {
                // Returns the payload unchanged, so the instance acts as a constant function of
                // its argument.
                return this.payload;
            }
            case 94: {
                // Runs the group's onSelect without a null check.
                ActionGroup group = (ActionGroup) this.payload;
                fn = group.onSelect;
                fn.invoke();
                return Unit.INSTANCE;
            }
            case 96: {
                TaskSheetFragment holder7 = (TaskSheetFragment) this.payload;
                // Shows the task sheet with a null argument.
                TaskSheetFragment.taskSheetOf(holder7).show(null);
                return Unit.INSTANCE;
            }
            case 97: {
                // Sends a completion action carrying the boolean argument and the current task
                // title to the sheet state's callback, then shows the task sheet; the callback
                // runs first.
                boolean ok2 = CollectionFactory.toBoolean(arg);
                TaskSheetFragment holder7 = (TaskSheetFragment) this.payload;
                MetaAiTaskArgs sheet2 = TaskSheetState.stateOf(holder7);
                String msg5 = sheet2.data.title;
                TaskCompletionAction action = new TaskCompletionAction();
                action.flag = ok2;
                action.text = msg5;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ThreadSettingsHelpers.invokeCallback(((TaskSheetState) holder7.getState()).callback, action);
                TaskSheetFragment.taskSheetOf(holder7).show(null);
                return Unit.INSTANCE;
            }
            case 98: {
                Integer due = (Integer) arg;
                TaskSheetFragment holder7 = (TaskSheetFragment) this.payload;
                TaskViewModel vm2 = AppUtils.getTaskViewModel(holder7);
                ActionInvoker2 calendar = ActionInvoker2.create(holder7, 56);
                ConstantProvider handle2 = ConstantProvider.create(117);
                TaskHolder3 stateFlow9 = vm2.stateFlow;
                // Retry until the new snapshot is published by compare-and-set.
                while (true) {
                    Object expected3 = stateFlow9.getValue();
                    // The new snapshot is built from fixed values, the flow's current value via
                    // getMvmValue and the due argument; the read value is used only as the
                    // compare-and-set expectation.
                    TaskSnapshot next6 = TaskSnapshot.copy(null, null, null, null, null, AppUtils.getMvmValue(stateFlow9), null, due, 1007, false);
                    boolean ok3 = stateFlow9.compareAndSet(expected3, next6);
                    if (ok3) {
                        break;
                    }
                }
                // The calendar sync job starts only after the snapshot is published, in the task
                // view model's lifecycle scope, with an invoker of kind 56 and a constant provider
                // of kind 117.
                LifecycleCoroutineScope gate8 = vm2.scope;
                CoroutineLauncher2.launch(new HomebaseCalendarSyncJob(vm2, null, calendar, handle2), gate8);
                return Unit.INSTANCE;
            }
            case 99: {
                TaskSheetFragment holder7 = (TaskSheetFragment) this.payload;
                TaskViewModel vm2 = AppUtils.getTaskViewModel(holder7);
                LifecycleCoroutineScope gate8 = vm2.scope;
                // Launches a MultiStepCoroutine of kind 8 in the task view model's scope.
                CoroutineLauncher2.launch(new MultiStepCoroutine(vm2, null, 8), gate8);
                return Unit.INSTANCE;
            }
            case 100: {
                String taskId = ResultWrapper.getString(arg);
                TaskManagementFragment owner = (TaskManagementFragment) this.payload;
                TaskViewModel vm2 = (TaskViewModel) owner.viewModel.getValue();
                TaskHolder3 models = vm2.stateFlow;
                TaskSnapshot snapshot3 = (TaskSnapshot) models.getValue();
                // Only a TaskList snapshot is searched; any other content ends the call.
                if (!(snapshot3.content instanceof TaskList)) {
                    return Unit.INSTANCE;
                }
                // Linear search for the first TaskRow whose task id equals the argument; a match
                // launches a MultiStepCoroutine of kind 7 for it and stops, while no match does
                // nothing.
                Iterator<?> it = TaskList.itemsOf(models).iterator();
                while (it.hasNext()) {
                    Object candidate = it.next();
                    TaskItem item3 = (TaskItem) candidate;
                    if (((item3 instanceof TaskRow) && taskId.equals(((TaskRow) item3).task.id))) {
                        if (candidate != null) {
                            LifecycleCoroutineScope gate9 = vm2.scope;
                            CoroutineLauncher2.launch(new MultiStepCoroutine(candidate, vm2, null, 7), gate9);
                        }
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            case 101: {
                int requestId = CollectionFactory.toInt(arg);
                TaskManagementFragment screen = (TaskManagementFragment) this.payload;
                // Opens the task bottom sheet for the integer argument with the flag set to true.
                TaskManagementFragment.showTaskBottomSheet(screen, requestId, true);
                return Unit.INSTANCE;
            }
            case 102: {
                int requestId5 = CollectionFactory.toInt(arg);
                TaskManagementFragment screen2 = (TaskManagementFragment) this.payload;
                TaskHolder3 stateFlow5 = ((TaskViewModel) screen2.viewModel.getValue()).stateFlow;
                while (true) {
                    Object expected5 = stateFlow5.getValue();
                    // Publishes the same kind of snapshot as kind 98, using the request id as the
                    // changed field.
                    TaskSnapshot next5 = TaskSnapshot.copy(null, null, null, null, null, AppUtils.getMvmValue(stateFlow5), null, requestId5, 1007, false);
                    boolean ok5 = stateFlow5.compareAndSet(expected5, next5);
                    if (ok5) {
                        break;
                    }
                }
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this must run while it is.
                Context ctx2 = screen2.requireContext();
                TitleProvider store9 = screen2.getTitleProvider();
                // The sheet uses full height (1.0f), the primary color resolved from the context,
                // the default dimming and the descriptor defaults for style, size and toggle.
                BottomSheetStyle w = new BottomSheetStyle(1.0f, false);
                Context ctx3 = screen2.requireContext();
                ColorToken fp5 = ColorToken.PRIMARY;
                ColorData data8 = ColorResolver4.resolve(ctx3, fp5);
                CdsBottomSheetDimmingBehaviour$Default behavior2 = CdsBottomSheetDimmingBehaviour$Default.INSTANCE;
                LaunchMode args2 = LaunchMode.Default;
                ToggleState7 launchMode3 = ScreenDescriptor.DEFAULT_TOGGLE;
                SheetStyle style2 = ScreenDescriptor.DEFAULT_STYLE;
                SizeToken size3 = ScreenDescriptor.DEFAULT_SIZE;
                BundleMode mode7 = BundleMode.SAME_SIZE;
                SheetParams params2 = BottomSheetSpecFactory.create(data8, behavior2, style2, null, mode7, size3, launchMode3, w, args2, null, null, null, false, true);
                Function1 sheetCallback = ((TaskSheetState) screen2.getState()).callback;
                MetaAiTaskArgs sheetArgs = TaskSheetState.stateOf(screen2);
                // A fresh TaskSheetState is built from the current args and callback, so the
                // launched container gets the same callback the fragment holds.
                TaskSheetState sheet9 = new TaskSheetState(sheetArgs, sheetCallback);
                ConstantProvider key2 = ConstantProvider.create(118);
                MessengerContainerLauncher.launchContainer(ctx2, sheet9, params2, store9, key2);
                return Unit.INSTANCE;
            }
            case 104: {
                SuggestionActionSection holder9 = (SuggestionActionSection) this.payload;
                // Kinds 104 and 105 only require the target value to be non-null and otherwise do
                // nothing.
                Preconditions2.requireNonNull(holder9.target.value);
                EmptyMarker3 marker = EmptyMarker3.INSTANCE;
                return Unit.INSTANCE;
            }
            case 105: {
                SuggestionActionRow holder10 = (SuggestionActionRow) this.payload;
                Preconditions2.requireNonNull(holder10.target.value);
                EmptyMarker3 marker = EmptyMarker3.INSTANCE;
                return Unit.INSTANCE;
            }
            case 106: {
                SectionHolder holder11 = (SectionHolder) this.payload;
                // Runs the section callback without a null check.
                fn = holder11.callback;
                fn.invoke();
                return Unit.INSTANCE;
            }
            case 107: {
                // Does nothing and returns Unit.
                return Unit.INSTANCE;
            }
            case 108: {
                String op = ResultWrapper.getString(arg);
                EmojiPickerHolder holder12 = (EmojiPickerHolder) this.payload;
                // Stores the converted string argument as the picker's query.
                holder12.query = op;
                return Unit.INSTANCE;
            }
            case 109:
            case 110: {
                // Reports only success or failure: success passes UnitHolder.VALUE instead of the
                // wrapped value, failure passes the extracted throwable, and a null callback makes
                // both paths no-ops.
                ErrorExtractor extractor = (ErrorExtractor) arg;
                Preconditions2.requireNonNullBundle(extractor);
                Object value2 = extractor.value;
                boolean ok4 = !(value2 instanceof Result.Failure);
                ResultCallback2 callback10 = (ResultCallback2) this.payload;
                if (ok4) {
                    if (callback10 == null) {
                        return Unit.INSTANCE;
                    }
                    callback10.onSuccess(UnitHolder.VALUE);
                    return Unit.INSTANCE;
                }
                if (callback10 == null) {
                    return Unit.INSTANCE;
                }
                Throwable error3 = ErrorExtractor.extract(value2);
                callback10.onError(error3);
                return Unit.INSTANCE;
            }
            case 111: {
                String text2 = ResultWrapper.getString(arg);
                EditHolder holder13 = (EditHolder) this.payload;
                EditStateHolder editVm = holder13.editor;
                // Text longer than 200 characters is cut to 200; exactly 200 stays as is. For
                // example, a 250-character input is stored clipped to 200.
                boolean shouldTruncate = text2.length() > 200;
                if (shouldTruncate) {
                    text2 = CharSequenceHelpers.truncate(text2, 200);
                }
                String clipped4 = text2;
                TaskHolder3 flow11 = editVm.stateFlow;
                while (true) {
                    Object expected7 = flow11.getValue();
                    EditState state11 = (EditState) expected7;
                    String text3 = state11.savedText;
                    EditSource action14 = state11.source;
                    boolean shouldTruncate4 = state11.limited;
                    Long bindVersion = state11.version;
                    Long timestamp = state11.timestamp;
                    // The clipped text is written alongside the existing saved text, source,
                    // version, timestamp, mode and limited flag, which are carried over from the
                    // value being replaced.
                    EditState next11 = EditState.copy(action14, timestamp, bindVersion, clipped4, text3, state11.mode, shouldTruncate4);
                    boolean ok10 = flow11.compareAndSet(expected7, next11);
                    if (ok10) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 112: {
                ListItemHolder holder14 = (ListItemHolder) this.payload;
                // Kinds 112, 113 and 114 run the item or card click callback without a null check.
                fn = holder14.onItemClick;
                fn.invoke();
                return Unit.INSTANCE;
            }
            case 113: {
                GridItemHolder holder14 = (GridItemHolder) this.payload;
                fn = holder14.onItemClick;
                fn.invoke();
                return Unit.INSTANCE;
            }
            case 114: {
                CardItemHolder holder15 = (CardItemHolder) this.payload;
                fn = holder15.onClick;
                fn.invoke();
                return Unit.INSTANCE;
            }
            case 115: {
                boolean ok6 = CollectionFactory.toBoolean(arg);
                VoiceCardFragment screen3 = (VoiceCardFragment) this.payload;
                // The pending flag is cleared before the result is handled, so the handler already
                // sees no pending request.
                screen3.permissionPending = false;
                VoiceCardFragment.handlePermissionResult(screen3, ok6);
                return Unit.INSTANCE;
            }
            case 116: {
                ResultWrapper.deliver(this.payload, arg);
                return Unit.INSTANCE;
            }
            case 117: {
                boolean ok7 = CollectionFactory.toBoolean(arg);
                MessageTracker tracker = (MessageTracker) this.payload;
                // True sets active, reports the message end with true and calls onEnd; false
                // clears active, reports false and calls onStart.
                if (ok7) {
                    tracker.active = true;
                    tracker.listener.onMessageEnd(tracker.messageId, true);
                    MessageTracker.onEnd(tracker);
                    return Unit.INSTANCE;
                }
                tracker.active = false;
                tracker.listener.onMessageEnd(tracker.messageId, false);
                MessageTracker.onStart(tracker);
                return Unit.INSTANCE;
            }
            case 118: {
                ItemRow row2 = (ItemRow) arg;
                Preconditions2.requireNonNullIndex(row2, 0);
                // Returns a three-element array of key, label and the alpha of the AnimatedAlpha
                // at the row's position in the payload list; a position outside the list throws
                // IndexOutOfBoundsException from List.get.
                Object[] alphas = new Object[3];
                alphas[0] = row2.key;
                alphas[1] = row2.label;
                List<?> states11 = (List<?>) this.payload;
                int pos5 = row2.position;
                AnimatedAlpha anim6 = (AnimatedAlpha) states11.get(pos5);
                Object v = anim6.alpha;
                alphas[2] = v;
                return alphas;
            }
            case 119: {
                ItemRow row3 = (ItemRow) arg;
                Preconditions2.requireNonNullIndex(row3, 0);
                ScreenNavigator nav3 = (ScreenNavigator) this.payload;
                int pos6 = row3.position;
                // Navigates in full mode to the row's position with 0 as the last argument.
                nav3.navigate(LazyMode.MODE_FULL, pos6, 0);
                return Unit.INSTANCE;
            }
            case 120: {
                MediaPlayerSection binding = (MediaPlayerSection) this.payload;
                MediaPlayerViewModel state13 = binding.state;
                TaskHolder3 flow13 = state13.playingFlow;
                while (true) {
                    Object expected11 = flow13.getValue();
                    boolean current2 = CollectionFactory.toBoolean(expected11);
                    // The playing flag is replaced with the Boolean DrawableFactory.create derives
                    // from the current value, retrying until the compare-and-set succeeds.
                    Boolean next12 = DrawableFactory.create(current2);
                    boolean ok11 = flow13.compareAndSet(expected11, next12);
                    if (ok11) {
                        break;
                    }
                }
                // Playback always stops first; when the flag reads on afterwards, it restarts only
                // if the ready flow is enabled.
                if (FlowBooleans.isOn(flow13)) {
                    MediaPlayerViewModel.stop(state13);
                    boolean ready7 = FlowBooleans.isEnabled(state13.readyFlow);
                    if (ready7) {
                        MediaPlayerViewModel.play(state13);
                    }
                } else {
                    MediaPlayerViewModel.stop(state13);
                }
                return Unit.INSTANCE;
            }
            case 121: {
                MessageSender sender = (MessageSender) this.payload;
                // Sends with fixed arguments and the payload sender; the call's argument is
                // ignored.
                MessageSender.send(null, ImagineFlavor.AI_BOT, null, sender, null, null, 1, 76, 7);
                return Unit.INSTANCE;
            }
            case 122: {
                int command = CollectionFactory.toInt(arg);
                MediaPlayerSection parent2 = (MediaPlayerSection) this.payload;
                MediaPlayerViewModel state15 = parent2.state;
                // Command 0 stops and then restarts if ready, 1 and 2 only stop, and any other
                // value, for example 3, does nothing.
                if (command != 0) {
                    if (command != 1) {
                        if (command == 2) {
                            MediaPlayerViewModel.stop(state15);
                        }
                    } else {
                        MediaPlayerViewModel.stop(state15);
                    }
                    return Unit.INSTANCE;
                }
                MediaPlayerViewModel.stop(state15);
                boolean ready8 = FlowBooleans.isEnabled(state15.readyFlow);
                if (ready8) {
                    MediaPlayerViewModel.play(state15);
                }
                return Unit.INSTANCE;
            }
            case 123: {
                SheetHolder2 holder16 = (SheetHolder2) this.payload;
                // Dismisses the payload sheet holder.
                SheetHolder2.dismiss(holder16);
                return Unit.INSTANCE;
            }
            case 124: {
                Object action18 = arg;
                Preconditions2.requireNonNull(action18);
                // Passes the non-null argument to the onAction callback of the state holder
                // resolved from the payload.
                ThreadSettingsHelpers.invokeCallback(((ActionStateHolder) ProviderHelpers.stateHolderOf(this.payload)).onAction, action18);
                return Unit.INSTANCE;
            }
            case 125: {
                Object bundle3 = arg;
                Preconditions2.requireNonNull(bundle3);
                ResultWrapper.deliver(this.payload, bundle3);
                return Unit.INSTANCE;
            }
            case 127: {
                String text4 = ResultWrapper.getString(arg);
                // Logs a pill click with the selected prompt's label and the session id, then
                // submits the selected prompt with the current text and the argument text.
                WriteHolder holder18 = (WriteHolder) this.payload;
                WriteWithAICreationViewModel vm7 = holder18.model;
                String source8 = WriteWithAICreationViewModel.currentText(vm7);
                SuggestionTracker tracker8 = vm7.analyticsLogger;
                ObservableState selection = vm7.state;
                String tab5 = ((WriteWithAiState) selection.getValue()).selectedPrompt.getLabel();
                String event8 = vm7.sessionId;
                SuggestionTracker.logPillClick(SuggestionSource.SUGGESTED_CONTENT, SuggestionType.PILL_CLICK, tracker8, tab5, event8);
                WriteWithAICreationViewModel.submitSuggestion(vm7, ((WriteWithAiState) selection.getValue()).selectedPrompt, source8, text4);
                return Unit.INSTANCE;
            }
            case 128: {
                int position = CollectionFactory.toInt(arg);
                WriteHolder holder19 = (WriteHolder) this.payload;
                WriteWithAICreationViewModel vm7 = holder19.model;
                // Only a SuggestionText state with a non-null suggestions list is tracked; any
                // other state ends the call.
                SuggestionState cur9 = ProviderHelpers.getStateValue(vm7.contentState).current;
                SuggestionText text6 = (cur9 instanceof SuggestionText) ? (SuggestionText) cur9 : null;
                if (text6 == null) {
                    return Unit.INSTANCE;
                }
                String source10 = text6.requestId;
                List<?> regenerate2 = text6.suggestions;
                if (regenerate2 == null) {
                    return Unit.INSTANCE;
                }
                int count9 = regenerate2.size();
                // Track only once, when the last suggestion becomes visible.
                if (count9 <= 0 || count9 - 1 != position || vm7.lastSuggestionSeen) {
                    return Unit.INSTANCE;
                }
                // The seen flag is set before the config check, so when the config is off the last
                // suggestion is still marked seen and is never tracked later for this view model.
                vm7.lastSuggestionSeen = true;
                SuggestionTracker tracker8 = vm7.analyticsLogger;
                EmptyMarker3 marker9 = EmptyMarker3.INSTANCE;
                boolean enabled17 = CoroutineErrors.isEnabled(MobileConfigProvider.getInstance(), 72341328167444652L);
                if (!enabled17) {
                    return Unit.INSTANCE;
                }
                ThreadAiTokenTracker mih4 = tracker8.tokenTracker;
                mih4.trackStart(source10);
                mih4.trackEnd(source10);
                return Unit.INSTANCE;
            }
            case 129: {
                int position6 = CollectionFactory.toInt(arg);
                WriteHolder holder20 = (WriteHolder) this.payload;
                WriteWithAICreationViewModel vm9 = holder20.model;
                SuggestionTracker tracker10 = vm9.analyticsLogger;
                // Logs one impression per position: a position already in seenPositions returns
                // early, and a new one is added before logging.
                java.util.Set<Integer> seen = tracker10.seenPositions;
                Integer key3 = position6;
                boolean seenBefore = seen.contains(key3);
                if (seenBefore) {
                    return Unit.INSTANCE;
                }
                seen.add(key3);
                SuggestionTracker.logImpression(null, SuggestionType.SUGGESTED_PROMPT, tracker10, null, "prompt_suggestion_pill_impression", null, null, tracker10.params.entry.surface);
                return Unit.INSTANCE;
            }
            case 130: {
                SuggestedPrompt chip = (SuggestedPrompt) arg;
                Preconditions2.requireNonNull(chip);
                // Logs a pill click with the chip text and session id, then submits the chip with
                // the current text and no extra text.
                WriteHolder view5 = (WriteHolder) this.payload;
                WriteWithAICreationViewModel vm11 = view5.model;
                String source12 = WriteWithAICreationViewModel.currentText(vm11);
                SuggestionTracker tracker12 = vm11.analyticsLogger;
                String body11 = chip.text;
                String regenerate3 = vm11.sessionId;
                SuggestionTracker.logPillClick(SuggestionSource.SUGGESTED, SuggestionType.PILL_CLICK, tracker12, body11, regenerate3);
                WriteWithAICreationViewModel.submitSuggestion(vm11, chip, source12, null);
                return Unit.INSTANCE;
            }
            case 131: {
                BadOptionHolder badOption = (BadOptionHolder) this.payload;
                // Runs the callback without a null check.
                fn = badOption.callback;
                fn.invoke();
                return Unit.INSTANCE;
            }
            case 133: {
                Object request = arg;
                // Launches a CoroutineTask6 of kind 6 in the device's scope, with the argument as
                // the request.
                Device device3 = (Device) this.payload;
                CoroutineScope thread2 = device3.scope;
                CoroutineLauncher2.launch(new CoroutineTask6(device3, request, null, 6), thread2);
                return Unit.INSTANCE;
            }
            // Any kind without its own case, for example 34 or 95, treats the payload as a
            // Function0 and calls it, ignoring the argument.
            default:
                fn = (Function0) this.payload;
                fn.invoke();
                return Unit.INSTANCE;
        }
        // Only reached from cases 76 and 77: notify when the host changes.
        if (!Preconditions2.areEqual(controller.host, target)) {
            // The new host is stored before onDismissed runs, so the callback reads the updated
            // host; when areEqual reports the same host, nothing changes and no callback runs.
            controller.host = target;
            fn = controller.onDismissed;
            fn.invoke();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
