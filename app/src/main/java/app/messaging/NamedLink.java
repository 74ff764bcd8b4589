/*
 * Exposes a GraphQlTree node as NamedLink2, taking its name and description from GraphQlTree's own
 * string getters rather than from keyed lookups.
 */
package app.messaging;

public final class NamedLink extends GraphQlTree implements NamedLink2 {

    public NamedLink(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getName() {
        return getNameString();
    }

    @Override
    public String getDescription() {
        return getDescriptionString();
    }
}
