/*
 * Reads a token by key as a nullable string, and takes the id and name from inherited readers, for
 * TokenContract.
 */
package app.messaging;

public final class NameIdPair2 extends GraphQLTreeNode implements TokenContract{
    public NameIdPair2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getToken() {
        return getCachedNullableString(749514962);
    }

    @Override
    public String getId() {
        return readId();
    }

    @Override
    public String getName() {
        return readName();
    }
}
