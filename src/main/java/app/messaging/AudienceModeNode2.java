/*
 * Exposes an audience mode string, a CountNode9 child and a boolean flag, each read by int key
 * from inherited GraphQlTree storage.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class AudienceModeNode2 extends GraphQlTree implements AudienceModeLike {
   public AudienceModeNode2(int i, int[] values) {
      super(i, values);
   }

   @Override
   public String getAudienceMode() {
      // The value comes back as a string; MessengerUtils gets the lookup from
      // GraphQLStringDefUtil, the enum type name and the key.
      return MessengerUtils.getEnumString(GraphQLStringDefUtil.A00(), this, "GraphQLUnifiedStoriesAudienceMode", -2015581442);
   }

   @Override
   public CountRef getCountNode() {
      return (CountRef)this.getCachedNullableTree(2667950, CountNode9.class, -1655462013);
   }

   @Override
   public boolean isAudienceEnabled() {
      return this.getBooleanValue(-756033178);
   }
}
