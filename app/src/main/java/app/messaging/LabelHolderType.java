/*
 * A GraphQL model that holds a label, as the flow users and call texts return it. Models that hold
 * a label node give it from getLabelHolder; the others answer null.
 */
package app.messaging;

public interface LabelHolderType extends GraphQlNodeMarker {
    default LabelType getLabelHolder() {
        return null;
    }
}
