/*
 * Read-only property reference to the availableLocales field of LocaleHolder. get casts its
 * argument to LocaleHolder and returns that field directly.
 */
package app.messaging;

public final class AvailableLocalesAccessor extends DelegatedPropertyReference {
    public static final AvailableLocalesAccessor INSTANCE = new AvailableLocalesAccessor();

    public AvailableLocalesAccessor() {
        super(LocaleHolder.class, "availableLocales", "getAvailableLocales()Ljava/util/List;", 0);
    }

    @Override
    public final Object get(Object request) {
        return ((LocaleHolder) request).availableLocales;
    }
}
