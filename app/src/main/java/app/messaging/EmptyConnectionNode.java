/*
 * Field-less node whose type alone serves as the MarkerLinkE that ConnectionHolderNode returns.
 */
package app.messaging;

public final class EmptyConnectionNode extends GraphQlTree implements MarkerLinkE {

    public EmptyConnectionNode(int i, int[] values) {
        super(i, values);
    }

}
