/*
 * Initializes TextWithButtonTextFormat and TextWithButtonHeaderIcon by calling values() in a
 * static initializer that runs when this class loads.
 */
package app.messaging;

import com.meta.hatch.model.TextWithButtonHeaderIcon;
import com.meta.hatch.model.TextWithButtonTextFormat;

public abstract class ButtonFormatEnumPreloader {
    public static final ButtonFormatEnumPreloader $redex_init_class = null;

    // Forces the enum classes to initialize early.
    static {
        TextWithButtonTextFormat.values();
        TextWithButtonHeaderIcon.values();
    }
}
