/*
 * A Function1 holding nine captured objects whose meaning depends on dispatchType. Type 0 builds
 * suggestion list items from list state, callbacks and animated values. Type 1 filters presence
 * updates for one user and posts a status refresh to a Handler. Type 2 handles a tap on a carousel
 * slot by position. Any other type opens either a NUX bottom sheet or the edit canvas, depending
 * on a boolean argument. Each type casts the captured slots to the types it expects, so callers
 * must put values in the positions that type reads.
 */
package app.messaging;

import android.content.Context;
import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.endtoend.EndToEnd;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableMap;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$Default;
import com.meta.foa.cds.CdsOpenScreenConfig$BottomSheetMargins;
import com.meta.metaai.imagine.edit.model.ImagineEditCanvasParams;
import com.meta.metaai.shared.model.MetaAILoggingParams;
import com.meta.metaai.shared.nux.model.MetaAINuxArgs;
import com.meta.metaai.shared.nux.model.MetaAINuxUiConfig;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ImagineActionHandler extends Lambda implements Function1 {
   public final int dispatchType;
   public final Object captured0;
   public final Object captured1;
   public final Object captured2;
   public final Object captured3;
   public final Object captured4;
   public final Object captured5;
   public final Object captured6;
   public final Object captured7;
   public final Object captured8;

   /**
    * Arguments are not stored in order: value2 goes to captured4, value4 to captured2, value7 to
    * captured8 and value8 to captured7, while every other value goes to the field with the same
    * number.
    */
   public ImagineActionHandler(final int type, final Object value0, final Object value1, final Object value2, final Object value3, final Object value4, final Object value5, final Object value6, final Object value7, final Object value8) {
      super(1);
      this.dispatchType = type;
      this.captured0 = value0;
      this.captured3 = value3;
      this.captured2 = value4;
      this.captured1 = value1;
      this.captured5 = value5;
      this.captured8 = value7;
      this.captured7 = value8;
      this.captured4 = value2;
      this.captured6 = value6;
   }

   @Override
   public final Object invoke(final Object arg) {
      switch(this.dispatchType) {
         case 0: {
            ListScope scope = (ListScope) arg;
            Intrinsics.checkNotNull(scope);
            SuggestionList suggestionList = (SuggestionList) this.captured8;
            SuggestionListState listState = (SuggestionListState) this.captured5;
            List items = (List) this.captured4;
            Function1 onItemClick = (Function1) this.captured1;
            AnimatedValue firstValue = (AnimatedValue) this.captured0;
            Function1 onItemShown = (Function1) this.captured3;
            AnimatedValue secondValue = (AnimatedValue) this.captured2;
            // Item spacing is taken from the SuggestionStyle in captured6; the other captured
            // values are passed on as they are.
            return SuggestionList.buildItems(scope, suggestionList, listState, ((SuggestionStyle) this.captured6).itemSpacing, items, onItemClick, onItemShown, firstValue, secondValue);
         }
         case 1: {
            PresenceUpdate update = (PresenceUpdate) arg;
            Intrinsics.checkNotNull(update);
            String source = update.source;
            // Updates from the source named by this string table entry are ignored when the Active
            // Now config is enabled for the captured session.
            if (StringTable10.getString(67).equals(source) && ((ActiveNowMobileConfig) this.captured7).isEnabled((FbUserSession) this.captured2)) {
               break;
            }

            AbstractCollection userIds = update.userIds;
            // A null user id set leaves the update in play; a non-null set that lacks the captured
            // user drops it.
            if (userIds != null && !userIds.contains(this.captured5)) {
               break;
            }

            ImmutableMap presenceByUser = update.presenceByUser;
            // presence stays null when the update has no map or no entry for the user, and that
            // null is still posted.
            ActiveNowPresence presence = presenceByUser != null ? (ActiveNowPresence) presenceByUser.get(this.captured5) : null;
            Handler handler = (Handler) this.captured3;
            StatusView statusView = (StatusView) this.captured1;
            PresenceCache presenceCache = (PresenceCache) this.captured4;
            ThreadViewHolder holder = (ThreadViewHolder) this.captured6;
            MigColorScheme scheme = (MigColorScheme) this.captured0;
            ThreadRef threadRef = (ThreadRef) this.captured8;
            FbUserSession session = (FbUserSession) this.captured2;
            Long userId = (Long) this.captured5;
            // The status work is posted to the Handler rather than run inside this call.
            handler.post(new StatusRunnable(session, holder, threadRef, presence, scheme, userId, statusView, presenceCache));
            break;
         }
         case 2: {
            int position = Boxes.toInt(arg);
            // When the Function0 in captured3 returns true, the tap only logs captured5 and no
            // slot is selected.
            if (LambdaHelpers.invokeForBoolean((Function0) this.captured3)) {
               AlphaMath.logValue(this.captured5);
               break;
            }

            // A position outside the slot list yields null, and the tap is ignored.
            CarouselSlot slot = (CarouselSlot) ListHelpers.getOrNull((List) this.captured4, position);
            if (slot != null) {
               String slotId = slot.slotId;
               // This compares against the selected value before it is overwritten below. A tap on
               // the slot already selected still clears, applies and scrolls, but skips recording
               // and the selection callback.
               boolean alreadySelected = Intrinsics.areEqual(slotId, DrawableFactory.getValue(this.captured2));
               ((SlotSelectionLogger) this.captured6).clear();
               AlphaMath.applyValue(this.captured1, slotId);
               if (!alreadySelected) {
                  ((SlotSelectionLogger) this.captured7).record(slotId);
                  ((CarouselCallbacks) this.captured8).onSlotSelected.invoke(slot, InteractionType.TAP);
               }

               ((CarouselController) this.captured0).animateToIndex(LazyMode.SELECTED, position, 0);
            }
            break;
         }
         default: {
            // The NUX sheet opens only for a true argument outside end-to-end tests; false, or
            // true during such a test, launches the edit canvas directly.
            if (Boxes.toBoolean(arg) && !EndToEnd.isRunningEndToEndTest()) {
               Context context = (Context) this.captured0;
               CanvasListener listener = (CanvasListener) this.captured3;
               ImagineEditCanvasParams params = (ImagineEditCanvasParams) this.captured2;
               CanvasHost host = (CanvasHost) this.captured1;
               Object value5 = this.captured5;
               Object value8 = this.captured8;
               Object value7 = this.captured7;
               Object value4 = this.captured4;
               Object value6 = this.captured6;
               NuxCallback callback = new NuxCallback(10, context, value4, listener, params, value5, value6, value8, value7);
               String title = context.getString(2132029159);
               boolean loggedOut = AccountUtils.isLoggedOut(context);
               // The UI config carries the resolved title and whether the user is logged out.
               MetaAINuxUiConfig uiConfig = new MetaAINuxUiConfig(title, false, true, false, loggedOut);
               ResponseSource responseSource = ResponseSource.IMAGINE;
               // The session UUID string serves both in the logging params and as the NUX session
               // id.
               String sessionUuid = params.sessionUuid.toString();
               String imageId = params.imageId;
               String botId = params.botId;
               String threadId = params.threadId;
               String messageId = params.messageId;
               EntryPointInfo entryPoint = params.entryPoint;
               LoggingSurface surface = LoggingSurface.MISC;
               MetaAILoggingParams loggingParams = new MetaAILoggingParams(surface, entryPoint, null, botId, threadId, messageId, sessionUuid, null, null, null, null, null, null, null);
               Integer mode = LazyMode.DEFAULT;
               MetaAINuxArgs nuxArgs = new MetaAINuxArgs(loggingParams, responseSource, uiConfig, mode, sessionUuid, imageId, null, false, false, false, false, false);
               // The sheet opens at 0.75 height with zero margins and a top-rounded bundle mode.
               SheetHeight height = new SheetHeight(0.75F, false);
               CdsOpenScreenConfig$BottomSheetMargins margins = new CdsOpenScreenConfig$BottomSheetMargins(0, 0, 0, 0);
               BundleMode bundleMode = BundleMode.TOP_ROUNDED;
               SheetStyle sheetStyle = ScreenDescriptor.SHEET_STYLE;
               SizeToken sizeToken = ScreenDescriptor.SHEET_SIZE;
               SpacingToken spacingToken = ScreenDescriptor.SHEET_SPACING;
               MessengerContainerLauncher.launchContainer(context, nuxArgs, BottomSheetSpecFactory.create(null, CdsBottomSheetDimmingBehaviour$Default.INSTANCE, sizeToken, margins, bundleMode, spacingToken, sheetStyle, height, host, null, null, false), listener, NuxResultHandlers.create(nuxArgs, callback, 140));
               break;
            }

            // On this direct path the CanvasHost comes from captured4, whereas the NUX path takes
            // its host from captured1.
            Context context = (Context) this.captured0;
            CanvasListener listener = (CanvasListener) this.captured3;
            ImagineEditCanvasParams params = (ImagineEditCanvasParams) this.captured2;
            EditResultHandler resultHandler = (EditResultHandler) this.captured5;
            Function1 firstCallback = (Function1) this.captured8;
            Function1 secondCallback = (Function1) this.captured7;
            ImagineEditLauncher.launch(context, (CanvasHost) this.captured4, listener, params, resultHandler, (Function0) this.captured6, firstCallback, secondCallback);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
