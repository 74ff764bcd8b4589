package app.messaging;

public interface ActionItem8 {
    ActionAccessory getAccessory();

    ButtonSize getButtonSize();

    String getDescription();

    IconType getIconType();

    int getId();

    String getLabel();

    int getPriority();

    /**
     * The title is a CharSequence, unlike getLabel, so it may carry styled text.
     */
    CharSequence getTitle();
}
