package app.messaging;

/**
 * Two methods, so a lambda cannot implement it. A class must supply both.
 */
public interface StringListener4
{
    void onClear();
    void onValue(String value);
}
