/*
 * Calls SectionType.values() once, when this class initializes, and nothing else.
 */
package app.messaging;

public abstract class EnumPreloader {
    public static final EnumPreloader $redex_init_class = null;

    static {
        SectionType.values();
    }
}
