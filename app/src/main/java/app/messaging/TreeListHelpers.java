package app.messaging;

import java.util.List;

/**
 * Helpers for lists of GraphQL trees.
 */
public final class TreeListHelpers {
    private TreeListHelpers() {
    }

    /** Adds tree to list when its typeName equals wantedTypeName. */
    public static void addIfNameEquals(String typeName, Object tree, String wantedTypeName, List list) {
        if (typeName.equals(wantedTypeName)) {
            list.add(tree);
        }
    }
}
