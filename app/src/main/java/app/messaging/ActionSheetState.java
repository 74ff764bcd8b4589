/*
 * Mutable holder for an action sheet's item, store, nullable Integer count, title, close callback
 * and open flag.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ActionSheetState {
  public ButtonShape sheetItem;
  public ButtonVariant sheetStore;
  public Integer sheetCount;
  public String sheetTitle;
  public Function0 onSheetClose;
  public boolean isSheetOpen;
}
