/*
 * Supplies reply-list composer content under the REPLY_LIST source key by wrapping the suggestions
 * held in the registry's SuggestionsHolder in a SuggestionListImpl; the request-based variant
 * delegates to the shared default.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.List;

public final class ReplyListProvider implements PhotoFactory {

   /**
    * Shared instance, built through the int constructor, which ignores its argument.
    */
   public static final ReplyListProvider INSTANCE = new ReplyListProvider(0);
   public static final SourceKeys sourceKey;


   static {
      SourceKeys replyListKey = SourceKeys.REPLY_LIST;
      sourceKey = replyListKey;
   }

   public ReplyListProvider() {}

   public ReplyListProvider(int i) {}

   @Override
   public ComposerFactory getPhotoInfo() {
      return sourceKey;
   }

   /**
    * Returns null when no SuggestionsHolder is registered or its list is empty; for example, a
    * holder with three suggestions yields a SuggestionListImpl over those three.
    */
   @Override
   public ComposerContent createPhoto(Capabilities capabilities, CapabilityRegistry registry) {
      Preconditions2.checkNotNullAt(registry, 0);
      SuggestionListImpl suggestionList = null;
      SuggestionsHolder holder = (SuggestionsHolder)registry.find(SuggestionsHolder.class);
      if(holder != null) {
         List suggestions = holder.suggestions;
         if(!suggestions.isEmpty()) {
            suggestionList = new SuggestionListImpl(suggestions);
         }
      }

      return suggestionList;
   }

   @Override
   public ComposerContent createPhotoForRequest(Capabilities capabilities, PhotoRequest request, CapabilityRegistry registry) {
      return PhotoFactoryDefaults.createPhoto(capabilities, this, registry);
   }
}
