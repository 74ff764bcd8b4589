package app.messaging;

/**
 * A GraphQL node with: config, icon, persona config, primary label, secondary label, tertiary label, opted in, shown.
 */
public interface AssistantConfigBase extends GraphQlNodeMarker {
    BadgeSet getConfig();

    TypedInfo getIcon();

    PersonaConfigBase getPersonaConfig();

    String getPrimaryLabel();

    String getSecondaryLabel();

    String getTertiaryLabel();

    boolean isOptedIn();

    boolean isShown();
}
