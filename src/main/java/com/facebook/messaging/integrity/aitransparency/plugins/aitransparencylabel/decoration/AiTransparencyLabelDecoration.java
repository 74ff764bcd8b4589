/*
 * Decides whether a message carries AI-generated metadata and, if so, builds a label decoration
 * shown alongside the message's component. Both methods look for the metadata on the message
 * first, then fall back to the thread info reached through the item's context reference.
 * isAiGenerated maps the metadata source to a source type and accepts only three types.
 * buildDecoration gathers the thread key plus bot-response and content flags, asks a resolver
 * whether to show a label, and wraps the component with the label when the result is visible.
 */
package com.facebook.messaging.integrity.aitransparency.plugins.aitransparencylabel.decoration;

import app.messaging.MetadataKey;
import app.messaging.AiDecorationResolver;
import app.messaging.AiSourceResolver;
import app.messaging.AiSourceType;
import app.messaging.ActionSource;
import app.messaging.BottomSheetConfig2;
import app.messaging.BotResponseKey;
import app.messaging.ComponentBox;
import app.messaging.ComponentContext;
import app.messaging.ComponentContextRef;
import app.messaging.ComponentResult;
import app.messaging.Component2;
import app.messaging.DecorationComponent;
import app.messaging.DecorationLambda;
import app.messaging.DecorationResult;
import app.messaging.FilterItemInput;
import app.messaging.LazyComponentFactory;
import app.messaging.MessageTemplateHolder;
import app.messaging.MessageThreadInfo;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator6;
import app.messaging.TemplateElement;
import app.messaging.BaseStyle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.threadview.model.aigenerated.AIGeneratedMetadata;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;

public final class AiTransparencyLabelDecoration {
   /**
    * Supplies the message, thread summary, context reference and outbound flag that both methods
    * read.
    */
   public final BottomSheetConfig2 messageItem;
   /**
    * Queried for a color scheme each time a decoration is built.
    */
   public final ActionSource colorSchemeProvider;
   public final FbUserSession userSession;

   /**
    * Returns true only when metadata is found and its source resolves to THIRD_PARTY, FORWARDED or
    * CREATOR_DISCLOSED. A missing context reference, thread info, metadata or source each gives
    * false.
    */
   public static final boolean isAiGenerated(BottomSheetConfig2 item) {
      boolean aiGenerated = false;
      Preconditions2.checkNotNullParameter(item, 0);
      AIGeneratedMetadata metadata = item.message.aiGeneratedMetadata;
      if (metadata == null) {
         ComponentContextRef contextRef = item.contextRef;
         if (contextRef == null) {
            return aiGenerated;
         }

         MessageThreadInfo threadInfo = ((FilterItemInput)contextRef).threadInfo;
         if (threadInfo == null) {
            return aiGenerated;
         }

         metadata = (AIGeneratedMetadata)threadInfo.findByKey(new MetadataKey(AIGeneratedMetadata.class, null));
         if (metadata == null) {
            return aiGenerated;
         }
      }

      String source = metadata.getSource();
      if (source != null) {
         ProviderFactory2.load(66017);
         // The single source is wrapped in a one-element list for the resolver, whose result may
         // be null.
         AiSourceType sourceType = AiSourceResolver.resolve(Collections.singletonList(source));
         if (sourceType != null && (sourceType == AiSourceType.THIRD_PARTY || sourceType == AiSourceType.FORWARDED || sourceType == AiSourceType.CREATOR_DISCLOSED)) {
            aiGenerated = true;
         }
      }

      return aiGenerated;
   }

   /**
    * Returns a box holding the given component followed by the label. It returns null when no
    * metadata is found, or when the resolver's result is null or not visible.
    */
   public final ComponentResult buildDecoration(Component2 component, ComponentContext componentContext) {
      BottomSheetConfig2 item = this.messageItem;
      Message message = item.message;
      AIGeneratedMetadata metadata = message.aiGeneratedMetadata;
      if (metadata == null) {
         ComponentContextRef contextRef = item.contextRef;
         if (contextRef != null) {
            MessageThreadInfo threadInfo = ((FilterItemInput)contextRef).threadInfo;
            if (threadInfo != null) {
               metadata = (AIGeneratedMetadata)threadInfo.findByKey(new MetadataKey(AIGeneratedMetadata.class, null));
            } else {
               metadata = null;
            }
         } else {
            metadata = null;
         }
      }

      if (metadata != null) {
         AiDecorationResolver resolver = (AiDecorationResolver)ServiceLocator6.get(65810);
         FbUserSession session = this.userSession;
         ThreadSummary summary = item.threadSummary;
         ThreadKey threadKey;
         // The summary's thread key is preferred; the message's own key is used when the summary
         // or its key is null.
         if (summary == null || (threadKey = summary.threadKey) == null) {
            threadKey = message.threadKey;
         }

         boolean isBotResponse;
         // A message counts as a bot response if it has bot response info, or if its thread info
         // holds an entry under BotResponseKey.
         if (message.botResponseInfo == null) {
            ComponentContextRef contextRef = item.contextRef;
            if (contextRef != null) {
               MessageThreadInfo threadInfo = ((FilterItemInput)contextRef).threadInfo;
               if (threadInfo != null && threadInfo.findByKey(BotResponseKey.KEY) != null) {
                  isBotResponse = true;
               } else {
                  isBotResponse = false;
               }
            } else {
               isBotResponse = false;
            }
         } else {
            isBotResponse = true;
         }

         AbstractCollection attachments = message.attachments;
         // hasContent is true when there are attachments. With no attachments it stays true if the
         // thread info reports muted, and otherwise depends on a template with non-null content.
         // For example, no attachments, no context reference and no template give false.
         boolean hasContent = true;
         if (attachments == null || attachments.isEmpty()) {
            ComponentContextRef contextRef = item.contextRef;
            MessageThreadInfo threadInfo;
            if (contextRef == null || (threadInfo = ((FilterItemInput)contextRef).threadInfo) == null || !threadInfo.isMuted()) {
               MessageTemplateHolder templateHolder = message.templateHolder;
               TemplateElement template;
               if (templateHolder == null || (template = templateHolder.getTemplate()) == null || template.getContent() == null) {
                  hasContent = false;
               }
            }
         }

         // The resolver receives the session, key, metadata and both flags gathered above, and its
         // result sets visibility and label text.
         DecorationResult result = resolver.resolve(session, threadKey, metadata, isBotResponse, hasContent);
         if (result != null && result.visible) {
            // The click handler and the lazy factory below both capture the metadata found above.
            DecorationLambda onClick = new DecorationLambda(3, result, this, componentContext, metadata);
            MigColorScheme colorScheme = this.colorSchemeProvider.getColorScheme();
            boolean isSender = item.isOutbound;
            String labelText = result.labelText;
            LazyComponentFactory factory = new LazyComponentFactory(metadata, this, 19);
            DecorationComponent decoration = new DecorationComponent(colorScheme, labelText, onClick, factory, isSender);
            BaseStyle style = ComponentBox.DEFAULT_STYLE;
            ArrayList children = new ArrayList<>();
            children.add(component);
            children.add(decoration);
            // Children are added with the component first and the decoration second, so the label
            // follows the message component in the box.
            return new ComponentResult(style, null, null, null, null, null, null, null, children, false);
         }
      }

      return null;
   }

   @NeverInline
   public AiTransparencyLabelDecoration(FbUserSession session, ActionSource colorSchemeSource, BottomSheetConfig2 item) {
      Preconditions2.checkNotNullParameter(session, 0);
      Preconditions2.checkNotNullParameter(item, 1);
      Preconditions2.checkNotNullParameter(colorSchemeSource, 2);
      this.userSession = session;
      this.messageItem = item;
      this.colorSchemeProvider = colorSchemeSource;
   }
}
