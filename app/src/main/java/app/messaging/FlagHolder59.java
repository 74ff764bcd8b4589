/*
 * Holder exposing one flag as a Flag11 subtree, under the key Member2 and Row2 also use.
 */
package app.messaging;

public final class FlagHolder59 extends GraphQlTree implements FlagHolder61 {
    public FlagHolder59(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final Flag12 getFlag() {
        return (Flag12) getCachedNullableTree(3599307, Flag11.class, 468403464);
    }
}
