/*
 * Returns a Function0 that supplies default values picked by a constructor-fixed variant, such as
 * empty objects and lists, Unit, singletons, service lookups, input filter lists, gradients and
 * new state holders. The static helpers wrap a new ValueProvider in a component-context call.
 * schedule passes it to CallbackFactory4.create and the scheduleWith* methods pass it to
 * ResultWrapper.remember, each calling context.release() after that call returns. invokeWithArgs
 * passes it to ComponentRunner.run and does not release the context. Variants without a case
 * return null.
 */
package app.messaging;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;

import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

import X._1QC;
import kotlin.collections.EmptyList;

public final class ValueProvider extends LambdaBase implements Function0 {
   /**
    * Picks the branch in invoke; many values share one result, for example 0, 1, 2 and 4 all give
    * CollectionFactory.emptyObject().
    */
   public final int variant;

   public ValueProvider(int variant) {
      super(0);
      this.variant = variant;
   }

   /**
    * release is called only after create has taken the context and provider, and the handle is
    * returned whatever release does.
    */
   public static AnimationHandle schedule(ComponentContext3 context, int variant) {
      AnimationHandle handle = CallbackFactory4.create(context, new ValueProvider(variant));
      context.release();
      return handle;
   }

   /**
    * args goes to remember along with the provider; the two default variants below pass
    * ArgsHolder.EMPTY instead.
    */
   public static MutableStateHolder2 scheduleWithArgs(ComponentContext3 context, Object[] args, int variant) {
      MutableStateHolder2 holder = ResultWrapper.remember(context, new ValueProvider(variant), args);
      context.release();
      return holder;
   }

   public static MutableStateHolder2 scheduleWithDefaults(ComponentContext3 context, int variant) {
      MutableStateHolder2 holder = ResultWrapper.remember(context, new ValueProvider(variant), ArgsHolder.EMPTY);
      context.release();
      return holder;
   }

   public static MutableStateHolder2 scheduleWithDefaultsAlt(ComponentContext3 context, int variant) {
      // Same body as scheduleWithDefaults.
      MutableStateHolder2 holder = ResultWrapper.remember(context, new ValueProvider(variant), ArgsHolder.EMPTY);
      context.release();
      return holder;
   }

   /**
    * Unlike the schedule helpers, this leaves the context unreleased and returns whatever
    * ComponentRunner.run produces.
    */
   public static Object invokeWithArgs(ComponentContext3 context, Object[] args, int variant) {
      return ComponentRunner.run(context, new ValueProvider(variant), args);
   }

   public static ValueProvider create(int variant) {
      return new ValueProvider(variant);
   }

   @Override
   public Object invoke() {
      switch(this.variant) {
      case 0:
      case 1:
      case 2:
      case 4:
      case 10:
      case 12:
      case 18:
      case 28:
      case 32:
      case 43:
      case 44:
      case 46:
      case 48:
      case 56:
      case 64:
      case 65:
      case 77:
      case 79:
      case 89:
      case 92:
      case 96:
      case 115:
      case 116:
      case 118:
      case 123:
      case 127:
      case 128:
      case 134:
      case 137:
      case 139:
      case 140:
      case 148:
      case 153:
      case 161:
      case 165:
      case 166:
      case 167:
      case 169:
         return CollectionFactory.emptyObject();
      case 3:
      case 99:
      case 102:
         return ThreadViewHelper.zeroFloat();
      case 5:
      case 11:
      case 71:
      case 112:
      case 113:
      case 129:
      case 133:
      case 136:
      case 138:
      case 143:
      case 149:
      case 168:
         // A new ComponentHandle is built on each invoke, so callers never share one through this
         // branch.
         return new ComponentHandle(0);
      case 6:
      case 9:
      case 14:
      case 21:
      case 26:
      case 52:
      case 55:
      case 57:
      case 60:
      case 80:
      case 82:
      case 84:
      case 85:
      case 95:
      case 97:
      case 98:
      case 105:
      case 146:
      case 147:
      case 150:
      case 152:
      case 160:
         return Unit.INSTANCE;
      case 7:
      case 24:
      case 27:
      case 29:
      case 37:
      case 38:
      case 45:
      case 47:
      case 53:
      case 72:
      case 117:
      case 119:
      case 120:
      case 122:
      case 131:
         return CollectionFactory.emptyList();
      case 8:
         return CollectionUtils2.defaultValue();
      case 13:
      case 35:
      case 142:
         return "";
      case 16:
      case 17:
         return ProviderFactory.getProvider();
      case 19:
      case 91:
      case 154:
      case 157:
         return AtomicFlags.newFlags();
      case 20:
         return "FriendshipButtonPressedStateScaleX";
      case 30:
         return new ButtonScaleState(0);
      case 33:
         return ServiceLocator5.getService(82594);
      case 34:
         return DisplayMode.NONE;
      case 36:
         return EmptySet.INSTANCE;
      case 42:
      case 109:
         return EmptyList.INSTANCE;
      case 49:
         return new DefaultPolicy();
      case 50:
         return new PolicyHolder(0);
      case 51:
         return new ImmutableMap.Builder().build();
      case 58:
      case 61:
         return WallClock.INSTANCE;
      case 59:
         return CollectionFactory.getMainHandler();
      case 63:
         return ServiceLocator6.getService(82375);
      case 66:
         return ProviderFactory.getContextHolder();
      case 67:
      case 68:
         return ServiceLocator5.getService(82400);
      case 70:
         return new PickerSession(0);
      case 73:
         return _1QC.A08();
      case 74:
         {
            GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
            // Runs from fully transparent black, argb(0,0,0,0), at the top to opaque black,
            // argb(255,0,0,0), at the bottom.
            int[] colors = {Color.argb(0, 0, 0, 0), Color.argb(255, 0, 0, 0)};
            return new GradientFill(orientation, colors);
         }
      case 75:
         return ServiceLocator6.getService(147641);
      case 76:
         return ServiceLocator6.getService(114964);
      case 78:
         return ServiceLocator6.getService(147633);
      case 81:
         return _1QC.A08();
      case 83:
         {
            ContentDefaultsProvider provider = ContentDefaults.PROVIDER;
            // Width and height both take the default dimension, and packedStart and packedEnd are
            // set to the same constant.
            long dimension = DimensionUtils.getDefaultDimension();
            ContentDefaults defaults = ContentDefaultsProvider.DEFAULT;
            BoundsHolder bounds = new BoundsHolder();
            bounds.width = dimension;
            bounds.height = dimension;
            bounds.packedStart = 9221401712017801216L;
            bounds.packedEnd = 9221401712017801216L;
            // Under the Java memory model, a volatile write after the field stores orders those
            // stores before the object is handed out.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return bounds;
         }
      case 86:
         return new BlankPolicy();
      case 87:
         {
            AttachmentHolder holder = new AttachmentHolder(0);
            // A new holder starts in AttachmentState.NONE on every call.
            holder.state = AttachmentState.NONE;
            return holder;
         }
      case 88:
         return ViewFactory.create();
      case 90:
         return ThemeResolver3.INSTANCE.resolve(ThemeAttr.Orbit, null);
      case 93:
         return new MultiTypeFilter(0);
      case 94:
         return new MultiTypeFilter(1);
      case 100:
         {
            GradientDrawable drawable = UiHelpers.createTopBottomGradient();
            // Shape 0 is GradientDrawable.RECTANGLE, which the 24-pixel corner radius rounds.
            drawable.setShape(0);
            drawable.setCornerRadius(24.0F);
            return drawable;
         }
      case 103:
         {
            Float alpha = ThreadViewHelper.zeroFloat();
            return new AnimatedAlpha(alpha);
         }
      case 110:
         return UnknownModelRenderer.INSTANCE;
      case 111:
         return NullRenderer.INSTANCE;
      case 114:
         return ServiceLocator5.getService(83784);
      case 124:
      case 125:
         return CoroutineErrors.createError();
      case 126:
         // -16777216 is opaque black as an ARGB int, so the plus icon is tinted black.
         return InternalHelpers.getLocalSingletonB().getIconWithColor(IconType.PLUS, -16777216);
      case 130:
         return "profileCloseButtonFocusedByDefault";
      case 135:
         // Applied in list order: newlines are stripped first, then the text is capped at 140
         // characters.
         return Arrays.asList(new InputFilter[]{new NewlineStrippingFilter(0), new InputFilter.LengthFilter(140)});
      case 141:
         // A single filter caps input at 500 characters.
         return Collections.singletonList(new InputFilter.LengthFilter(500));
      case 144:
         return ServiceLocator6.getService(16434);
      case 145:
         return ServiceLocator6.getService(16441);
      case 151:
         {
            GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TL_BR;
            int[] colors = new int[4];
            // All four stops share GradientStyle.ALPHA, so only the hue changes along the top-left
            // to bottom-right diagonal.
            int alpha = GradientStyle.ALPHA;
            colors[0] = Color.argb(alpha, 0, 153, 255);
            colors[1] = Color.argb(alpha, 160, 51, 255);
            colors[2] = Color.argb(alpha, 255, 82, 128);
            colors[3] = Color.argb(alpha, 255, 112, 97);
            return new GradientFill(orientation, colors);
         }
      case 158:
         return AtomicFlags.createDefault();
      case 162:
         return new PresetOutlineProvider(9);
      case 164:
         return SpacingFactory.getSpacing(352.0F);
      default:
         return null;
      }
   }
}
