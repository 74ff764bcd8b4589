/*
 * Bundles a bidirectional text formatter, a list formatter and a number format; the fields are
 * public and start null.
 */
package app.messaging;

import android.icu.text.ListFormatter;
import android.text.BidiFormatter;

import java.text.NumberFormat;

/**
 * Fields:
 *   nameFormatter: BidiFormatter
 *   listFormatter: ListFormatter
 *   numberFormat: NumberFormat
 */
public final class FormatterHolder
{
    public BidiFormatter nameFormatter;
    public ListFormatter listFormatter;
    public NumberFormat numberFormat;
}
