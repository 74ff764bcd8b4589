/*
 * A GraphQL node carrying one primitive int count, so never null.
 */
package app.messaging;

public interface CountHolder2 extends GraphQlNodeMarker {
    int getCount();
}
