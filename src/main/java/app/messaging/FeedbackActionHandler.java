/*
 * A Function1 whose behaviour is chosen by dispatchType, using one captured object and one boolean
 * flag differently in each case. Case 0 formats a message entry as a bracketed label. Cases 1 to 3
 * log hatch growth events against a DeeplinkSource. Cases 5 to 7 drive a FeedbackHolder's edit
 * sheet and view model, and case 8 builds a toolbar list component. Any other type, including 4,
 * optionally logs the captured object. The logging cases return the logger they filled; the rest
 * return Unit or the built value.
 */
package app.messaging;

import com.meta.metaai.shared.feedback.model.FeedbackMedia;
import com.meta.metaai.shared.feedback.model.FeedbackSuggestionPreviewState;

import java.text.DateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackActionHandler extends Lambda implements Function1 {
   public final int dispatchType;
   public final boolean flag;
   public final Object captured0;

   /**
    * General constructor: the caller supplies the type and whatever object that case casts
    * captured0 to.
    */
   public FeedbackActionHandler(final int type, final Object target, final boolean enabled) {
      super(1);
      this.dispatchType = type;
      this.flag = enabled;
      this.captured0 = target;
   }

   /**
    * Constructor for the FeedbackHolder-based cases; both switch branches store the same two
    * values, so the result matches the general constructor with holder as the target.
    */
   public FeedbackActionHandler(final FeedbackHolder holder, final int type, final boolean enabled) {
      super(1);
      this.dispatchType = type;
      switch(5 - type) {
         case 0:
            this.flag = enabled;
            this.captured0 = holder;
            break;
         default:
            this.captured0 = holder;
            this.flag = enabled;
      }
   }

   @Override
   public final Object invoke(final Object arg) {
      AnalyticsLogger5 logger;
      String eventName;
      switch(this.dispatchType) {
         case 0: {
            MessageEntry entry = (MessageEntry) arg;
            String label = entry.label;
            // The entry's own label is shown only when flag is set and the label is non-null;
            // otherwise captured0 must be a DateFormat, which formats the timestamp. With flag
            // true and label "A" the result is "[A: " plus the formatted count, a space, the
            // formatted rank and "]".
            String shownLabel = !this.flag || label == null ? DateFormatting.format((DateFormat) this.captured0, entry.timestamp) : label;
            Integer count = entry.count;
            Integer rank = entry.rank;
            return StringConcat.join("[", shownLabel, ": ", CountFormatter.formatCount(count), " ", LabelFormatter.formatLabel(rank), "]");
         }
         case 1:
            logger = (AnalyticsLogger5) arg;
            Intrinsics.checkNotNull(logger);
            // Cases 1 and 3 only pick an event name and break to the shared logging after the
            // switch, which passes flag as the last argument.
            eventName = "msgr_hatch_bookmark_impression";
            break;
         case 2: {
            AnalyticsLogger5 deeplinkLogger = (AnalyticsLogger5) arg;
            Intrinsics.checkNotNull(deeplinkLogger);
            String switchEvent;
            // Case 2 picks the success or failure event from flag, and unlike cases 1 and 3 it
            // always passes true as the final argument.
            if (this.flag) {
               switchEvent = "hatch_msgr_deeplink_app_switch_success";
            } else {
               switchEvent = "hatch_msgr_deeplink_app_switch_failed";
            }

            MetaAiUtils.logHatchGrowthEvent(deeplinkLogger, (DeeplinkSource) this.captured0, switchEvent, true);
            return deeplinkLogger;
         }
         case 3:
            logger = (AnalyticsLogger5) arg;
            Intrinsics.checkNotNull(logger);
            eventName = "msgr_hatch_deeplink_install_impression";
            break;
         case 5: {
            boolean confirmed = this.flag;
            FeedbackHolder holder = (FeedbackHolder) this.captured0;
            // When flag is set, the sheet controller is dismissed, the sheet closed and the edit
            // finished, in that order; otherwise a back tap is logged and the edit is exited.
            if (confirmed) {
               holder.sheet.controller.dismiss();
               holder.sheet.close();
               holder.finishEdit();
               return Unit.INSTANCE;
            }

            ImagineViewModel editViewModel = holder.editViewModel;
            // editViewModel is a late-initialised property, so reading it before assignment throws
            // instead of yielding null.
            if (editViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("editViewModel");
               throw ExceptionFactory.createAndThrow();
            }

            EditEventSink eventSink = editViewModel.eventSink;
            // Without an event sink the back tap is not logged, but exitEdit still runs.
            if (eventSink != null) {
               EditEventLogger.logAction((EditEventLogger) eventSink, "back_button_tap");
            }

            holder.exitEdit();
            return Unit.INSTANCE;
         }
         case 6: {
            FeedbackSuggestionPreviewState previewState = (FeedbackSuggestionPreviewState) arg;
            FeedbackViewModel viewModel = ((FeedbackHolder) this.captured0).viewModel;
            String mediaId = null;
            // A missing view model throws before any payload is built.
            if (viewModel == null) {
               MessagingUtils.throwMissingViewModel();
               throw ExceptionFactory.createAndThrow();
            }

            String imageUrl = null;
            // The image URL and media id both stay null when the preview state or its media is
            // null, so the view model still gets a payload, just with empty fields.
            if (previewState != null) {
               FeedbackMedia media = previewState.media;
               if (media != null) {
                  imageUrl = media.imageUrl;
               }

               FeedbackMedia currentMedia = previewState.media;
               if (currentMedia != null) {
                  mediaId = currentMedia.mediaId;
               }
            }

            FeedbackPayload payload = new FeedbackPayload();
            payload.imageUrl = imageUrl;
            payload.mediaId = mediaId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            viewModel.updatePreview(payload, this.flag);
            return Unit.INSTANCE;
         }
         case 7: {
            FeedbackSuggestionPreviewState previewState = (FeedbackSuggestionPreviewState) arg;
            FeedbackViewModel viewModel = ((FeedbackHolder) this.captured0).viewModel;
            if (viewModel == null) {
               MessagingUtils.throwMissingViewModel();
               throw ExceptionFactory.createAndThrow();
            }

            boolean editing = this.flag;
            // flag selects EDIT or CREATE, and the report type is stored before the action
            // carrying the preview state is dispatched.
            viewModel.reportTypeState.set(editing ? FeedbackReportType.EDIT : FeedbackReportType.CREATE);
            FeedbackAction action = new FeedbackAction(0);
            action.suggestionPreviewState = previewState;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            FeedbackViewModel.dispatch(viewModel, action);
            return Unit.INSTANCE;
         }
         case 8: {
            ComponentScope scope = (ComponentScope) arg;
            Intrinsics.checkNotNull(scope);
            ComponentBox modifier = DrawableFactory.modifier();
            ToolbarItemFactory factory = (ToolbarItemFactory) this.captured0;
            boolean enabled = this.flag;
            ComponentListBuilder items = DrawableFactory.newListBuilder();
            // The primary and secondary items are always added, each using flag as its enabled
            // state; the help item is added only when the simplified toolbar is off.
            items.add(ToolbarItemFactory.createItem(scope, ColorRequest.PRIMARY, StringResolver.getString(scope, 2132037982), enabled));
            items.add(ToolbarItemFactory.createItem(scope, ColorRequest.SECONDARY, StringResolver.getString(scope, 2132037978), enabled));
            Intrinsics.checkNotNull(factory.toolbar);
            if (!ToolbarConfig.useSimplifiedToolbar()) {
               HelpItem helpItem = HelpItem.INSTANCE;
               items.add(ToolbarItemFactory.createItem(scope, ColorRequest.HELP, StringResolver.getString(scope, 2132037981), enabled));
            }

            return UiFactory.createListComponentFlagged(modifier, items.items, false);
         }
         default:
            // When flag is false these types do nothing and just return Unit.
            if (this.flag) {
               AlphaMath.logValue(this.captured0);
            }

            return Unit.INSTANCE;
      }

      boolean flagValue = this.flag;
      MetaAiUtils.logHatchGrowthEvent(logger, (DeeplinkSource) this.captured0, eventName, flagValue);
      return logger;
   }
}
