/*
 * An inline markdown node that holds child nodes under its type; it covers the source text from
 * its first child's start to its last child's end (nothing, at offset 0, when it has no children).
 */
package app.messaging;

import java.util.List;

public class InlineNodeBase extends LinkNode4 {
    public final List<LinkNode4> children;

    public InlineNodeBase(List<LinkNode4> children, TextHolder8 type) {
        this.children = children;
        this.type = type;
        if (!children.isEmpty()) {
            this.start = children.get(0).start;
            this.end = children.get(children.size() - 1).end;
        }
    }
}
