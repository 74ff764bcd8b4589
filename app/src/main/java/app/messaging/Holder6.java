/*
 * Id, count and flag with ImageModelInterface and IdentityInterface sources.
 */
package app.messaging;

public interface Holder6 extends GraphQlNodeMarker {
   ImageModelInterface getSourceU();
   IdentityInterface getSourceV();
   int getCount5();
   boolean isFlagC();
   String getId();
}
