/*
 * Mutable thread item holding text and an enabled flag, always reporting type 50.
 */
package app.messaging;

public final class ItemTypeFifty implements ThreadItem {
    public String text;
    public boolean enabled;

    @Override
    public final int getItemType() {
        return 50;
    }
}
