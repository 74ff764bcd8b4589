/*
 * An inline node that hands its children and type to InlineNodeBase and adds nothing else.
 */
package app.messaging;

import java.util.List;

public final class MarkdownInlineList extends InlineNodeBase {
    public MarkdownInlineList(List<LinkNode4> overrideChildren, TextHolder8 type) {
        super(overrideChildren, type);
    }
}
