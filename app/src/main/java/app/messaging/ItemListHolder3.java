/*
 * Carries a raw item list as a StateListener2 result.
 */
package app.messaging;

import java.util.List;

public final class ItemListHolder3 implements StateListener2 {
  public List items;
}
