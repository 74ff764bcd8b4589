/*
 * Holds a raw array list and a raw hash map; neither is synchronized.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.HashMap;

public final class CollectionPair {
   public ArrayList items;
   public HashMap lookup;
}
