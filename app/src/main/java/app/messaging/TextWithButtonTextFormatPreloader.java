/*
 * Loading this class calls TextWithButtonTextFormat.values() once, which initialises that enum
 * early; initHolder is always null.
 */
package app.messaging;

import com.meta.hatch.model.TextWithButtonTextFormat;

public abstract class TextWithButtonTextFormatPreloader {

    public static final TextWithButtonTextFormatPreloader initHolder = null;

    static {
        TextWithButtonTextFormat.values();
    }
}
