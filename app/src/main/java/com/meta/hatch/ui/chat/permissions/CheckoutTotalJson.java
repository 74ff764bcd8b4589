/*
 * The total of a checkout as the approval shows it: the text to display, the amount, its unit and
 * a note, each optional (null when absent); CheckoutTotalJsonSerializer fills it.
 */
package com.meta.hatch.ui.chat.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CheckoutTotalJson extends DataClassSuper {
   public String displayText;
   public String value;
   public String unit;
   public String note;

   public CheckoutTotalJson(int marker) {
      super(0);
   }
}
