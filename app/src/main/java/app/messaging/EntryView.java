/*
 * The logging info of the surface an entity or entry point is shown on: the extra fields (created
 * on first use) that go along with its events.
 */
package app.messaging;

import java.util.Map;

public final class EntryView {
    public Map extras;

    /** The flags say which of the fields were given; a new info starts with no extras. */
    public EntryView(int flags) {
    }
}
