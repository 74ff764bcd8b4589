package app.messaging;

/**
 * Two no-argument methods, so a lambda cannot implement it.
 */
public interface PairCallback
{
    void onFirst();

    void onSecond();
}
