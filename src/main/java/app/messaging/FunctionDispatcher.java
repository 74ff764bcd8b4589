/*
 * A stateless Function1 whose result is chosen by dispatchType. Several types extract a field from
 * the argument (user id, title, id, enum name or hash code). Others echo or wrap it, type 4
 * finishes a Finishable, and the listed no-op types return Unit. Any type outside 0 to 19 returns
 * null.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionDispatcher extends Lambda implements Function1 {
   public final int dispatchType;

   public FunctionDispatcher(final int type) {
      super(1);
      this.dispatchType = type;
   }

   /**
    * Builds the finishing variant, type 4.
    */
   public static FunctionDispatcher create() {
      return new FunctionDispatcher(4);
   }

   @Override
   public final Object invoke(final Object arg) {
      Unit result;
      switch(this.dispatchType) {
         case 0:
            ParticipantRow row = (ParticipantRow) arg;
            Intrinsics.checkNotNull(row);
            return row.userId;
         case 1:
         case 2:
         case 3:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 11:
         case 12:
         case 13:
            // These types ignore the argument and only return Unit.
            result = Unit.INSTANCE;
            break;
         case 4:
            Finishable finishable = (Finishable) arg;
            Intrinsics.checkNotNull(finishable);
            finishable.finish();
            result = Unit.INSTANCE;
            break;
         case 10:
            Intrinsics.checkNotNull(arg);
            // Returns the argument's own hashCode boxed as an Integer; a null argument fails the
            // check first.
            return arg.hashCode();
         case 14:
            ChatItem chatItem = (ChatItem) arg;
            Intrinsics.checkNotNull(chatItem);
            return chatItem.title;
         case 15:
            // The argument is unboxed to a boolean before the toggled value is built.
            return DrawableFactory.toggled(Boxes.toBoolean(arg));
         case 16:
            Intrinsics.checkNotNull(arg);
            // Identity function, after the non-null check.
            return arg;
         case 17:
            IdentifiedItem identifiedItem = (IdentifiedItem) arg;
            Intrinsics.checkNotNull(identifiedItem);
            return identifiedItem.getId();
         case 18:
            ItemKind kind = (ItemKind) arg;
            Intrinsics.checkNotNull(kind);
            // Returns the enum constant's declared name.
            return kind.name();
         case 19:
            return WrapperFactory.wrap(ProviderHelpers.asContext(arg));
         default:
            result = null;
      }

      return result;
   }
}
