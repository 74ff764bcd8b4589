/*
 * Holds two optional children at fixed keys, an EnumHolder2 and a FlagHolderB3. PairContainerB
 * reads the same two keys but wraps them in different view types.
 */
package app.messaging;

public final class PairContainer2 extends BaseModel2 implements PairContainer {
   @Override
   public EnumHolder3 getFirst() {
      ElementNode child;
      return (child = node.getTreeField(-2034953805)) != null?new EnumHolder2(child):null;
   }

   @Override
   public FlagHolderB5 getSecond() {
      ElementNode child;
      return (child = node.getTreeField(-1841954030)) != null?new FlagHolderB3(child):null;
   }

   public PairContainer2(ElementNode node) {
      super(node);
   }
}
