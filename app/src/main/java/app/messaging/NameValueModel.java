package app.messaging;

/** What callers read from NameValue2 through this type. */
public interface NameValueModel {
    String getName();
}
