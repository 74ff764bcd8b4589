package app.messaging;

/**
 * Holds five ServiceLocator7 fields and a ThemeColors reference. Fields: first (ServiceLocator7),
 * second, third, fourth, fifth (ServiceLocator7), colors (ThemeColors).
 */
public final class PagesSextetHolder {
    /**
     * Colors and all five locators start null; each locator is a separate field.
     */
    public ThemeColors colors;

    public ServiceLocator7 first;
    public ServiceLocator7 second;
    public ServiceLocator7 third;
    public ServiceLocator7 fourth;
    public ServiceLocator7 fifth;
}
