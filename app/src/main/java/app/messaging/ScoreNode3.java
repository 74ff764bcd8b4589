/*
 * Reads a single author enum from the node, passing the enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE
 * constant with the key.
 */
package app.messaging;

public final class ScoreNode3 extends GraphQlTree implements AuthorProvider {
    public ScoreNode3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public AuthorType getAuthor() {
        return (AuthorType) getCachedEnum(1630172797, AuthorType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
