/*
 * Takes a boxed Integer, so unlike IntCallback the value can arrive null.
 */
package app.messaging;

public interface IntegerCallback2
{
    void onInteger(Integer value);
}
