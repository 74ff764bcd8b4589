/*
 * Carries no fields of its own, so its type alone serves as a MarkerLinkD.
 */
package app.messaging;

public final class EmptyNode4 extends GraphQlTree implements MarkerLinkD {

    public EmptyNode4(int i, int[] values) {
        super(i, values);
    }

}
