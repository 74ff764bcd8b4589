/*
 * Pairs an int index with a Kotlin serialization Json instance.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

public final class IndexedHolder3 {
   public int index;
   public Json holder;
}
