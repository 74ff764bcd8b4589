/*
 * Three abstract no-argument methods, so every implementer writes all three.
 */
package app.messaging;

public interface TripleListener2
{
    void onFirst();
    void onSecond();
    void onThird();
}
