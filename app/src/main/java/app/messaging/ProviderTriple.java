/*
 * Node interface returning three nested providers: id holder, URI holder and text holder.
 */
package app.messaging;

public interface ProviderTriple extends GraphQlNodeMarker {
    IdHolder2Provider getIdProvider();
    UriHolder2Provider getUriProvider();
    TextHolderProvider2 getTextProvider();
}
