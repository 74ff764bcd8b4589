/*
 * GraphNode model that wraps a nullable SocialCueInner; calling getNested twice reaches
 * EmptyMessage146 through that inner model.
 */
package app.messaging;

import X.cch;

public final class SocialCueNode extends cch implements GraphNode {
  public SocialCueNode(int id, int[] data) {
    super(id, data);
  }

  public SocialCueInner getNested() {
    return (SocialCueInner)getCachedNullableTree(986016248, SocialCueInner.class, -978241315);
  }
}
