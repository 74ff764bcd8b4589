/*
 * Id and name together with a SourceHolder22 of three field holders.
 */
package app.messaging;

public interface IdNamed extends GraphQlNodeMarker {
   SourceHolder22 getSourceG();

   String getId();

   String getName();
}
