/*
 * Carries a raw list of share items as a ResultListener3 result.
 */
package app.messaging;

import java.util.List;

public final class ShareListHolder implements ResultListener3 {
  public List items;
}
