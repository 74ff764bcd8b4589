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
}
