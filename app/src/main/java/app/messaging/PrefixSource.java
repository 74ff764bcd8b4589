/*
 * Tree model node that a PrefixedIdCount names as the source of its prefix.
 */
package app.messaging;

public interface PrefixSource extends GraphQlNodeMarker {
}
