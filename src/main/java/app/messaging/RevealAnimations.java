/*
 * Works out where every word sits across a rendered markdown message, and then colours the words
 * that are still being revealed. computeWordOffsets walks the block tree once, in order, and
 * records for each text block its first global word index and its word count in two maps. During
 * composition, applyWordReveal reads a WordRevealState from LocalRevealState, finds the node's
 * entries in those maps, and adds a fading colour span to each word whose global index has reached
 * the controller's rendered-word count. invokeOnce runs a stored callback at most once, using a
 * flag kept in a MutableState.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.chat.markdown.render.reveal.WordRevealController;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public abstract class RevealAnimations {
    /**
     * Composition local read by applyWordReveal; a null value switches the reveal styling off, and
     * the text is returned unchanged.
     */
    public static final ProvidableCompositionLocal LocalRevealState = MutableStateFactory.create(56);
    /**
     * A word is any maximal run of non-whitespace, so "a  b\nc" has three words. Counting and
     * styling both use this regex, so word indices agree between computeWordOffsets and
     * applyWordReveal.
     */
    public static final LinkFilter WORD_REGEX = LayoutHelpers.newFromString("\\S+");

    /**
     * Does nothing when k holds no callback. Otherwise the callback runs only while
     * MutableState.A0Z reports false for state, and MutableState.A0P is applied to state before
     * the callback is invoked.
     */
    public static final void invokeOnce(MutableState state, ConnectorStateHolder k) {
        Function0 function0 = (Function0) k.getValue();
        if (function0 != null && !MutableStates.A0Z(state)) {
            MutableStates.A0P(state);
            function0.invoke();
        }
    }

    /**
     * Returns the input text unchanged when there is no reveal state, when the node has no offset
     * or count, when the text is empty or the count is zero, or when every word is already
     * rendered. For example, with start 10, count 5 and 12 rendered words, 15 > 12, so local words
     * 2 to 4 (global 12 to 14) are candidates for styling.
     */
    public static final SelectionAnchor applyWordReveal(Composer s, SelectionAnchor text, TextRenderable node, long color) {
        Preconditions2.checkNotNull(text, 0);
        // This replaceable group is always closed by the endNode call just before the return,
        // whichever early exit the method takes.
        s.startReplaceableGroup(-2013224250);
        Composer impl = (Composer) s;
        WordRevealState revealState = (WordRevealState) ComposeHelpers.getResultFromState(impl, LocalRevealState);
        if (revealState != null) {
            Number startNumber = CoroutineUtils.lookupNumber(node, revealState.first);
            if (startNumber != null) {
                int intValue = startNumber.intValue();
                Number countNumber = CoroutineUtils.lookupNumber(node, revealState.second);
                if (countNumber != null) {
                    int intValue2 = countNumber.intValue();
                    WordRevealController controller = revealState.controller;
                    // Only text that reaches past the already revealed words gets per-word colours
                    if (text.length() != 0 && intValue2 != 0 && intValue2 + intValue > controller.renderedWords.getCount()) {
                        AnnotatedStringBuilder builder = AnnotatedStringBuilder.create();
                        builder.append(text);
                        Iterator it = LinkFilter.findAll(text.text, WORD_REGEX).iterator();
                        int i = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int i2 = i + 1;
                            // Guards the running word index against integer overflow before it is
                            // used to build the global index.
                            if (i < 0) {
                                IterationGuard.throwOverflow();
                                throw ExceptionFactory.createAndThrow();
                            }
                            WordMatch match = (WordMatch) next;
                            int i3 = intValue + i;
                            // Words whose global index is below the rendered count keep the base
                            // style and get no span.
                            if (i3 >= controller.renderedWords.getCount()) {
                                long now = controller.clock.now();
                                Number revealTime = (Number) ListUtils.getOrNull(controller.revealTimes, i3);
                                // The elapsed time since the word's recorded reveal is passed with
                                // 300.0f to LayoutHelpers.safeRatio. A word with no recorded
                                // reveal time starts at progress 0.
                                float progress = revealTime != null ? LayoutHelpers.safeRatio(now - revealTime.longValue(), 300.0f) : 0.0f;
                                // A progress of 1 or more means the fade has finished, so no span
                                // is added and the word shows in the builder's default style.
                                if (progress < 1.0f) {
                                    long wordColor = ColorUtil.lerpColor(progress, color);
                                    // Only the colour field of the span style is set; every other
                                    // field is left at null or 0.
                                    TextSpanStyle style = new TextSpanStyle(null, null, null, null, null, 65534, wordColor, 0L, 0L);
                                    // The span runs from the match's range start to
                                    // HatchChatUtils.matchEnd(match), so whitespace between words
                                    // stays unstyled.
                                    AnnotatedStringBuilder.addStyleRange(builder, style, ((IntRange) match.getRange()).getFirst(), HatchChatUtils.matchEnd(match));
                                }
                            }
                            i = i2;
                        }
                        text = builder.build();
                    }
                }
            }
        }
        UiComposerImpl.endGroup(impl, false);
        return text;
    }

    /**
     * Traverses blocks depth first, and this order defines the global word index. Containers, list
     * items and table cells recurse and get no entry of their own. Only paragraphs and
     * HorizontalRule content are measured. Any other node type is skipped without moving offset.
     * For example, two paragraphs of 3 and 4 words starting at offset 0 map to 0/3 and 3/4, and
     * offset ends at 7.
     */
    public static final void computeWordOffsets(MarkdownStyle style, HashMap hashMap, HashMap hashMap2, List list, Function1 function1, Function1 function12, IntBox offset) {
        for (TextRenderable node : (List<TextRenderable>) list) {
            kotlinx.collections.immutable.ImmutableList children;
            if (node instanceof Paragraph) {
                children = ((Paragraph) node).children;
                InlineNode first = (InlineNode) ListUtils.firstOrNull(children);
                // Paragraphs that start with an image or a file link are not counted
                if (first != null && (first instanceof Image || first instanceof Comment && "hatch.file_link".equals(((Comment) first).kind))) {
                    continue;
                }
            } else {
                if (!(node instanceof HorizontalRule)) {
                    if (node instanceof BlockContainer) {
                        computeWordOffsets(style, hashMap, hashMap2, ((BlockContainer) node).children, function1, function12, offset);
                        continue;
                    }
                    if (node instanceof OrderedList) {
                        Iterator it = ((OrderedList) node).items.iterator();
                        while (it.hasNext()) {
                            computeWordOffsets(style, hashMap, hashMap2, TextPartFormatter.nextChildren(it), function1, function12, offset);
                        }
                        continue;
                    }
                    if (node instanceof BulletList) {
                        Iterator it2 = ((BulletList) node).items.iterator();
                        while (it2.hasNext()) {
                            computeWordOffsets(style, hashMap, hashMap2, TextPartFormatter.nextChildren(it2), function1, function12, offset);
                        }
                        continue;
                    }
                    // Header cells are visited before the body rows, and each row is visited cell
                    // by cell, so words are numbered row-major.
                    if (node instanceof Table) {
                        Table table = (Table) node;
                        Iterator it3 = table.header.iterator();
                        while (it3.hasNext()) {
                            computeWordOffsets(style, hashMap, hashMap2, TextPartItem.nextChildren(it3), function1, function12, offset);
                        }
                        Iterator it4 = table.rows.iterator();
                        while (it4.hasNext()) {
                            Iterator it5 = ResultWrapper.iterate(it4.next());
                            while (it5.hasNext()) {
                                kotlinx.collections.immutable.ImmutableList cell = TextPartItem.nextChildren(it5);
                                try {
                                    computeWordOffsets(style, hashMap, hashMap2, cell, function1, function12, offset);
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                        }
                    }
                    continue;
                }
                children = ((HorizontalRule) node).content;
            }
            // The count comes from the same MarkdownTextBuilder output, with the same style and
            // functions, that the block renders. This keeps the stored count in step with the
            // words applyWordReveal sees.
            int count = SequenceUtils.count(LinkFilter.findAll(MarkdownTextBuilder.build(style, function1, function12, null, children).annotated.text, WORD_REGEX));
            MapHelpers.putInt(node, hashMap, offset.element);
            MapHelpers.putInt(node, hashMap2, count);
            // offset is shared by every recursive call, so it accumulates across the whole tree
            // rather than per container.
            offset.element += count;
        }
    }
}
