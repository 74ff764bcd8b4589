/*
 * Groups an ItemModelRef, a ConfigItem and a label String.
 */
package app.messaging;

public final class ItemWrapper2 {
    public ItemModelRef item;

    public ConfigItem config;

    public String label;
}
