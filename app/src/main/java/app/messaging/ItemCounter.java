/*
 * Supplies an int item count through one method, so a lambda fits.
 */
package app.messaging;

public interface ItemCounter
{
    int getItemCount();
}
