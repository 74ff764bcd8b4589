/*
 * A GraphQL model interface that the flag, limit and label nodes return and implement.
 */
package app.messaging;

public interface StoryLabelsSpec extends GraphQlNodeMarker {
    default String getPriceLabel() {
        return null;
    }

    default String getPriceValue() {
        return null;
    }

    default String getSublabel() {
        return null;
    }

    default String getLabel() {
        return null;
    }
}
