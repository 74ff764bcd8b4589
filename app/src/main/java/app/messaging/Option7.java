/*
 * A GraphQL model interface that the option, policy and flag nodes return and implement.
 */
package app.messaging;

public interface Option7 extends GraphQlNodeMarker {
    default String getOptionText() {
        return null;
    }

    default boolean isOptionA() {
        return false;
    }

    default boolean isOptionB() {
        return false;
    }

    default boolean isOptionC() {
        return false;
    }

    default String getPolicyId() {
        return null;
    }

    default boolean isEnabled() {
        return false;
    }

    default boolean isExpired() {
        return false;
    }

    default boolean isRequired() {
        return false;
    }
}
