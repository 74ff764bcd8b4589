package app.messaging;

import java.util.List;

public final class Options2 {
    public CuesSource source;
    public Long start;
    public Long end;
    public boolean enabled;
    public List items = EmptyListHolder.VALUE;
    public java.util.Set names;
    /**
     * tags and names both point to the one shared EmptySetHolder.VALUE, so replace them rather
     * than mutate them.
     */
    public java.util.Set tags = names = EmptySetHolder.VALUE;
}
