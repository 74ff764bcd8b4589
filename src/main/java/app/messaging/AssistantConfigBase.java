/*
 * A view that AssistantConfig implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface AssistantConfigBase {
    PersonaConfigBase getPersonaConfig();

    BadgeSet getConfig();

    String getPrimaryLabel();

    String getSecondaryLabel();

    String getTertiaryLabel();

    TypedInfo getIcon();

    boolean isOptedIn();

    boolean isShown();
}
