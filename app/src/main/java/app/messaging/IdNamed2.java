/*
 * Id and name with a SourceRefH, and TimedHolder3 returns it.
 */
package app.messaging;

public interface IdNamed2 extends GraphQlNodeMarker {
   SourceRefH getSourceH();

   String getId();

   String getName();
}
