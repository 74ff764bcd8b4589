/*
 * Text tag view whose text comes from AppHelpers.getWrappedString and whose id and URI come from
 * ContinuationHelper, all given this model, while the tags are a string list read by key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TextTagModel extends BaseModel2 implements TextTagSourceType {
   @Override
   public String getText() {
      return AppHelpers.getWrappedString(this);
   }

   @Override
   public ImmutableList getTags() {
      return this.node.getStringList(1492260284);
   }

   @Override
   public String getId() {
      return ContinuationHelper.getIdString(this);
   }

   @Override
   public String getUri() {
      return ContinuationHelper.getUriString(this);
   }

   public TextTagModel(ElementNode node) {
      super(node);
   }
}
