package app.messaging;

import java.util.Set;

/**
 * Two flags, both starting false, with a TagSet created with argument 0.
 */
public final class SetHolder17 {
    public boolean flagA;
    public boolean flagB;
    public final Set set = new TagSet<>(0);

}
