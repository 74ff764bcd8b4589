/*
 * Supplies three independent integer counts: primary, secondary and tertiary.
 */
package app.messaging;

public interface CountProvider3 {
    int getPrimaryCount();

    int getSecondaryCount();

    int getTertiaryCount();
}
