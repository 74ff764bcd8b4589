/*
 * Caption with a label and a list of values; the values come straight from the runtime's getList,
 * with no wrapper per element.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CaptionModel4 extends BaseModel2 implements writeStringFromIterator {
   public CaptionModel4(ElementNode node) {
      super(node);
   }

   @Override
   public String getLabel() {
      return this.ModelRuntime.getString(-1938933922);
   }

   @Override
   public ImmutableList getValues() {
      return this.ModelRuntime.getList(-1944554010);
   }
}
