/*
 * A view that AssistantRoot implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface AssistantRootBase {
    FlagsBase2 getFlags();

    ToggleHolder getToggleHolder();

    TogglesBase getToggles();

    AssistantState getAssistantState();

    TextNodeIBase getTextNode();

    AssistantConfigBase getAssistantConfig();

    boolean hasState();

    boolean isActive();

    boolean isReady();

    boolean isBusy();

    String getId();
}
