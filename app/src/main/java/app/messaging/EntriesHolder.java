/*
 * EntriesHolder wraps a nullable Entries node under the key that ItemsHolder5 also uses for Items.
 */
package app.messaging;

public final class EntriesHolder extends GraphQlTree implements EntriesHolderInfo {
    public EntriesHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public EntriesInfo getEntries() {
        return (EntriesInfo) getCachedNullableTree(-1136834873, Entries.class, 523993791);
    }
}
