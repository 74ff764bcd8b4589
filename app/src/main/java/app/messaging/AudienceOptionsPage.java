/*
 * The options page of an audience list: its option edges and its cursor. Callers read them as
 * getEdges and getCursor; each view of the page gives them under its own field names (cells and
 * title, or the node list and option), which these hand on to.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface AudienceOptionsPage {
    default ImmutableList getEdges() {
        return getCells();
    }

    default ImmutableList getCells() {
        return toList();
    }

    default ImmutableList toList() {
        return null;
    }

    default AudienceOptionCursor getCursor() {
        return getTitle();
    }

    default AudienceOptionCursor getTitle() {
        return getOption();
    }

    default AudienceOptionCursor getOption() {
        return null;
    }
}
