package app.messaging;

/**
 * Same shape as BooleanListener and BooleanCallback, but the types stay distinct.
 */
public interface FlagListener4
{
    void onFlag(boolean flag);
}
