/*
 * A zero-argument callback that runs one of over twenty unrelated actions chosen by kind, casting
 * its target and argument to whatever that kind needs. Some kinds return a computed value, such as
 * a handle position packed into a LongBox, a remapped text result, a menu data or positioner
 * result, or a flag, while the rest perform a side effect and return Unit. Kinds 5 and 6 build
 * further instances of kinds 7 and 8 and run them through a snapshot observer. Kind 7 stores a
 * function's result into a reference that kinds 5 and 6 then read back.
 */
package app.messaging;

import kotlinx.coroutines.channels.Channel;

import kotlin.Function;
import kotlinx.coroutines.CoroutineScope;
import android.app.PendingIntent;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.meta.hatch.ui.chat.markdown.render.reveal.WordRevealController;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SwitchedInvoker implements Function, Function0 {
    /**
     * Any value outside 0 to 20 falls to the default branch, which sets a WordRevealController's
     * revealed word count.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public SwitchedInvoker(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Channel channel = (Channel) this.target;
                Object event = this.argument;
                ChannelConfig config = ChannelDefaults.DEFAULT;
                channel.send(event);
                break;
            }
            case 1: {
                LayerNode node = (LayerNode) this.target;
                LayerScope scope = (LayerScope) this.argument;
                LayerBinder binder = node.binder;
                // Both the scope's time and its frame nanos go to the binder, and the job it
                // returns replaces node.frameJob.
                long time = scope.timeNanos();
                node.frameJob = binder.bind(scope, scope.frameNanos(), time);
                break;
            }
            case 2: {
                DraggableConfig config = (DraggableConfig) this.argument;
                // prepare runs before the int states are read; the returned value is lower's int
                // scaled by 0.33333334 through roundedProduct.
                ScrollStateProvider.prepare(config);
                config.upper.getIntValue();
                return LayoutHelpers.roundedProduct(0.33333334F, config.lower.getIntValue());
            }
            case 3: {
                PolicyEntry entry = (PolicyEntry) this.target;
                MutableState state = (MutableState) this.argument;
                PolicyMarker marker = PolicyDefaults.DEFAULT;
                // The state is written only when its current measure policy or key differs from
                // the entry's, which avoids a redundant state write.
                if (entry.measurePolicy == MutableState.A07(state) && Checks.areEqual(entry.key, MutableState.A0H(state).key)) {
                    break;
                }
                state.setValue(entry);
                break;
            }
            case 4: {
                Cursor2 cursor = (Cursor2) this.target;
                Object fallback = this.argument;
                // A null cursor yields the fallback at once. Otherwise an empty item list keeps
                // the current anchor, and a non-empty list folds each item into an accumulator
                // seeded with the anchor, whose final element becomes the new anchor.
                if (cursor != null) {
                    SnapshotStateList items = cursor.items;
                    StyledText anchor;
                    Object result;
                    if (items.isEmpty()) {
                        anchor = cursor.anchor;
                        result = anchor;
                    } else {
                        StyledText initial = cursor.anchor;
                        AnchorAccumulator accumulator = new AnchorAccumulator();
                        accumulator.anchor = initial;
                        accumulator.element = initial;
                        // By the Java memory model, this volatile write orders the accumulator's
                        // field stores before the items are posted to it.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        int size = items.size();
                        for (int i = 0; i < size; i++) {
                            EventStream3.Poster(items.get(i), accumulator);
                        }
                        anchor = accumulator.element;
                        result = anchor;
                    }
                    // The anchor is written back before the null check, so a null fold result also
                    // clears the cursor's anchor and the fallback is returned.
                    cursor.anchor = anchor;
                    if (result == null) {
                        return fallback;
                    }
                    return result;
                }
                return fallback;
            }
            case 5: {
                MenuStateHolder holder = (MenuStateHolder) this.target;
                Object source = this.argument;
                Function1 function = holder.dataBuilderFn;
                // The source is wrapped in an IndexedAction, and a kind 7 invoker for it goes to
                // observeReads under the "dataBuilder" key along with dataBuilderFn. The value
                // that invoker leaves in the reference is returned.
                IndexedAction action = IndexedAction.of(source, 43);
                kotlin.jvm.internal.Ref.ObjectRef ref = Refs.newValueRef();
                holder.snapshotObserver.observeReads("dataBuilder", new SwitchedInvoker(ref, action, 7), function);
                Object result = ref.element;
                // The reference stays null unless the kind 7 invoker ran, and a null result ends
                // in a thrown exception rather than being returned.
                if (result == null) {
                    Checks.throwUninitialized("result");
                    throw ThrowHelper.createAndThrow();
                }
                return result;
            }
            case 6: {
                MenuStateHolder holder = (MenuStateHolder) this.target;
                Object source = this.argument;
                Function1 function = holder.positionerFn;
                // The positioner is a kind 8 invoker over the same holder and source; wrapping it
                // in a kind 7 invoker makes its rectangle land in the reference.
                SwitchedInvoker positioner = new SwitchedInvoker(holder, source, 8);
                kotlin.jvm.internal.Ref.ObjectRef ref = Refs.newValueRef();
                holder.snapshotObserver.observeReads("positioner", new SwitchedInvoker(ref, positioner, 7), function);
                Object result = ref.element;
                if (result == null) {
                    Checks.throwUninitialized("result");
                    throw ThrowHelper.createAndThrow();
                }
                return result;
            }
            // Stores the result of invoking argument into the target reference, which kinds 5 and
            // 6 read back after observeReads returns.
            case 7:
                ((kotlin.jvm.internal.Ref.ObjectRef) this.target).element = LayoutHelpers.invokeFunction(this.argument);
                break;
            case 8: {
                MenuStateHolder holder = (MenuStateHolder) this.target;
                TextMenuDataSource source = (TextMenuDataSource) this.argument;
                Object value = holder.supplier.invoke();
                // The supplied value is kept only when it reports isZero; any other value becomes
                // null, and then the empty request is returned.
                VectorMath coordinates = (VectorMath) (!((VectorMath) value).isZero() ? null : value);
                if (coordinates == null) {
                    return BringIntoViewRequest.EMPTY;
                }
                // Otherwise the range the source reports for those coordinates is shifted by
                // coordinates.scaleBy(0L).
                return source.rangeOf(coordinates).offsetBy(coordinates.scaleBy(0L));
            }
            case 9: {
                // The event is treated as a LabelHolder2, and its callback receives the argument.
                ItemEvent event = (ItemEvent) this.target;
                Object value = this.argument;
                ((LabelHolder2) event).callback.invoke(value);
                break;
            }
            case 10: {
                // The argument is invoked to get coordinates, the data source sizes them, and that
                // size is packed into a PackedValue.
                long packed = OffsetPacking.packLong(((TextMenuDataSource) this.target).sizeOf((VectorMath) LayoutHelpers.invokeFunction(this.argument)));
                return new PackedValue(packed);
            }
            case 11: {
                Context context = (Context) this.target;
                // The activity pending intent uses a hash of the classified text as its request
                // code and the classification's own intent, and is then sent.
                TextClassification classification = (TextClassification) this.argument;
                PendingIntentSender.send(PendingIntent.getActivity(context, TextHashes.hash(classification.getText()),
                        classification.getIntent(), 201326592));
                break;
            }
            case 12: {
                ScrollNode node = (ScrollNode) this.target;
                IntBox direction = (IntBox) this.argument;
                // The ticker is reset on every call, before the multiplier is chosen.
                node.ticker.reset();
                int multiplier;
                // The multiplier is 1 only when the node is enabled and the ReadinessProvider
                // found under LOOKUP_KEY is ready; otherwise it is 2.
                if (((Element) node).enabled) {
                    boolean ready = ((ReadinessProvider) NodeLookup.firstNonNullElementOrNull(TextFieldPadding.LOOKUP_KEY, node)).isReady();
                    multiplier = 1;
                    if (!ready) {
                        multiplier = 2;
                    }
                } else {
                    multiplier = 2;
                }
                int element = direction.element;
                // Flips the sign for the next call.
                direction.element = -element;
                // For example, direction 3 on an enabled, ready node returns 3 and leaves -3; on a
                // disabled node the same call returns 6.
                return multiplier * element;
            }
            case 13: {
                TextFieldSelectionState state = (TextFieldSelectionState) this.target;
                FocusRequesterNode node = (FocusRequesterNode) this.argument;
                // Focus is requested only while state.A0P is false and the node's focus holder is
                // enabled.
                if (!state.A0P) {
                    FocusHolder holder = node.focusState;
                    if (holder.enabled) {
                        holder.focusHost.requestFocusMode(7);
                    }
                }
                break;
            }
            case 14: {
                TransformedTextFieldState state = (TransformedTextFieldState) this.target;
                // The field's text is rewritten while each size-changing replacement is recorded
                // as an offset, old length and new length triple in the mapping, so that selection
                // and composition can be carried over to the new text.
                TextHolder3 text = MutableState.A0C(state.A01);
                TextTransformation transformation = (TextTransformation) state.A03.getValue();
                OffsetMappingBuilder mapping = new OffsetMappingBuilder();
                StringBuilder builder = CommonHelpers.newStringBuilder();
                int changed = 0;
                int charCount;
                // Line feeds become spaces and carriage returns become zero-width no-break spaces.
                for (int index = 0; index < text.length(); index += charCount) {
                    int codePoint = Character.codePointAt(text, index);
                    int replacement = codePoint;
                    if (codePoint == 10) {
                        replacement = 32;
                    } else if (codePoint == 13) {
                        replacement = 65279;
                    }
                    // charCount is the width of the original code point, so index steps over
                    // surrogate pairs as a whole.
                    charCount = Character.charCount(codePoint);
                    if (replacement != codePoint) {
                        int newLength = Character.charCount(replacement);
                        // Every replacement is one char like the original, so the builder's length
                        // equals index and start is the same offset in both texts.
                        int start = builder.length();
                        int end = builder.length() + charCount;
                        if (newLength < 0) {
                            throw CommonHelpers.illegalArgument(StringConcat.concat("Expected newLen to be \u2265 0, was ", newLength));
                        }
                        int min = Math.min(start, end);
                        int oldLength = Math.max(min, end) - min;
                        // An op is recorded only when the old width is 2 or more or differs from
                        // the new width. For a line feed both widths are 1, so no op is added and
                        // only changed is set.
                        if (oldLength >= 2 || oldLength != newLength) {
                            int count = mapping.opCount + 1;
                            int[] ops = mapping.ops;
                            int capacity = ops.length / 3;
                            // ops holds three ints per op. When it is full it grows to twice the
                            // larger of the needed count and the current capacity; for example,
                            // capacity 4 and count 5 grows it to 10 ops, or 30 ints.
                            if (count > capacity) {
                                ops = Arrays.copyOf(ops, Math.max(count * 2, capacity * 2) * 3);
                                Checks.checkNotNull(ops);
                                mapping.ops = ops;
                            }
                            int base = mapping.opCount * 3;
                            ops[base] = min;
                            ops[base + 1] = oldLength;
                            ops[base + 2] = newLength;
                            mapping.opCount = count;
                        }
                        changed = 1;
                    }
                    builder.appendCodePoint(replacement);
                }
                String replaced = builder.toString();
                CharSequence sequence = text;
                if (changed != 0) {
                    sequence = replaced;
                }
                TextRangeBox noComposition = null;
                // When no character changed, sequence is still the original text, and null tells
                // the caller there is no transformed result.
                if (sequence == text) {
                    return null;
                }
                // Selection and composition are mapped through the recorded ops and the field's
                // transformation; an absent composition stays null.
                long selection = TransformedTextFieldState.A00(mapping, transformation, text.selection);
                TextRangeBox composition = text.composition;
                TextRangeBox mappedComposition = composition != null
                        ? LayoutHelpers.boxRange(TransformedTextFieldState.A00(mapping, transformation, composition.packedValue))
                        : noComposition;
                TextHolder3 transformed = new TextHolder3(mappedComposition, sequence, null, null, selection);
                TransformedTextResult result = new TransformedTextResult();
                result.text = transformed;
                result.mapping = mapping;
                // The volatile write follows the result's field stores, ordering them before the
                // result is returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            case 15: {
                CoroutineScope scope = (CoroutineScope) this.target;
                Object source = this.argument;
                // Kinds 15 and 17 both launch a fetch coroutine for the source in the given scope
                // and differ only in the int passed to fetch.
                LayoutHelpers.runWithIntegerKey(LazyMode.LAZY_DEFAULT, ArchiveFetchCoroutine.fetch(source, null, 34), scope);
                break;
            }
            case 16: {
                SelectionController controller = (SelectionController) this.target;
                // The handle width sits in the high 32 bits of handleSize; half of it is the
                // horizontal distance the drag x may stray from the line before the result becomes
                // the unspecified position.
                long handleSize = ((LongPacked) MutableStates.A0J(this.argument)).value;
                Handles handles = MutableState.A0D(controller);
                if (handles != null) {
                    HandleKind dragState = (HandleKind) controller.dragState.getValue();
                    if (dragState != null) {
                        int ordinal = dragState.ordinal();
                        if (ordinal != -1) {
                            Handle handle;
                            // Ordinal 1 takes the end handle and ordinal 2 the start handle.
                            // Ordinal 0 is rejected because a cursor is not supported, and any
                            // other ordinal throws a no-branch error.
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 0) {
                                        throw ExceptionFactory.noWhenBranchMatched();
                                    }
                                    throw CommonHelpers.illegalState("SelectionContainer does not support cursor");
                                }
                                handle = handles.start;
                            } else {
                                handle = handles.end;
                            }
                            SelectableItem selectable = Handle.resolve(handle, controller);
                            if (selectable != null) {
                                VectorMath container = controller.anchor;
                                if (container != null) {
                                    VectorMath position = selectable.getPosition();
                                    if (position != null) {
                                        int offset = handle.offset;
                                        SelectableInfo info = (SelectableInfo) selectable;
                                        TextLayoutData layout = SelectableInfo.getLayout(info);
                                        // The handle offset must not exceed the text size, and a
                                        // missing layout counts as size 0.
                                        if (offset <= (layout == null ? 0 : SelectableInfo.sizeOf(info, layout))) {
                                            // x is the horizontal part of the drag position after
                                            // it is related between the container and the
                                            // selectable through dotProduct.
                                            float x = OffsetBits.getX(position.dotProduct(container, MutableState.A05(controller.startRef)));
                                            TextLayoutData rangeLayout = SelectableInfo.getLayout(info);
                                            int textLength;
                                            long lineRange;
                                            // With at least one character, the offset is clamped
                                            // to the last index and the range of its line is
                                            // packed. Empty or missing layouts give a zero range;
                                            // for example, offset 12 in 10 chars clamps to 9.
                                            if (rangeLayout != null && (textLength = SelectableInfo.sizeOf(info, rangeLayout)) >= 1) {
                                                int clampedOffset = MathUtils.clamp(offset, 0, textLength - 1);
                                                ParagraphSet paragraphs = rangeLayout.paragraphs;
                                                int line = paragraphs.lineForOffset(clampedOffset);
                                                lineRange = TextRanges.pack(rangeLayout.lineStart(line), paragraphs.lineEnd(line, true));
                                            } else {
                                                lineRange = TextRangeBox.ZERO;
                                            }
                                            float lineX;
                                            // A collapsed line range takes the line's left edge.
                                            // Otherwise x is clamped between the left of the first
                                            // char's line and the right of the last char's line,
                                            // where -1 marks an edge that could not be measured.
                                            if (TextRangeBox.isCollapsed(lineRange)) {
                                                TextLayoutData lineLayout = SelectableInfo.getLayout(info);
                                                if (lineLayout == null) {
                                                    // Packed unspecified offset.
                                                    return LongBox.InhibitsProgressBar(9205357640488583168L);
                                                }
                                                ParagraphSet paragraphs = lineLayout.paragraphs;
                                                int line = paragraphs.lineForOffset(offset);
                                                if (line >= paragraphs.lineCount) {
                                                    return LongBox.InhibitsProgressBar(9205357640488583168L);
                                                }
                                                lineX = lineLayout.lineLeft(line);
                                            } else {
                                                int rangeStart = (int) (lineRange >> 32);
                                                TextLayoutData startLayout = SelectableInfo.getLayout(info);
                                                float startX = -1.0F;
                                                if (startLayout != null) {
                                                    ParagraphSet paragraphs = startLayout.paragraphs;
                                                    int line = paragraphs.lineForOffset(rangeStart);
                                                    if (line < paragraphs.lineCount) {
                                                        startX = startLayout.lineLeft(line);
                                                    }
                                                }
                                                int rangeEnd = RangeBits.end(lineRange) - 1;
                                                TextLayoutData endLayout = SelectableInfo.getLayout(info);
                                                float endX = -1.0F;
                                                if (endLayout != null) {
                                                    ParagraphSet paragraphs = endLayout.paragraphs;
                                                    int line = paragraphs.lineForOffset(rangeEnd);
                                                    if (line < paragraphs.lineCount) {
                                                        endX = endLayout.lineRight(line);
                                                    }
                                                }
                                                lineX = MathUtils.clampFloat(x, Math.min(startX, endX), Math.max(startX, endX));
                                            }
                                            // The position is dropped when lineX is -1, or when
                                            // the handle size is non-zero and x is more than half
                                            // its width from lineX; for example, width 40 allows a
                                            // distance of up to 20.
                                            if (lineX != -1.0F
                                                    && (handleSize == 0L || !(LayoutHelpers.absDifference(x, lineX) > (int) (handleSize >> 32) / 2))) {
                                                TextLayoutData lineLayout = SelectableInfo.getLayout(info);
                                                if (lineLayout != null) {
                                                    ParagraphSet paragraphs = lineLayout.paragraphs;
                                                    int line = paragraphs.lineForOffset(offset);
                                                    if (line < paragraphs.lineCount) {
                                                        float top = paragraphs.lineTop(line);
                                                        // centerY is the line's top plus the halfDifference
                                                        // of its bottom and top, giving a vertical point
                                                        // inside the line.
                                                        float centerY = LayoutHelpers.halfDifference(paragraphs.lineBottom(line), top) + top;
                                                        if (centerY != -1.0F) {
                                                            // lineX goes into the high 32 bits and centerY's raw
                                                            // bits into the low 32, and the pair is mapped back
                                                            // through the container.
                                                            return LongBox.InhibitsProgressBar(container.dotProduct(position,
                                                                    LayoutHelpers.floatRawBitsAsLong(lineX) << 32 | 0xffffffffL & LayoutHelpers.floatRawBitsAsLong(centerY)));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every unmet condition above falls through to here.
                return LongBox.InhibitsProgressBar(9205357640488583168L);
            }
            case 17: {
                CoroutineScope scope = (CoroutineScope) this.target;
                Object source = this.argument;
                LayoutHelpers.runWithIntegerKey(LazyMode.LAZY_DEFAULT, ArchiveFetchCoroutine.fetch(source, null, 38), scope);
                break;
            }
            case 18: {
                TextFieldSelectionManager manager = (TextFieldSelectionManager) this.target;
                // Works like kind 16 but for a text field: the drag position is mapped into the
                // field layout, x is clamped to the line holding the selection edge, and the
                // result is rejected when x strays more than half the handle width.
                long handleSize = ((LongPacked) MutableStates.A0J(this.argument)).value;
                LongBox dragPosition = (LongBox) manager.A0N.getValue();
                if (dragPosition != null) {
                    long position = dragPosition.packed;
                    StyledText currentText = manager.A05();
                    if (currentText != null && currentText.length() != 0) {
                        HandleKind dragState = (HandleKind) manager.A0O.getValue();
                        if (dragState != null) {
                            int ordinal = dragState.ordinal();
                            if (ordinal != -1) {
                                int offset;
                                // Ordinals 0 and 1 read the selection start and ordinal 2 reads
                                // its end.
                                if (ordinal != 0 && ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw ExceptionFactory.noWhenBranchMatched();
                                    }
                                    offset = RangeBits.end(MutableState.A07(manager.A0S));
                                } else {
                                    offset = LayoutHelpers.rangeStart(MutableState.A07(manager.A0S));
                                }
                                FieldLayoutState fieldState = manager.A03;
                                if (fieldState != null) {
                                    FieldLayout fieldLayout = MutableState.A0B(fieldState);
                                    if (fieldLayout != null) {
                                        FieldLayoutState currentFieldState = manager.A03;
                                        if (currentFieldState != null) {
                                            TextDelegateState textDelegate = currentFieldState.textDelegate;
                                            if (textDelegate != null) {
                                                StyledText text = textDelegate.text;
                                                if (text != null) {
                                                    // The offset is mapped through manager.A0C and
                                                    // clamped to the text length, so lineForOffset
                                                    // receives an index within the text.
                                                    int transformedOffset = MathUtils.clamp(manager.A0C.Eau(offset), 0, text.length());
                                                    float x = OffsetBits.getX(fieldLayout.toLocal(position));
                                                    TextLayoutData layout = fieldLayout.layout;
                                                    int line = layout.paragraphs.lineForOffset(transformedOffset);
                                                    float left = layout.lineLeft(line);
                                                    float right = layout.lineRight(line);
                                                    float clampedX = MathUtils.clampFloat(x, Math.min(left, right), Math.max(left, right));
                                                    if (handleSize != 0L && LayoutHelpers.absDifference(x, clampedX) > (int) (handleSize >> 32) / 2) {
                                                        return LongBox.InhibitsProgressBar(9205357640488583168L);
                                                    }
                                                    ParagraphSet paragraphs = layout.paragraphs;
                                                    float top = paragraphs.lineTop(line);
                                                    return LongBox.InhibitsProgressBar(UiHelpers2.withLowFloatBits(
                                                            LayoutHelpers.halfDifference(paragraphs.lineBottom(line), top) + top,
                                                            LayoutHelpers.floatRawBitsAsLong(clampedX)));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A missing drag position, empty text, a missing layout or text, or a null drag
                // state all end here.
                return LongBox.InhibitsProgressBar(9205357640488583168L);
            }
            case 19: {
                Function0 callback = (Function0) this.target;
                MutableState state = (MutableState) this.argument;
                long duration = DurationDefaults.NONE;
                // The callback is optional; MutableStates.A0P runs on the state whether or not the
                // callback ran.
                if (callback != null) {
                    callback.invoke();
                }
                MutableStates.A0P(state);
                break;
            }
            case 20: {
                ConnectorStateHolder holder = (ConnectorStateHolder) this.target;
                WordRevealController controller = (WordRevealController) this.argument;
                boolean done;
                // done is false only while render time is pending, the rendered length has reached
                // the text length and the revealed count does not exceed the word count. For
                // example, 5 words with 5 revealed stay false, and 6 revealed give true.
                if (ConnectorStateHolder.pendingRenderMs(holder) && controller.textLength.getIntValue() <= controller.renderedLength.getIntValue()) {
                    int revealed = controller.revealedWordCount.getIntValue();
                    int size = controller.words.size();
                    done = false;
                    if (revealed > size) {
                        done = true;
                    }
                } else {
                    done = true;
                }
                return done;
            }
            default: {
                WordRevealController controller = (WordRevealController) this.target;
                // The revealed word count is set to the step's index.
                int index = ((RevealStep) this.argument).index;
                controller.revealedWordCount.setIntValue(index);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
