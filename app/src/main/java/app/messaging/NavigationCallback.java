/*
 * Four abstract navigation methods, so every implementer writes all four.
 */
package app.messaging;

public interface NavigationCallback
{
    void onNext();
    void onPrevious();

    void onPrimaryAction();

    void onSecondaryAction();
}
