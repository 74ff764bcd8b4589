/*
 * Holder for a raw, untyped ArrayList of items, tagged by a marker interface.
 */
package app.messaging;

import java.util.ArrayList;

public final class ListHolder16 implements Marker232
{
   public ArrayList items;
}
