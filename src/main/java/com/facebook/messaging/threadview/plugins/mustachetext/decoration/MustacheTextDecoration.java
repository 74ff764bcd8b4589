/*
 * Decorates a thread-view item by placing a text component after its given child, using one of
 * three renderings. Eligible templated messages get a sticker-style text. Items whose AI-generated
 * metadata qualifies get a label for the experience type. All other items get the message's own
 * text, rendered as a template when needed. The constructor stores the session, the color scheme
 * source and the item, and buildComponents reads them each time it runs. getAiGeneratedMetadata
 * prefers metadata on the message and falls back to the thread info reachable through the item's
 * context reference.
 */
package com.facebook.messaging.threadview.plugins.mustachetext.decoration;

import app.messaging.ActionSource;
import app.messaging.AIGeneratedUtils;
import app.messaging.MetadataKey;
import app.messaging.BaseComponent;
import app.messaging.BottomSheetConfig2;
import app.messaging.ComponentBox;
import app.messaging.ComponentContext;
import app.messaging.ComponentContextRef;
import app.messaging.ComponentResult;
import app.messaging.Component2;
import app.messaging.CoroutineUtils;
import app.messaging.FilterItemInput;
import app.messaging.ListUtils;
import app.messaging.MessageTextComponent;
import app.messaging.MessageThreadInfo;
import app.messaging.MobileConfigProvider;
import app.messaging.MustacheActionListener;
import app.messaging.MustacheTemplateRenderer;
import app.messaging.MustacheTextComponent;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator6;
import app.messaging.StickerEligibility;
import app.messaging.StickerTextFormatter;
import app.messaging.ThreadConstants;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.threadview.model.aigenerated.AIGeneratedMetadata;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;

public final class MustacheTextDecoration {
  /**
   * Supplies the color scheme through getColorScheme, and is also passed as the action source for
   * plain text components.
   */
  public final ActionSource colorSchemeSupplier;
  public final BottomSheetConfig2 threadViewItem;
  public final FbUserSession userSession;

  @NeverInline
  public MustacheTextDecoration(FbUserSession userSession, ActionSource colorSchemeRef, BottomSheetConfig2 threadViewItem) {
    Preconditions2.checkNotNullParameter(userSession, 0);
    Preconditions2.checkNotNullParameter(threadViewItem, 1);
    Preconditions2.checkNotNullParameter(colorSchemeRef, 2);
    this.userSession = userSession;
    this.threadViewItem = threadViewItem;
    this.colorSchemeSupplier = colorSchemeRef;
  }

  @NeverInline
  public static final AIGeneratedMetadata getAiGeneratedMetadata(BottomSheetConfig2 item) {
    // Message metadata is used only when it has entries. A null or empty entry list falls through
    // to the thread-info lookup.
    AIGeneratedMetadata metadata = item.message.aiGeneratedMetadata;
    if (metadata == null || metadata.entries.isEmpty()) {
      ComponentContextRef ref = item.contextRef;
      MessageThreadInfo threadInfo = null;
      if (ref != null) {
        threadInfo = ((FilterItemInput) ref).threadInfo;
      }
      // Looks up the metadata by its class key. The result is null when there is no context
      // reference or no thread info.
      return threadInfo == null ? null : (AIGeneratedMetadata) threadInfo.findByKey(new MetadataKey(AIGeneratedMetadata.class, null));
    }
    return metadata;
  }

  public static final boolean isAiGenerated(BottomSheetConfig2 item) {
    Preconditions2.checkNotNullParameter(item, 0);
    // Any item with non-null text counts as AI-generated without its metadata being read.
    if (item.text == null) {
      AIGeneratedMetadata metadata = getAiGeneratedMetadata(item);
      if (metadata == null) {
        return false;
      }
      String experienceType = metadata.getExperienceType();
      if (experienceType == null) {
        return false;
      }
      // Without text, the item counts as AI-generated only if its experience type appears in the
      // primary or the secondary type list.
      return ListUtils.contains(AIGeneratedUtils.PRIMARY_TYPES, experienceType) || ListUtils.contains(AIGeneratedUtils.SECONDARY_TYPES, experienceType);
    }
    return true;
  }

  public final ComponentResult buildComponents(Component2 child, ComponentContext context) {
    BottomSheetConfig2 item = threadViewItem;
    ThreadSummary threadSummary = item.threadSummary;
    // The thread key comes from the summary when one exists, otherwise from the message.
    ThreadKey threadKey = threadSummary == null ? null : threadSummary.threadKey;
    if (threadKey == null) {
      threadKey = item.message.threadKey;
    }
    Message message = item.message;
    // The sticker path needs a templated message, eligibility for this session and thread, and a
    // mobile config flag. The checks short-circuit in that order, so the config is read only when
    // the first two pass.
    boolean isSticker = ThreadConstants.isTemplatedMessage(message) && StickerEligibility.isEligible(userSession, threadKey) && CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72343321033848014L);
    BaseComponent structuredTextComponent;
    if (isSticker) {
      // The sticker text is loaded through the Android context, and its listener is tagged with a
      // fixed experience string.
      structuredTextComponent = new MustacheTextComponent(
        colorSchemeSupplier.getColorScheme(),
        null,
        null,
        StickerTextFormatter.getText(context.androidContext),
        new MustacheActionListener(this, context, "AI_GENERATED_STICKER", 4),
        item.isOutbound
      );
    } else {
      AIGeneratedMetadata metadata = getAiGeneratedMetadata(item);
      String experienceType = metadata == null ? null : metadata.getExperienceType();
      FbUserSession userSession = this.userSession;
      // shouldDecorate receives the metadata even when it is null, and decides on its own whether
      // a label applies.
      if (AIGeneratedUtils.shouldDecorate(userSession, threadKey, metadata)) {
        MigColorScheme colorScheme = colorSchemeSupplier.getColorScheme();
        boolean isOutbound = item.isOutbound;
        String query = AIGeneratedUtils.INSTANCE.getDisplayText(context.androidContext, experienceType);
        MustacheActionListener actionListener = null;
        // A tap listener is attached only for non-null, actionable experience types. Otherwise the
        // component gets a null listener.
        if (experienceType != null && AIGeneratedUtils.isActionable(experienceType)) {
          actionListener = new MustacheActionListener(this, context, experienceType, 4);
        }
        structuredTextComponent = new MustacheTextComponent(colorScheme, null, null, query, actionListener, isOutbound);
      } else {
        String text = item.text;
        // Templated messages pass through a locator-provided renderer before display.
        if (ThreadConstants.isTemplatedMessage(message)) {
          Context appContext = context.androidContext;
          text = ((MustacheTemplateRenderer) ServiceLocator6.getInstance(83519)).render(appContext, text);
        }
        // A null text, whether from the item or from rendering, makes the method return null, so
        // no result is built for the item.
        if (text == null) {
          return null;
        }
        ActionSource actionSource = colorSchemeSupplier;
        boolean isOutbound = item.isOutbound;
        structuredTextComponent = new MessageTextComponent(userSession, actionSource, text, isOutbound);
      }
    }
    // The given child comes first and the chosen text component second.
    ArrayList childrenList = new ArrayList();
    childrenList.add(child);
    childrenList.add(structuredTextComponent);
    return new ComponentResult(ComponentBox.DEFAULT_STYLE, null, null, null, null, null, null, null, childrenList, false);
  }
}
