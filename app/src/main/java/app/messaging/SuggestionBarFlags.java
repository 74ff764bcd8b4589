/*
 * Reads a retry count and an enabled flag as plain int and boolean fields of its node, with no
 * presence test, so an absent field yields whatever the reader returns for it.
 */
package app.messaging;

public final class SuggestionBarFlags extends BaseModel2 implements RetryInfo {
    @Override
    public int getRetryCount() {
        return this.treeReader.getInt(-683774460);
    }

    @Override
    public boolean isEnabled() {
        return this.treeReader.getBoolean(-109284052);
    }

    public SuggestionBarFlags(ElementNode treeReader) {
        super(treeReader);
    }
}
