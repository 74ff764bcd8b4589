/*
 * Same three methods as TripleListener2, but the types don't interchange.
 */
package app.messaging;

public interface TripleListener
{
    void onFirst();
    void onSecond();
    void onThird();
}
