package app.messaging;

/** What callers read from IconInfo through this type. */
public interface IconSource {
    String getIconUrl();
}
