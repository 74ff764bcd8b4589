/*
 * Groups an object encoder owner with two raw maps.
 */
package app.messaging;

import java.util.Map;

public final class MapTriple {
   public ObjectEncoder owner;
   public Map first;
   public Map second;
}
