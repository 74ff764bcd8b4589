/*
 * Exposes a summary node as many read-only lists plus one description string, each read fresh from
 * ModelRuntime by its key. Most lists come from getList, while sources use getScalarList and
 * categories use getEnumList, so these reads go through different runtime calls.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class VideoSummaryNode extends BaseModel2 implements VideoSummaryApi {
   @Override
   public ImmutableList getTags() {
      // The return types are raw ImmutableList, so element types are not checked at compile time
      // and callers cast what they read.
      return ModelRuntime.getList(-26968255);
   }

   @Override
   public ImmutableList getAuthors() {
      // Unlike the other getters, this one passes no key and reads getDefaultList.
      return ModelRuntime.getDefaultList();
   }

   @Override
   public ImmutableList getClips() {
      return ModelRuntime.getList(-1154510431);
   }

   @Override
   public ImmutableList getThumbnails() {
      return ModelRuntime.getList(537183243);
   }

   @Override
   public ImmutableList getCaptions() {
      return ModelRuntime.getList(-1014456920);
   }

   @Override
   public ImmutableList getSources() {
      return ModelRuntime.getScalarList(-1154374974);
   }

   @Override
   public String getDescription() {
      return ModelRuntime.getString(-1471286945);
   }

   @Override
   public ImmutableList getRelated() {
      return ModelRuntime.getList(1135230931);
   }

   @Override
   public ImmutableList getCategories() {
      return ModelRuntime.getEnumList(1061438967);
   }

   @Override
   public ImmutableList getComments() {
      return ModelRuntime.getList(1282548200);
   }

   @Override
   public ImmutableList getReactions() {
      return ModelRuntime.getList(1333307010);
   }

   public VideoSummaryNode(ElementNode node) {
      super(node);
   }
}
