package app.messaging;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class Options2 {
    public CuesSource source;
    public Long start;
    public Long end;
    public boolean enabled;
    public List items = EmptyList.INSTANCE;
    public java.util.Set names;
    /**
     * tags and names both point to the one shared EmptySet.INSTANCE, so replace them rather
     * than mutate them.
     */
    public java.util.Set tags = names = EmptySet.INSTANCE;
}
