package app.messaging;

import java.util.List;

/**
 * Marker243 carrying a raw List of items; no element type is enforced.
 */
public final class ItemListHolder24 implements Marker243
{
   public List items;
}
