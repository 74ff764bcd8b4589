/*
 * A GraphQL model interface that the response and holder models return and implement.
 */
package app.messaging;

public interface CountBase extends GraphQlNodeMarker {
    default int getCount() {
        return 0;
    }
}
