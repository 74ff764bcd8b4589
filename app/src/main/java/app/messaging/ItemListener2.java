/*
 * Badge count and badge text setters both do nothing by default.
 */
package app.messaging;

public interface ItemListener2
{

    default void setBadgeCount(int count) {
    }

    default void setBadgeText(String text) {
    }
}
