/*
 * Makes the same call as IconNode13.getTrack, exposed here as getIcon under IconAltType, returning
 * the TimeNodeBase reinterpretation.
 */
package app.messaging;

public final class IconAltNode extends GraphQlTree implements IconAltType {
    public IconAltNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TimeValueLike getIcon() {
        return (TimeValueLike) getCachedReinterpret(-2001937414, TimeNodeBase.class, 1015453512);
    }
}
