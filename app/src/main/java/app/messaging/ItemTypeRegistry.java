package app.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The thread item types that handlers declare in their bind.
 */
public final class ItemTypeRegistry {
    public final Set<Integer> types = new LinkedHashSet<>();

    public void register(int itemType) {
        types.add(itemType);
    }
}
