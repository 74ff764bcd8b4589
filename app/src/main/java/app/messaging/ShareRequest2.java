/*
 * Mutable share target and text slots; both constructors leave them null.
 */
package app.messaging;

public final class ShareRequest2 {
    public ShareTarget target;
    public String text;

    public ShareRequest2() {
        this.target = null;
        this.text = null;
    }

    public ShareRequest2(int unused) {}
}
