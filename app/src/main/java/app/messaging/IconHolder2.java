/*
 * Pairs a required action type and text with an optional icon and icon name, both null by default.
 */
package app.messaging;

public interface IconHolder2 extends GraphQlNodeMarker {
    default ThemeMode getIcon() {
        return null;
    }

    default String getIconName() {
        return null;
    }

    ThemeMode getActionType();

    String getActionText();
}
