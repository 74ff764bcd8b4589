/*
 * A GraphQL model interface that the option, policy and flag nodes return and implement.
 */
package app.messaging;

public interface Option7 extends GraphQlNodeMarker {
}
