/*
 * Reads the same two child keys as PairContainer2, but wraps the first child as an EnumFlagHolder,
 * which adds a label, and the second as a FlagHolderC3. Each is null when absent.
 */
package app.messaging;

public final class PairContainerB extends BaseModel2 implements PairContainerBBase {
   @Override
   public EnumFlagHolderBase getFirst() {
      ElementNode child;
      return (child = node.getTreeField(-2034953805)) != null?new EnumFlagHolder(child):null;
   }

   @Override
   public FlagHolderC5 getSecond() {
      ElementNode child;
      return (child = node.getTreeField(-1841954030)) != null?new FlagHolderC3(child):null;
   }

   public PairContainerB(ElementNode node) {
      super(node);
   }
}
