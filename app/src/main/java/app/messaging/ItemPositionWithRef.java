/*
 * IntProvider that reports its stored position alongside a SidewaysFoldListener.
 */
package app.messaging;

public final class ItemPositionWithRef implements IntProvider {
    public app.messaging.SidewaysFoldListener target;
    public int position;

    @Override
    public int getPosition() {
        return this.position;
    }
}
