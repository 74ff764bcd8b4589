/*
 * Two update overloads: a value with a changed flag, or a value with min and max.
 */
package app.messaging;

public interface FloatUpdater
{
    void update(float current, boolean changed);
    void update(float value, float min, float max);
}
