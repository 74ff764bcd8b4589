/*
 * NextEvent view over a GraphQlTree node, the class that EventNode reinterprets its next event
 * into; it adds nothing beyond the superclass constructor.
 */
package app.messaging;

public final class NextEventNode extends GraphQlTree implements NextEvent {
    public NextEventNode(int i, int[] iArr) {
        super(i, iArr);
    }
}
