/*
 * Presents a node that carries an id, a name and a nested URI node, all read from the tree at this
 * node's offset.
 */
package app.messaging;

public final class NamedUriNode2 extends GraphQlTree implements NamedUriHolder {

    public NamedUriNode2(int offset, int[] layout) {
        super(offset, layout);
    }

    /**
     * getUriTree takes only the class and an integer, with no field key; the cast holds because
     * UriNode13 implements UriHolder5.
     */
    @Override
    public UriHolder5 getUriNode() {
        return (UriHolder5) getUriTree(UriNode13.class, 1280835700);
    }

    @Override
    public String getId() {
        return getIdValue();
    }

    @Override
    public String getName() {
        return getNameValue();
    }
}
