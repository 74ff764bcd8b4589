/*
 * A GraphQL model interface for an attribute or toggle option: its key or label, a shown value and
 * a flag. The value and the flag are read as getDisplayValue / isVisible by some models and as
 * getDescription / isEnabled by others (the same fields, in that order), so each name hands on to
 * its pair; getKey and getLabel answer null where a model has no such field.
 */
package app.messaging;

public interface AttributeLike extends GraphQlNodeMarker {
    default String getDisplayValue() {
        return getDescription();
    }

    default String getDescription() {
        return getDisplayValue();
    }

    default boolean isVisible() {
        return isEnabled();
    }

    default boolean isEnabled() {
        return isVisible();
    }

    default String getKey() {
        return null;
    }

    default String getLabel() {
        return null;
    }
}
