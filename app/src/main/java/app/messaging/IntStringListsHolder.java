/*
 * An int count, a String and two raw ArrayLists.
 */
package app.messaging;

import java.util.ArrayList;

public final class IntStringListsHolder {

  public int count;
  public String string;
  public ArrayList first;
  public ArrayList second;
}
