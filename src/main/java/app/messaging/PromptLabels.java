/*
 * Maps a prompt type to a fixed label string by its ordinal.
 */
package app.messaging;

public final class PromptLabels {
  public PromptSource promptSource;
  public PromptCache promptCache;

  public static final String promptLabel(MetaAiPromptType type) {
    // Depends on the enum's declaration order: ordinal 3 gives CHAT_SECTIONED_PROMPTS, and
    // reordering the constants changes the labels. A null type throws before the switch.
    switch (type.ordinal()) {
      case 0:
        return "ASK_META_AI_PROMPTS";
      case 1:
        return "CREATED_FOR_YOU_PROMPTS";
      case 2:
        return "CHAT_META_AI_PROMPTS";
      case 3:
        return "CHAT_SECTIONED_PROMPTS";
      case 4:
        return "Meta AI Poll";
      case 5:
        return "Meta AI";
      default:
        throw CoroutineUtils.unreachableState();
    }
  }
}
