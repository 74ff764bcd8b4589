/*
 * Adds GraphQL readers to a native-backed tree node: field checks and tree lookups by field hash
 * code, pagination state gathered into a PageState2, and prefixed null paths taken from native
 * code. Lookups return TreeWithGraphQL views, and the optional lookup copies fromTypeModel onto
 * the tree it returns.
 */
package app.messaging;

import com.facebook.jni.HybridData;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class GraphQLTreeModel extends TreeNodeImpl {
   @Override
   public boolean hasFieldValue(int hashCode) {
      return this.hasFieldValueByHashCode(hashCode);
   }

   @Override
   public PageState2 getPageInfo(int hashCode) {
      // Returns null unless both a page_info subtree and the list named by hashCode exist. A
      // missing string from the first lookup becomes the empty string, while the later strings may
      // stay null.
      TreeJNI pageInfo = this.getTreeValue("page_info", TreeJNI.class);
      if (pageInfo == null) {
         return null;
      } else {
         ImmutableList items = this.getOptionalTreeListByHashCode(hashCode, TreeWithGraphQL.class);
         if (items == null) {
            return null;
         } else {
            String value = this.getStringValue(StringTable11.getString(414));
            String text = value;
            if (value == null) {
               text = "";
            }

            boolean pageFlag = pageInfo.getBooleanValue(StringTable11.getString(684));
            boolean pageFlag2 = pageInfo.getBooleanValue(StringTable3.lookupString(5));
            boolean flag = this.getBooleanValue(StringTable11.getString(417));
            boolean flag2 = this.getBooleanValue(StringTable11.getString(416));
            String value2 = this.getStringValue(StringTable11.getString(418));
            String value3 = this.getStringValue(StringTable11.getString(415));
            // The starred keys for query schema and error status are read from this node, not from
            // page_info.
            String querySchema = this.getStringValue("*query_schema");
            return new PageState2(text, items, pageFlag, pageFlag2, flag, flag2, value2, value3, querySchema, this.getBooleanValue("*had_error"), this.getStringValue("*error_message"));
         }
      }
   }

   @Override
   public TreeWithGraphQL getTreeByHashCode(int hashCode) {
      return (TreeWithGraphQL)this.getTreeValueByHashCode(hashCode, TreeWithGraphQL.class);
   }

   @Override
   public TreeWithGraphQL getOptionalTree(int hashCode) {
      TreeWithGraphQL tree = (TreeWithGraphQL)this.optionalReinterpretByHashCode(hashCode, TreeWithGraphQL.class);
      if (tree == null) {
         return null;
      } else {
         tree.fromTypeModel = this.fromTypeModel;
         return tree;
      }
   }

   /**
    * Each null path is joined to prefix with a dot, so prefix "feed" and path "items.0" give
    * "feed.items.0". These joined paths are added after the list built from the same paths.
    */
   public final List getNullPathsWithPrefix(String prefix) {
      List paths = this.bubbledNullPathsNative();
      Preconditions2.checkNotNullList(paths);
      ArrayList result = ListCopier2.copyOf(paths);
      Iterator iterator = paths.iterator();

      while(iterator.hasNext()) {
         result.add(Strings2.concatThreeStrings(prefix, ".", CollectionFactory.nextValue(iterator)));
      }

      return result;
   }

   public GraphQLTreeModel(HybridData data) {
      super(data);
   }
}
