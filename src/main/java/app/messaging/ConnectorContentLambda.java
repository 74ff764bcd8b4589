/*
 * Supplies composable content that takes two padding values, with the layout chosen by $state. The
 * first constructor sets 0, which builds a column holding a text field, a browser content area and
 * a weighted list. The second constructor sets 1, which renders a padded dialog showing a string
 * resource. invoke unpacks the two paddings, the composer and the change bits from its four
 * untyped arguments, fills in any change bits the caller left unset, and emits content only when
 * the recompose check passes. Callbacks are cached in the composer's remembered slots and rebuilt
 * only when the values they capture change.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.settings.connectors.HatchConnectorPageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The fields are typed Object so both constructors can store their different captures in the same
 * slots; the state-0 branch of invoke casts them back to the types its constructor stored.
 */
public final class ConnectorContentLambda extends LambdaBase implements Function4 {
    /**
     * Selects the branch of invoke: 0 from the first constructor, 1 from the second, which the
     * default branch handles.
     */
    public final int $state;
    public final Object feedbackState;
    public final Object mutableState;
    public final Object stateKeyThree;
    public final Object stateKeyTwo;
    public final Object stateKeyOne;
    public final Object stateKeyZero;
    public final Object connectorViewModel;
    public final String label;

    /**
     * Stores the captures for the column layout; the arity 4 passed to super matches invoke's four
     * arguments.
     */
    public ConnectorContentLambda(MutableState mutableState, ConnectorStateHolder stateHolderZero, ConnectorStateHolder stateHolderOne, ConnectorStateHolder stateHolderThree, ConnectorStateHolder stateHolderTwo, FormSnapshot formSnapshot, HatchConnectorPageViewModel hatchConnectorPageViewModel, String label) {
        $state = 0;
        this.mutableState = mutableState;
        connectorViewModel = hatchConnectorPageViewModel;
        this.feedbackState = formSnapshot;
        stateKeyZero = stateHolderZero;
        this.label = label;
        stateKeyOne = stateHolderOne;
        stateKeyThree = stateHolderThree;
        stateKeyTwo = stateHolderTwo;
        super(4);
    }

    /**
     * Reuses the same slots for a different set of captures, e.g. the analytics logger goes into
     * connectorViewModel and the page args into stateKeyTwo; stateKeyOne and stateKeyZero stay
     * null.
     */
    public ConnectorContentLambda(TextPaddingValues textPaddingValues, BrowserConfig browserConfig, AnalyticsLogger analyticsLogger, ChatNavigator chatNavigator, ConnectorPageArgs connectorPageArgs, String label) {
        $state = 1;
        stateKeyOne = null;
        connectorViewModel = analyticsLogger;
        stateKeyZero = null;
        stateKeyTwo = connectorPageArgs;
        feedbackState = chatNavigator;
        mutableState = textPaddingValues;
        stateKeyThree = browserConfig;
        this.label = label;
        super(4);
    }

    @Override
    public Object invoke(Object first, Object second, Object third, Object fourth) {
        FloatComparator startPadding = (FloatComparator) first;
        Composer composer;
        switch ($state) {
            case 0: {
                float padding12 = startPadding.value;
                float paddingValues2 = ((FloatComparator) second).value;
                composer = (Composer) third;
                // The fourth argument carries the caller's change bits: mask 6 covers the first
                // padding and mask 48 the second.
                int intValue = CollectionFactory.toInt(fourth);
                int flags;
                // When the caller left the first padding's bits unset, they are computed from the
                // composer and padding12 and OR-ed into the caller's other bits.
                if ((intValue & 6) == 0) {
                    flags = intValue | HatchMessageHelpers.pickFlag4Or2(composer, padding12);
                } else {
                    flags = intValue;
                }
                // The same is done for the second padding under mask 48.
                if ((intValue & 48) == 0) {
                    flags |= HatchMessageHelpers.pickFlag32Or16(composer, paddingValues2);
                }
                // The last argument to shouldRecompose is true unless flags & 147 equals 146; for
                // example, flags 146 gives false. When the check fails, the else branch only ends
                // the replace group and nothing is emitted.
                if (LayoutHelpers.shouldRecompose(composer, flags, IteratorUtil.notEqual(flags & 147, 146))) {
                    BaseModifier companion = Modifier.Companion;
                    Modifier rootModifier = InsetsModifiers.apply(Modifiers.fillMax);
                    MutableState textState = (MutableState) mutableState;
                    Object connectorViewModel2 = connectorViewModel;
                    FormSnapshot formSnapshot = (FormSnapshot) feedbackState;
                    Object stateHolderZero = stateKeyZero;
                    String labelValue = label;
                    Object stateHolderOne = stateKeyOne;
                    Object stateHolderThree = stateKeyThree;
                    Object stateHolderTwo = stateKeyTwo;
                    // The measure policy, composite key, composition locals and materialized
                    // modifier are gathered first because NodeUpdater.setAll applies all of them
                    // to the node created below.
                    MeasurePolicy measurePolicy = ComposeNodes.columnPolicy(composer, 0);
                    Composer composerImpl = (Composer) composer;
                    int compositeKey = ComposeHelpers.hashLongField(composerImpl);
                    CompositionLocalMap context = composerImpl.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ModifierCompositor.materialize(composer, rootModifier);
                    Function0 nodeFactory = ColorDefaults.nodeFactory;
                    // A layout node can only be emitted while an applier is attached.
                    if (composerImpl.getApplier() == null) {
                        ConnectorGuard.check();
                        throw ExceptionFactory.createAndThrow();
                    }
                    UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                    NodeUpdater.setAll(composer, measurePolicy, context, composedModifier, compositeKey);
                    ColumnArrangement column = ColumnArrangement.defaultInstance;
                    // The column's first child is a spacer sized by the first padding.
                    SpacerComposable.spacer(composer, companion, padding12);
                    BrowserContentDefaults contentDefaults = BrowserContent.defaults;
                    String text = MutableStates.A0K(textState);
                    // Remembered slots are read by position, so these rememberedValue calls must
                    // keep this order across compositions. The text-change lambda is rebuilt when
                    // textState changes or its slot is still empty.
                    boolean textChanged = composer.changed(textState);
                    Object textSlot = composerImpl.rememberedValue();
                    Function1 function1InTransaction = (Function1) (textChanged || textSlot == ComposerEmpty.EMPTY ? HatchActionLambda.createInScope(composerImpl, textState, 16) : textSlot);
                    // The second callback captures the view model and is rebuilt only when that
                    // instance changes.
                    boolean viewModelChanged = composer.changedInstance(connectorViewModel2);
                    Object clearSlot = composerImpl.rememberedValue();
                    TextHost.render(composer, null, text, (Function0) (ComposableLambdaState) (viewModelChanged || clearSlot == ComposerEmpty.EMPTY ? ComposeHelpers.createFboFromState(composerImpl, connectorViewModel2, 66) : clearSlot), function1InTransaction, 0, 8);
                    Object[] objSlice = {textState.getValue()};
                    StateSaver saver = LazyListState.A0P;
                    Object initialSlot = composerImpl.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;
                    // The initializer is created on first composition and stored, so later
                    // compositions reuse the same object.
                    if (initialSlot == empty) {
                        initialSlot = new ResultCodes(59);
                        composerImpl.updateRememberedValue(initialSlot);
                    }
                    LazyListState state3 = (LazyListState) FunctionInvoker.invoke(composer, saver, (Function0) initialSlot, objSlice);
                    boolean viewModelChanged2 = composer.changedInstance(connectorViewModel2);
                    Object loadSlot = composerImpl.rememberedValue();
                    BrowserContent.render(state3, composer, formSnapshot, (Function0) (ComposableLambdaState) (viewModelChanged2 || loadSlot == empty ? ComposeHelpers.createFboFromState(composerImpl, connectorViewModel2, 67) : loadSlot), 0);
                    Modifier listModifier = LayoutHelpers.withDefaultPadding(column.weighted(companion, true));
                    // Only the bottom value is set, at the second padding plus 24; for example, a
                    // second padding of 16 gives 40.
                    DimensSpec dimensSpec = new DimensSpec(0.0F, 0.0F, 0.0F, paddingValues2 + 24.0F);
                    // z3 chains change checks over all eight captured values: the four holders,
                    // the label, textState, formSnapshot and the view model. A true result or an
                    // empty slot rebuilds the list callback.
                    boolean z3 = BrowserHelpers.changedStableInstance(composer, stateHolderTwo, connectorViewModel2, LayoutHelpers.changedOr(composer, stateHolderThree, UiHelpers2.anyChangedFour(composer, stateHolderZero, labelValue, stateHolderOne, ComposeHelpers.hasEitherValue(composer, textState, formSnapshot))));
                    Object callbackSlot = composerImpl.rememberedValue();
                    if (z3 || callbackSlot == empty) {
                        callbackSlot = new HostCallback(stateHolderOne, stateHolderZero, textState, stateHolderThree, connectorViewModel2, stateHolderTwo, formSnapshot, labelValue, 2);
                        composerImpl.updateRememberedValue(callbackSlot);
                    }
                    ColumnHost.render(dimensSpec, state3, composer, listModifier, (Function1) callbackSlot, 0, 504);
                    // Closes the column node created above, after all of its children have been
                    // emitted.
                    UiComposerImpl.endGroup(composerImpl, true);
                } else {
                    composer.endReplaceGroup();
                }
                break;
            }
            default: {
                float padding33 = startPadding.value;
                float paddingValues22 = ((FloatComparator) second).value;
                composer = (Composer) third;
                int intValue = CollectionFactory.toInt(fourth);
                int flags;
                if ((intValue & 6) == 0) {
                    flags = intValue | HatchMessageHelpers.pickFlag4Or2(composer, padding33);
                } else {
                    flags = intValue;
                }
                if ((intValue & 48) == 0) {
                    flags |= HatchMessageHelpers.pickFlag32Or16(composer, paddingValues22);
                }
                if (LayoutHelpers.shouldRecompose(composer, flags, IteratorUtil.notEqual(flags & 147, 146))) {
                    // A fixed group key wraps the dialog, and finishGroup below closes that group.
                    composer.startReplaceGroup(-1505276436);
                    String string3 = StringResources.get(composer, 2132025484);
                    // The dialog gets 24 of padding on the plain Modifier.Companion.
                    ConnectorDialogComposable.render(composer, PaddingModifier.padding(Modifier.Companion, 24.0f), string3, 432, 0, true);
                    LayoutHelpers.finishGroup(composer, false);
                } else {
                    composer.endReplaceGroup();
                }
                break;
            }
        }
        // Both branches return Unit, as the Kotlin function interface requires.
        return Unit.INSTANCE;
    }
}
