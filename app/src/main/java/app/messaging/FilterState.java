/*
 * Holds a category, a query, raw options and a one-argument select callback.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FilterState {
  public String category;
  public String query;
  public List options;
  public Function1 onSelect;
}
