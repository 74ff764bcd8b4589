package app.messaging;

/**
 * Two no-argument methods, so a lambda cannot implement it.
 */
public interface PairCallback2
{
    void onFirst();

    void onSecond();
}
