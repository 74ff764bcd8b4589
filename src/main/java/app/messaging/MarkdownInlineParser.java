/*
 * Parses inline markdown within a range of a character sequence into one node tree. For inline
 * container types, parse lexes the range into markers, merging runs of mergeable token types, and
 * splits them at range breaks. The pieces go through six result factories in turn, each taking
 * what the previous one left. The collected node ranges, plus a root covering all markers, become
 * events that buildResult assembles with a stack of open nodes. A ParseFailure either propagates
 * in strict mode or yields a single fallback text node.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.intellij.markdown.parser.CancellationToken;
import org.intellij.markdown.parser.sequentialparsers.EmphasisLikeParser;
import org.intellij.markdown.parser.sequentialparsers.impl.EmphStrongDelimiterParser;

import redex.$StoreFenceHelper;

public final class MarkdownInlineParser extends InlineParserBase {
    /**
     * Supplies the cancellation token and the strict switch that decides how parse failures
     * surface.
     */
    public final CancellableMarkdown options;

    public MarkdownInlineParser(CharSequence charSequence, CancellableMarkdown cancellableMarkdown) {
        this.options = cancellableMarkdown;
        CancellationToken token = cancellableMarkdown.token;
        // The token is read and checked before the base constructor runs, then stored alongside
        // the sequence.
        Checks.requireNonNull(token);
        super();
        this.sequence = charSequence;
        this.token = token;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Parses the single marker at the given offset from the cursor, from its start to the start of
     * the marker after it, with the supplied parser, and adds every resulting node to target. A
     * missing token type at that offset is rejected by requireResult.
     */
    public static void addInlineRange(AbstractCollection target, InlineParserBase parser, MarkerCursor start, int index) {
        TextHolder8 type = start.tokenAt(index);
        Checks.requireResult(type);
        target.addAll(parser.parse(type, MarkerCursor.markerOf(start, index).start, MarkerCursor.markerOf(start, index + 1).start));
    }

    @Override
    public List<LinkNode4> parse(TextHolder8 inlineContent, int begin, int end) {
        // Only these four container types are split into markers here; every other type goes to
        // the base parser.
        if (inlineContent.equals(ElementTypes.INLINE_BLOCK) || inlineContent.equals(MarkerTypes.INLINE_CONTENT) || inlineContent.equals(MarkerTypes.INLINE_LINE) || inlineContent.equals(DelimiterTypes.INLINE_CELL)) {
            CancellableMarkdown options2 = this.options;
            CharSequence charSequence = this.sequence;
            try {
                // The lexer is reset to cover exactly begin to end, with both token bounds at
                // begin and state 0, before the first advance.
                InlineLexer lexer = new InlineLexer();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                lexer.buffer = charSequence;
                lexer.tokenStart = begin;
                lexer.tokenEnd = begin;
                lexer.position = begin;
                lexer.finished = false;
                lexer.bufferEnd = end;
                lexer.state = 0;
                TextHolder8 type = lexer.advance();
                int tokenStart = lexer.tokenStart;
                int tokenEnd;
                TextHolder8 nextType;
                // Consecutive tokens of a mergeable type are joined into one marker
                do {
                    // tokenEnd takes the current token's end before each advance. With three
                    // adjacent tokens of a mergeable type T followed by a U, the loop runs three
                    // times, tokenEnd ends at the third T's end and nextType is U.
                    int start = lexer.tokenStart;
                    tokenEnd = start + (lexer.tokenEnd - start);
                    nextType = lexer.advance();
                } while (Checks.areEqual(nextType, type) && type != null && MergeableTypes.TYPES.contains(type));
                InlineState state = new InlineState(0);
                ArrayList markers = MessagingHelper.newArrayList();
                ArrayList filteredMarkers = MessagingHelper.newArrayList();
                while (type != null) {
                    // Ignored markers stay in markers for index bookkeeping but are kept out of
                    // filteredMarkers, with filteredIndex -1.
                    boolean ignored = type.equals(MarkerTypes.IGNORED);
                    int index = markers.size();
                    int filteredIndex = ignored ? -1 : filteredMarkers.size();
                    TokenMarker marker = new TokenMarker();
                    marker.type = type;
                    marker.start = tokenStart;
                    marker.end = tokenEnd;
                    marker.index = index;
                    marker.filteredIndex = filteredIndex;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    markers.add(marker);
                    if (!ignored) {
                        filteredMarkers.add(marker);
                    }
                    TextHolder8 currentType = nextType;
                    type = nextType;
                    // The next marker starts where this one ended, so consecutive markers share a
                    // boundary.
                    tokenStart = tokenEnd;
                    // A null next type means the input is used up; continue then reaches the loop
                    // test with a null type, which ends the loop.
                    if (nextType == null) {
                        continue;
                    }
                    do {
                        int start = lexer.tokenStart;
                        tokenEnd = start + (lexer.tokenEnd - start);
                        nextType = lexer.advance();
                    } while (Checks.areEqual(nextType, currentType) && currentType != null && MergeableTypes.TYPES.contains(currentType));
                }
                state.markers = markers;
                state.filteredMarkers = filteredMarkers;
                state.text = charSequence;
                state.range = MathHelpers.rangeOf(begin, end);
                int size = markers.size();
                // Each marker's index and filteredIndex must equal its position in its list; a
                // mismatch throws ParseFailure, which the catch below handles.
                for (int k = 0; k < size; k++) {
                    if (((TokenMarker) markers.get(k)).index != k) {
                        throw new ParseFailure("");
                    }
                }
                List filtered = state.filteredMarkers;
                int filteredSize = filtered.size();
                for (int k = 0; k < filteredSize; k++) {
                    if (((TokenMarker) filtered.get(k)).filteredIndex != k) {
                        throw new ParseFailure("");
                    }
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                IntSpan range = UiHelpers2.newSpan(0, state.filteredMarkers.size());
                // Split the marker range at every range break
                AbstractCollection ranges = MessagingHelper.newArrayList();
                int rangeStart = range.start;
                int current = rangeStart;
                int rangeEnd = range.end;
                int last = rangeEnd - 1;
                // A break marker joins no span, and a break at the start or right after another
                // break adds nothing because rangeStart is not below current. With no markers, no
                // span is added.
                if (rangeStart <= last) {
                    while (true) {
                        if (Checks.areEqual(MarkerCursor.tokenOf(new MarkerCursor(state, current), 0), MarkerTypes.RANGE_BREAK)) {
                            if (rangeStart < current) {
                                ranges.add(UiHelpers2.newSpan(rangeStart, current - 1));
                            }
                            rangeStart = current + 1;
                        }
                        if (current == last) {
                            break;
                        }
                        current++;
                    }
                }
                if (rangeStart < rangeEnd) {
                    ranges.add(UiHelpers2.newSpan(rangeStart, rangeEnd));
                }
                CancellationToken token = options2.token;
                AbstractCollection allResults = ComposeHelpers.newArrayList(token, 2);
                AbstractCollection allResultRemaining = MessagingHelper.newArrayList();
                // Pending work starts as one part holding all ranges. After each factory it is
                // replaced by the leftovers that factory reported, so later factories see only
                // what earlier ones did not consume.
                allResultRemaining.add(ranges);
                List delimiters = Arrays.asList(new TextHolder8[]{MarkerTypes.PRIMARY_DELIMITER, DelimiterTypes.SECONDARY_DELIMITER});
                // Order matters: links are matched first, then code, images, autolinks and HTML,
                // and emphasis runs last on whatever remains.
                ResultFactory5[] factories = new ResultFactory5[6];
                LinkResultFactory linkFactory = new LinkResultFactory();
                linkFactory.types = delimiters;
                factories[0] = linkFactory;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                factories[1] = new CodeResultFactory(0);
                factories[2] = new ImageResultFactory(0);
                factories[3] = new AutolinkResultFactory(0);
                factories[4] = new HtmlResultFactory(0);
                DelimiterScanner[] scanners = {new EmphStrongDelimiterParser(0), new TildeDelimiterParser()};
                EmphasisLikeParser emphasisParser = new EmphasisLikeParser();
                // The emphasis parser gets two scanners, EmphStrongDelimiterParser and
                // TildeDelimiterParser, in that order.
                emphasisParser.A00 = scanners;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                factories[5] = emphasisParser;
                for (ResultFactory5 rh : Arrays.asList(factories)) {
                    AbstractCollection remaining = MessagingHelper.newArrayList();
                    Iterator it = allResultRemaining.iterator();
                    while (it.hasNext()) {
                        List part = UiHelpers2.nextList(it);
                        Checks.requireElement(part);
                        ResultBundle bundle = rh.createResult(part, state);
                        allResults.addAll(bundle.nodes);
                        remaining.addAll(bundle.remaining);
                    }
                    allResultRemaining = remaining;
                }
                Checks.requireNonNull(token);
                // A plain InlineParserBase handles the text between markers, so those tokens go
                // through the base parse and never re-enter this override.
                InlineParserBase parser = new InlineParserBase();
                parser.sequence = charSequence;
                parser.token = token;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The root node range runs from 0 to the filtered marker count with the requested
                // type. buildResult requires the first and last events to belong to that same
                // range.
                ArrayList events = MarkerEvents.collect(ListUtils.plus(Collections.singletonList(new NodeRange(range, inlineContent)), allResults), token);
                return Collections.singletonList(buildResult(state, parser, events));
            } catch (ParseFailure ex) {
                if (options2.strict) {
                    // In strict mode the failure is rethrown as it is, with no throws clause
                    // needed.
                    throw rethrow(ex);
                }
                // Otherwise the whole begin-to-end range becomes one fallback text leaf under a
                // node of the requested type.
                List elements = Collections.singletonList(new EmptyInlineNode(MarkerTypes.TEXT_FALLBACK, begin, end));
                LinkNode4 vpVar = new InlineNodeBase(elements, inlineContent);
                return Collections.singletonList(vpVar);
            }
        } else {
            return super.parse(inlineContent, begin, end);
        }
    }

    /**
     * Turns the ordered open and close events into a tree. A stack holds each open node's opening
     * event and the child spans gathered so far, and plain tokens met between events go to the
     * innermost open node. When a node closes, its children are assembled. The outermost node is
     * returned only if it closes at the last event; any other shape throws ParseFailure.
     */
    private static LinkNode4 buildResult(InlineState state, InlineParserBase parser, ArrayList events) throws ParseFailure {
        if (events.isEmpty()) {
            throw new ParseFailure("nonsense");
        }
        if (!Checks.areEqual(((ParseMatch) ListUtils.firstOf(events)).nodeRange, ((ParseMatch) ListUtils.lastOf(events)).nodeRange)) {
            StringBuilder builder = MessagingHelper.newBuilder("more than one root?\nfirst: ").append(((ParseMatch) ListUtils.firstOf(events)).nodeRange).append("\nlast: ");
            throw new ParseFailure(MessagingHelper.appendToString(((ParseMatch) ListUtils.lastOf(events)).nodeRange, builder));
        }
        int lastIndexWalked = -1;
        MarkerStack markerSpanStack = new MarkerStack<>();
        int size = events.size();
        for (int i = 0; i < size; i++) {
            ParseMatch parseMatch = (ParseMatch) events.get(i);
            List stepResult;
            if (markerSpanStack.isEmpty()) {
                stepResult = null;
            } else {
                stepResult = (List) ((Pair2) ListUtils.lastOf(markerSpanStack)).second;
            }
            Checks.requireAt(parseMatch, 0);
            // lastIndexWalked starts at the first event's marker index, so no tokens before the
            // first event are walked here.
            if (lastIndexWalked == -1) {
                lastIndexWalked = parseMatch.index;
            }
            // Plain tokens between markers are parsed on their own
            for (; lastIndexWalked < parseMatch.index; lastIndexWalked++) {
                MarkerCursor cursor = new MarkerCursor(state, lastIndexWalked);
                if (MarkerCursor.tokenOf(cursor, 0) == null) {
                    throw new ParseFailure("");
                }
                TextHolder8 parent = MarkerCursor.tokenOf(cursor, 0);
                Checks.requireResult(parent);
                for (LinkNode4 node : (List<LinkNode4>) parser.parse(parent, MarkerCursor.markerOf(cursor, 0).start, MarkerCursor.markerOf(cursor, 0).end)) {
                    // While no node is open, the parsed nodes are dropped.
                    if (stepResult != null) {
                        int index = cursor.index;
                        stepResult.add(new MarkerSpan(node, index, index + 1));
                    }
                }
            }
            if (parseMatch.isOpener()) {
                markerSpanStack.add(Pair2.of(parseMatch, MessagingHelper.newArrayList()));
            } else {
                IntSpanBase matchRange = parseMatch.nodeRange.range;
                Object spans;
                // A node with an empty range closes without popping the stack, so it needs no
                // matching opener and gets no children.
                if (matchRange.start == matchRange.end) {
                    spans = MessagingHelper.newArrayList();
                } else {
                    Pair2 top = (Pair2) markerSpanStack.pop();
                    NodeRange openRange = ((ParseMatch) top.first).nodeRange;
                    NodeRange closeRange = parseMatch.nodeRange;
                    // The opener on top must have exactly the closing range; a mismatch means two
                    // nodes overlap instead of nesting.
                    if (!Checks.areEqual(openRange, closeRange)) {
                        String message = StringHelpers.appendAll(closeRange, " vs ", MessagingHelper.newBuilder("Intersecting parsed nodes detected: ").append(((ParseMatch) top.first).nodeRange));
                        throw new ParseFailure(message);
                    }
                    spans = top.second;
                }
                List markerSpans = (List) spans;
                // After the pop, an empty stack means the node just closed is the outermost one.
                boolean empty = markerSpanStack.isEmpty();
                Checks.requireAt(markerSpans, 1);
                NodeRange nodeRange = parseMatch.nodeRange;
                TextHolder8 type = nodeRange.node;
                IntSpanBase span = nodeRange.range;
                int startIndex;
                int start = startIndex = span.start;
                int end = span.end;
                ArrayList childrenList = ListCopier.copyList(markerSpans);
                // For the outermost node, the walk goes back from its start while earlier tokens
                // exist and their marker start is not -1. Each of those earlier tokens is then
                // parsed and added to the children.
                if (empty) {
                    MarkerCursor cursor = new MarkerCursor(state, start);
                    int index = 0;
                    while (true) {
                        int previous = index - 1;
                        if (cursor.tokenAt(previous) == null || MarkerCursor.markerOf(cursor, previous).start == -1) {
                            break;
                        }
                        index = previous;
                    }
                    for (; index != 0; index++) {
                        addInlineRange(childrenList, parser, cursor, index);
                    }
                }
                int spanCount = markerSpans.size();
                // Each child's node is added in order. Between two neighbours, a walk forward from
                // just before the first stops where a token starts at the same place as the marker
                // at the second's end, and the tokens it passed are parsed and added.
                for (int i7 = 1; i7 < spanCount; i7++) {
                    MarkerSpan child0 = (MarkerSpan) markerSpans.get(i7 - 1);
                    MarkerSpan child1 = (MarkerSpan) markerSpans.get(i7);
                    childrenList.add(child0.node);
                    int prevTextOffset = child0.start - 1;
                    int nextTextOffset = child1.end;
                    MarkerCursor position = new MarkerCursor(state, nextTextOffset);
                    int index2 = 0;
                    int tokenTextRangeOffset = MarkerCursor.markerOf(position, 0).start;
                    MarkerCursor position2 = new MarkerCursor(state, prevTextOffset);
                    int index3 = 0;
                    while (true) {
                        index2++;
                        if (position2.tokenAt(index2) == null || MarkerCursor.markerOf(position2, index2).start == tokenTextRangeOffset) {
                            break;
                        }
                        index3 = index2;
                    }
                    for (; index3 != 0; index3--) {
                        addInlineRange(childrenList, parser, position2, index3);
                    }
                }
                // The loop adds only the first of each pair, so the last child's node is added
                // here: with children a, b and c, the loop adds a and b and this adds c.
                if (!markerSpans.isEmpty()) {
                    childrenList.add(((MarkerSpan) ListUtils.lastOf(markerSpans)).node);
                }
                // For the outermost node, the walk goes forward from end - 1 until a token starts
                // where the marker at end starts, and the tokens it passed are parsed and added.
                if (empty) {
                    MarkerCursor cursor = new MarkerCursor(state, end);
                    int index4 = 0;
                    int endTextOffset = MarkerCursor.markerOf(cursor, 0).start;
                    MarkerCursor position3 = new MarkerCursor(state, end - 1);
                    int index5 = 0;
                    while (true) {
                        index4++;
                        if (position3.tokenAt(index4) == null || MarkerCursor.markerOf(position3, index4).start == endTextOffset) {
                            break;
                        }
                        index5 = index4;
                    }
                    for (; index5 != 0; index5--) {
                        addInlineRange(childrenList, parser, position3, index5);
                    }
                }
                InlineNodeBase finalResult = InlineParserBase.buildNode(childrenList, type);
                MarkerSpan result = new MarkerSpan(finalResult, startIndex, end);
                // The outermost node must close at the final event: with six events it is returned
                // only when i is 5, and otherwise ParseFailure is thrown.
                if (empty) {
                    if (i + 1 == events.size()) {
                        return result.node;
                    }
                    throw new ParseFailure("");
                }
                ((List) ((Pair2) ListUtils.lastOf(markerSpanStack)).second).add(result);
            }
        }
        // Reached only if the events never close the outermost node.
        throw new AssertionError("markers stack should close some time thus would not be here!");
    }

    // Rethrows a failure without a throws clause on parse
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so any throwable, checked or not, leaves as
        // it is. The RuntimeException return type only lets callers write throw rethrow(ex).
        throw (T) thrown;
    }
}
