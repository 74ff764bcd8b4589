/*
 * Two-argument function whose body is chosen by $t, using generic fields whose meaning depends on
 * that choice. Type 0 builds sticker send parameters for a tray item, picking its URI from a
 * fallback chain. Types 1, 2 and any other value render a Compose content function with the
 * composer argument and flags derived from intValue. Only type 0 returns a value of its own; the
 * other branches return Unit.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.stickers.model.Sticker;
import com.meta.hatch.model.FlightRowData;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;
import com.meta.hatch.ui.status.activity.data.ActivityDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowActionFunction extends LambdaBase implements SuspendFunction2 {
   // selects which body of the merged lambdas runs
   public final int $t;
   /**
    * first, second, intValue and flag are untyped slots: an item and a tray for type 0, or data
    * and callback objects for the composable branches, and each is cast on use.
    */
   public final Object first;
   public final boolean flag;
   public final Object second;
   public final int intValue;

   public RowActionFunction(int intValue, int type, Object first, Object second, boolean flag) {
      super(2);
      this.$t = type;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.intValue = intValue;
   }

   /**
    * Sticker tray constructor that fixes type 0, stores the item as first and the tray as second,
    * and always sets flag to true.
    */
   public RowActionFunction(ItemHolder2 item, StickerTrayComponent tray, int index) {
      super(2);
      this.$t = 0;
      this.second = tray;
      this.first = item;
      this.intValue = index;
      this.flag = true;
   }

   @Override
   public Object invoke(Object firstArg, Object secondArg) {
      switch (this.$t) {
         case 0:
            Preconditions2.checkArg(firstArg, 0);
            StickerTrayComponent tray = (StickerTrayComponent)this.second;
            FbUserSession fbUserSession = tray.fbUserSession;
            ItemHolder2 item = (ItemHolder2)this.first;
            int index = this.intValue;
            EmojiTarget emojiTarget = tray.emojiTarget;
            boolean flagValue = this.flag;
            Sticker sticker = item.sticker;
            Uri uri;
            // The URI prefers item.uri, then fallbackUri, and uses defaultUri only when both are
            // null.
            if (item.uri != null) {
               uri = item.uri;
            } else if (item.fallbackUri != null) {
               uri = item.fallbackUri;
            } else {
               uri = item.defaultUri;
            }

            // The stroke function and the tap function both receive this row's tray, item, sticker
            // and index.
            StickerStrokeFunction strokeFunction = new StickerStrokeFunction(fbUserSession, item, sticker, tray, emojiTarget, index, 2);
            return new StickerSendParams(
               uri,
               tray.view,
               tray.fragment,
               fbUserSession,
               tray.clickHandler,
               new ButtonActionSpec(null, null, strokeFunction),
               ComponentPadding.withModifier(
                  ComponentPadding.withClickHandler(
                     ComponentBox.EMPTY,
                     new StickerTapFunction(index, 1, tray, item, sticker)
                  ),
                  SwitchFunction4.create(tray, 37)
               ),
               sticker,
               tray.previewController,
               tray.longPressHandler,
               null,
               tray.stickerLogger,
               LazyMode.THIRTEENTH,
               null,
               null,
               2132410393,
               2132410372,
               index,
               flagValue,
               false,
               false
            );
         case 1:
            Composer flightComposer = (Composer)firstArg;
            DrawableFactory.consumeInt(secondArg);
            // intValue is OR-ed with 1, so the lowest bit is always set before conversion to
            // changed flags.
            FlightRowComposables.render(
               flightComposer,
               (FlightRowData)this.first,
               (Function1)this.second,
               ChangeFlags.changedFlags(this.intValue | 1),
               this.flag
            );
            break;
         case 2:
            Composer onboardingComposer = (Composer)firstArg;
            DrawableFactory.consumeInt(secondArg);
            // Unlike type 1, type 2 holds the view model in second and the callback in first.
            OnboardingComposables.render(
               onboardingComposer,
               (HatchOnboardingUiFlowViewModel)this.second,
               (Function1)this.first,
               ChangeFlags.changedFlags(this.intValue | 1),
               this.flag
            );
            break;
         // Any type other than 0, 1 or 2 reaches this branch, which treats second as the activity
         // data source and first as a SuspendFunction2.
         default:
            Composer activityComposer = (Composer)firstArg;
            DrawableFactory.consumeInt(secondArg);
            ActivityStatusComposables.render(
               activityComposer,
               (ActivityDataSource)this.second,
               (SuspendFunction2)this.first,
               ChangeFlags.changedFlags(this.intValue | 1),
               this.flag
            );
      }

      return Unit.INSTANCE;
   }
}
