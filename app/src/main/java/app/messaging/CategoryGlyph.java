/*
 * Reads a category's glyph name and grouping as string-def values, plus an id from
 * BooleanStringHelper.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class CategoryGlyph extends BaseModel2 implements CategoryApi {
   @Override
   public String getGlyphName() {
      // Each string-def read passes GraphQLStringDefUtil.A00(), the string-def type name and the
      // field key.
      return ModelRuntime.getStringDef(GraphQLStringDefUtil.A00(), "GraphQLAvatarCategoryGlyph", -1949705313);
   }

   @Override
   public String getGrouping() {
      return ModelRuntime.getStringDef(GraphQLStringDefUtil.A00(), "GraphQLAvatarCategoryGrouping", 506371331);
   }

   @Override
   public String getId() {
      return BooleanStringHelper.readId(this);
   }

   public CategoryGlyph(ElementNode node) {
      super(node);
   }
}
