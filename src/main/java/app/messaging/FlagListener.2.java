package app.messaging;

/**
 * Same shape as BooleanListener and BooleanCallback, but the types stay distinct.
 */
public interface FlagListener
{
    void onFlag(boolean flag);
}
