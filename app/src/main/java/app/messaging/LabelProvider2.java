/*
 * Supplies a String label through one method, so a lambda fits.
 */
package app.messaging;

public interface LabelProvider2
{
    String getLabel();
}
