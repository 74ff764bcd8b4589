package app.messaging;

public final class RankedLabelWrapper extends BaseModel2 implements HasRankedLabel {
   @Override
   public int getIndex() {
      return this.modelRuntime.getInt(100346066);
   }

   @Override
   public String getName() {
      return ContinuationHelper.getDefaultName(this);
   }

   public RankedLabelWrapper(ElementNode node) {
      super(node);
   }
}
