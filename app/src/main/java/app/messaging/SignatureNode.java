/*
 * A GraphQL model node for a signature; ListHolder25 returns one.
 */
package app.messaging;

public interface SignatureNode extends GraphQlNodeMarker {
}
