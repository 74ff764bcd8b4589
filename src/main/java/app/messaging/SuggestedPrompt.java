/*
 * A suggested prompt whose label is its text, with an optional pill type and pill label and a
 * SuggestedPromptType. Equality needs all four fields to match: the three strings through
 * Preconditions2.areEqual and the type by identity. The hash folds in the same four fields with
 * factors of 31, so equal prompts hash alike.
 */
package app.messaging;

public final class SuggestedPrompt implements LabelProvider {
   public String pillLabel;
   public String pillType;
   public SuggestedPromptType suggestedPromptType;
   public String text;

   @Override
   public String getLabel() {
      return this.text;
   }

   @Override
   public boolean equals(Object other) {
      // Two prompts with the same text but different pill data are not equal, even though getLabel
      // returns the same string for both.
      if(this != other && (!(other instanceof SuggestedPrompt) || !Preconditions2.areEqual(this.text, ((SuggestedPrompt)other).text) || !Preconditions2.areEqual(this.pillType, ((SuggestedPrompt)other).pillType) || !Preconditions2.areEqual(this.pillLabel, ((SuggestedPrompt)other).pillLabel) || this.suggestedPromptType != ((SuggestedPrompt)other).suggestedPromptType)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return MetaAiUtils.combineObjectHash(this.suggestedPromptType, ((MetaAiUtils.scaledHash(this.text) + MiscUtils.hashCodeOrZero(this.pillType)) * 31 + ImageTypeChecker.safeHash(this.pillLabel)) * 31);
   }

   @Override
   public String toString() {
      String promptText = this.text;
      String type = this.pillType;
      String label = this.pillLabel;
      SuggestedPromptType promptType = this.suggestedPromptType;
      StringBuilder builder = ControllerRepository.newBuilderWith("SuggestedPrompt(text=", promptText);
      PromptFormatting.appendPromptIdDetails(", pillType=", type, label, builder);
      return MessagingUtils2.appendWrapped(promptType, ", suggestedPromptType=", builder);
   }
}
