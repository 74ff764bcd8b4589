/*
 * Builds a composer suggestion from capabilities that the bottom sheet host publishes. It requires
 * thread state, plus a send helper with shared content; the message entries are optional. If any
 * required piece is missing, render returns null and nothing is drawn.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class MessageReactionComponent extends BaseComponent {
   public BottomSheetHost props;

   @Override
   public Component2 render(ComponentContext3 c) {
      Checks.checkNotNull(c);
      BottomSheetHost host = this.props;
      CapabilityMap capabilities = host.capabilities;
      ComposerSuggestionComponent result = null;
      Object entries = null;
      ThreadStateData threadState = (ThreadStateData)capabilities.find(ThreadStateData.class);
      if (threadState != null) {
         // The color resolver is cast to ColorSchemeConfig2 to reach its color scheme. A resolver
         // of any other type would throw ClassCastException here.
         ColorSchemeConfig2 colorConfig = (ColorSchemeConfig2)threadState.colorResolver;
         MessageSendHelper sendHelper = (MessageSendHelper)capabilities.find(MessageSendHelper.class);
         if (sendHelper != null) {
            ShareLinkInfo sharedContent = sendHelper.sharedContent;
            if (sharedContent != null) {
               MessageEntriesState entriesState = (MessageEntriesState)capabilities.find(MessageEntriesState.class);
               if (entriesState != null) {
                  // entries stays null when no entries state is published. That null is passed
                  // through listOfNotNull rather than being dereferenced.
                  entries = entriesState.messageEntries;
               }

               FbUserSession session = host.sessionToken;
               ReactionSpec reactionSpec = ReactionSpecFactory.create(c, colorConfig.colorScheme, CollectionFactory.listOfNotNull(entries));
               EventBus3 loggingContext = host.loggingContext;
               result = new ComposerSuggestionComponent(session, sharedContent, loggingContext, reactionSpec);
            }
         }
      }
      return result;
   }

   public MessageReactionComponent() {
      super(0);
   }
}
