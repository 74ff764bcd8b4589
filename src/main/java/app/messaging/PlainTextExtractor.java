/*
 * Flattens a tree of InlineNode values into plain text appended to a StringBuilder. Leaf nodes
 * append their string, while Emphasis, Strong, Strikethrough and FileLink recurse into their
 * children in order. Soft and hard breaks each become one space, and Comment nodes add nothing.
 * For example, Strong[TextRun "a", SoftBreak, Emphasis[TextRun "b"]] yields "a b". cacheConfig is
 * a separate WidgetCache built once at class load.
 */
package app.messaging;

import java.util.Iterator;

public abstract class PlainTextExtractor {
    public static final WidgetCache cacheConfig;

    static {
        HatchActionLambda2 weigher = HatchActionLambda2.forIndex(31);
        // The cache uses the weigher from HatchActionLambda2.forIndex(31) together with the fixed
        // numeric limits given here.
        cacheConfig = new WidgetCache(weigher, 4, 20, 8388608L, 0L, 0L, true);
    }

    public static final void appendPlainText(InlineNode inlineNode, StringBuilder sb) {
        String str;
        if (inlineNode instanceof TextRun) {
            str = ((TextRun) inlineNode).text;
        } else if (inlineNode instanceof Emphasis) {
            Iterator it = ((Emphasis) inlineNode).children.iterator();
            while (it.hasNext()) {
                appendPlainText(LayoutHelpers.nextInlineNode(it), sb);
            }
            // Container branches return after recursing, because they have no text of their own to
            // append.
            return;
        } else if (inlineNode instanceof Strong) {
            Iterator it2 = ((Strong) inlineNode).children.iterator();
            while (it2.hasNext()) {
                appendPlainText(LayoutHelpers.nextInlineNode(it2), sb);
            }
            return;
        } else if (inlineNode instanceof Strikethrough) {
            Iterator it3 = ((Strikethrough) inlineNode).children.iterator();
            while (it3.hasNext()) {
                appendPlainText(LayoutHelpers.nextInlineNode(it3), sb);
            }
            return;
        } else if (inlineNode instanceof RawHtml) {
            // RawHtml, InlineCode and Image append their value string exactly as stored, with
            // nothing removed.
            str = ((RawHtml) inlineNode).value;
        } else if (inlineNode instanceof FileLink) {
            Iterator it4 = ((FileLink) inlineNode).children.iterator();
            while (it4.hasNext()) {
                appendPlainText(LayoutHelpers.nextInlineNode(it4), sb);
            }
            return;
        } else if (inlineNode instanceof InlineCode) {
            str = ((InlineCode) inlineNode).value;
        } else if (inlineNode instanceof Image) {
            str = ((Image) inlineNode).value;
        } else if (Preconditions2.areEqual(inlineNode, SoftBreak.INSTANCE)) {
            str = " ";
        } else if (Preconditions2.areEqual(inlineNode, HardBreak.INSTANCE)) {
            str = " ";
        } else if (!(inlineNode instanceof Comment)) {
            throw CoroutineUtils.newIllegalState();
        } else {
            return;
        }
        sb.append(str);
    }
}
