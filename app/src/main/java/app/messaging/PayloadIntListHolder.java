/*
 * An IndexedPayload, a nullable Integer and a raw List held together.
 */
package app.messaging;

import java.util.List;

public final class PayloadIntListHolder {

  public IndexedPayload payload;
  public Integer integer;
  public List list;
}
