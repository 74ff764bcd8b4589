/*
 * Policy option node with an option text and three booleans, A to C, each read under its own field
 * key.
 */
package app.messaging;

public final class Option6 extends GraphQlTree implements Option7 {
    public Option6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final String getOptionText() {
        return getCachedNullableString(1719045504);
    }

    @Override
    public final boolean isOptionA() {
        // None of the three booleans has a has-method, so this class cannot tell an absent value
        // from a present one.
        return getBooleanValue(-1426590804);
    }

    @Override
    public final boolean isOptionB() {
        return getBooleanValue(-265953066);
    }

    @Override
    public final boolean isOptionC() {
        return getBooleanValue(1422692302);
    }
}
