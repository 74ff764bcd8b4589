/*
 * Returns two independent raw ArrayLists through getFirst and getSecond, both without inputs.
 */
package app.messaging;

import java.util.ArrayList;

/** Supplies two ArrayLists. */
public interface ArrayListPairProvider {
  ArrayList getFirst();
  ArrayList getSecond();
}
