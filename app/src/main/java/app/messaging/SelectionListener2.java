/*
 * Two abstract selection methods with the same parameters, so no lambda fits.
 */
package app.messaging;

public interface SelectionListener2
{
    void onSelection(SelectionEvent event, int index);

    void onSelect(SelectionEvent event, int index);
}
