/*
 * Single void method accepting a MenuSelection; implementable as a lambda.
 */
package app.messaging;

public interface MenuItemListener {
    void onMenuItem(MenuSelection menuSelection);
}
