package app.messaging;

/**
 * Wraps one JsonHelper in a final field that the constructor sets.
 */
public final class JsonHelperHolder {
    public final JsonHelper jsonHelper;

    public JsonHelperHolder(JsonHelper jsonHelper) {
        this.jsonHelper = jsonHelper;
    }
}
