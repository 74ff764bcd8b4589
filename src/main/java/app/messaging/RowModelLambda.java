/*
 * Acts as a two-argument callback whose branch, and the types cast from owner, value and callback,
 * are chosen by kind. Kind 0 grows a committed packed size along one axis when a larger size
 * arrives under dynamic sizing, then emits an event to a state holder. Kind 1 builds a row state
 * for an action target in the growth-promotion scroll, including status text picked by the
 * target's status. Every other kind converts a thread key with the incoming type and id and passes
 * the result to a callback.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.friending.plugins.growthpromotioninboxunit.hscrollviewbinder.GrowthPromotionHscrollViewBinderImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.modularsync.thread.util.ThreadPkToFbIdConverter;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowModelLambda extends LambdaBase implements SuspendFunction2 {
   public final Object callback;
   public final int kind;
   public final Object owner;
   public final Object value;

   @NeverInline
   public RowModelLambda(final int kind, final Object owner, final Object value, final Object callback) {
      this.kind = kind;
      this.value = value;
      this.callback = callback;
      this.owner = owner;
      super(2);
   }

   @Override
   public final Object invoke(final Object first, final Object second) {
      switch(this.kind) {
      case 0: {
         // Sizes are two ints packed into one long. The high half is read with extractHigh, and
         // the low half is the bottom 32 bits taken by the 4294967295L mask.
         long size = ((PackedSize)second).value;
         LayoutManagerConfig config = (LayoutManagerConfig)this.value;
         // Only Dynamic sizing updates anything; any other mode leaves the committed size
         // untouched.
         if(config.sizing == TextWrapMode.Dynamic) {
            CommittedData data;
            long packed;
            if(config.axis == 1) {
               int high = PackedSize.extractHigh(size);
               data = (CommittedData)this.callback;
               // The committed size only grows. An equal or smaller incoming value breaks out
               // without writing the size or emitting the event.
               if(high <= PackedSize.extractHigh(data.size)) {
                  break;
               }

               // Only the high half is replaced. For example, a committed size of (100, 50) with
               // an incoming high of 120 becomes (120, 50).
               packed = ValueSupplier.pack(high, (int)(data.size & 4294967295L));
            } else {
               int low = (int)(size & 4294967295L);
               data = (CommittedData)this.callback;
               if(low <= (int)(data.size & 4294967295L)) {
                  break;
               }

               packed = ValueSupplier.pack(PackedSize.extractHigh(data.size), low);
            }

            data.size = packed;
            // The event fires only after the committed size has actually grown.
            BooleanUtils.addIntEvent((MutableStateHolder2)this.owner, 34);
         }
         break;
      }
      case 1: {
         DrawableFactory.checkNotNull(first);
         Preconditions2.requireNonNullParam(second, 1);
         GrowthPromotionHscrollViewBinderImplementation binder = (GrowthPromotionHscrollViewBinderImplementation)this.owner;
         ListItem6 item = (ListItem6)this.callback;
         Preconditions2.checkNotNullValue(item);
         MigColorScheme colorScheme = (MigColorScheme)this.value;
         ActionHandler6 handler = binder.actionHandler;
         ActionTarget target = ActionHandler6.toTarget(item);
         FbUserSession session = binder.session;
         String title = target.title;
         String subtitleKey = target.subtitleKey;
         String name = SubtitleFormatter.INSTANCE.formatName(binder.context, session, target);
         Number status = target.status;
         // Options are shown only when the status equals DEFAULT; every other status gets the
         // empty list.
         List options = status == IntConstants.DEFAULT ? target.options : EmptyList2.INSTANCE;
         String statusText;
         switch(status.intValue()) {
         case 0:
            statusText = handler.context.getString(2132023955);
            break;
         case 1:
            statusText = handler.context.getString(2132023913);
            break;
         case 2:
            statusText = "";
            break;
         default:
            // Statuses 0 and 1 map to string resources and 2 to an empty string. Any other value
            // throws instead of showing a row.
            throw BooleanUtils2.throwNoteMissing();
         }

         TaskDispatcher5 rowAction = TaskDispatcher5.create(second, colorScheme, binder, target, 23);
         MultiLambda2 primaryAction = MultiLambda2.create(colorScheme, target, binder, 39);
         DispatchLambda7 secondaryAction = DispatchLambda7.create(binder, target, 111);
         CallbackFactory2 targetAction = CallbackFactory2.createFor(target, binder, 12);
         return new CandidateRowState(session, colorScheme, title, subtitleKey, name, statusText, options, targetAction, rowAction, primaryAction, secondaryAction, 23552);
      }
      default: {
         String threadId = (String)first;
         Integer threadType = (Integer)second;
         ((Function1)this.callback).invoke(((ThreadPkToFbIdConverter)this.owner).convert((ThreadKey)this.value, threadType, threadId));
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
