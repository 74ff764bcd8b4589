/*
 * A piece of art given as its text; ArtJsonSerializer reads and writes it, with the empty string
 * as the default text.
 */
package com.meta.hatch.ui.chat.actions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ArtJson extends DataClassSuper {
   public String text;

   public ArtJson(int marker) {
      super(0);
   }
}
