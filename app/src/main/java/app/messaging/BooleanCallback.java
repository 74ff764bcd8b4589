/*
 * Single method taking a primitive boolean, so a lambda can implement it.
 */
package app.messaging;

public interface BooleanCallback
{
    void onBoolean(boolean value);
}
