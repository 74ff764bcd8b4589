/*
 * Holds an optional LinkNode11 and returns it as the Labels interface it implements.
 */
package app.messaging;

public final class LinkWrapper6 extends GraphQlTree implements LinkHolder {

    public LinkWrapper6(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public Labels getLinkHolder() {
        return (Labels) getCachedNullableTree(112202875, LinkNode11.class, -640110278);
    }
}
