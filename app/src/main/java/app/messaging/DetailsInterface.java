/*
 * A details record with its scope flags (enabled, visible), as DetailsTree reads them.
 */
package app.messaging;

public interface DetailsInterface extends GraphQlNodeMarker {
    DetailsFlagsInterface getScopeI();
}
