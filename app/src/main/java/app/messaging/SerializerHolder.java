/*
 * Pairs a Jackson JsonSerializer with a raw Class token; nothing here checks that they match.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class SerializerHolder {

  public JsonSerializer serializer;
  public Class type;
}
