/*
 * Many unrelated two-argument callbacks are gathered into one class, and each instance holds a
 * kind and a value. `invoke` switches on the kind to decide how to cast the value and both
 * arguments, and what to return. The branches include composable content that either runs or skips
 * its group depending on change flags, and arrange, alignment and font calls that read and write
 * packed longs. They also merge selection handles, replace text-field text through an optional
 * handler, and order two selectable nodes by layout position. Others check lists and maps before
 * saving, write paint trace entries, and search text for any of several strings. Kinds that have
 * no case of their own fall to the default branch, which runs an `Effect`.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SelectionOps implements DatabaseOperation, SuspendFunction2 {
    /**
     * Chooses the branch in `invoke`; 27 and 28 share one branch, and 23 to 25 have none of their
     * own.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch, cast to a type that depends on `kind`.
     */
    public final Object value;

    public SelectionOps(Object arg, int which) {
        this.kind = which;
        this.value = arg;
    }

    /**
     * Takes the value first and the kind second, the same order as the constructor.
     */
    public static SelectionOps of(Object value, int kind) { return new SelectionOps(value, kind); }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            // The gesture change in o1 is consumed before the float from o2 is stored in the
            // counter.
            case 0: {
                AnimationCounter counter = (AnimationCounter) value;
                GestureScopeHolder change = (GestureScopeHolder) o1;
                float v = CoroutineErrors.toFloatArg(o2);
                change.consume();
                counter.element = v;
                return Unit.INSTANCE;
            }
            // Launches a `ProgressAnimationRunner` with o1 and o2 read as floats, and returns
            // without waiting for it to finish.
            case 1: {
                Element element = (Element) value;
                float h0 = CoroutineErrors.toFloatArg(o1);
                float gravity = CoroutineErrors.toFloatArg(o2);
                CoroutineScope scope = element.coroutineScope();
                CoroutineLauncher2.launch(new ProgressAnimationRunner(element, null, h0, gravity, 0), scope);
                return CollectionFactory.unit();
            }
            // o1 is read as an int total size, and the result of arranging from position 0 is
            // returned unchanged.
            case 2: {
                Arranger arranger = (Arranger) value;
                int totalSize = CollectionFactory.toInt(o1);
                LayoutDirectionValue ld = (LayoutDirectionValue) o2;
                return arranger.arrange(ld, 0, totalSize);
            }
            case 3: {
                return ((FontFamilyToken) value).resolveFamily(0, CollectionFactory.toInt(o1));
            }
            case 4: {
                Function3 fun = (Function3) value;
                Composer s = (Composer) o1;
                int flags = CollectionFactory.toInt(o2);
                if (LayoutHelpers.flagBit(s, flags, BrowserHelpers.isNotSkippingFlag(flags))) {
                    Object marker = ContentDefaults.MARKER;
                    LayoutHelpers.invokeTriple(marker, s, fun, 6);
                } else {
                    s.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // The extent comes from the high 32 bits of the packed long, and the arranged int goes
            // back into the high half with the low half zero. For example, `box.value`
            // 0x0000006400000032 gives extent 100, and a result r is returned as r << 32.
            case 5: {
                Arranger arranger = (Arranger) value;
                LongBox box = (LongBox) o1;
                LayoutDirectionValue ld = (LayoutDirectionValue) o2;
                int extent = (int) (box.value >> 32);
                int result = arranger.arrange(ld, 0, extent);
                return new LongResult((long) result << 32);
            }
            // Uses the low 32 bits instead of the high ones: the same 0x0000006400000032 gives
            // start 50.
            case 6: {
                FontFamilyToken tok = (FontFamilyToken) value;
                LongBox box = (LongBox) o1;
                int start = (int) (box.value & 0xFFFFFFFFL);
                int res = tok.resolveFamily(0, start);
                // The mask keeps a negative `res` from filling the high 32 bits through sign
                // extension before it is ORed in.
                long packed = ComposeHelpers.zeroLong() | (0xFFFFFFFFL & (long) res);
                return new LongResult(packed);
            }
            case 7: {
                Alignment alignment = (Alignment) value;
                LongBox box = (LongBox) o1;
                LayoutDirectionValue ld = (LayoutDirectionValue) o2;
                long result = alignment.A9M(ld, 0L, box.value);
                return new LongResult(result);
            }
            // Returns o2 itself when it matches the predicate, otherwise null; o2 must be a
            // Number, and o1 is ignored.
            case 8: {
                Predicate2 predicate = (Predicate2) value;
                boolean ok = Matchers.matches(predicate, ((Number) o2).longValue());
                return ok ? o2 : null;
            }
            case 9: {
                TransferController target = (TransferController) value;
                target.onProgress(((LongPacked) o2).value);
                return Unit.INSTANCE;
            }
            // Each of the three label branches opens a replace group with a fixed key, reads the
            // label, then calls `resetStateFalse` before returning the string.
            case 10: {
                ItemEvent event = (ItemEvent) value;
                Composer s = (Composer) o1;
                s.startReplaceGroup(666084174);
                String label = ((LabelHolder2) event).label;
                ComposeHelpers.resetStateFalse(s);
                return label;
            }
            case 11: {
                TextClassification tc = (TextClassification) value;
                Composer s = (Composer) o1;
                s.startReplaceGroup(950061013);
                // `String.valueOf` turns a null label into the text "null" instead of throwing.
                String lbl = String.valueOf(tc.getLabel());
                ComposeHelpers.resetStateFalse(s);
                return lbl;
            }
            case 12: {
                RemoteAction ra = (RemoteAction) value;
                Composer s = (Composer) o1;
                s.startReplaceGroup(-1376593684);
                String title = ra.getTitle().toString();
                ComposeHelpers.resetStateFalse(s);
                return title;
            }
            // Prepares the runner and clears its scope first, then formats the incoming text. If a
            // handler is found, the handler may rewrite the request, and a null response returns
            // without touching the field state.
            case 13: {
                ActionRunner2 runner = (ActionRunner2) value;
                TextValue text = (TextValue) o1;
                Selection2 selection = (Selection2) o2;
                ActionRunner2.prepare(runner);
                runner.scope.clear();
                String formatted = TextFormatter2.formatText(text);
                Dispatcher2 dispatcher = SelectionLookup.findHandler(runner);
                String replacement = formatted;
                if (dispatcher != null) {
                    TextRequest request = new TextRequest(null, text, selection, 1);
                    TextRequest resp = ((HandlerDispatcher) dispatcher).target.dispatch(request);
                    if (resp == null) {
                        return CollectionFactory.unit();
                    }
                    replacement = TextFormatter2.formatText(resp.text);
                }
                // Without a handler the formatted input is written directly, and a null formatted
                // result skips the write altogether.
                if (replacement != null) {
                    TransformedTextFieldState.A04(runner.state, replacement, IntConstants.DEFAULT, false, true);
                }
                return CollectionFactory.unit();
            }
            // The long variant of kind 0: the change is consumed before the packed value from o2
            // is stored in the ref.
            case 14: {
                LongRef2 ref = (LongRef2) value;
                GestureScopeHolder change = (GestureScopeHolder) o1;
                LongPacked val = (LongPacked) o2;
                change.consume();
                ref.element = val.value;
                return Unit.INSTANCE;
            }
            // Rebuilds the combined selection handles over the selectables in the current
            // selection range. Only nodes whose id equals `selectableId` contribute handles, and
            // each contributed pair is also recorded in `changes` under that id.
            case 15: {
                TextLayoutState layoutState = (TextLayoutState) value;
                boolean animate = CollectionFactory.asBoolean(o1);
                long selectableId = CollectionFactory.toLong(o2);
                // Read before the loop, so that the old value can be compared with the newly
                // merged one further down.
                Object previous = layoutState.valueState.getValue();
                ChangeMap changes = ComposeHelpers.createDefaultChangeMap();
                List<SelectableNode> list = (List) layoutState.selectables.get(layoutState.getSelectionRange());
                int size = list.size();
                HandlesPair merged = null;
                for (int i = 0; i < size; i++) {
                    SelectableNode node = (SelectableNode) list.get(i);
                    HandlesPair current = null;
                    if (((SelectableInfo) node).selectableId == selectableId) {
                        current = node.getHandles();
                        if (current != null) {
                            changes.put(((SelectableInfo) node).selectableId, current);
                        }
                    }
                    // The first non-null pair is taken as is. A later pair combines with it: when
                    // neither is reversed, the result runs from `merged.end` to `current.start`;
                    // otherwise the reversed-aware end points are used and the result is marked
                    // reversed.
                    if (merged != null) {
                        if (current != null) {
                            boolean mergedReversed = merged.reversed;
                            if (!mergedReversed && !current.reversed) {
                                merged = new HandlesPair(merged.end, current.start, mergedReversed);
                            } else {
                                Handle first = current.reversed ? current.end : current.start;
                                Handle second = mergedReversed ? merged.start : merged.end;
                                merged = new HandlesPair(first, second, true);
                            }
                        }
                    } else {
                        merged = current;
                    }
                }
                // The pending event is dispatched only when the `dirtyState` check passes and the
                // merged pair actually differs from the previous value.
                if (MutableStates.A0Z(layoutState.dirtyState) && !Preconditions2.areEqual(merged, previous)) {
                    ComposeHelpers.dispatchEvent(layoutState.pendingEvent);
                }
                if (!MutableStates.A0b(layoutState.valueState, merged)) {
                    layoutState.selectables.dispatcher.submit(changes);
                    layoutState.onChange.invoke(merged);
                }
                // Finishes in a fixed order: apply `animate`, dispose the held disposable, clear
                // `dirty`, then notify.
                TextLayoutState.applyState(layoutState, animate);
                Disposer.dispose(layoutState.disposable);
                layoutState.dirty = false;
                TextLayoutState.notify(layoutState);
                return Unit.INSTANCE;
            }
            // The anchor and rect come from the selection pair when one exists; otherwise both
            // stay null and rendering still proceeds.
            case 16: {
                TextLayoutState layoutState = (TextLayoutState) value;
                TextOp op = (TextOp) o1;
                SemanticRect rect = null;
                Context ctx = (Context) o2;

                Pair2 pair = layoutState.getSelectionPair();
                SelectionAnchor anchor;
                if (pair != null) {
                    anchor = (SelectionAnchor) pair.first;
                    rect = (SemanticRect) pair.second;
                } else {
                    anchor = null;
                }
                TextRenderer.render(ctx, op, layoutState.style, rect, anchor, ResourceLookup.resolve(ctx, layoutState, 43), false);
                return Unit.INSTANCE;
            }
            // Orders two selectable nodes by their position inside `container`. Each node's vector
            // maps to an offset whose packed float halves are read as left (high 32 bits) and top
            // (low 32 bits), and adding its length bits gives the far corner.
            case 17: {
                VectorMath container = (VectorMath) value;
                SelectableNode nodeA = (SelectableNode) o1;
                SelectableNode nodeB = (SelectableNode) o2;
                VectorMath vectorA = nodeA.getVector();
                VectorMath vectorB = nodeB.getVector();
                long offsetB;
                long offsetA;
                long endA;
                // A node without a vector gets zero offset and zero end, which is an empty box at
                // the origin.
                if (vectorA != null) {
                    offsetB = 0L;
                    offsetA = container.dotProduct(vectorA, 0L);
                    float left = ComposeHelpers.longHighBitsToFloat(offsetA);
                    long sizeA = vectorA.getLengthBits();
                    // The packed end is read back below with its high half as right and its low
                    // half as bottom.
                    endA = OffsetHelpers.packFloatsHighSwapped(left + (int) (sizeA >> 32),
                            ComposeHelpers.floatFromLongMask(offsetA, 0xFFFFFFFFL) + (int) (sizeA & 0xFFFFFFFFL));
                } else {
                    offsetB = 0L;
                    offsetA = 0L;
                    endA = 0L;
                }
                long endB;
                if (vectorB != null) {
                    offsetB = container.dotProduct(vectorB, 0L);
                    float left = ComposeHelpers.longHighBitsToFloat(offsetB);
                    long sizeB = vectorB.getLengthBits();
                    endB = OffsetHelpers.packFloatsHighSwapped(left + (int) (sizeB >> 32),
                            ComposeHelpers.floatFromLongMask(offsetB, 0xFFFFFFFFL) + (int) (sizeB & 0xFFFFFFFFL));
                } else {
                    endB = 0L;
                }
                float bottomA = ComposeHelpers.floatFromLongMask(endA, 0xFFFFFFFFL);
                float topA = ComposeHelpers.floatFromLongMask(offsetA, 0xFFFFFFFFL);
                float heightA = bottomA - topA;
                float rightA = ComposeHelpers.longHighBitsToFloat(endA);
                float leftA = ComposeHelpers.longHighBitsToFloat(offsetA);
                float widthA = rightA - leftA;
                float bottomB = ComposeHelpers.floatFromLongMask(endB, 0xFFFFFFFFL);
                long topBitsB = 0xFFFFFFFFL & offsetB;
                float topB = Float.intBitsToFloat((int) topBitsB);
                float heightB = bottomB - topB;
                float rightB = ComposeHelpers.longHighBitsToFloat(endB);
                long leftBitsB = offsetB >> 32;
                float leftB = Float.intBitsToFloat((int) leftBitsB);
                float widthB = rightB - leftB;
                float maxTop = Math.max(topA, topB);
                float verticalOverlap = Math.max(0.0f, Math.min(bottomA, bottomB) - maxTop);
                float maxLeft = Math.max(leftA, leftB);
                float horizontalOverlap = Math.max(0.0f, Math.min(rightA, rightB) - maxLeft);
                // rows overlap by at least half of either height, columns by less than half of both widths
                boolean sameRow = verticalOverlap >= heightA * 0.5f || verticalOverlap >= heightB * 0.5f;
                boolean separateColumns = horizontalOverlap < widthA * 0.5f && horizontalOverlap < widthB * 0.5f;
                Float primary;
                long secondaryBits;
                // Example: A has top 0 to 20 and B has top 5 to 25, so they overlap vertically by
                // 15, at least half of 20, and share a row. If their lefts span 0 to 100 and 100
                // to 200, the horizontal overlap is 0, so left edges are compared; otherwise the
                // tops are.
                if (sameRow && separateColumns) {
                    primary = leftA;
                    secondaryBits = leftBitsB;
                } else {
                    primary = topA;
                    secondaryBits = topBitsB;
                }
                // The first value comes from A and the second is B's matching coordinate, rebuilt
                // from its raw bits.
                return ComparableUtils.coerceBetween(primary, Float.intBitsToFloat((int) secondaryBits));
            }
            // `value` must be a `LambdaDispatcher10`, and o2 is ignored.
            case 18: {
                ((LambdaDispatcher10) ((Function1) value)).invoke(o1);
                return Unit.INSTANCE;
            }
            case 19: {
                Object delegate = value;
                ResultWrapper.assignValue(delegate, o1);
                return Unit.INSTANCE;
            }
            // Runs the save function, then rejects any non-null entry the scope cannot save,
            // naming the entry and its index in the exception; null entries pass the check.
            case 20: {
                SuspendFunction2 saveFn = (SuspendFunction2) value;
                SaverScope scope = (SaverScope) o1;
                List<Object> values = (List) saveFn.invoke(scope, o2);
                int n = values.size();
                for (int index = 0; index < n; index++) {
                    Object o = values.get(index);
                    if (o != null && !scope.canSave(o)) {
                        throw CollectionFactory.newException(
                                StringFormatter3.concat(o, " can't be saved: ", CollectionFactory.prefixWithIndex(index, "item at index ")));
                    }
                }
                // An empty list is saved as null rather than as an empty list.
                if (!values.isEmpty()) {
                    return CollectionFactory.toSavedList(values);
                }
                return null;
            }
            // Flattens the returned map into alternating keys and values in the map's iteration
            // order, so {a=1, b=2} becomes a, 1, b, 2.
            case 21: {
                SuspendFunction2 saveFn = (SuspendFunction2) value;
                AbstractCollection flat = CollectionFactory.newCollection();
                Map map = (Map) saveFn.invoke(o1, o2);
                Iterator it = CollectionFactory.entrySetIterator(map);

                while (it.hasNext()) {
                    Map.Entry e = CollectionFactory.nextEntry(it);
                    flat.add(e.getKey());
                    flat.add(e.getValue());
                }
                return flat;
            }
            // Both `RectF` arguments are converted before the checker compares them, and its
            // result is returned directly.
            case 22: {
                EqualityChecker check = (EqualityChecker) value;
                RectF rn1 = (RectF) o1;
                RectF rn2 = (RectF) o2;
                return check.isEqual(RectConverter.convert(rn1), RectConverter.convert(rn2));
            }
            // The third flagBit argument is true unless the low two bits of flags equal 2; when
            // flagBit returns false the current group is skipped instead of composed.
            case 26: {
                Drawer drawer = (Drawer) value;
                Composer s = (Composer) o1;
                int flags = CollectionFactory.toInt(o2);
                if (LayoutHelpers.flagBit(s, flags, MessagingHelpers2.notEqual(flags & 3, 2))) {
                    drawer.content.apply(s, 0);
                } else {
                    s.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Kinds 27 and 28 behave identically: `painter.getContent()` is run with index 0 under
            // the same flag test as kind 26.
            case 27:
            case 28: {
                Painter2 painter = (Painter2) value;
                Composer s = (Composer) o1;
                int flags = CollectionFactory.toInt(o2);
                if (LayoutHelpers.flagBit(s, flags, MessagingHelpers2.notEqual(flags & 3, 2))) {
                    ViewHelpers.invokeWithIndex(s, painter.getContent(), 0);
                } else {
                    s.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // A trace entry for the first contentful paint is written only when `events` is
            // non-null; the timestamp is taken before the header is written.
            case 29: {
                BrowserFragment fragment = (BrowserFragment) value;
                TraceHolder traceHolder = fragment.trace;
                AbstractCollection list = fragment.events;
                if (list != null) {
                    StringBuilder sb = CollectionFactory.newStringBuilder();
                    String builder = BrowserHelpers.buildPluginPath("onFirstContentfulPaint", sb);
                    long now = BrowserHelpers.traceEvent(builder);
                    TraceWriter writer = traceHolder.writer;
                    TraceWriter.writeHeader(writer, sb);
                    // the events are walked without being written
                    for (Object event : list) {}
                    TraceWriter.writeEvent(writer, builder, sb, now);
                }
                return Unit.INSTANCE;
            }
            // Same sequence as kind 29, under the largest-contentful-paint name.
            case 30: {
                BrowserFragment fragment = (BrowserFragment) value;
                TraceHolder traceHolder = fragment.trace;
                AbstractCollection list = fragment.events;
                if (list != null) {
                    StringBuilder sb = CollectionFactory.newStringBuilder();
                    String builder = BrowserHelpers.buildPluginPath("onLargestContentfulPaint", sb);
                    long now = BrowserHelpers.traceEvent(builder);
                    TraceWriter writer = traceHolder.writer;
                    TraceWriter.writeHeader(writer, sb);
                    // the events are walked without being written
                    for (Object event : list) {}
                    TraceWriter.writeEvent(writer, builder, sb, now);
                }
                return Unit.INSTANCE;
            }
            // The view match is computed even when there is no callback, and in that case its
            // result is dropped.
            case 31: {
                ViewAttrs probe = (ViewAttrs) o1;
                View view = (View) o2;
                boolean changed = BooleanUtils2.matchesView(probe, view);
                ViewCallback cb = ((ViewCallbackHolder) value).callback;
                if (cb != null) {
                    cb.onViewChanged(view, probe, changed);
                }
                return Unit.INSTANCE;
            }
            // When flagBit allows, `fun` receives `Modifier.Companion`, the composer and the flag
            // value 6.
            case 32: {
                Function3 fun = (Function3) value;
                Composer s = (Composer) o1;
                int flags = CollectionFactory.toInt(o2);
                long fontSize = ConnectorText.fontSize;
                if (LayoutHelpers.flagBit(s, flags, BrowserHelpers.isNotSkippingFlag(flags))) {
                    Object m = Modifier.Companion;
                    LayoutHelpers.invokeTriple(m, s, fun, 6);
                } else {
                    s.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 33: {
                Function3 fun = (Function3) value;
                Composer s = (Composer) o1;
                int flags = CollectionFactory.toInt(o2);
                long fontSize = ConnectorText.fontSize;
                // Differs from kind 32 only in wrapping Modifier.Companion before passing it.
                if (LayoutHelpers.flagBit(s, flags, BrowserHelpers.isNotSkippingFlag(flags))) {
                    Object m = ModifierOps.wrap(Modifier.Companion);
                    LayoutHelpers.invokeTriple(m, s, fun, 6);
                } else {
                    s.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Finds the earliest position at or after `start` where any string in `list` occurs in
            // `text`, and returns that position paired with the matched string's length, or null
            // when nothing matches.
            case 34: {
                List list = (List) value;
                CharSequence text = (CharSequence) o1;
                int start = CollectionFactory.toInt(o2);
                Preconditions2.checkNotNull(text);
                Object match;
                // With zero or several candidates, `start` is raised to 0 if negative, and each
                // position up to the clamped `end` is tried against every candidate in list order.
                // At one position the first listed match wins: list ["ab", "b"] over "xab" from 0
                // gives (1, 2). An empty list never matches and yields null.
                if (list.size() != 1) {
                    if (start < 0) {
                        start = 0;
                    }
                    int end = Clamp.clampTo(start, text.length(), 1);
                    // A String text uses `String.regionMatches`; any other CharSequence goes
                    // through `StringUtils.regionMatches` with the false flag.
                    if (text instanceof String) {
                        if (start > end) {
                            return null;
                        }
                        while (true) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                match = it.next();
                                String candidate = (String) match;
                                if (!candidate.regionMatches(0, (String) text, start, candidate.length())) {
                                    continue;
                                }
                                if (match != null) {
                                    Pair2 p = Pair2.of(start, match);
                                    return BooleanUtils2.pairOf(p.first, ((String) p.second).length());
                                }
                                break;
                            }
                            // The position `end` itself is tried before giving up.
                            if (start == end) {
                                return null;
                            }
                            start++;
                        }
                    }
                    if (start > end) {
                        return null;
                    }
                    search:
                    while (true) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            match = it.next();
                            String candidate = (String) match;
                            if (!StringUtils.regionMatches(candidate, text, 0, start, candidate.length(), false)) {
                                continue;
                            }
                            if (match != null) {
                                break search;
                            }
                            break;
                        }
                        if (start == end) {
                            return null;
                        }
                        start++;
                    }
                } else {
                    // A single candidate is located with `indexOfString` from `start`, and a
                    // negative result means there is no occurrence.
                    String only = (String) ListUtils.firstElement(list);
                    match = only;
                    start = StringUtils.indexOfString(text, only, start, false);
                    if (start < 0) {
                        return null;
                    }
                }
                Pair2 p = Pair2.of(start, match);
                return BooleanUtils2.pairOf(p.first, ((String) p.second).length());
            }
            // Kinds 23 to 25, negative kinds and any kind above 34 land here, and all of them need
            // an `Effect` value.
            default: {
                Effect effect = (Effect) value;
                Composer s = (Composer) o1;
                int flags = CollectionFactory.toInt(o2);
                if (LayoutHelpers.flagBit(s, flags, MessagingHelpers2.notEqual(flags & 3, 2))) {
                    effect.apply(s, 0);
                } else {
                    s.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
