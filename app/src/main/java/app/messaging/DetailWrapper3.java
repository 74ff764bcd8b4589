/*
 * Flat view of a detail record: string, integer, boolean and enum fields are each read straight
 * from the node on every call, and two optional children are exposed as TextWrapper2 and
 * TitleTextWrapper. ProductWrapper is where the shown code creates this wrapper.
 */
package app.messaging;

public final class DetailWrapper3 extends BaseModel2 implements HasDetail {
   @Override
   public String getDetailText() {
      return this.modelRuntime.getString(-419101159);
   }

   @Override
   public String getDetailLabel() {
      return this.modelRuntime.getString(1858466538);
   }

   @Override
   public String getDetailHint() {
      return this.modelRuntime.getString(1612888564);
   }

   @Override
   public HasText getTextHolder() {
      ElementNode node = this.modelRuntime.getChild(-309474065);
      return node != null?new TextWrapper2(node):null;
   }

   @Override
   public HasTitleText getTitleTextHolder() {
      ElementNode node = this.modelRuntime.getChild(-577859320);
      return node != null?new TitleTextWrapper(node):null;
   }

   @Override
   public SummaryLayoutType getDetailType() {
      SummaryLayoutType type = (SummaryLayoutType)this.modelRuntime.getEnum(1188603377, SummaryLayoutType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
      return type;
   }

   @Override
   public int getDetailCount() {
      return this.modelRuntime.getInt(-1323827381);
   }

   @Override
   public String getDetailUrl() {
      return this.modelRuntime.getString(1991322732);
   }

   @Override
   public String getDetailId() {
      return this.modelRuntime.getString(110541305);
   }

   @Override
   public boolean isDetailVisible() {
      return this.modelRuntime.getBoolean(-1302800547);
   }

   public DetailWrapper3(ElementNode node) {
      super(node);
   }
}
