package app.messaging;

/** What callers read from NameHolder22 through this type. */
public interface NameHolder2Model {
    NameValueModel getNameValue();
}
