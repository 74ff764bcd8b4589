/*
 * Mutable state for a formatted number input: the EditText, its TextWatcher, a NumberFormat, a
 * digit count and a cursor position.
 */
package app.messaging;

import android.text.TextWatcher;
import android.widget.EditText;

import dalvik.annotation.optimization.NeverInline;

import java.text.NumberFormat;

public final class CurrencyInputState {
   public int digitCount;
   public TextWatcher watcher;
   public EditText editText;
   public NumberFormat formatter;
   /**
    * Starts at -1, not Java's default 0.
    */
   public int cursorPosition = -1;

   @NeverInline
   public CurrencyInputState() {}
}
