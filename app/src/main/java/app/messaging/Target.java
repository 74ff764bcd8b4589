/*
 * Target returns a URI through the inherited getUriValue, just as Link5 does.
 */
package app.messaging;

public final class Target extends GraphQlTree implements TargetInfo {
    public Target(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getUriValue();
    }
}
