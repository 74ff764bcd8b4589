/*
 * A status read from the tree: its name and its first and second texts, under the keys
 * ThreadInfo6 reads its two labels from.
 */
package app.messaging;

public final class NameTextNode extends GraphQlTree implements NameTextHolderAlt {
    public NameTextNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getFirstTextAlt() {
        return getString(806522818);
    }

    @Override
    public String getName() {
        return getStringName();
    }

    @Override
    public String getSecondTextAlt() {
        return getString(2027875547);
    }
}
