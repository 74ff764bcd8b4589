package app.messaging;

import java.util.List;

public final class NamedList {

    /**
     * enabled starts false; name and values start null.
     */
    public String name;
    public boolean enabled;
    public List values;
}
