/*
 * A title/text string pair with content-based equality over both strings.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TextPair5 extends DataClassSuper {
  public String title;

  public String text;

  public TextPair5() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      return aObj instanceof TextPair5 && MessagingHelpers2.areEqual(this.title, ((TextPair5) aObj).title) && MessagingHelpers2.areEqual(this.text, ((TextPair5) aObj).text);
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The title hash is multiplied by 31 and the text hash is added. For example, a title hash of
    // 2 and a text hash of 3 give 65.
    return ((MiscUtils.hashCodeOrZero(this.title) * 31) + StringHashing.safeHash(this.text));
  }
}
