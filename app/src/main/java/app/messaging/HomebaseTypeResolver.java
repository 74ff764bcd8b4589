/*
 * Maps a homebase type name to its integer constant: "tasks" and "shopping-list" are recognized,
 * and any other name returns null.
 */
package app.messaging;

public abstract class HomebaseTypeResolver {
    public static final Integer resolveHomebaseType(String str) {
        NullChecks.checkNotNullParameter(str);
        if (str.equals("tasks")) {
            return LazyMode.TYPE_TASKS;
        }
        if (!str.equals("shopping-list")) {
            return null;
        }
        return LazyMode.TYPE_SHOPPING_LIST;
    }
}
