package app.messaging;

public interface ConfigProvider3 {
    SessionConfig getDefault();

    /**
     * Returns a boxed Integer, so the limit may be null rather than a number.
     */
    Integer getLimit();

    ConfigValue getPrimary();

    ConfigValue getSecondary();
}
