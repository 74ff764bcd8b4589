/*
 * Holds an upsell preferences store and three raw lists.
 */
package app.messaging;

import java.util.List;

public final class ListHolder17 {
   public UpsellPrefsStore owner;
   public List first;
   public List second;
   public List third;
}
