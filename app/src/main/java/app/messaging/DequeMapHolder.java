/*
 * An EventSamplerHolder, an untyped Object, an ArrayDeque, a HashMap and a Map; the deque and the
 * HashMap are not synchronised.
 */
package app.messaging;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class DequeMapHolder {

  public EventSamplerHolder samplerHolder;
  public Object value;
  public ArrayDeque deque;
  public HashMap hashMap;
  public Map map;
}
