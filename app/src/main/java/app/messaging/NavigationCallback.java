package app.messaging;

/**
 * Two no-argument methods, so a lambda cannot implement it.
 */
public interface NavigationCallback
{
    default void onNext() {
    }
    default void onPrevious() {
    }

    void onPrimaryAction();

    void onSecondaryAction();
}
