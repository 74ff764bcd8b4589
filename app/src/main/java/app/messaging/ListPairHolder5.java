/*
 * Two raw Lists held side by side; they may alias the same list.
 */
package app.messaging;

import java.util.List;

public final class ListPairHolder5 {

  public List first;
  public List second;
}
