/*
 * The answer about product improvements: whether the user's data may be used for AI training
 * (training_enabled), true when absent. ProductImprovementsResponseJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.settings.privacy.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ProductImprovementsResponseJson extends DataClassSuper {
   public boolean trainingEnabled;

   public ProductImprovementsResponseJson(int marker) {
      super(0);
   }
}
