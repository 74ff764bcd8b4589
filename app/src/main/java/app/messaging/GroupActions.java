package app.messaging;

/**
 * A is a list holder while B is a single action holder.
 */
public interface GroupActions extends GraphQlNodeMarker {
    ListHolder15 getActionsA();

    ActionHolderGamma getActionsB();
}
