package app.messaging;

/**
 * getIcon returns a ThemeMode, whereas getIconName returns a String.
 */
public interface IconHolder2 extends GraphQlNodeMarker {
    ThemeMode getIcon();

    String getIconName();

    ThemeMode getActionType();

    String getActionText();
}
