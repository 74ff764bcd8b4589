/*
 * Runs one of several deferred computations chosen by kind, casting primary and secondary to
 * whatever that kind needs. Kinds 0 to 2 build a color resolver, a decoding adapter or debug
 * flags. Kinds 3 to 12 test a list of drawer folder keys, and every other kind measures the width
 * of a text. The thunk keeps no other state and computes afresh on each invoke.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.facebook.messaging.navigation.home.drawer.model.AiCreationDrawerFolderKey;
import com.facebook.messaging.navigation.home.drawer.model.CommunityDrawerFolderKey;
import com.facebook.messaging.navigation.home.drawer.model.PublicChannelsInvitesDrawerFolderKey;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchingThunk extends LambdaBase implements Function0 {
   /**
    * kind must match the objects supplied as primary and secondary, or the casts inside invoke
    * fail with ClassCastException.
    */
   public final int kind;
   public final Object primary;
   public final Object secondary;

   @NeverInline
   public DispatchingThunk(Object primary, Object secondary, int kind) {
      super(0);
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public Object invoke() {
      switch(this.kind) {
      case 0: {
         ThemeSpec spec = (ThemeSpec)this.primary;
         ComponentContext2 componentContext = ((ComponentContext4)this.secondary).componentContext;
         // Mode 0 resolves the context through ColorResolver.DEFAULT, mode 1 wraps the android
         // context with ColorResolver.dark, and any other value uses the android context
         // unchanged. The chosen context then seeds a new ColorResolver.
         int mode = spec.modeRef.value.intValue();
         Context context;
         if (mode != 0) {
            context = componentContext.androidContext;
            if (mode == 1) {
               context = ColorResolver.dark(context);
            }
         } else {
            Context baseContext = componentContext.androidContext;
            Preconditions2.checkParamNotNull(baseContext, 0);
            context = ColorResolver.DEFAULT.resolve(baseContext);
         }

         Preconditions2.checkParamNotNull(context, 0);
         return new ColorResolver(context, null);
      }
      case 1: {
         AlphaBinding binding = (AlphaBinding)this.secondary;
         // The function in primary is wrapped in a decoder, and the adapter pairs that decoder
         // with the binding from secondary.
         MaxResultGsonDecoder decoder = new MaxResultGsonDecoder((Function1)this.primary);
         return new ZipFlatMapAdapter(decoder, binding);
      }
      case 2: {
         DebugFlags flags = ((ComponentContext2)((ComponentContext4)this.secondary).componentContext).featureHolder.flags;
         Object result = flags;
         // Active flags are replaced by a copy built with fixed arguments. Inactive flags are
         // returned as the same object.
         if (false != flags.isActive) {
            return DebugFlags.copyWith(null, null, null, null, flags, null, null, null, null, null, null, null, null,
                  -9, 511, false, false, false, false, false, false, false, false, false, false, false,
                  false, false, false, false, false, false, false);
         }

         return result;
      }
      case 3:
         // Kinds 3 to 12 return a boxed Boolean. Kinds 3, 6 and 12 pass a key class to
         // containsClassKey, and the others call List.contains with one DrawerFolderKeys constant.
         return DrawerFolderKeys.containsClassKey((Class)AiCreationDrawerFolderKey.class, (List)this.secondary);
      case 4:
         return ((List)this.secondary).contains(DrawerFolderKeys.KEY_G);
      case 5:
         return ((List)this.secondary).contains(DrawerFolderKeys.KEY_C);
      case 6:
         return DrawerFolderKeys.containsClassKey((Class)CommunityDrawerFolderKey.class, (List)this.secondary);
      case 7:
         return ((List)this.secondary).contains(DrawerFolderKeys.KEY_E);
      case 8:
         return ((List)this.secondary).contains(DrawerFolderKeys.KEY_I);
      case 9:
         return ((List)this.secondary).contains(DrawerFolderKeys.KEY_H);
      case 10:
         return ((List)this.secondary).contains(DrawerFolderKeys.KEY_D);
      case 11:
         return ((List)this.secondary).contains(DrawerFolderKeys.KEY_F);
      case 12:
         return DrawerFolderKeys.containsClassKey((Class)PublicChannelsInvitesDrawerFolderKey.class, (List)this.secondary);
      // Any kind not listed above, including negative values, lands here and is read as a text
      // request.
      default: {
         TextMeasureRequest request = (TextMeasureRequest)this.primary;
         ComponentContext4 componentContext = (ComponentContext4)this.secondary;
         CharSequence text = request.text;
         float textSize = request.textSize;
         Typeface typeface = request.typeface;
         // Flag 1 is Paint.ANTI_ALIAS_FLAG.
         Paint paint = new TextPaint(1);
         paint.setTypeface(typeface);
         paint.setTextSize(componentContext.toPixels(DimensionUtils.rawDoubleBits(textSize)));
         // The width is rounded up and then padded by 4, so 37.2 gives 38 and then 42. Empty text
         // yields 4.
         return (int) (float) Math.ceil(paint.measureText(text, 0, text.length())) + 4;
      }
      }
   }
}
