/*
 * Holds six thread settings labels under ordinal field names.
 */
package app.messaging;

public final class ThreadSettingsStrings {

    public final String fifth;

    public final String first;

    public final String fourth;

    public final String sixth;

    public final String third;

    public final String second;

    /**
     * Parameters map in order to first through sixth: conversationColors to first, customizeChat
     * to second, and so on to advancedOptions in sixth. Fields are declared in a different order.
     */
    public ThreadSettingsStrings(
            String conversationColors,
            String customizeChat,
            String groupSettings,
            String notifications,
            String privacyAndSafety,
            String advancedOptions) {
        this.first = conversationColors;
        this.second = customizeChat;
        this.third = groupSettings;
        this.fourth = notifications;
        this.fifth = privacyAndSafety;
        this.sixth = advancedOptions;
    }
}
