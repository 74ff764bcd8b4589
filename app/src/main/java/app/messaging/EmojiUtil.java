package app.messaging;

public abstract class EmojiUtil {
  // Puts codePoint at index 1 of the sequence and returns the new length if the result
  // is a valid emoji sequence, else -1. 0xfe0f is variation selector-16.
  public static final int appendCodePoint(int[] codePoints, int codePoint, int length) {
    // Only lengths 1..10 are accepted. Any other length returns -1 before the array is touched.
    if (length <= 0 || length >= 11) {
      return -1;
    }
    if (length > 1) {
      // An existing selector at index 1 is overwritten rather than shifted. For example, [A, FE0F,
      // B] with length 3 becomes [A, cp, B] with length 3.
      if (codePoints[1] == 0xfe0f) {
        length--;
      } else {
        System.arraycopy(codePoints, 1, codePoints, 2, length - 1);
      }
    }
    codePoints[1] = codePoint;
    length = codePoints[length] == 0xfe0f
        ? length
        : length + 1;
    if (EmojiSequence.isValid(codePoints, length)) {
      return length;
    } else if (length >= 6 && length < codePoints.length - 1) {
      codePoints[length++] = codePoint;
      if (EmojiSequence.isValid(codePoints, length)) {
        return length;
      }
    }
    return -1;
  }

  // True when the whole text is matched as emoji.
  public static final boolean isFullyEmoji(String text) {
    if (text != null) {
      int length = text.length();
      if (EmojiMatcher.DEFAULT.findLength(text, 0, length) == length) {
        return true;
      }
    }
    return false;
  }

}
