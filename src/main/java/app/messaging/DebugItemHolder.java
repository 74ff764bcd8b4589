/*
 * An ItemHolder5 whose only role is to carry the SessionMenuItem passed at construction, stored in
 * a final field.
 */
package app.messaging;

public final class DebugItemHolder implements ItemHolder5 {
    public final SessionMenuItem item;

    public DebugItemHolder(SessionMenuItem userSessionMenuItem) {
        this.item = userSessionMenuItem;
    }
}
