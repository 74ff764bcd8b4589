/*
 * A Binding whose action type is the mutable actionType field, while its view type falls back to
 * the Binding interface default.
 */
package app.messaging;

public final class BotActionItem implements Binding {
    public CapabilityInfo actionType;
    public String sourceId;

    @Override
    public int getViewType() {
        return Binding.super.getViewType();
    }

    @Override
    public CapabilityInfo getActionType() {
        return actionType;
    }
}
