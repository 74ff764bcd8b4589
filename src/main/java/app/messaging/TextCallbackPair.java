/*
 * Holds a title, a Function1 callback and a text string. Equality requires defaultsEqual() to hold
 * in addition to all three fields matching. The hash mixes in a shared default hash several times
 * around the text.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlin.jvm.functions.Function1;

public final class TextCallbackPair extends DataClassSuper {
  public String title;

  public Function1 callback;

  public String text;

  public TextCallbackPair() {
    super(0);
  }

  @Override
  public boolean equals(Object aObj) {
    if (this != aObj) {
      // The argument-free defaultsEqual() check runs before any field is compared.
      return aObj instanceof TextCallbackPair && MessagingHelpers2.defaultsEqual() && MessagingHelpers2.areEqual(this.title, ((TextCallbackPair) aObj).title) && MessagingHelpers2.areEqual(this.callback, ((TextCallbackPair) aObj).callback) && MessagingHelpers2.areEqual(this.text, ((TextCallbackPair) aObj).text);
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The seed folds in the title first, then the callback.
    int seed = StringFormatter3.addScaledHash(this.callback, CoroutineUtils.scaledStringHash(this.title));
    int defaultHash = BooleanHashHelper.defaultHash();
    // Each step multiplies by 31 in int arithmetic and wraps on overflow. For example, seed 1,
    // defaultHash 0 and text hash 0 give 31^5 = 28,629,151.
    return ((((seed + defaultHash) * 31 + defaultHash) * 31 + MiscUtils.hashCodeOrZero(this.text)) * 31 * 31 + defaultHash) * 31;
  }
}
