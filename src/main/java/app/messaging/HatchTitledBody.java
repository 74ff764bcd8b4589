/*
 * HatchRef value pairing a title with a body. equals requires both to match, and hashCode starts
 * from the title and seeds the body hash with it.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class HatchTitledBody extends DataClassSuper implements HatchRef{
  public String title;
  public String body;
  
  public HatchTitledBody() {
    super(0);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HatchTitledBody)) {
      return false;
    }
    HatchTitledBody other = (HatchTitledBody)obj;
    return Preconditions2.areEqual(title, other.title) && Preconditions2.areEqual(body, other.body);
  }

  public int hashCode() {
    int h = CoroutineUtils.stringHash(title);
    // body is hashed second, so its seeded hash is the final result.
    h = MessagingHelpers2.hashWithSeed(body, h);
    return h;
  }
}
