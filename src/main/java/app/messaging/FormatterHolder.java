package app.messaging;

import android.icu.text.ListFormatter;

import java.text.NumberFormat;

/**
 * Fields:
 *   nameFormatter: NameFormatter
 *   listFormatter: ListFormatter
 *   numberFormat: NumberFormat
 */
public final class FormatterHolder
{
    /**
     * NumberFormat is not synchronized; do not use one shared instance from several threads at
     * once.
     */
    public NameFormatter nameFormatter;
    public ListFormatter listFormatter;
    public NumberFormat numberFormat;
}
