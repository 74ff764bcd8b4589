/*
 * The state of a shopping flow: the feed items shown by default and the ones active now.
 */
package app.messaging;

import java.util.List;

public class ShoppingState {
    public List defaultItems;
    public List activeItems;
}
