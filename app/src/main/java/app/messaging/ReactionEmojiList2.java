/*
 * Twenty reaction emojis in fixed order, each turned into a BasicEmoji by
 * CoroutineUtils.emojiFromString when the class loads, so a parse that throws there fails class
 * initialization for every user of this list.
 */
package app.messaging;

import com.facebook.ui.emoji.model.BasicEmoji;

import java.util.Arrays;
import java.util.List;

/**
 * Arrays.asList backs this list with a fixed-size array: set replaces an entry for all callers,
 * while add and remove throw.
 */
public abstract class ReactionEmojiList2 {

  public static final List<BasicEmoji> reactionEmojis = Arrays.asList(
      CoroutineUtils.emojiFromString("😂"), 
      CoroutineUtils.emojiFromString("❤️"), 
      CoroutineUtils.emojiFromString("🤣"), 
      CoroutineUtils.emojiFromString("😭"), 
      CoroutineUtils.emojiFromString("😍"), 
      CoroutineUtils.emojiFromString("🥰"), 
      CoroutineUtils.emojiFromString("🔥"), 
      CoroutineUtils.emojiFromString("🥺"), 
      CoroutineUtils.emojiFromString("👏"), 
      CoroutineUtils.emojiFromString("✨"), 
      CoroutineUtils.emojiFromString("😆"), 
      CoroutineUtils.emojiFromString("👍"), 
      CoroutineUtils.emojiFromString("😮"), 
      CoroutineUtils.emojiFromString("😘"), 
      CoroutineUtils.emojiFromString("☺️"), 
      CoroutineUtils.emojiFromString("🤍"), 
      CoroutineUtils.emojiFromString("😹"), 
      CoroutineUtils.emojiFromString("😠"), 
      CoroutineUtils.emojiFromString("💗"), 
      CoroutineUtils.emojiFromString("💀")
   );
}
