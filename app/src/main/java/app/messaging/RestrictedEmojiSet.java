/*
 * Holds thirty emoji strings built into a set by SetFactory2.setOfArray. Five symbols appear
 * twice, with and without the emoji presentation selector, so an exact-string lookup matches
 * either spelling; any other spelling does not match.
 */
package app.messaging;

public abstract class RestrictedEmojiSet {

  public static final java.util.Set<String> restrictedEmojis =
          SetFactory2.setOfArray(new String[]{
                  "🖕",
                  "🔪",
                  "🔫",
                  "🪓",
                  "💣",
                  "🧨",
                  "🗡️",
                  "🗡",
                  "⚔️",
                  "⚔",
                  "🩸",
                  "💉",
                  "💊",
                  "🚬",
                  "⚰️",
                  "⚰",
                  "🪦",
                  "⚱️",
                  "⚱",
                  "☠️",
                  "☠",
                  "🔞",
                  "🔯",
                  "🕎",
                  "🛐",
                  "🕌",
                  "🕍",
                  "🔱",
                  "🧿",
                  "🪬"
          });
}
