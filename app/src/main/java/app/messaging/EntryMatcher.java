/*
 * Binds a NamedValueBase into an EntryView and tests it against query text.
 */
package app.messaging;

public interface EntryMatcher {
    void bindEntry(EntryView entryView, NamedValueBase namedValueBase);

    boolean matchesText(NamedValueBase namedValueBase, CharSequence charSequence);
}
