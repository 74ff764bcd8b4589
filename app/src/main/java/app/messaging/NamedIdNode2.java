/*
 * Carries an id and a name from fixed inherited accessors, plus a UriNode15 child that
 * getLinkedTree fetches by class and tag only; NamedNode8 reaches it.
 */
package app.messaging;

public final class NamedIdNode2 extends GraphQlTree implements IdNamed2 {
   public NamedIdNode2(int i, int[] values) {
      super(i, values);
   }

   @Override
   public SourceRefH getSourceH() {
      return (SourceRefH)this.getLinkedTree(UriNode15.class, 1513747291);
   }

   @Override
   public String getId() {
      return this.getIdString();
   }

   @Override
   public String getName() {
      return this.getNameString();
   }
}
