package app.messaging;

/**
 * These are not overloads, because the names differ. Both methods need bodies.
 */
public interface OffsetListener
{
    void onOffset(int offset);
    void onOffsetChanged(int offset, boolean value);
}
