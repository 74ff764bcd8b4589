/*
 * Keyed value pairing a title with a list of tabs. Equality and hashing use both fields, so two
 * instances match only when the title and the tabs both match.
 */
package app.messaging;

import java.util.List;

    public final class TabbedContent implements KeyedValueType {
    public String title;
    public List tabs;

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TabbedContent && Preconditions2.areEqual(this.title, ((TabbedContent) other).title) && Preconditions2.areEqual(this.tabs, ((TabbedContent) other).tabs));
    }

    @Override
    public int hashCode() {
        // The title's hash, or 0 when the title is null, is multiplied by 31 before the tabs are
        // folded in.
        return CoroutineUtils.addHash(this.tabs, MiscUtils.hashCodeOrZero(this.title) * 31);
    }

    @Override
    public String toString() {
        return MessagingUtils2.appendWrapped(this.tabs, ", tabs=", StringBuilders.newBuilder("TabbedContent(title=", this.title));
    }
}
