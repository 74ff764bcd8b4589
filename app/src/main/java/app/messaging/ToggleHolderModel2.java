package app.messaging;

/**
 * A GraphQL node with: toggle.
 */
public interface ToggleHolderModel2 extends GraphQlNodeMarker {
    ToggleModel2 getToggle();
}
