/*
 * The budget of one attention lever: the lever type, its extension and the value of the budget;
 * AttentionLeverBudgetSerializer requires all three.
 */
package com.facebook.browser.common.browsermobileconfig.facebook;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class AttentionLeverBudget extends DataClassSuper {
   public String leverType;
   public String extension;
   public int value;

   public AttentionLeverBudget() {
      super(0);
   }
}
