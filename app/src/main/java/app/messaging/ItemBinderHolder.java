/*
 * Carries one ItemBinder reference in a public field, null until assigned.
 */
package app.messaging;

public final class ItemBinderHolder {
    public ItemBinder itemBinder;
}
