/*
 * Serializes Serializable values by appending them under a string name into a caller-owned
 * StringBuilder. It also offers presence, version and equality checks and holds a raw property
 * map.
 */
package app.messaging;

import java.io.Serializable;
import java.util.Map;

public interface Serializer2 {
   void appendTo(Serializable p1, String p2, StringBuilder p3);
   String getName();
   Map getProperties();
   int getSize();
   PrefKey getSchema();
   long getVersion(Serializable p1);
   boolean isPresent(Serializable p1);
   boolean isEqual(Object p1, Object p2);
   void setProperties(Map p1);
}
