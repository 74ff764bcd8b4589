/*
 * Lookup contract for items by position, index or string id, with two separate counts;
 * defaultInstance exposes ComponentDefaults.INSTANCE.
 */
package app.messaging;

public interface ComponentFactory10 {
    public static final ComponentDefaults defaultInstance = ComponentDefaults.INSTANCE;

    QueueConfig getItem(int position);

    int getCount();

    EventConditionSet getItemById(String id);

    int getItemCount();

    ThreadEventHandler getItemAt(int index);

    default TaskExecutor3 getSinkAt(int i) {
        return null;
    }

    default int getFactoryCount() {
        return 0;
    }

    default EventRuleSet getHandler(String str) {
        return null;
    }

    default int getProviderCount() {
        return 0;
    }

    default EventHandler4 createEventHandler(int i) {
        return null;
    }
}
