/*
 * Holds two SourceItem references, first and second, both starting null.
 */
package app.messaging;

public final class SourceItemPairHolder {
    public SourceItem first;
    public SourceItem second;
}
