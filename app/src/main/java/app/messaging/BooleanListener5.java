package app.messaging;

/**
 * Primitive boolean parameter, so a lambda can implement it and null is impossible.
 */
public interface BooleanListener5
{
    void onChanged(boolean flag);
}
