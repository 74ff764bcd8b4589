/*
 * Implements one three-argument function whose behaviour is picked by kind: kind 0 records a PSI
 * query plan's results, and kinds 1 to 6 draw small button, title or permission rows through the
 * Composer passed as p2. In the drawing kinds, p3 becomes an int change mask that is combined with p1
 * to decide between drawing and calling FAX. Click handlers are read back from the composer
 * through UiComposerImpl.rememberedValue and are rebuilt only when a tracked field changed or the stored value is the
 * Composer.Companion.getEmpty() sentinel. The four payload fields mean different things in each kind, so casts must
 * match the kind that was set.
 */
package app.messaging;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

import com.facebook.xapp.messaging.threadview.model.botresponse.PSIQueryPlan;

import java.util.AbstractMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BotPlanComposable extends Lambda implements Function3 {
   // selects which of the merged lambda bodies invoke() runs
   public final int kind;
   /**
    * Holds the PSIQueryPlan in kind 0, an AnalyticsLogger in kinds 1 and 4, a Function0 in kinds 2
    * and 5 and a PermissionSpec in kind 6; secondary is correspondingly a PsiEventDispatcher,
    * ChatNavigator, Function0 or ItemCollector.
    */
   public final Object primary;
   public final String firstText;
   public final Object secondary;
   public final String secondText;

   /**
    * The first argument is stored in secondary and the second in primary, so callers pass them in
    * the reverse of the field order.
    */
   public BotPlanComposable(Object secondary, Object primary, String firstText, String secondText, int kind) {
      super(3);
      this.kind = kind;
      this.secondary = secondary;
      this.firstText = firstText;
      this.secondText = secondText;
      this.primary = primary;
   }

   /**
    * Typed entry for the logger and navigator kinds: logger always lands in primary and navigator
    * in secondary, whichever branch runs.
    */
   public BotPlanComposable(AnalyticsLogger logger, ChatNavigator navigator, String firstText, String secondText, int kind) {
      super(3);
      this.kind = kind;
      this.primary = logger;
      this.firstText = firstText;
      if(1 - kind != 0) {
         this.secondary = navigator;
         this.secondText = secondText;
      } else {
         this.secondText = secondText;
         this.secondary = navigator;
      }
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      Composer composer;
      switch(this.kind) {
      case 0: {
         // In kind 0, p1 is the value stored under the key, p2 the pending item list and p3 the
         // cached list; all three must be non-null before any state is touched.
         List items = (List)p2;
         List cachedItems = (List)p3;
         RuntimeHelpers.checkNotNull3(p1, items, cachedItems);
         PsiEventDispatcher dispatcher = (PsiEventDispatcher)this.secondary;
         AiSummarizeRequestBuilder builder = dispatcher.summaryBuilder;
         String key = this.firstText;
         Intrinsics.checkNotNull(key);
         // Registers p1 in the summary builder's extras under firstText, so a second call with the
         // same key replaces the earlier value.
         builder.extras.put(key, p1);
         MessageStateStore store = PsiEventDispatcher.stateStore(dispatcher);
         Intrinsics.checkNotNull(key);
         AbstractMap map = store.mapsByKey;
         // The entry is written into mapsByKey first so that the map MapFactory2.copyOf builds for
         // mapHolder.update already contains it.
         map.put(key, items);
         store.mapHolder.update(MapFactory2.copyOf(map));
         PsiEventDispatcher.stateStore(dispatcher).putPendingList(key, items);
         PsiEventDispatcher.stateStore(dispatcher).putCachedList(key, cachedItems);
         MessageStateStore itemStore = PsiEventDispatcher.stateStore(dispatcher);
         String label = this.secondText;
         String planId = ((PSIQueryPlan)this.primary).planId;
         // Links the pair of secondText and the plan's planId to the key, so the same key is
         // reachable from that label and plan combination.
         itemStore.putItem(new StringPair(label, planId), key);
         break;
      }
      case 1: {
         composer = (Composer)p2;
         int changed = CollectionFactory.toIntKey(p3);
         // Kind 1 uses the twelve-bit mask check while the other drawing kinds use the eleven-bit
         // one; when the check fails, control reaches FAX instead of drawing.
         if(LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskTwelve(changed, p1))) {
            FieldHelper.showField(composer, null, StringResources.resolveString(composer, 2132025054), 0, 2);
            String buttonText = StringResources.resolveString(composer, 2132025053);
            AnalyticsLogger logger = (AnalyticsLogger)this.primary;
            // Each orChanged call folds the previous result in, so a change to any of logger,
            // firstText, secondText or navigator makes changedAny true.
            boolean changedLogger = composer.changedInstance(logger);
            String first = this.firstText;
            boolean changedFirst = LayoutHelpers.orChangedObject(composer, first, changedLogger);
            String second = this.secondText;
            boolean changedSecond = LayoutHelpers.orChangedObject(composer, second, changedFirst);
            ChatNavigator navigator = (ChatNavigator)this.secondary;
            boolean changedAny = LayoutHelpers.orChangedObjectX(composer, navigator, changedSecond);
            Composer impl = (Composer)composer;
            Object remembered = impl.rememberedValue();
            // For example, if only secondText changed since the last pass, a new ClickAction with
            // tag 12 replaces the stored one; otherwise the stored handler is reused.
            if(changedAny || remembered == Composer.Companion.getEmpty()) {
               remembered = new ClickAction(logger, navigator, first, second, 12);
               impl.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0)remembered;
            // The button reuses the same handler instance across passes unless it was rebuilt
            // above.
            ConnectorDialogComposable.connectorButton(composer, ButtonStyles.standard, buttonText, onClick);
            break;
         }
         composer.endReplaceGroup();
         break;
      }
      case 2: {
         composer = (Composer)p2;
         int changed = CollectionFactory.toIntKey(p3);
         // Kinds 2 and 5 draw the same pair of rows and differ only in whether secondText is shown
         // through connectorTitle or connectorLabel.
         if(LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskEleven(changed, p1))) {
            String title = this.secondText;
            Function0 onTitleClick = (Function0)this.primary;
            ButtonStyle style = ButtonStyles.standard;
            ConnectorDialogComposable.connectorTitle(composer, style, title, onTitleClick);
            // The button takes firstText and runs the secondary Function0, while the title above
            // runs the primary one.
            ConnectorDialogComposable.connectorButton(composer, style, this.firstText, (Function0)this.secondary);
            break;
         }
         composer.endReplaceGroup();
         break;
      }
      case 3: {
         composer = (Composer)p2;
         int changed = CollectionFactory.toIntKey(p3);
         if(LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskEleven(changed, p1))) {
            String label = this.secondText;
            ButtonStyle style = ButtonStyles.standard;
            Function3 icon = ActionHandlers.titleHandler;
            Object target = this.primary;
            boolean changedTarget = composer.changedInstance(target);
            Object owner = this.secondary;
            // Only target, owner and label feed the change check here, and any change among them
            // rebuilds the ClickAction with tag 14.
            boolean changedAny = ChangeTracking.orChangedPair(composer, owner, label, changedTarget);
            String other = this.firstText;
            Composer impl = (Composer)composer;
            Object remembered = impl.rememberedValue();
            if(changedAny || remembered == Composer.Companion.getEmpty()) {
               remembered = new ClickAction(target, owner, label, other, 14);
               impl.updateRememberedValue(remembered);
            }
            // Draws the button with the remembered handler and the shared titleHandler as its
            // fourth argument.
            ButtonSection2.drawIconButton(composer, style, label, (Function0)remembered, icon);
            break;
         }
         composer.endReplaceGroup();
         break;
      }
      case 4: {
         composer = (Composer)p2;
         int changed = CollectionFactory.toIntKey(p3);
         if(LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskEleven(changed, p1))) {
            String text = StringResources.resolveString(composer, 2132037145);
            AnalyticsLogger logger = (AnalyticsLogger)this.primary;
            boolean changedLogger = composer.changedInstance(logger);
            String first = this.firstText;
            boolean changedFirst = LayoutHelpers.orChangedObject(composer, first, changedLogger);
            ChatNavigator navigator = (ChatNavigator)this.secondary;
            boolean changedNavigator = LayoutHelpers.orChangedObjectX(composer, navigator, changedFirst);
            String second = this.secondText;
            // Same chain as kind 1 but in the order logger, firstText, navigator, secondText; the
            // rebuilt ClickAction carries tag 15.
            boolean changedAny = LayoutHelpers.orChangedObject(composer, second, changedNavigator);
            Composer impl = (Composer)composer;
            Object remembered = impl.rememberedValue();
            if(changedAny || remembered == Composer.Companion.getEmpty()) {
               remembered = new ClickAction(logger, navigator, first, second, 15);
               impl.updateRememberedValue(remembered);
            }
            ButtonSection2.drawSingleLine(composer, text, (Function0)remembered);
            break;
         }
         composer.endReplaceGroup();
         break;
      }
      case 5: {
         composer = (Composer)p2;
         int changed = CollectionFactory.toIntKey(p3);
         if(LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskEleven(changed, p1))) {
            String label = this.secondText;
            Function0 onLabelClick = (Function0)this.primary;
            ButtonStyle style = ButtonStyles.standard;
            ConnectorDialogComposable.connectorLabel(composer, style, label, onLabelClick);
            ConnectorDialogComposable.connectorButton(composer, style, this.firstText, (Function0)this.secondary);
            break;
         }
         composer.endReplaceGroup();
         break;
      }
      case 6: {
         composer = (Composer)p2;
         int changed = CollectionFactory.toIntKey(p3);
         // Kind 6 checks bits 0x11 of the mask directly instead of through a mask helper.
         if(LayoutHelpers.flagBit(composer, changed, MessagingHelpers2.notEqual(changed & 0x11, 16))) {
            String first = this.firstText;
            String second = this.secondText;
            // Passes the ItemCollector from secondary and the PermissionSpec from primary together
            // with both texts.
            TaskPermissionsUi.PermissionItem(composer, null, (ItemCollector)this.secondary, (PermissionSpec)this.primary, first, second, 0, 16);
            break;
         }
         composer.endReplaceGroup();
         break;
      }
      default:
         return null;
      }

      return Unit.INSTANCE;
   }
}
