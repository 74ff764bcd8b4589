/*
 * Mutable thread item holding text and an enabled flag, always reporting type 51.
 */
package app.messaging;

public final class ItemTypeFiftyOne implements ThreadItem {
    public String text;
    public boolean enabled;

    @Override
    public final int getItemType() {
        return 51;
    }
}
