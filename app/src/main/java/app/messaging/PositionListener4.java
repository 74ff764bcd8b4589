package app.messaging;

/**
 * IntConsumer-shaped. Adapt it with listener::onPosition where an IntConsumer is needed.
 */
public interface PositionListener4
{
    void onPosition(int position);
}
