/*
 * Payment activity action model that reads its action style and action identifier as string-def
 * values, and its action target as a nullable GraphQlTreeType tree. A static helper turns an
 * existing instance into a tree of this class, and it always uses the same class and key for that.
 */
package app.messaging;

import X.cch;
import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;

public final class PaymentActivityActionModel extends cch
  implements GraphNode, PaymentActivityFields
{
  public PaymentActivityActionModel(int id, int[] data)
  {
    super(id, data);
  }

  // Reinterprets a valid model; otherwise tries to rebuild it through a tree builder.
  public static PaymentActivityActionModel copyOrRebuild(PaymentActivityActionModel model)
  {
    // A null argument skips all work and reaches the final null return.
    if (model != null)
    {
      Tree tree;
      if (model.isValidGraphServicesJNIModel())
      {
        // The rebuild path passes this same class and key 1156700751, so both branches ask for the
        // same model shape.
        tree = model.reinterpret(PaymentActivityActionModel.class, 1156700751);
      }
      else
      {
        String typeName = model.getTypeName();
        if (typeName == null || !(model instanceof Tree) || !model.isValidGraphServicesJNIModel())
          return null;
        TreeBuilderJNI treeBuilder = (TreeBuilderJNI)GraphServiceFactory.getForPlatform("fbandroid").newTreeBuilder(typeName, GraphTreeBuilder2.class, 1156700751, model);
        if (treeBuilder == null)
          return null;
        tree = treeBuilder.getResult(PaymentActivityActionModel.class, 1156700751);
      }
      return (PaymentActivityActionModel)tree;
    }
    return null;
  }

  public String getActionStyle()
  {
    // The lookup receives the GraphQL type name and the UNSET_OR_UNRECOGNIZED_ENUM_VALUE string,
    // plus GraphQLStringDefUtil.A00(). It returns a String, not an enum constant.
    return super.getCachedNullableStringDef(109780401, "GraphQLPaymentActivityActionStyle", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00());
  }

  @Override
  public String getActionIdentifier()
  {
    // The lookup has the same shape as getActionStyle, with a different key and type name.
    return super.getCachedNullableStringDef(-1061837230, "GraphQLPaymentActivityActionIdentifier", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00());
  }

  @Override
  public GraphQlTreeType getActionTarget()
  {
    return (GraphQlTreeType)getCachedNullableTree(1638153202, GraphQlTreeType.class, 769160620);
  }
}
