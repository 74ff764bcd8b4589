package app.messaging;

/** What callers read from LinkNode37 through this type. */
public interface LinkNode37Interface {
    String getUri();
}
