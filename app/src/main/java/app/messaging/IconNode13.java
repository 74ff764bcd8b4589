/*
 * Exposes a track read by getCachedReinterpret as TimeNodeBase; IconAltNode.getIcon makes exactly
 * the same call.
 */
package app.messaging;

public final class IconNode13 extends GraphQlTree implements IconType2 {
    public IconNode13(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TimeValueLike getTrack() {
        return (TimeValueLike) getCachedReinterpret(-2001937414, TimeNodeBase.class, 1015453512);
    }
}
