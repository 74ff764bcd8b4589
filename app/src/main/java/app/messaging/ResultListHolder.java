/*
 * Bundles an eci value with a raw ArrayList, both null until set.
 */
package app.messaging;

import java.util.ArrayList;

import X.eci;

public final class ResultListHolder {

  public eci result;
  public ArrayList list;
}
