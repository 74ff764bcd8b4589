/*
 * A single Function1 whose behaviour is fixed by the index given at construction: invoke switches
 * on $t and runs one of many small, unrelated callbacks. They cover showing a bottom sheet,
 * padding item lists with separators, chat event type filters, pair comparisons for list diffing,
 * inbox unit labels, keyboard dismissal and device or file checks. Branches that yield a boolean
 * store it in result and break, so the one return after the switch boxes it. Other branches return
 * directly, and an index outside 0 to 23 returns null.
 */
package app.messaging;

import androidx.fragment.app.DialogFragment;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.aibot.aidialog.dialogs.AiBotBottomSheetDialogFragment;
import com.facebook.messaging.aibot.nux.metaaitab.MetaAiTabNuxBottomSheetFragment;
import com.facebook.messaging.inbox.units.StaticUnitConfig;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.Map;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MiscFunction1Dispatcher extends LambdaBase implements Function1 {
   public final int $t;

   /**
    * The index picks the branch in invoke for every later call, and 1 is the arity passed to the
    * base.
    */
   public MiscFunction1Dispatcher(int index) {
      $t = index;
      super(1);
   }

   @Override
   public final Object invoke(Object input) {
      // Holds the outcome for the boolean branches, which break out of the switch so the single
      // return at the end boxes it.
      boolean result;
      switch($t) {
      case 0:
         // A null input throws on this call, since nothing checks it first.
         result = ((BooleanSource)input).getBoolean();
         break;
      case 1:
         FragmentManager fragmentManager = (FragmentManager)input;
         Preconditions2.checkNotNull(fragmentManager);
         BottomSheetKey sheetKey = BaseMigBottomSheetDialogFragment.SHEET_KEY;
         // The sheet is shown only when no fragment with this tag is attached, so a repeat call
         // does not add a second one. True means it was shown, and false means one was already
         // there.
         if (fragmentManager.findFragmentByTag("MetaAiTabNuxBottomSheetFragment") == null) {
            (new MetaAiTabNuxBottomSheetFragment(0)).showWithTag(fragmentManager, "MetaAiTabNuxBottomSheetFragment");
            return true;
         }

         result = false;
         break;
      case 2:
         PendingCallbackHolder holder = (PendingCallbackHolder)input;
         Preconditions2.checkNotNull(holder);
         BaseFragment4 deps = holder.deps;
         // Only dependencies that implement Dismissable are notified; others are left alone, and
         // the call still returns Unit.
         if (deps instanceof Dismissable) {
            Dismissable dismissable = (Dismissable)deps;
            dismissable.notifyViewChanged();
         }

         return Unit.INSTANCE;
      case 3:
         ItemListBuilder builder;
         ItemSeparator separator;
         builder = (ItemListBuilder)input;
         Preconditions2.checkNotNullParameter(builder, 0);
         separator = ItemSeparator.INSTANCE;
         // Adds two separators, then one item from ListItemFactory(0), then four more separators,
         // for seven entries in that order.
         builder.add(separator);
         builder.add(separator);
         builder.add(new ListItemFactory(0));
         builder.add(separator);
         builder.add(separator);
         builder.add(separator);
         builder.add(separator);
         return Unit.INSTANCE;
      case 4:
         ItemListBuilder longBuilder = (ItemListBuilder)input;
         Preconditions2.checkNotNullParameter(longBuilder, 0);
         ItemSeparator longSeparator = ItemSeparator.INSTANCE;
         // Adds twenty-six separators and nothing else.
         longBuilder.add(longSeparator);
         longBuilder.add(longSeparator);
         longBuilder.add(longSeparator);
         longBuilder.add(longSeparator);
         longBuilder.add(longSeparator);
         longBuilder.add(longSeparator);
         longBuilder.add(longSeparator);
         longBuilder.add(longSeparator);
         longBuilder.add(longSeparator);
         longBuilder.add(longSeparator);
         longBuilder.add(longSeparator);
         longBuilder.add(longSeparator);
         longBuilder.add(longSeparator);
         longBuilder.add(longSeparator);
         longBuilder.add(longSeparator);
         longBuilder.add(longSeparator);
         longBuilder.add(longSeparator);
         longBuilder.add(longSeparator);
         longBuilder.add(longSeparator);
         longBuilder.add(longSeparator);
         longBuilder.add(longSeparator);
         longBuilder.add(longSeparator);
         longBuilder.add(longSeparator);
         longBuilder.add(longSeparator);
         longBuilder.add(longSeparator);
         longBuilder.add(longSeparator);
         return Unit.INSTANCE;
      case 5:
         ImmutableList users = (ImmutableList)input;
         // A null list means the load failed and throws an illegal-state error, while an empty
         // list throws RecipientNotFoundException. Otherwise only the first user is returned and
         // any others are ignored.
         if (users == null) {
            throw CollectionUtils2.illegalState("Failed to load user");
         } else if (users.isEmpty()) {
            throw new RecipientNotFoundException("Recipient not in contact list");
         } else {
            Object firstUser = users.get(0);
            Preconditions2.checkNotNullValue(firstUser);
            return firstUser;
         }
      case 6:
         ListHolder2 listHolder = (ListHolder2)input;
         // A null holder or a null item list both fall back to an empty list, so this branch never
         // returns null.
         if (listHolder != null) {
            ImmutableList items = listHolder.items;
            if (items != null) {
               return items;
            }
         }

         return ImmutableList.of();
      case 7:
         Preconditions2.checkNotNullParameter(input, 0);
         // True for typing indicators and for the F and H event types.
         result = input instanceof TypingIndicatorEvent || input instanceof ChatEventTypeF || input instanceof ChatEventTypeH;
         break;
      case 8:
         Preconditions2.checkNotNullParameter(input, 0);
         // The widest of these filters: it adds primary, secondary and auxiliary events to the
         // typing, F and H types.
         result = input instanceof PrimaryChatEvent || input instanceof SecondaryChatEvent || input instanceof TypingIndicatorEvent || input instanceof AuxiliaryChatEvent || input instanceof ChatEventTypeF || input instanceof ChatEventTypeH;
         break;
      case 9:
         Preconditions2.checkNotNullParameter(input, 0);
         // The narrowest filter, matching only the F and H types.
         result = input instanceof ChatEventTypeF || input instanceof ChatEventTypeH;
         break;
      case 10:
         Preconditions2.checkNotNullParameter(input, 0);
         // Matches types D through H, so it shares only F and H with the typing filter.
         result = input instanceof ChatEventTypeD || input instanceof ChatEventTypeE || input instanceof ChatEventTypeF || input instanceof ChatEventTypeG || input instanceof ChatEventTypeH;
         break;
      case 11:
         ItemListBuilder pairBuilder = (ItemListBuilder)input;
         Preconditions2.checkNotNullParameter(pairBuilder, 0);
         ItemSeparator pairSeparator = ItemSeparator.INSTANCE;
         // Adds exactly two separators.
         pairBuilder.add(pairSeparator);
         pairBuilder.add(pairSeparator);
         return Unit.INSTANCE;
      case 12:
         Pair3 itemPair = (Pair3)input;
         Preconditions2.checkNotNullParameter(itemPair, 0);
         Object secondItem = itemPair.second;
         // Both halves must be non-null, and second is checked before first. A half that is not a
         // TypedValue2 fails the cast.
         if (secondItem == null) {
            throw CollectionUtils2.illegalArgument("Required value was null.");
         }

         TypedValue2 newerValue = (TypedValue2)secondItem;
         Object firstItem = itemPair.first;
         if (firstItem == null) {
            throw CollectionUtils2.illegalArgument("Required value was null.");
         }

         TypedValue2 olderValue = (TypedValue2)firstItem;
         // Same item id and same model revision
         if (Preconditions2.areEqual(newerValue.item.getItemId(), olderValue.item.getItemId())
               && ((Metadata)newerValue.item).getModel().revision == ((Metadata)olderValue.item).getModel().revision) {
            // Equal ids with revisions 3 and 4 give false; both must match to give true.
            return true;
         }

         result = false;
         break;
      case 13:
         ObjectPair valuePair = (ObjectPair)input;
         Preconditions2.checkNotNullParameter(valuePair, 0);
         Object pairValue = valuePair.second;
         if (pairValue == null) {
            throw CollectionUtils2.illegalArgument("Required value was null.");
         }

         TypedValue2 secondTyped = (TypedValue2)pairValue;
         pairValue = valuePair.first;
         if (pairValue == null) {
            throw CollectionUtils2.illegalArgument("Required value was null.");
         }

         TypedValue2 firstTyped = (TypedValue2)pairValue;
         // Keys decide identity first, and content is compared through isContentSame only when
         // they are equal, so different keys give false without looking at content.
         if (secondTyped.key.equals(firstTyped.key)) {
            result = secondTyped.item.isContentSame(firstTyped.item);
         } else {
            result = false;
         }
         break;
      case 14:
         // Returns a new EmptyState2 on every call and ignores the input.
         return new EmptyState2();
      case 15:
         Map.Entry entry = (Map.Entry)input;
         Preconditions2.checkNotNullParameter(entry, 0);
         StaticUnitConfig unitConfig = UnitConfigs.UNIT_CONFIG;
         // The key is read as a Number and narrowed to int, so a key of another type fails the
         // cast. Codes 10 and 12, and any code outside 0 to 17, are labelled through
         // concatStringInt with the prefix UNKNOWN_TYPE_.
         int unitType = ((Number)entry.getKey()).intValue();
         String unitName;
         switch(unitType) {
         case 0:
            unitName = "ACTIVE_NOW";
            break;
         case 1:
            unitName = "MONTAGE_COMPOSE";
            break;
         case 2:
            unitName = "MY_MONTAGE";
            break;
         case 3:
            unitName = "MONTAGE";
            break;
         case 4:
            unitName = "NUX";
            break;
         case 5:
            unitName = "LOAD_MORE";
            break;
         case 6:
            unitName = "CLOSE_CONNECTION";
            break;
         case 7:
            unitName = "PLACEHOLDER";
            break;
         case 8:
            unitName = "STATUS_COMPOSE";
            break;
         case 9:
            unitName = "NOTES";
            break;
         case 10:
         case 12:
         default:
            unitName = StringUtils2.concatStringInt("UNKNOWN_TYPE_", unitType);
            break;
         case 11:
            unitName = "MSPLIT_CONTACT";
            break;
         case 13:
            unitName = "UNREAD_REELS";
            break;
         case 14:
            unitName = "NOTE_PROMPT";
            break;
         case 15:
            unitName = "COMBINED_ONLINE_NOW";
            break;
         case 16:
            unitName = "COMBINED_SEE_MORE";
            break;
         case 17:
            unitName = "GROUP";
         }

         input = entry.getValue();
         // Builds a line such as NOTES = 3 for key 9 and value 3. String concatenation turns a
         // null value into the text null.
         return unitName + " = " + input;
      case 16:
         ObjectPair objectPair = (ObjectPair)input;
         Preconditions2.checkNotNullParameter(objectPair, 0);
         Object secondObject = objectPair.second;
         if (secondObject == null) {
            throw CollectionUtils2.illegalArgument("Required value was null.");
         }

         input = objectPair.first;
         if (input == null) {
            throw CollectionUtils2.illegalArgument("Required value was null.");
         }

         // Equality is tested with the second value's equals, taking the first as its argument.
         result = secondObject.equals(input);
         break;
      case 17:
         input = (Fragment)input;
         Preconditions2.checkNotNullParameter(input, 0);
         // Any fragment that is not a DialogFragment gives false at once.
         if (!(input instanceof DialogFragment)) {
            return false;
         }

         DialogFragment dialogFragment = (DialogFragment)input;
         result = false;
         // True only for a visible AiBotBottomSheetDialogFragment whose dialog exists and is
         // showing; any other dialog fragment gives false.
         if (dialogFragment instanceof AiBotBottomSheetDialogFragment && dialogFragment.isVisible()) {
            Dialog dialog = dialogFragment.getDialog();
            if (dialog != null && dialog.isShowing()) {
               result = true;
            }
         }
         break;
      case 18:
         View view = (View)input;
         Preconditions2.checkNotNullParameter(view, 0);
         Object inputService = view.getContext().getSystemService("input_method");
         // The keyboard is hidden only when the lookup yields an InputMethodManager, but focus is
         // still cleared either way.
         if (inputService instanceof InputMethodManager) {
            InputMethodManager inputMethodManager = (InputMethodManager)inputService;
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
         }

         // Only focus held by this view or one of its descendants is cleared; focus elsewhere is
         // left alone.
         view = view.findFocus();
         if (view != null) {
            view.clearFocus();
         }

         return Unit.INSTANCE;
      case 19:
         Context context = (Context)input;
         Preconditions2.checkNotNull(context);
         Object activityService = context.getSystemService("activity");
         ActivityManager activityManager;
         // A missing activity service counts as not low-RAM, so the result stays false.
         if (activityService instanceof ActivityManager) {
            activityManager = (ActivityManager)activityService;
         } else {
            activityManager = null;
         }

         result = false;
         if (activityManager != null) {
            result = activityManager.isLowRamDevice();
         }
         break;
      case 20:
         // Does nothing and ignores its input.
         return Unit.INSTANCE;
      case 21:
         // True only for an existing regular file, so directories and missing paths give false.
         result = ((File)input).isFile();
         break;
      case 22:
      case 23:
         LazyValue lazyValue = (LazyValue)input;
         Preconditions2.checkNotNullParameter(lazyValue, 0);
         // Indices 22 and 23 behave the same: each reads the lazy value and returns it.
         return lazyValue.getValue();
      default:
         return null;
      }

      return result;
   }
}
