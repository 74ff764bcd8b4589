/*
 * GraphNode model with one accessor, which returns a nullable nested EmptyMessage146 tree through
 * the cached lookup; SocialCueNode wraps this class.
 */
package app.messaging;

import X.cch;

public final class SocialCueInner extends cch implements GraphNode {
  public SocialCueInner(int id, int[] data) {
    super(id, data);
  }

  public EmptyMessage146 getNested() {
    return (EmptyMessage146)getCachedNullableTree(-860066186, EmptyMessage146.class, -1614944882);
  }
}
