package app.messaging;

/**
 * Single method accepting an ActionTarget, so a lambda can implement it.
 */
public interface HScrollState
{
    void onState(ActionTarget state);
}
