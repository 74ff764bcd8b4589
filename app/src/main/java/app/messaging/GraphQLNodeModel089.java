/*
 * Model that exposes its rule as a nullable GraphQLNodeModel088 tree, typed as ResponseSource2 for
 * callers.
 */
package app.messaging;

import X.cch;

public final class GraphQLNodeModel089 extends cch
  implements RuleHolderB
{
  public GraphQLNodeModel089(int id, int[] data)
  {
    super(id, data);
  }

  @Override
  public ResponseSource2 getRuleB()
  {
    return (ResponseSource2)getCachedNullableTree(1698695344, GraphQLNodeModel088.class, 2049805556);
  }
}
