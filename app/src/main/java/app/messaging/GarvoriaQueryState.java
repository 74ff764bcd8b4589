/*
 * Mutable query state with dimensions, resources, a key and attributes; both constructors leave
 * every field null, and the int argument is ignored.
 */
package app.messaging;

import android.util.Pair;

import com.dalnera.common.garvoria.payload.GarvoriaComponentQueryResources;

import java.util.Map;

public final class GarvoriaQueryState {
   public Pair dimensions;
   public GarvoriaComponentQueryResources resources;
   public String key;
   public Map attributes;

   public GarvoriaQueryState() {}

   public GarvoriaQueryState(int i) {}
}
