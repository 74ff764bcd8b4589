/*
 * Exposes three graph field holders, and IdNamed returns it.
 */
package app.messaging;

public interface SourceHolder22 extends GraphQlNodeMarker {
   GraphFieldHolderE getSourceD();
   GraphFieldHolderF getSourceE();
   GraphFieldHolderG getSourceF();
}
