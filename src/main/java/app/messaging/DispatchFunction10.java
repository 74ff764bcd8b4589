/*
 * Packs many two-argument callbacks into one class. The constructor captures two objects and an
 * id, and invoke switches on that id to choose which body runs, casting first, second and both
 * arguments to the types that body expects. The bodies cover several jobs: float accumulation into
 * a shared FloatRef, measuring subcomposed content, sizing grid columns, rendering text actions
 * for a selection state or manager, drawing selection handles, dispatching a DOM-loaded
 * notification to listeners, and remembering a composable action. Branch 2 builds a new instance
 * with id 3 as its subcomposed content, so those two bodies work as a pair.
 */
package app.messaging;

import kotlin.jvm.internal.Ref.FloatRef;

import kotlin.Function;
import androidx.compose.ui.Modifier;

import android.content.Context;

import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Constraints;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;

/**
 * Fields are fixed at construction. A mismatch between $id and the types stored in first and
 * second only shows when invoke runs, as a ClassCastException from the casts.
 */
public final class DispatchFunction10 implements Function, SuspendFunction2 {
    /**
     * Selects the switch branch in invoke. Values 0 to 11 have their own branch, and any other
     * value falls through to the default body.
     */
    public final int $id;
    /**
     * first and second have no fixed type, and each branch casts them its own way. For example,
     * branch 0 reads first as a FloatSetter and second as a FloatRef, while branches 1 and 6
     * read the FloatRef from first.
     */
    public final Object first;
    public final Object second;

    /**
     * The argument order puts the two captured objects first and the id last. So new
     * DispatchFunction10(content, measureContent, 3) in branch 2 yields a branch-3 instance.
     */
    public DispatchFunction10(Object obj, Object obj2, int i) {
        this.$id = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Every branch returns Unit.INSTANCE except three: branch 2 returns the measure result, branch
     * 4 an ArrangementResult and branch 5 the result of measureWith.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$id) {
            // Both arguments are read as floats. The first is forwarded with the second to update,
            // then also stored as element, so any branch-1 or branch-6 instance holding the same
            // FloatRef measures its next gap from it.
            case 0:
                FloatSetter floatSetter = (FloatSetter) this.first;
                FloatRef clipParams = (FloatRef) this.second;
                float fAsFloat = CoroutineUtils.asFloat(p1);
                floatSetter.update(fAsFloat, CoroutineUtils.asFloat(p2));
                clipParams.element = fAsFloat;
                return Unit.INSTANCE;
            // Moves element by whatever map returns for the gap. With element 10 and an argument
            // of 15, map receives 5 and its result is added to 10. The second argument is not
            // read.
            case 1:
                FloatRef clipParams2 = (FloatRef) this.first;
                FunctionCallback functionCallback = (FunctionCallback) this.second;
                float fAsFloat2 = CoroutineUtils.asFloat(p1);
                float element = clipParams2.element;
                clipParams2.element = element + functionCallback.map(fAsFloat2 - element);
                return Unit.INSTANCE;
            // Measures a subcomposition. A MeasureContent records the marker, scope and packed
            // constraints. A branch-3 instance carrying this.second and that MeasureContent
            // becomes the composable lambda subcomposed under the Unit key. The result of
            // subcompose goes to the policy with the same constraints.
            case 2:
                MeasurePolicy measurePolicy = (MeasurePolicy) this.first;
                Object content = this.second;
                MeasureScope scope = (MeasureScope) p1;
                // The packed long form of the Constraints. It is stored in the
                // MeasureContent and passed to measure unchanged.
                long constraints = ComposeValues.packed((Constraints) p2);
                MeasureContent measureContent = new MeasureContent();
                measureContent.marker = ScopeMarker.instance;
                measureContent.scope = scope;
                measureContent.constraints = constraints;
                // This volatile-field write comes after every store into measureContent and before
                // the object is handed to the new instance below.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return measurePolicy.measure(scope, scope.subcompose(Unit.INSTANCE, ComposableHelpers.create(new DispatchFunction10(content, measureContent, 3), -431986394)), constraints);
            // Runs as the content built in branch 2, so this.first must be a Function3. The low
            // two bits of the changed mask, compared with 2, decide together with the composer
            // whether to invoke the Function3 on the captured MeasureContent or skip to the group
            // end.
            case 3:
                Function3 function3 = (Function3) this.first;
                Object obj = this.second;
                Composer composer = (Composer) p1;
                int iAsInt = CollectionFactory.asInt(p2);
                if (LayoutHelpers.shouldExecute(composer, iAsInt, IntChecks.differ(iAsInt & 3, 2))) {
                    LayoutHelpers.invokeContent(obj, composer, function3, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Splits a bounded width into column widths for a grid. The width is read from the
            // packed constraints (maxWidth), and Integer.MAX_VALUE, meaning unbounded, is rejected with the
            // error below.
            case 4:
                GridConfig gridConfig = (GridConfig) this.first;
                LazyListLayoutModels3 lazyListLayoutModels3 = (LazyListLayoutModels3) this.second;
                BrowserSettings browserSettings = (BrowserSettings) p1;
                int iA01 = ComposeValues.maxWidth(ComposeValues.packed((Constraints) p2));
                if (iA01 == Integer.MAX_VALUE) {
                    throw CollectionFactory.illegalArgument("LazyVerticalGrid's width should be bound by parent.");
                }
                // Spacing is rounded to whole pixels. count columns have count - 1 gaps, so the
                // gaps are removed before dividing.
                int iRoundToPx = browserSettings.roundToPx(lazyListLayoutModels3.getHorizontalSpacing());
                int iCount = ((IntHolder) gridConfig).count;
                int i = iCount - 1;
                // Worked example: width 101, three columns and 5 px spacing give 101 - 10 = 91, so
                // i3 = 30 and i4 = 1. The sizes are then 31, 30, 30, which still sum to 91.
                int i2 = iA01 - (iRoundToPx * i);
                int i3 = i2 / iCount;
                int i4 = i2 % iCount;
                ArrayList arrayListCreateList = CollectionFactory.createList(iCount);
                // the first (width % count) columns get one extra pixel
                for (int i5 = 0; i5 < iCount; i5++) {
                    CollectionFactory.addInt(arrayListCreateList, (LayoutNodeLayoutDelegate2.hasExtraSpace(i5, i4) ? 1 : 0) + i3);
                }
                // iArr starts as all zeros and is passed with the sizes, p1, left-to-right
                // direction and the full width to onNestedPreScroll. That same array object is
                // then stored as the result's positions.
                int[] intArray = ListUtils.toIntArray(arrayListCreateList);
                int[] iArr = new int[intArray.length];
                lazyListLayoutModels3.onNestedPreScroll(browserSettings, BrowserConfig.Ltr, intArray, iArr, iA01);
                ArrangementResult arrangementResult = new ArrangementResult();
                arrangementResult.sizes = intArray;
                arrangementResult.positions = iArr;
                // Same ordering as in branch 2: the volatile write follows every store into the
                // result object.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return arrangementResult;
            // Builds a MeasureRequest and measures it with the handler using the packed
            // constraints. The layout comes from a fresh supplier call on every pass, and start
            // and end each get their own new ProtocolValue rather than a shared one.
            case 5:
                ContentSupplier contentSupplier = (ContentSupplier) this.first;
                MeasureHandler measureHandler = (MeasureHandler) this.second;
                MeasureScope measureScope = (MeasureScope) p1;
                Constraints constraints2 = (Constraints) p2;
                MeasureRequest measureRequest = new MeasureRequest();
                measureRequest.factory = contentSupplier;
                measureRequest.scope = measureScope;
                measureRequest.layout = (LayoutState) contentSupplier.supplier.invoke();
                ProtocolValue protocolValue = ProtocolHolderB.instance;
                measureRequest.start = new ProtocolValue(6);
                measureRequest.end = new ProtocolValue(6);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return measureHandler.measureWith(measureRequest, ComposeValues.packed(constraints2));
            // Same accumulation as branch 1: map receives the gap between the argument and
            // element, and its result is added to element. For example, element 2 and argument 7
            // pass 5 to map.
            case 6:
                FloatRef clipParams3 = (FloatRef) this.first;
                FunctionCallback functionCallback2 = (FunctionCallback) this.second;
                float fAsFloat3 = CoroutineUtils.asFloat(p1);
                FrameKey frameKey = FrameHolder.key;
                float fMapped = functionCallback2.map(fAsFloat3 - clipParams3.element);
                clipParams3.element = clipParams3.element + fMapped;
                return Unit.INSTANCE;
            // Remembers the coroutine block built from first. It is rebuilt when the composer
            // reports a new instance of first or the slot is still empty. The value is then
            // unwrapped to an ObservableState and rendered into the RenderSlot.
            case 7:
                Object obj2 = this.first;
                RenderSlot renderSlot = (RenderSlot) this.second;
                Composer composer2 = (Composer) p1;
                int iAsInt2 = CollectionFactory.asInt(p2);
                if (LayoutHelpers.shouldExecute(composer2, iAsInt2, IntChecks.differ(iAsInt2 & 3, 2))) {
                    boolean zChangedInstance = composer2.changedInstance(obj2);
                    Composer composerImpl = (Composer) composer2;
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (zChangedInstance || objRememberedValue == ComposerEmpty.empty) {
                        objRememberedValue = ComposeHelpers.createCoroutineBlock(composerImpl, new CallbackDispatcher3(obj2, 1));
                    }
                    PanelRenderer.render((ObservableState) ConnectorStateHolder.unwrap(objRememberedValue), renderSlot, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Renders text actions for a TextFieldSelectionState, with p1 as the TextOp and p2 as
            // the Context. The box holds the current text length. The last flag is true only when
            // A0O is set and A0R is not. The EffectCallback2 captures second, the state and the
            // context.
            case 8:
                TextFieldSelectionState textFieldSelectionState = (TextFieldSelectionState) this.first;
                Object obj3 = this.second;
                TextOp textOp = (TextOp) p1;
                Context context = (Context) p2;
                boolean z = textFieldSelectionState.A0O && !textFieldSelectionState.A0R;
                TransformedTextFieldState transformedTextFieldState = textFieldSelectionState.A04;
                CharSequence text = transformedTextFieldState.A07().A02;
                LongBox longBox = LayoutHelpers.boxLong(TextHolder3.getLength(transformedTextFieldState));
                TextRenderer.renderText(context, textOp, textFieldSelectionState.A07, longBox, text, new EffectCallback2(7, obj3, textFieldSelectionState, context), z);
                return Unit.INSTANCE;
            // Composes first before anything else. Handles are drawn only when showHandles and
            // showCursor both hold and the current pair's end and start differ.
            case 9:
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.first;
                SelectionController selectionController = (SelectionController) this.second;
                Composer composer3 = (Composer) p1;
                int iAsInt3 = CollectionFactory.asInt(p2);
                if (LayoutHelpers.shouldExecute(composer3, iAsInt3, BrowserHelpers.isNotSkippingFlag(iAsInt3 & 3))) {
                    ViewHelpers.invokeWithIndex(composer3, suspendFunction2, 0);
                    HandlesPair current;
                    if (MutableStates.A0Z(selectionController.showHandles) && MutableStates.A0Z(selectionController.showCursor)
                            && (current = MutableState.A0D(selectionController)) != null && !Intrinsics2.areEqual(current.end, current.start)) {
                        // Each startReplaceGroup on a path is matched in count by a
                        // setFlagOnState(false) call below. With a pair present, three groups
                        // open, matched by the calls after the loop, after the inner if/else and
                        // after the outer if/else. With no pair, two open, matched by the last two
                        // calls.
                        composer3.startReplaceGroup(-1736224054);
                        // The pair is read again rather than reused from the condition. If it is
                        // null at this point, the path takes the empty group and draws nothing.
                        HandlesPair handles = MutableState.A0D(selectionController);
                        if (handles == null) {
                            composer3.startReplaceGroup(2011629175);
                        } else {
                            composer3.startReplaceGroup(2011629176);
                            composer3.startReplaceGroup(-1736222526);
                            // one pass for the start handle (true) and one for the end handle (false)
                            List list = Arrays.asList(true, false);
                            int size = list.size();
                            for (int i6 = 0; i6 < size; i6++) {
                                // The boolean picks the data source. On the true pass, num and the
                                // fraction come from the pair's end entries; on the false pass,
                                // from its start entries.
                                boolean zUnboxBoolean = CollectionFactory.unboxBoolean(list.get(i6));
                                // Both remembered values are keyed on this pass's boolean. Because
                                // the true and false passes always run in the same order, each
                                // slot is rebuilt only when the composer reports a change or the
                                // slot is empty.
                                boolean zChangedBoolean = composer3.changed(zUnboxBoolean);
                                Composer composerImpl2 = (Composer) composer3;
                                Object objRememberedValue2 = composerImpl2.rememberedValue();
                                if (zChangedBoolean || objRememberedValue2 == ComposerEmpty.empty) {
                                    objRememberedValue2 = new LambdaHolder(0, selectionController, zUnboxBoolean);
                                    composerImpl2.updateRememberedValue(objRememberedValue2);
                                }
                                boolean zChangedBoolean2 = composer3.changed(zUnboxBoolean);
                                Object objRememberedValue3 = composerImpl2.rememberedValue();
                                if (zChangedBoolean2 || objRememberedValue3 == ComposerEmpty.empty) {
                                    objRememberedValue3 = FlowMapper.createHandler(selectionController, zUnboxBoolean ? 91 : 92);
                                    composerImpl2.updateRememberedValue(objRememberedValue3);
                                }
                                Function0 function0 = (Function0) objRememberedValue3;
                                Integer num;
                                // The fraction stays 0 when the pair, the handle's node or its
                                // text layout is missing. Otherwise computeFraction receives that
                                // layout and the handle's index.
                                float fComputeFraction = 0.0f;
                                if (zUnboxBoolean) {
                                    num = handles.end.size;
                                    HandlesPair handles2 = MutableState.A0D(selectionController);
                                    if (handles2 != null) {
                                        Handle handle = handles2.end;
                                        SelectableNode selectableNodeFindNode = Handle.findNode(handle, selectionController);
                                        if (selectableNodeFindNode != null) {
                                            int i7 = handle.index;
                                            TextLayoutData textLayout = SelectableInfo.getTextLayout((SelectableInfo) selectableNodeFindNode);
                                            if (textLayout != null) {
                                                fComputeFraction = FractionCalculator.computeFraction(textLayout, i7);
                                            }
                                        }
                                    }
                                } else {
                                    num = handles.start.size;
                                    HandlesPair handles3 = MutableState.A0D(selectionController);
                                    if (handles3 != null) {
                                        Handle handle2 = handles3.start;
                                        SelectableNode selectableNodeFindNode2 = Handle.findNode(handle2, selectionController);
                                        if (selectableNodeFindNode2 != null) {
                                            int i8 = handle2.index;
                                            TextLayoutData textLayout2 = SelectableInfo.getTextLayout((SelectableInfo) selectableNodeFindNode2);
                                            if (textLayout2 != null) {
                                                fComputeFraction = FractionCalculator.computeFraction(textLayout2, i8);
                                            }
                                        }
                                    }
                                }
                                // The modifier is remembered under a key on the LambdaHolder, so
                                // it is rebuilt only when that holder changes. renderItem's last
                                // two arguments are this pass's boolean and the pair's
                                // isStartHandle.
                                ComposeA composeA = new ComposeA(function0);
                                boolean zBooleanValue = handles.isStartHandle;
                                Modifier.Companion modifierCompanion = Modifier.Companion;
                                boolean zChanged = composer3.changed(objRememberedValue2);
                                Object objRememberedValue4 = composerImpl2.rememberedValue();
                                if (zChanged || objRememberedValue4 == ComposerEmpty.empty) {
                                    objRememberedValue4 = ModifierFactory.createModifier(composerImpl2, objRememberedValue2, 11);
                                }
                                ItemRenderer.renderItem(composeA, composer3, LayoutHelpers.pointerInputModifier(modifierCompanion, objRememberedValue4, objRememberedValue2), num, fComputeFraction, 0, 16, 0L, zUnboxBoolean, zBooleanValue);
                            }
                            LayoutHelpers.setFlagOnState(composer3, false);
                        }
                        LayoutHelpers.setFlagOnState(composer3, false);
                    } else {
                        composer3.startReplaceGroup(2005806539);
                    }
                    LayoutHelpers.setFlagOnState(composer3, false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same text-action rendering as branch 8, but for a TextFieldSelectionManager. The
            // text is null when A05() returns no anchor. The box is null when A0B is null;
            // otherwise it wraps the cursor rectangle from A0C at A0B's offset.
            case 10:
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.first;
                Object obj4 = this.second;
                TextOp textOp2 = (TextOp) p1;
                Context context2 = (Context) p2;
                boolean z2 = MutableStates.A0Z(textFieldSelectionManager.A0P);
                SelectionAnchor selectionAnchor = textFieldSelectionManager.A05();
                CharSequence charSequence = selectionAnchor != null ? selectionAnchor.text : null;
                LongBox cursorBox = textFieldSelectionManager.A0B;
                LongBox longBoxNewLongBox = cursorBox != null ? LayoutHelpers.boxLong(TextLayoutUtils.getCursorRect(textFieldSelectionManager.A0C, cursorBox.offset)) : null;
                TextRenderer.renderText(context2, textOp2, textFieldSelectionManager.A05, longBoxNewLongBox, charSequence, new EffectCallback2(10, obj4, textFieldSelectionManager, context2), z2);
                return Unit.INSTANCE;
            // p1 is the BrowserController handed to every listener, and p2 is a Number read as a
            // long timestamp. A null listener collection skips dispatch, but the page-state event
            // below still fires.
            case 11:
                PageHolder pageHolder = (PageHolder) this.first;
                BrowserFragment browserFragment = (BrowserFragment) this.second;
                BrowserController browserController = (BrowserController) p1;
                Number number = (Number) p2;
                TraceHolder traceHolder = browserFragment.traceHolder;
                AbstractCollection abstractCollection = browserFragment.listeners;
                if (abstractCollection != null) {
                    // The plugin path built into the StringBuilder names the trace. writeStart and
                    // writeEnd bracket the loop, so every onDomLoaded call falls inside one span,
                    // which closes with the event value taken before the loop.
                    StringBuilder sbNewStringBuilder = CollectionFactory.newStringBuilder();
                    String strBuildPluginPath = BrowserHelpers.buildPluginPath("onDomLoaded", sbNewStringBuilder);
                    long jTraceEvent = BrowserHelpers.traceEvent(strBuildPluginPath);
                    TraceWriter traceWriter = traceHolder.tracker;
                    TraceWriter.writeStart(traceWriter, sbNewStringBuilder);
                    Iterator it = abstractCollection.iterator();
                    while (it.hasNext()) {
                        ((BrowserEventListener) it.next()).onDomLoaded(browserController);
                    }
                    TraceWriter.writeEnd(traceWriter, strBuildPluginPath, sbNewStringBuilder, jTraceEvent);
                }
                // Nothing is emitted without a page state. Otherwise the record is checked
                // non-null and emitted with the timestamp in a TimedOwnerEvent.
                long jLongValue = number.longValue();
                PageState5 pageState5 = pageHolder.state;
                if (pageState5 != null) {
                    StringRecord stringRecord = pageState5.record;
                    Intrinsics2.checkNotNull(stringRecord);
                    TimedOwnerEvent timedOwnerEvent = new TimedOwnerEvent();
                    timedOwnerEvent.owner = stringRecord;
                    timedOwnerEvent.timestamp = jLongValue;
                    PageState5.emitEvent(pageState5, timedOwnerEvent);
                }
                return Unit.INSTANCE;
            // Covers every id not listed above. A PairAction over first and second is remembered
            // and rebuilt when either changes or the slot is empty. It is then passed as the
            // Function0 to showTitle, with null, 0 and 2 as the other arguments.
            default:
                Object obj5 = this.first;
                Object obj6 = this.second;
                Composer composer4 = (Composer) p1;
                int iAsInt4 = CollectionFactory.asInt(p2);
                long jFontSize = ConnectorText.fontSize;
                if (LayoutHelpers.shouldExecute(composer4, iAsInt4, IntChecks.differ(iAsInt4 & 3, 2))) {
                    boolean zChangedEither = BrowserHelpers.changedEither(composer4, obj5, obj6);
                    Composer composerImpl3 = (Composer) composer4;
                    Object objRememberedValue5 = composerImpl3.rememberedValue();
                    if (zChangedEither || objRememberedValue5 == ComposerEmpty.empty) {
                        objRememberedValue5 = new PairAction(obj5, obj6, 19);
                        composerImpl3.updateRememberedValue(objRememberedValue5);
                    }
                    ConnectorText.showTitle(composer4, null, (Function0) objRememberedValue5, 0, 2);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
