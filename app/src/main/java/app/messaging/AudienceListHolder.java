/*
 * Carries a raw list of items as a ResultListener3 result.
 */
package app.messaging;

import java.util.List;

public final class AudienceListHolder implements ResultListener3 {
  public List items;
}
