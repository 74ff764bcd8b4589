/*
 * Immutable VoiceAction wrapping a required text, with a helper that builds one and passes it to a
 * message store for removal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TextAction extends DataClassSuper implements VoiceAction{
  public final String text;
  
  public TextAction(String text) {
    super(0);
    Preconditions2.checkNotNull(text);
    this.text = text;
  }

  public static void dispatch(ChatMessageStore store, String text) {
    // A fresh instance is built on each call. It equals any TextAction with the same text and
    // hashes to text.hashCode().
    store.removeMessage(new TextAction(text));
  }
  
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TextAction)) {
      return false;
    }
    TextAction other = (TextAction)obj;
    return Preconditions2.areEqual(text, other.text);
  }

  public int hashCode() {
    return text.hashCode();
  }
}
