/*
 * Builds the composer area as a column of component rows when called with a BubbleWrapper scope.
 * The first row holds three children in order: a column of optional tray buttons chosen by the
 * target's capabilities, a column with the text input and its emoji button, and the send icon
 * button. When showReactions is set, one clickable text row per string in target.participants
 * follows. Session, stores, colours and context all come from the captured ComposerTarget. Each
 * button's click goes through its own ActionDispatcher3, created with a distinct integer code.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ComposerTrayRowBuilder extends LambdaBase implements Function1 {
   public final ComposerTarget this$0;
   public final int $composerMainRowWidthDp;
   public final StickerDelegate $boltTheme;
   public final int $activeGlyphColor;
   public final int $inactiveGlyphColor;
   public final boolean $anyOtherTrayActive;
   public final boolean $showReactions;

   public ComposerTrayRowBuilder(
      ComposerTarget target,
      StickerDelegate boltTheme,
      int composerMainRowWidthDp,
      int activeGlyphColor,
      int inactiveGlyphColor,
      boolean anyOtherTrayActive,
      boolean showReactions
   ) {
      super(1);
      this.this$0 = target;
      this.$composerMainRowWidthDp = composerMainRowWidthDp;
      this.$boltTheme = boltTheme;
      this.$activeGlyphColor = activeGlyphColor;
      this.$inactiveGlyphColor = inactiveGlyphColor;
      this.$anyOtherTrayActive = anyOtherTrayActive;
      this.$showReactions = showReactions;
   }

   @Override
   public Object invoke(Object input) {
      BubbleWrapper scope = (BubbleWrapper)input;
      Alignment3 alignment = DrawableFactory.resolveAlignment(scope, 0);
      ComposerTarget target = this.this$0;
      int rowWidthDp = this.$composerMainRowWidthDp;
      int activeColor = this.$activeGlyphColor;
      int inactiveColor = this.$inactiveGlyphColor;
      boolean otherTrayActive = this.$anyOtherTrayActive;
      boolean showReactions = this.$showReactions;
      BaseStyle empty = Modifier.Companion;
      ArrayList rows = CollectionUtils2.newArrayList();
      // The main row gets the captured width in dp and a fixed SMALL size on both axes.
      Modifier rowModifier = UiFactory.applyIntBitsB(ComponentFactory2.applyIntDimension(empty, rowWidthDp), 52);
      SheetKey2 small = SheetKey2.SMALL;
      Modifier paddedRow = ModifierFactory2.applyFixedSize(rowModifier, Dimension2.of(small), Dimension2.of(small));
      ArrayList mainRow = CollectionUtils2.newArrayList();
      IndexedValue iconResolverProvider = IndexedValue.of(82375);
      Float weight = ThreadViewHelper.zeroFloat();
      Modifier weighted = BoundsReader.withBounds(empty, null, weight, null, null);
      SheetKey2 xsmall = SheetKey2.XSMALL;
      Dimension2 xsmallSize = Dimension2.of(xsmall);
      long dimension = DimensionUtils.currentDimension();
      Modifier spaced = AnalyticsLoggerFactory.applySpacing(weighted, xsmallSize, dimension);
      ComponentContext2 componentContext = target.componentContext;
      Context context = componentContext.androidContext;
      Modifier buttonModifier = ButtonHelper.applyButtonStyle(ThemeColors.forContext(context), spaced);
      // After this, inactiveColor equals activeColor unless another tray is active. The buttons
      // below therefore show a separate inactive colour only while a different tray is open.
      if (!otherTrayActive) {
         inactiveColor = activeColor;
      }

      // Resolved by interface and name on every call, before the capability check. Its button
      // model is read only when capability 1 is present.
      ComposerButtonSpec montageSpec = (ComposerButtonSpec)GateState.resolve(
         "com_facebook_messaging_msys_thread_plugins_interfaces_composer_button_ComposerButtonInterfaceSpec", "Montage", new Object[0]
      );
      Modifier trayModifier = BoundsReader.finish(BoundsReader.withBounds(empty, null, null, weight, null));
      ArrayList trayButtons = CollectionUtils2.newArrayList();
      Capabilities capabilities = target.capabilities;
      // Each tray button is added only when its capability is present, so the tray column holds
      // zero to three buttons, in the order montage, photo, microphone.
      if (capabilities.has(1)) {
         ButtonModel buttonModel = montageSpec.model.getButtonModel();
         // A null button model skips this button even when the capability is present.
         if (buttonModel != null) {
            FbUserSession session = target.userSession;
            // This picks inactiveColor only when another tray is active. When no other tray is
            // active, inactiveColor was already replaced by activeColor, so the result is
            // activeColor either way.
            int glyphColor = otherTrayActive ? inactiveColor : activeColor;
            IconSize iconSize = IconSize.SIZE_32;
            IconConfig iconConfig = new IconConfig(context, iconSize, null);
            TrayClickHandler clickHandler = new TrayClickHandler(target);
            trayButtons.add(new TrayButtonItem(session, buttonModifier, buttonModel, clickHandler, iconConfig, glyphColor));
         }
      }

      if (capabilities.has(2)) {
         FbUserSession session = target.userSession;
         MediaTrayState trayState = target.trayState;
         IconResolver2 iconResolver = (IconResolver2)iconResolverProvider.get();
         IconType photo = IconType.PHOTO;
         // Both lookups use the same provider and IconType.PHOTO, so the tray icon and the active
         // tray icon come from the same icon type.
         int trayIconRes = iconResolver.resolveIconRes(photo);
         int activeTrayIconRes = ((IconResolver2)iconResolverProvider.get()).resolveIconRes(photo);
         ActionDispatcher3 dispatcher = ActionDispatcher3.create(target, 11);
         ButtonActionSpec clickHandler = new ButtonActionSpec(null, null, dispatcher);
         // The session and tray state are checked before the button is filled in, so a missing
         // value fails here and not later inside the button.
         Preconditions2.requireNonNullArg(session, 0);
         Preconditions2.requireNonNull(trayState);
         ComposerTrayIcon photoButton = new ComposerTrayIcon();
         photoButton.userSession = session;
         photoButton.trayState = trayState;
         photoButton.activeColor = activeColor;
         photoButton.inactiveColor = inactiveColor;
         photoButton.trayIconRes = trayIconRes;
         photoButton.activeTrayIconRes = activeTrayIconRes;
         photoButton.clickHandler = clickHandler;
         photoButton.bubbleWrapper = buttonModifier;
         // This volatile write follows every field assignment, so under the Java memory model
         // those stores are ordered before it. That happens before the button is added to the
         // list.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         trayButtons.add(photoButton);
      }

      if (capabilities.has(14)) {
         ComposerState8 composerState = target.composerState;
         IconResolver2 iconResolver = (IconResolver2)iconResolverProvider.get();
         IconType microphone = IconType.MICROPHONE;
         int trayIconRes = iconResolver.resolveIconRes(microphone);
         int activeTrayIconRes = ((IconResolver2)iconResolverProvider.get()).resolveIconRes(microphone);
         ActionDispatcher3 dispatcher = ActionDispatcher3.create(target, 12);
         ButtonActionSpec clickHandler = new ButtonActionSpec(null, null, dispatcher);
         MicTrayButton micButton = new MicTrayButton();
         micButton.composerState = composerState;
         micButton.activeColor = activeColor;
         micButton.inactiveColor = inactiveColor;
         micButton.trayIconRes = trayIconRes;
         micButton.activeTrayIconRes = activeTrayIconRes;
         micButton.labelRes = 2132541547;
         micButton.clickHandler = clickHandler;
         micButton.bubbleWrapper = buttonModifier;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         trayButtons.add(micButton);
      }

      // The order of adds to mainRow sets the order of its children: tray column first, then the
      // input column, then the send button.
      mainRow.add(new ColumnComponent(trayModifier, null, null, null, null, alignment, null, null, null, trayButtons, false));
      // The emoji button is not added to the row. It is handed to the input component, and its
      // enabled state follows target.flags.enabled.
      int emojiIconRes = StringResolver.getCachedService().resolveIconRes(IconType.FACE_HAPPY);
      FbUserSession session = target.userSession;
      ActionDispatcher3 emojiDispatcher = ActionDispatcher3.create(target, 16);
      ButtonActionSpec emojiClickHandler = new ButtonActionSpec(null, null, emojiDispatcher);
      boolean flagEnabled = target.flags.enabled;
      SwitchFunction0 emojiAction = new SwitchFunction0(17);
      SendButtonSpec emojiButton = new SendButtonSpec(session, emojiClickHandler, empty, emojiAction, emojiIconRes, activeColor, flagEnabled);
      Modifier inputModifier = BoundsReader.withBoundsPair(BoundsReader.withBounds(empty, null, ComponentContext3.defaultPadding(), null, null), alignment);
      ArrayList inputItems = CollectionUtils2.newArrayList();
      ComposerContext2 composerContext = target.composerContext;
      ComposerStore composerStore = target.composerStore;
      ContentSection2 contentSection = target.contentSection;
      ColorSchemeLayout colorSchemeLayout = target.colorSchemeLayout;
      ActionDispatcher3 inputDispatcher = ActionDispatcher3.create(target, 15);
      ButtonActionSpec inputClickHandler = new ButtonActionSpec(null, null, inputDispatcher);
      int maxLines = colorSchemeLayout.maxLines;
      Boolean extraFlag = false;
      Alignment3 flexEnd = Alignment3.FLEX_END;
      String[] suggestions = ComposerInputComponent.DEFAULT_SUGGESTIONS;
      // Most of these arguments are fixed literals. Only the session, emoji button, component
      // context, input dispatcher, composer context, content section, store, layout, FLEX_END
      // alignment, suggestions and maxLines come from the target or the values above.
      inputItems.add(
         new ComposerInputComponent(
            null,
            null,
            session,
            null,
            emojiButton,
            null,
            null,
            componentContext,
            inputClickHandler,
            empty,
            null,
            composerContext,
            null,
            contentSection,
            composerStore,
            colorSchemeLayout,
            flexEnd,
            extraFlag,
            null,
            null,
            null,
            null,
            "Send message",
            "disableEmoticonInput=true;disableSticker=true;disableGifKeyboard=true",
            null,
            suggestions,
            0,
            0,
            0,
            maxLines,
            2132410461,
            2132410376,
            2132410376,
            0,
            2132410395,
            2132410395,
            2132410372,
            2132410372,
            1,
            268435456,
            2132410389,
            0,
            0,
            0,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            true,
            false
         )
      );
      mainRow.add(new ColumnComponent(inputModifier, null, null, null, null, alignment, null, null, null, inputItems, false));
      IconResolver2 sendIconResolver = StringResolver.getCachedService();
      Modifier sendSpacing = AnalyticsLoggerFactory.applySpacing(BoundsReader.withBounds(empty, null, weight, null, null), Dimension2.of(xsmall), dimension);
      Modifier sendModifier = ButtonHelper.applyButtonStyle(ThemeColors.forContext(context), sendSpacing);
      // The send button's enabled state is read from the content section when the row is built.
      // Its size is the resolved SMALL dimension, the same token used for the row's fixed size.
      boolean sendEnabled = contentSection.sendEnabled;
      int sendSize = componentContext.resourceResolver.resolveDimension(SizeTokens.toDimensionRes(small));
      Drawable sendDrawable = context.getDrawable(sendIconResolver.resolveIconRes(IconType.SEND));
      ActionDispatcher3 sendDispatcher = ActionDispatcher3.create(target, 14);
      ButtonActionSpec sendClickHandler = new ButtonActionSpec(null, null, sendDispatcher);
      mainRow.add(
         new SendIconButton(
            sendDrawable, null, session, null, sendClickHandler, sendModifier, null, null, null, activeColor, -5196872, sendSize, sendEnabled,
            false, false, false, false, false, false, false, true
         )
      );
      rows.add(new ColumnComponent(paddedRow, null, null, null, null, alignment, null, null, null, mainRow, false));
      // Each participant string becomes its own row holding text of size 22.0, and clicking it
      // dispatches with that string. An empty participants list adds no rows.
      if (showReactions) {
         Iterator iterator = target.participants.iterator();

         while (iterator.hasNext()) {
            String text = CollectionUtils2.nextString(iterator);
            ArrayList reactionItems = CollectionUtils2.newArrayList();
            long textSize = DimensionUtils.rawDoubleBits(22.0F);
            Modifier reactionModifier = BoundsReader.withBoundsPair(ListUtils.listOf(AnalyticsLoggerFactory.applyDimension(empty, dimension), 38), alignment);
            reactionItems.add(
               TimestampText.createForScope(scope, ButtonHelper.applyClick(reactionModifier, new DispatchLambda2(text, target, 12)), text, textSize)
            );
            rows.add(new ColumnComponent(empty, null, null, null, null, alignment, null, null, null, reactionItems, false));
         }
      }

      // The outer column wraps every row: the main row first, then any reaction rows in iteration
      // order.
      return new ColumnComponent(empty, null, null, null, null, alignment, null, null, null, rows, false);
   }
}
