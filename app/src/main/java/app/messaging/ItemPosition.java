/*
 * IntProvider that reports its stored position alongside an ItemTarget.
 */
package app.messaging;

public final class ItemPosition implements IntProvider {
    public app.messaging.ItemTarget target;
    public int position;

    @Override
    public int getPosition() {
        return this.position;
    }
}
