package app.messaging;

/**
 * Immutable name with three boolean flags, stored in argument order. The name is not checked.
 */
public final class FlagsBundle {
    public final boolean firstFlag;
    public final boolean secondFlag;

    public final boolean thirdFlag;
    public final String name;

    public FlagsBundle(String str, boolean z, boolean z2, boolean z3) {
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.name = str;
    }
}
