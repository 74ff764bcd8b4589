package app.messaging;

/**
 * What its implementers give: test, matches. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface MessageFilter2 {
    default boolean test(ItemKey itemKey, int i) {
        return false;
    }

    default boolean matches(ItemKey itemWrapper, int index) {
        return false;
    }

    default boolean test(ComponentContextRef itemContext, int position) {
        return false;
    }
}
