/*
 * Graph node holding id, kind name and display name strings.
 */
package app.messaging;

public interface IdTriple extends GraphQlNodeMarker {
   String getKindName();

   String getDisplayName4();

   String getId();
}
