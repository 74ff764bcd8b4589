/*
 * Mutable box around one raw List reference, null by default.
 */
package app.messaging;

import java.util.List;

public final class ListHolderOne {
    public List items;
}
