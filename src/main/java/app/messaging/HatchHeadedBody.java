/*
 * Mutable HatchPayload with a heading and a body. equals needs both to match, and hashCode takes
 * the heading's hash as the seed for hashing the body.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class HatchHeadedBody extends DataClassSuper implements HatchPayload{
  public String heading;
  public String body;
  
  public HatchHeadedBody() {
    super(0);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HatchHeadedBody)) {
      return false;
    }
    HatchHeadedBody other = (HatchHeadedBody)obj;
    return Preconditions2.areEqual(heading, other.heading) && Preconditions2.areEqual(body, other.body);
  }

  public int hashCode() {
    int h = CoroutineUtils.stringHash(heading);
    // Heading always comes first; swapping the two steps would change every hash value.
    h = MessagingHelpers2.hashWithSeed(body, h);
    return h;
  }
}
