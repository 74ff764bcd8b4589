/*
 * Middle step between FlagContainer and Flag: returns its child as a Flag2 built from the Flag
 * class.
 */
package app.messaging;

public final class FlagHolder6 extends GraphQlTree implements FlagHolder8 {

    public FlagHolder6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public Flag2 getFlag() {
        return (Flag2) getCachedNullableTree(-1034417714, Flag.class, -1953631063);
    }
}
