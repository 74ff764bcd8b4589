/*
 * Single mutable String field, null until assigned, with no accessors or checks.
 */
package app.messaging;

public final class StringHolderA {

  public String text;
}
