/*
 * Wraps an optional BodyNode2 and hands it out as the BodyHolder3 behind getBodyHolder.
 */
package app.messaging;

public final class BodyWrapper extends GraphQlTree implements TimeHolder2 {

    public BodyWrapper(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public BodyHolder3 getBodyHolder() {
        return (BodyHolder3) getCachedNullableTree(-970120752, BodyNode2.class, 1590857170);
    }
}
