package app.messaging;

import java.util.List;

/**
 * Immutable named list with an enabled flag. Name and list go through Preconditions2 before being
 * stored uncopied.
 */
public final class NamedList4 {
    public final boolean enabled;
    public final List items;
    public final String name;

    public NamedList4(String str, List list, boolean z) {
        Preconditions2.checkNotNull(str);
        Preconditions2.requireNonNull(list);
        this.name = str;
        this.items = list;
        this.enabled = z;
    }
}
