package app.messaging;

/**
 * A GraphQL node with: toggle data.
 */
public interface ToggleModel2 extends GraphQlNodeMarker {
    ToggleDataModel getToggleData();
}
