package app.messaging;

/**
 * BiConsumer-shaped. Adapt it with listener::onPair where a BiConsumer is needed.
 */
public interface PairListener2
{
    void onPair(KeyItem key, ValueItem value);
}
