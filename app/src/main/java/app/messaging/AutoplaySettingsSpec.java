package app.messaging;

/**
 * A GraphQL node with: autoplay setting effective, enabled.
 */
public interface AutoplaySettingsSpec extends GraphQlNodeMarker {
    String getAutoplaySettingEffective();

    boolean isEnabled();
}
