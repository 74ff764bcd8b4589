package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TextListNode extends GraphQlTree implements TextListModel2 {
   public TextListNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public String getSummary() {
      return this.getCachedNullableString(96632902);
   }

   @Override
   public ImmutableList<String> getLabels() {
      // Labels come from a string list read, while the summary comes from a single string read.
      return getCachedStringList(523149226);
   }
}
