/*
 * Gives boxed Integer max and min, either of which can be null; nothing orders them.
 */
package app.messaging;

public interface IntegerSource
{
    Integer getMax();
    Integer getMin();
}
