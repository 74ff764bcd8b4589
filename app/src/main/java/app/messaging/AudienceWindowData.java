/*
 * The window data of an audience list: its window edges and its cursor. Callers read them as
 * getEdges and getCursor; each view gives them under its own field names (rows and header, or the
 * node list and tag), which these hand on to.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface AudienceWindowData {
    default ImmutableList getEdges() {
        return getRows();
    }

    default ImmutableList getRows() {
        return toList();
    }

    default ImmutableList toList() {
        return null;
    }

    default AudienceWindowCursor getCursor() {
        return getHeader();
    }

    default AudienceWindowCursor getHeader() {
        return getTag();
    }

    default AudienceWindowCursor getTag() {
        return null;
    }
}
