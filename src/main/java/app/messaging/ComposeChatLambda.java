/*
 * Runs one of four unrelated two-argument bodies, chosen by the variant fixed at construction.
 * Each body casts the captured amount, first and second values to the type it needs. Variant 0
 * emits composable content under the current theme's text style. Variant 1 settles a pending id on
 * a shared tracker and releases its waiters. Variant 2 reports a scaled gesture position to a
 * callback. Any other variant builds a column holding one image for a grid item, and this is the
 * only body that returns a built value instead of Unit.
 */
package app.messaging;

import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class ComposeChatLambda extends LambdaBase implements SuspendFunction2 {
   
   public final int variant;
   public final long amount;
   public final Object first;
   public final Object second;
   
   public ComposeChatLambda(int variant, long amount, Object first, Object second) {
       super(2);
       this.variant = variant;
       this.amount = amount;
       this.first = first;
       this.second = second;
   }
   
   // The variant selects which of the bundled lambda bodies runs.
   @Override
   public Object invoke(Object p1, Object p2) {
       switch (variant) {
           case 0:
               Composer composer = (Composer) p1;
               int flags = CollectionFactory.unboxInt(p2);
               // Content is emitted unless the low two bits equal 2 and the composer is skipping;
               // only in that case does the group skip to its end.
               if ((flags & 3) != 2 || !composer.getSkipping()) {
                   // The nested body comes from ContentLambda variant 0 and captures first and
                   // second; amount is passed through to StyledContent.provide.
                   StyledContent.provide(composer, ((ThemeValues) ComposeAccess.readLocal(EnvironmentLocals.LOCAL, composer)).textStyle, ComposableHelpers.create(composer, ContentLambda.create(first, second, 0), 1327513942), 384, amount);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           case 1:
               TrackerState newDelegate = (TrackerState) first;
               long time = amount;
               boolean applen = true;
               List list = EmptyList2.INSTANCE;
               // The removal, the count bump and the drain of waiters all happen under the
               // tracker's lock, so code locking the same tracker sees them together; the drained
               // waiters run only after the lock is released.
               synchronized (newDelegate) {
                   java.util.Set delegate = newDelegate.pendingIds;
                   // An id that is not pending, because it was already removed or never added,
                   // leaves the count alone, runs no waiters and skips the second callback. For
                   // example, with pending {5, 9} and amount 5, the count rises but 9 remains, so
                   // no waiters run; a later call with 9 empties the set and drains the queue.
                   if (!delegate.remove(time)) {
                       applen = false;
                   } else {
                       newDelegate.completedCount++;
                       // Once nothing is pending, hand the queued waiters out and reset the queue.
                       if (delegate.isEmpty()) {
                           List delegate2 = newDelegate.waiters;
                           list = ListUtils.toList(delegate2);
                           delegate2.clear();
                       }
                   }
               }
               Iterator iterator = list.iterator();
               while (iterator.hasNext()) {
                   RuntimeHelpers.invokeNext(iterator);
               }
               // The second callback gets the same p1 and p2, and only when this call actually
               // removed the id.
               if (applen) {
                   ((SuspendFunction2) second).invoke(p1, p2);
               }
               break;
           case 2:
               GestureScopeHolder gestureScopeHolder = (GestureScopeHolder) p1;
               Preconditions2.checkNotNull(gestureScopeHolder);
               gestureScopeHolder.update();
               Function1 function1 = (Function1) second;
               // The high 32 bits of the position, read as a float, are put over the high 32 bits
               // of the packed size through safeRatio, scaled by amount and truncated. With a
               // plain ratio, 50 over 200 with amount 1000 gives 250.
               ComposeHelpers.invokeWithLong(function1, (long) (LayoutHelpers.safeRatio(ComposeHelpers.longHighBitsToFloat(gestureScopeHolder.position), (int) (((PackedSize) (SizeHolder) first).packed >> 32)) * amount));
               break;
           default:
               PreviewPhotoGridItem uiItem = (PreviewPhotoGridItem) p2;
               // True when p1 equals this grid item; it is passed to the image component.
               boolean matches = RuntimeHelpers.areEqual(p1, uiItem);
               MediaContent data = uiItem.data;
               ComponentBox container = (ComponentBox) CollectionFactory.getValue((Map) second, uiItem.key);
               long duration = amount;
               final ImageSource source;
               // Only photo media yields a source; any other data leaves it null.
               source = (data instanceof PhotoMedia) ? ImageSourceFactory2.fromList(((PhotoMedia) data).photo.uris, null) : null;
               ComponentBox boxPart = BoxUtils.fillMaxWidth(ComponentBox.EMPTY, 100.0f).then(container);
               Alignment3 arrangement = Alignment3.CENTER;
               Alignment2 alignment = Alignment2.CENTER;
               ArrayList arrayList = CollectionFactory.newArrayList();
               ComponentBox buildPart = BoxUtils.fillMaxWidth(BoxUtils.fillMaxHeight(BoxBuilder.wrap(BoxUtils.withBackground(ComponentBox.EMPTY, new Dimension2(Clock4.currentValue()))), 100.0f), 100.0f);
               ImagineActionLambda dispatchAction = new ImagineActionLambda(data, 128);
               // A null source picks the loading state; otherwise the success state is used.
               ImageLoadingState state = (ImageLoadingState) ((source != null) ? SuccessState2.INSTANCE : LoadingState8.INSTANCE);
               arrayList.add(new ImageComponent(ImageView.ScaleType.CENTER_CROP, source, null, buildPart, state, null, null, null,
                       (Integer) 400, null, null, null, dispatchAction, 150, duration,
                       matches, false, false));
               return new ColumnComponent(boxPart, null, null, null, null, arrangement, alignment, null, null, arrayList, false);
       }
       return Unit.INSTANCE;
   }

}
