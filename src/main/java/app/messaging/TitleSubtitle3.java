/*
 * A title and subtitle string pair, with equality and hashing over both strings.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TitleSubtitle3 extends DataClassSuper {
  public String title;

  public String subtitle;

  public TitleSubtitle3() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof TitleSubtitle3 && MessagingHelpers2.areEqual(this.title, ((TitleSubtitle3) aObj).title) && MessagingHelpers2.areEqual(this.subtitle, ((TitleSubtitle3) aObj).subtitle);
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The title hash is multiplied by 31 and the subtitle hash is added. For example, a title hash
    // of 1 and a subtitle hash of 0 give 31.
    return ((MiscUtils.hashCodeOrZero(this.title) * 31) + StringHashing.safeHash(this.subtitle));
  }
}
