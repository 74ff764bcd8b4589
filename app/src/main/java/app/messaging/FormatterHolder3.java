/*
 * Groups a list formatter, a bidi text formatter and a number format so they can be passed
 * together; NumberFormat instances are not thread-safe.
 */
package app.messaging;

import android.icu.text.ListFormatter;
import android.text.BidiFormatter;

import java.text.NumberFormat;

public final class FormatterHolder3 {
   public ListFormatter listFormatter;
   public BidiFormatter bidiFormatter;
   public NumberFormat numberFormat;
}
