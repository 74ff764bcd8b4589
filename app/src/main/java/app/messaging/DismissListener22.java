/*
 * Same onDismiss shape as DismissCallback3, yet a distinct, non-interchangeable type.
 */
package app.messaging;

public interface DismissListener22
{
    void onDismiss();
}
