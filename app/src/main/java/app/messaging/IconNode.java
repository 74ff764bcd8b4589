/*
 * Icon node whose image comes from getCachedReinterpret, which is given GraphQlTreeType as the
 * class and two keys.
 */
package app.messaging;

public final class IconNode extends GraphQlTree implements IconNodeModel {
    public IconNode(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public GraphQlTreeType getIconImage() {
        return (GraphQlTreeType) this.getCachedReinterpret(-1906691332, GraphQlTreeType.class, 243307669);
    }
}
