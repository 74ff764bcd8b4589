package app.messaging;

public final class NameValueFlag {

    /**
     * enabled starts false; name and value start null.
     */
    public String value;
    public String name;
    public boolean enabled;
}
