package app.messaging;

/**
 * getIcon returns a ThemeMode, whereas getIconName returns a String.
 */
public interface IconHolder2 extends GraphQlNodeMarker {
    ThemeMode getIcon();

    default String getIconName() {
        return null;
    }

    ThemeMode getActionType();

    String getActionText();
}
