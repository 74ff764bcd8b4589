/*
 * A GraphQL model that holds a label, as the flow users and call texts return it.
 */
package app.messaging;

public interface LabelHolderType extends GraphQlNodeMarker {
    default String getDisplayText() {
        return null;
    }
}
