/*
 * Same onDismiss shape as DismissListener3, but the types don't interchange.
 */
package app.messaging;

public interface DismissCallback3
{
    void onDismiss();
}
