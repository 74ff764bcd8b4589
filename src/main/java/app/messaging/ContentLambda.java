/*
 * Bundles several unrelated callbacks behind one four-argument function, with the behaviour chosen
 * by kind. Kind 0 logs two events and submits a named request, and kind 1 opens a viewer over a
 * fragment when none is showing. Kinds 2 to 6 and the default emit composable content. The
 * constructors store captures in three Object slots whose meaning depends on kind, and each branch
 * casts them back. The composable branches unpack a composer and change bits from the arguments,
 * fill in missing bits, and emit only when the recompose check passes, caching callbacks in
 * remembered slots keyed on what they capture.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ContentLambda extends LambdaBase implements Function4 {
    /**
     * Any kind other than 0 to 6 falls through to the default column content.
     */
    public final int kind;
    /**
     * The three capture slots are reused per kind: kind 3 expects page args in capturedMap and a
     * state holder in capturedState, while kind 5 expects page args in capturedState.
     */
    public final Object capturedMap;
    public final Object capturedFragment;
    public final Object capturedState;

    /**
     * General constructor: the caller must place each capture in the slot its kind reads.
     */
    public ContentLambda(int variant, Object capturedState, Object capturedFragment, Object capturedMap) {
        super(4);
        this.kind = variant;
        this.capturedMap = capturedMap;
        this.capturedFragment = capturedFragment;
        this.capturedState = capturedState;
    }

    /**
     * For variant 3, the page args go to capturedMap and the holder to capturedState. For any
     * other variant, the page args go to capturedState and the holder to capturedFragment, leaving
     * capturedMap null; for example, variant 5 then finds its page args in capturedState.
     */
    public ContentLambda(ConnectorStateHolder stateHolder, ConnectorPageArgs pageArgs, int variant) {
        super(4);
        this.kind = variant;
        if (3 - variant != 0) {
            this.capturedMap = null;
            this.capturedState = pageArgs;
            this.capturedFragment = stateHolder;
        } else {
            this.capturedFragment = null;
            this.capturedMap = pageArgs;
            this.capturedState = stateHolder;
        }
    }

    @Override
    public Object invoke(Object first, Object second, Object third, Object fourth) {
        Composer composer;
        switch (this.kind) {
            case 0: {
                String nameValue = (String) first;
                // The name and the other three arguments go through a four-value check before
                // anything is logged or submitted.
                StringSerializerImpls.checkFourNotNull(nameValue, second, third, fourth);
                AutofillService2 service = (AutofillService2) this.capturedMap;
                WssClientHolder wssHolder = (WssClientHolder) this.capturedState;
                Object authUiState = this.capturedFragment;
                Preconditions2.requireNonNull(service);
                Integer defaultType = LazyMode.defaultType;
                // Both log events are built and sent before the request is submitted, so they are
                // recorded even if submit throws.
                LogEventBuilder createResult = PhoneEmailLogger.create(service, defaultType, LazyMode.altType, defaultType);
                service.logger.log(createResult.build());
                Integer emptyType = LazyMode.emptyType;
                Integer nullType = LazyMode.nullType;
                LogEventBuilder createResult2 = PhoneEmailLogger.create(service, emptyType, nullType, nullType);
                String getter = StringTable8.getConstant(698);
                createResult2.put(StringTable8.getConstant(204), getter);
                service.logger.log(createResult2.build());
                // The consumer captures the second argument, and the success callback captures the
                // third and fourth.
                MultiStepTask consumer = new MultiStepTask(1, service, wssHolder, authUiState, second);
                ProfileCallback onSuccess = new ProfileCallback(3, service, authUiState, fourth, third);
                // Writing the name mutates the request object held by wssHolder, and that object
                // is then submitted with both callbacks.
                WssRequest request = wssHolder.wss.request;
                request.name = nameValue;
                wssHolder.client.submit(request, ConnectorBrowserAction.create(consumer, wssHolder, 24), onSuccess);
                break;
            }
            case 1: {
                String state1 = (String) first;
                String state2 = (String) second;
                float padding1 = CoroutineUtils.toFloat(third);
                float padding2 = CoroutineUtils.toFloat(fourth);
                // reasonInt is 1 when the two strings are equal and 0 otherwise; it feeds the
                // reply flag, the viewer args and the playback callback.
                int reasonInt = RuntimeHelpers.areEqual(state1, state2) ? 1 : 0;
                MsgrQuicksnapViewerFragment viewerFragment = (MsgrQuicksnapViewerFragment) this.capturedState;
                QuicksnapBucket buckets = (QuicksnapBucket) this.capturedFragment;
                ImpressionParams impressionParams = ViewerFlags.createImpressionParams(viewerFragment, buckets, state2);
                // dismissListener marks an open viewer, so nothing is built while one is set.
                if (viewerFragment.dismissListener == null) {
                    boolean replyShown = true;
                    // The reply flag is set before building and cleared again below if build
                    // returns null.
                    ViewerFlags.setReplyFlag(viewerFragment, reasonInt != 0);
                    Map bucket1 = (Map) this.capturedMap;
                    ViewerArgs params = new ViewerArgs(viewerFragment, state1, state2, bucket1, padding1, padding2, reasonInt);
                    Context context = viewerFragment.requireContext();
                    ViewerBuilder viewerBuilder = new ViewerBuilder(context);
                    FbUserSession instance = viewerFragment.userSession;
                    // The session and color scheme are each passed to a null check before being
                    // stored on the builder.
                    Preconditions2.requireNonNullArg(instance, 0);
                    viewerBuilder.session = instance;
                    MigColorScheme scheme = (MigColorScheme) ServiceLocator7.get(viewerFragment.quicksnapRepository);
                    Preconditions2.requireNonNullArg(scheme, 0);
                    viewerBuilder.colorScheme = scheme;
                    viewerBuilder.title = StringTable12.lookupString(1613);
                    viewerBuilder.errorHandler = new ErrorHandlerFactory(buckets, viewerFragment, 167);
                    MutableStateFlow send = QuicksnapViewerHelper2.stateFlow;
                    QuicksnapDispatchLambda dispatchLambda = new QuicksnapDispatchLambda(params, 46);
                    viewerBuilder.callback = new PlaybackCallback(dispatchLambda, reasonInt);
                    QuicksnapViewerHelper2.populateSuggestions(viewerBuilder, viewerFragment, bucket1, params);
                    Dismissable dismissable = viewerBuilder.build();
                    // dismissListener is assigned the built viewer inside the call, so the tracked
                    // flag is true exactly when build returned non-null.
                    QuicksnapViewerHelper2.trackReplyOpen(viewerFragment, impressionParams, (viewerFragment.dismissListener = dismissable) == null ? false : replyShown);
                    if (viewerFragment.dismissListener == null) {
                        ViewerFlags.setReplyFlag(viewerFragment, false);
                    }
                }
                break;
            }
            case 2: {
                // Case 2 takes its composer from the third and fourth arguments and passes the
                // first two on to the inner lambda.
                Composer composer2 = LayoutHelpers.castToComposer(third, fourth);
                ComposeChecks.pushPositionAndFlag(first, second);
                Modifier modifier4 = (Modifier) this.capturedFragment;
                Object capturedValue = this.capturedState;
                Object hatchViewModel = this.capturedMap;
                // The inner lambda captures the view model, the captured value and both arguments,
                // and is rendered inside the captured modifier.
                ComposeRenderer.render(composer2, modifier4, ComposableHelpers.create(composer2, new HostLambda(2, hatchViewModel, capturedValue, second, first), 500238686), 1022);
                break;
            }
            case 3: {
                String value = (String) first;
                Modifier modifier3 = (Modifier) second;
                composer = (Composer) third;
                // The change bits are unboxed together with value; value's bits use mask 6 and the
                // modifier's bits use mask 48.
                int invalidationFlags = ArgUnboxing.toIntChecked(fourth, value);
                Preconditions2.requireNonNullModifier(modifier3);
                int flags;
                if ((invalidationFlags & 6) == 0) {
                    flags = BrowserHelpers.changedStableFlagBit1(composer, value) | invalidationFlags;
                } else {
                    flags = invalidationFlags;
                }
                if ((invalidationFlags & 48) == 0) {
                    flags |= BrowserHelpers.changedStableFlagBit5(composer, modifier3);
                }
                if (LayoutHelpers.shouldRecompose(composer, flags, UiHelpers2.isUnmatchedMaskFive(flags))) {
                    composer.startReplaceGroup(1480903666);
                    ConnectorPageArgs pageArgs = (ConnectorPageArgs) this.capturedMap;
                    Iterator iterator = ResultWrapper.asIterator(ConnectorStateHolder.observe(this.capturedState));
                    if (iterator.hasNext()) {
                        iterator.next();
                        throw CollectionFactory.illegalStateWithName("getId");
                    }
                    // Keeps value's bits as they are under mask 14 and moves the modifier's bits
                    // up three places into mask 896; for example, flags 18 gives 2 | 128 = 130.
                    pageArgs.render(composer, modifier3, value, (flags & 14) | ((flags << 3) & 896));
                    UiComposerImpl.endGroup((Composer) composer, false);
                } else {
                    composer.endReplaceGroup();
                }
                break;
            }
            case 4: {
                // Case 4: the second argument decides whether the content is wrapped in gesture
                // handling.
                boolean wrapInGestures = CollectionFactory.asBoolean(second);
                composer = (Composer) third;
                int invalidationFlags = CollectionFactory.toInt(fourth);
                boolean inserting = false;
                Preconditions2.requireNonNullArg(first, 0);
                int flags;
                if ((invalidationFlags & 6) == 0) {
                    flags = BrowserHelpers.changedStableFlagBit1(composer, first) | invalidationFlags;
                } else {
                    flags = invalidationFlags;
                }
                if ((invalidationFlags & 48) == 0) {
                    flags |= HatchMessageHelpers.pickFlag32Or16Bool(composer, wrapInGestures);
                }
                if (LayoutHelpers.shouldRecompose(composer, flags, IteratorUtil.notEqual(flags & 147, 146))) {
                    Object social2 = this.capturedFragment;
                    Object feed = this.capturedState;
                    Object hatchData = this.capturedMap;
                    // The content lambda is created once and used by both paths. Each path opens
                    // its own replace group key, so toggling wrapInGestures swaps groups instead
                    // of reusing the other path's slots.
                    CompositeHandle created = ComposableHelpers.create(composer, new ContentHostLambda(6, hatchData, feed, first, social2), 1735158647);
                    if (wrapInGestures) {
                        composer.startReplaceGroup(505098381);
                        Gestures.handle(composer, null, ComposableHelpers.create(composer, LambdaDispatcher4.create(created, 44), -1235908850), 48, 1);
                    } else {
                        composer.startReplaceGroup(505099478);
                        // Unwrapped, the content is invoked directly with change bits 6.
                        created.invoke(composer, 6);
                    }
                    // Closes whichever replace group the branch opened.
                    UiComposerImpl.endGroup((Composer) composer, inserting);
                } else {
                    composer.endReplaceGroup();
                }
                break;
            }
            case 5: {
                float padding3 = ((FloatComparator) first).value;
                float padding4 = ((FloatComparator) second).value;
                composer = (Composer) third;
                int invalidationFlags = CollectionFactory.toInt(fourth);
                int flags;
                if ((invalidationFlags & 6) == 0) {
                    flags = HatchMessageHelpers.pickFlag4Or2(composer, padding3) | invalidationFlags;
                } else {
                    flags = invalidationFlags;
                }
                if ((invalidationFlags & 48) == 0) {
                    flags |= HatchMessageHelpers.pickFlag32Or16(composer, padding4);
                }
                if (LayoutHelpers.shouldRecompose(composer, flags, IteratorUtil.notEqual(flags & 147, 146))) {
                    // Case 5: a new list state and two remembered callbacks feed ConnectorList
                    // along with both paddings.
                    LazyListState listState = LazyStateFactory.create(composer, 0, 3);
                    boolean changedNull = composer.changedInstance(null);
                    ConnectorPageArgs pageArgs = (ConnectorPageArgs) this.capturedState;
                    // The action is rebuilt when pageArgs changes or when changedNull, from
                    // changedInstance(null), reports a change.
                    boolean orChangedObject = LayoutHelpers.orChangedObject(composer, pageArgs, changedNull);
                    Composer composerImpl4 = (Composer) composer;
                    Object slotValue = composerImpl4.rememberedValue();
                    if (orChangedObject || slotValue == ComposerEmpty.EMPTY) {
                        slotValue = new HatchUiAction(pageArgs);
                        composerImpl4.updateRememberedValue(slotValue);
                    }
                    Function0 onAction = (Function0) slotValue;
                    Object viewModel5 = this.capturedFragment;
                    boolean viewModelChanged = composer.changed(viewModel5);
                    Object itemSlot = composerImpl4.rememberedValue();
                    // The item callback captures the view model and is rebuilt when it changes or
                    // its slot is empty.
                    Function1 onItem = (Function1) (viewModelChanged || itemSlot == ComposerEmpty.EMPTY ? HatchActionLambda.createInScope(composerImpl4, viewModel5, 14) : itemSlot);
                    // Shifting by 12 moves the first padding's bits 1-3 to 13-15, which mask 57344
                    // keeps, and the second padding's bits 4-6 to 16-18, with 48 OR-ed in. For
                    // example, flags 18 gives 73728, and 8192 | 48 = 8240 for the masked part.
                    int shiftedFlags = flags << 12;
                    ConnectorList.render(listState, composer, null, onAction, onItem, padding3, padding4, LayoutHelpers.mergeSizeBits(shiftedFlags, (57344 & shiftedFlags) | 48), 8, false);
                } else {
                    composer.endReplaceGroup();
                }
                break;
            }
            case 6: {
                float padding5 = ((FloatComparator) first).value;
                float padding6 = ((FloatComparator) second).value;
                composer = (Composer) third;
                int invalidationFlags = CollectionFactory.toInt(fourth);
                int flags;
                if ((invalidationFlags & 6) == 0) {
                    flags = HatchMessageHelpers.pickFlag4Or2(composer, padding5) | invalidationFlags;
                } else {
                    flags = invalidationFlags;
                }
                if ((invalidationFlags & 48) == 0) {
                    flags |= HatchMessageHelpers.pickFlag32Or16(composer, padding6);
                }
                if (LayoutHelpers.shouldRecompose(composer, flags, IteratorUtil.notEqual(flags & 147, 146))) {
                    // Case 6: a full-size node tagged with a view name holds one of three screens
                    // chosen from the form state.
                    Modifier form = LayoutFactory.create(Modifiers.fillMax, "hatch-identity-view");
                    Object authUiState3 = this.capturedMap;
                    Object onAction3 = this.capturedFragment;
                    ConnectorStateHolder snapshotDelegate2 = (ConnectorStateHolder) this.capturedState;
                    MeasurePolicy measurePolicy = LayoutHelpers.createWeightedLayout(false);
                    Composer composerImpl5 = (Composer) composer;
                    int compositeKey = ComposeHelpers.hashLongField(composerImpl5);
                    CompositionLocalMap context = composerImpl5.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ModifierCompositor.materialize(composer, form);
                    Function0 nodeFactory = ColorDefaults.nodeFactory;
                    // A layout node can only be emitted while an applier is attached.
                    if (composerImpl5.getApplier() == null) {
                        ConnectorGuard.check();
                        throw ExceptionFactory.createAndThrow();
                    }
                    UiHelpers2.createNode(composer, composerImpl5, nodeFactory);
                    NodeUpdater.setAll(composer, measurePolicy, context, composedModifier, compositeKey);
                    // With status altType, no error and empty text, only the background is shown,
                    // padded with padding5 and padding6 + padding5; for example, 8 and 16 give 8
                    // and 24.
                    if (((FormState) snapshotDelegate2.getValue()).status == LazyMode.altType && ((FormState) snapshotDelegate2.getValue()).error == null && ((FormState) snapshotDelegate2.getValue()).text.length() == 0) {
                        composer.startReplaceGroup(-985686047);
                        ButtonRow2.ScreenBackground(composer, PaddingModifier.create(Modifiers.fillMax, padding5, padding6 + padding5), 0, 0);
                    } else if (((FormState) snapshotDelegate2.getValue()).status == LazyMode.retryType && ((FormState) snapshotDelegate2.getValue()).error == null && ((FormState) snapshotDelegate2.getValue()).text.length() == 0) {
                        composer.startReplaceGroup(-985675959);
                        String title2 = StringResources.get(composer, 2132026061);
                        boolean authChanged = composer.changedInstance(authUiState3);
                        Object state9 = composerImpl5.rememberedValue();
                        Function0 state10 = (Function0) (ComposableLambdaState) ((authChanged || state9 == ComposerEmpty.EMPTY) ? ComposeHelpers.createFboFromState(composerImpl5, authUiState3, 80) : state9);
                        ButtonRow2.renderLabel(composer, PaddingModifier.create(Modifiers.fillMax, padding5, padding6 + padding5), title2, state10);
                    } else {
                        // Otherwise the full form is shown; observeState receives this branch's
                        // group key in place of a startReplaceGroup call.
                        FormError formError = ((FormState) ConnectorStateHolder.observeState(composer, snapshotDelegate2, -985666101)).error;
                        String str = ((FormState) snapshotDelegate2.getValue()).text;
                        // pending is true only when status equals pendingType.
                        boolean pending = CollectionFactory.areEqual(((FormState) snapshotDelegate2.getValue()).status, LazyMode.pendingType);
                        boolean authChanged = composer.changedInstance(authUiState3);
                        Object state7 = composerImpl5.rememberedValue();
                        Function0 function02 = (Function0) (ComposableLambdaState) ((authChanged || state7 == ComposerEmpty.EMPTY) ? ComposeHelpers.createFboFromState(composerImpl5, authUiState3, 81) : state7);
                        boolean actionChanged = composer.changedInstance(onAction3);
                        Object state8 = composerImpl5.rememberedValue();
                        Function1 onAction2 = (Function1) ((actionChanged || state8 == ComposerEmpty.EMPTY) ? HatchActionLambda.createInScope(composerImpl5, onAction3, 43) : state8);
                        String accentColor = ((FormState) snapshotDelegate2.getValue()).title;
                        String str22 = ((FormState) snapshotDelegate2.getValue()).description;
                        Modifier modifier2 = PaddingModifier.defaults(Modifiers.fillMax);
                        // Shifting by 21 moves the first padding's bits to 22-24, which mask
                        // 0x1c00000 keeps, and the second padding's bits to 25-27; 0x30000000 is
                        // OR-ed in.
                        int shiftedFlags = flags << 21;
                        ConnectorForm.render(composer, modifier2, formError, str, accentColor, str22, function02, onAction2, padding5, padding6, LayoutHelpers.mergeSizeBitsWide(shiftedFlags, 0x30000000 | (0x1c00000 & shiftedFlags)), 0, pending);
                    }
                    // The first endGroup closes the chosen branch's replace group, and the second
                    // closes the layout node.
                    UiComposerImpl.endGroup(composerImpl5, false);
                    UiComposerImpl.endGroup(composerImpl5, true);
                } else {
                    composer.endReplaceGroup();
                }
                break;
            }
            default: {
                float padding1 = ((FloatComparator) first).value;
                float padding2 = ((FloatComparator) second).value;
                composer = (Composer) third;
                int invalidationFlags = CollectionFactory.toInt(fourth);
                int flags;
                if ((invalidationFlags & 6) == 0) {
                    flags = invalidationFlags | HatchMessageHelpers.pickFlag4Or2(composer, padding1);
                } else {
                    flags = invalidationFlags;
                }
                if ((invalidationFlags & 48) == 0) {
                    flags |= HatchMessageHelpers.pickFlag32Or16(composer, padding2);
                }
                if (LayoutHelpers.shouldRecompose(composer, flags, IteratorUtil.notEqual(flags & 147, 146))) {
                    BaseModifier spacer2 = Modifier.Companion;
                    // Default case: a column shows a retry button, error content or a background
                    // between two spacers, chosen from the field state.
                    Modifier modifier = ComposedModifiers.create(composer, Modifiers.fillMax, 0);
                    FieldState authUiState2 = (FieldState) this.capturedState;
                    Function0 onRetry = (Function0) this.capturedFragment;
                    Function4 quadFunction = (Function4) this.capturedMap;
                    MeasurePolicy measurePolicy1 = ComposeNodes.columnPolicy(composer, 0);
                    Composer composerImpl = (Composer) composer;
                    int compositeKey = ComposeHelpers.hashLongField(composerImpl);
                    CompositionLocalMap context2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ModifierCompositor.materialize(composer, modifier);
                    Function0 nodeFactory = ColorDefaults.nodeFactory;
                    // Without an attached applier no node can be created, so composition aborts
                    // here with the thrown exception.
                    if (composerImpl.getApplier() == null) {
                        ConnectorGuard.check();
                        throw ExceptionFactory.createAndThrow();
                    }
                    UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                    NodeUpdater.setAll(composer, measurePolicy1, context2, composedModifier, compositeKey);
                    ColumnArrangement head2 = ColumnArrangement.defaultInstance;
                    SpacerComposable.spacer(composer, spacer2, padding1);
                    // With an error set, a 120-wide retry button appears only when status is
                    // defaultType, and the captured four-argument content is then invoked with the
                    // column scope and the state.
                    if (authUiState2.error != null) {
                        composer.startReplaceGroup(-939382165);
                        if (authUiState2.status == LazyMode.defaultType) {
                            composer.startReplaceGroup(-939312136);
                            String str3 = StringResources.get(composer, 2132018336);
                            ButtonRow2.RetryButton(composer, Modifiers.width(Modifiers.base, 120.0f), str3, onRetry);
                        } else {
                            composer.startReplaceGroup(-939060354);
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                        ComposeHelpers.invokeTriple(head2, authUiState2, composer, quadFunction, 6);
                    } else if (authUiState2.status == LazyMode.defaultType) {
                        composer.startReplaceGroup(1632279664);
                        String str3 = StringResources.get(composer, 2132018336);
                        ButtonRow2.RetryButton(composer, Modifiers.width(Modifiers.base, 240.0f), str3, onRetry);
                    } else {
                        ButtonRow2.ScreenBackground(composer, Modifiers.width(UiHelpers2.defaultSizeAt(composer, 1632287598), 240.0f), 6, 0);
                    }
                    // Closes the group opened by whichever branch ran.
                    UiComposerImpl.endGroup(composerImpl, false);
                    // The bottom spacer adds 16 to the second padding; for example, 8 gives 24.
                    SpacerComposable.spacer(composer, spacer2, padding2 + 16.0f);
                    // Closes the column node after both spacers.
                    UiComposerImpl.endGroup(composerImpl, true);
                } else {
                    composer.endReplaceGroup();
                }
                break;
            }
        }
        // Every kind returns Unit, including the non-UI kinds 0 and 1.
        return Unit.INSTANCE;
    }
}
