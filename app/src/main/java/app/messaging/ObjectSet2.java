/*
 * Keeps one Set from CollectionFactory.newSet(), created once and shared by every reader of
 * values.
 */
package app.messaging;

import java.util.Set;

public abstract class ObjectSet2 {
   public static final Set values = CollectionFactory.newSet();
}
