/*
 * A GraphQL model that holds a label, as the flow users and call texts return it. Models that hold
 * a label node give it from getLabelHolder, models that hold the label's text give it from
 * getDisplayText; the others answer null.
 */
package app.messaging;

public interface LabelHolderType extends GraphQlNodeMarker {
    default LabelType getLabelHolder() {
        return null;
    }

    default String getDisplayText() {
        return null;
    }
    default LabelType getLabel() { return null; }
}
