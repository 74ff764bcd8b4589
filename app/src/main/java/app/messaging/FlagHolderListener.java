/*
 * Delivers a ListFlagTextHolder, named mapOfFlags, through one void method.
 */
package app.messaging;

/** Callback with a {@link ListFlagTextHolder}. */
public interface FlagHolderListener {
  void onFlagHolder(ListFlagTextHolder mapOfFlags);
}
