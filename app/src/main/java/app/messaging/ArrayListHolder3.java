/*
 * Raw ArrayList slot with no element type, initially null.
 */
package app.messaging;

import java.util.ArrayList;

public final class ArrayListHolder3 {

  public ArrayList entries;
}
