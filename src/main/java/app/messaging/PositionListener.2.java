package app.messaging;

/**
 * IntConsumer-shaped. Adapt it with listener::onPosition where an IntConsumer is needed.
 */
public interface PositionListener
{
    void onPosition(int position);
}
