/*
 * Lookup contract for items by position, index or string id, with two separate counts;
 * defaultInstance exposes ComponentDefaults.INSTANCE.
 */
package app.messaging;

public interface ComponentFactory10 {
    public static final ComponentDefaults defaultInstance = ComponentDefaults.INSTANCE;

    default QueueConfig getItem(int position) {
        return null;
    }

    default int getCount() {
        return 0;
    }

    default EventConditionSet getItemById(String id) {
        return null;
    }

    default int getItemCount() {
        return 0;
    }

    default ThreadEventHandler getItemAt(int index) {
        return null;
    }
}
