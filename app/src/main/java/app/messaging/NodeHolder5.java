/*
 * A pill's holder: the concrete node it carries. The tree view (GraphQlTreeModel29) and the
 * element wrapper (PillWrapper) name the getters of the same fields differently; each name answers
 * for the other.
 */
package app.messaging;

public interface NodeHolder5 {
    default ConcreteNode getConcreteNode() {
        return getPillPayload();
    }

    default ConcreteNode getPillPayload() {
        return getConcreteNode();
    }
}
