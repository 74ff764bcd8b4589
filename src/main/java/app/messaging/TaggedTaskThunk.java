/*
 * Bundles many small deferred computations into one Function0: the constructor stores an integer
 * tag plus three captured values, and invoke() switches on the tag to cast primary and secondary
 * to the types that branch expects. The branch also gives index its meaning, such as a limit,
 * color, position, padding, drawable resource id or initial size. Branches that build something,
 * such as a thread summary, a drawable, a span, a view model, a column count or a size list,
 * return it, while side-effect branches break out and return Unit.INSTANCE. All fields are final,
 * so every invoke() call reads the same captured values.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.composer.rowselector.event.ActivateRowSelectorPluginEvent;
import com.facebook.xapp.messaging.composer.suggested.loader.ExpressiveMediaLoader;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

// Several merged lambdas; the type tag selects which body invoke() runs.
public final class TaggedTaskThunk extends LambdaBase implements Function0 {
   /**
    * Selects the branch in invoke(); values 0 to 21 each have a case, and any other value runs the
    * default branch.
    */
   public final int type;
   /**
    * Cast to a different type in each branch, so a tag paired with the wrong object fails with
    * ClassCastException only when invoke() runs.
    */
   public final Object primary;
   /**
    * Integer argument whose meaning depends on the branch, for example the item limit in case 0,
    * the fill color in cases 1 and 9, or the drawable resource id in case 18.
    */
   public final int index;
   public final Object secondary;

   /**
    * Parameter order differs from field order: the first argument is stored in index, so callers
    * pass (index, type, primary, secondary).
    */
   @NeverInline
   public TaggedTaskThunk(int size, int type, Object primary, Object secondary) {
      super(0);
      this.type = type;
      this.primary = primary;
      this.index = size;
      this.secondary = secondary;
   }

   @Override
   public Object invoke() {
      int index = this.index;
      Object primary = this.primary;
      Object secondary = this.secondary;
      int type = this.type;
      switch (type) {
         case 0: {
            // Only an AllowListFilter produces a summary; any other filter type returns null.
            Marker322 filter = (Marker322) secondary;
            if (filter instanceof AllowListFilter) {
               AllowListFilter allowList = (AllowListFilter) filter;
               Iterable items = (Iterable) primary;
               int limit = index;
               Set allowedIds = allowList.allowedIds;
               Preconditions2.checkNotNull(items);
               Preconditions2.checkValueNotNull(allowedIds);
               // Items are first trimmed by the limit through takeLimited, and only that list is
               // checked against allowedIds.
               List limited = ListUtils2.takeLimited(items, limit);
               ArrayList matching = CollectionUtils2.newArrayList();

               for (Object item : limited) {
                  FeedItemModel model = (FeedItemModel) item;
                  // Keeps the items that pass the containsItem check against allowedIds, in
                  // iteration order.
                  if (ListUtils2.containsItem(allowedIds, model.getId())) {
                     matching.add(item);
                  }
               }

               // First item that has a non-blank name
               FeedItemModel named = null;
               Iterator iterator = matching.iterator();
               while (iterator.hasNext()) {
                  FeedItemModel candidate = (FeedItemModel) iterator.next();
                  String candidateName = candidate.getName();
                  if (candidateName != null && !StringUtils.isBlank(candidateName)) {
                     named = candidate;
                     break;
                  }
               }

               FeedItemModel chosen = named;
               // Falls back to the first match when no match has a non-blank name; with no matches
               // at all the result is null.
               if (chosen == null) {
                  chosen = (FeedItemModel) ListUtils2.firstOrNull(matching);
                  if (chosen == null) {
                     return null;
                  }
               }

               String id = chosen.getId();
               // A chosen item without an id yields null even when other matches have ids.
               if (id != null) {
                  // count includes matches whose id is null, while the ids list below skips them.
                  int count = matching.size();
                  String name = chosen.getName();
                  if (name == null) {
                     // A null name becomes an empty string, so summary.name is never null.
                     name = "";
                  }

                  String subtitle = chosen.getSubtitle();
                  AbstractCollection ids = CollectionUtils2.newArrayList();
                  Iterator idIterator = matching.iterator();
                  while (idIterator.hasNext()) {
                     String itemId = ((FeedItemModel) idIterator.next()).getId();
                     if (itemId != null) {
                        ids.add(itemId);
                     }
                  }

                  // distinct is derived only from the non-null ids, so it can be lower than count:
                  // three matches with one null id give a count of 3, but only two ids reach
                  // countOf.
                  int distinct = CoroutineErrors.countOf(ListUtils2.copyOf(ids));
                  ThreadSummary summary = new ThreadSummary();
                  summary.count = count;
                  summary.id = id;
                  summary.name = name;
                  summary.subtitle = subtitle;
                  summary.distinct = distinct;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  return summary;
               }
               return null;
            }
            return null;
         }
         case 1: {
            // Here index is the fill color, and the converter turns dp dimensions into pixels for
            // the corner radius and the stroke.
            PixelConverter converter = (ComponentContext4) primary;
            int color = index;
            SwipeCardHost host = (SwipeCardHost) secondary;
            CardHostIdentifier identifier = SwipeCardHost.ACTIVITY_CAKE_IDENTIFIER;
            Number strokeColor = host.strokeColor;
            Preconditions2.checkNotNullAt(converter, 0);
            GradientDrawable background = UiFactory.createGradientShape(0);
            background.setCornerRadius(converter.toPx(Dimensions.cornerRadius()));
            background.setColor(color);
            // A stroke 1.5 dp wide is added only when the host has a strokeColor; both paths
            // return the same background.
            if (strokeColor != null) {
               int strokeValue = strokeColor.intValue();
               background.setStroke(converter.toPx(Component2.dp(1.5F)), strokeValue);
               return background;
            }
            return background;
         }
         case 2: {
            BadgeState state = ((BadgeSpec) secondary).state;
            // A visible state builds a badge of size 18 with index passed through, a hidden state
            // returns null, and any other state throws.
            if (state instanceof VisibleBadgeState) {
               return BadgeFactory.createBadge((ComponentContext4) primary, 18.0F, index);
            } else if (state instanceof HiddenBadgeState) {
               return null;
            } else {
               throw CoroutineErrors.unsupportedState();
            }
         }
         case 3:
            // Passes secondary to ResultWrapper.consume, then calls updateState(index) on primary
            // and returns Unit.
            ResultWrapper.consume(secondary);
            ((BotCtaState) primary).updateState(index);
            break;
         case 4: {
            Context context = (Context) primary;
            int position = index;
            Function0 onPrimaryAction = ((LinkListCellComponent) secondary).onPrimaryAction;
            Preconditions2.checkNotNull(context);
            Preconditions2.checkValueNotNull(onPrimaryAction);
            // Builds an alert with a message and returns a clickable span whose ClickListener
            // holds onPrimaryAction together with the row position.
            AlertBuilder builder = ListUtils.newAlertBuilder(context);
            builder.setMessage(context.getString(2132030124));
            String label = context.getString(2132030121);
            return AtomicFlags.buildClickableSpan(builder, new ClickListener(onPrimaryAction, position), StringKeys.getString(43), label, 33);
         }
         case 5: {
            SuspendFunction2 callback = (SuspendFunction2) primary;
            Object value = ((ValueHolder) secondary).value;
            // Hands the holder's value to the callback together with index.
            StringResolver.invokeWithIndex(value, callback, index);
            break;
         }
         case 6: {
            // Wraps the holder's text as a SpannableString, lets primary apply emoji spans at
            // index, and returns the result.
            SpannableString text = SpannableString.valueOf(((TextHolder) secondary).text);
            ((EmojiRegistry2) primary).applyEmojiSpan(text, index);
            return text;
         }
         // The lazy provider is evaluated again on every invoke(), and its result is passed to the
         // callback together with index.
         case 7:
            ((SuspendFunction2) primary).invoke(index, ((LazyValue) secondary).provider.invoke());
            break;
         case 8:
            ((ExpandableListComponent2) secondary).handler.onItemSelected(index);
            break;
         case 9: {
            ChipStyle style = (ChipStyle) secondary;
            ComponentContext4 componentContext = (ComponentContext4) primary;
            int fillColor = index;
            int textColor = style.scheme.getPrimaryTextColor();
            float radius = ComponentFactory2.hashFloat(componentContext, style.radiusDp);
            // The stroke is the primary text color at alpha 15 of 255, a faint outline in the
            // text's hue; for example, text color 0xFF202020 gives 0x0F202020.
            int strokeColor = Color.argb(15, Color.red(textColor), Color.green(textColor), Color.blue(textColor));
            GradientDrawable drawable = DrawableFactory.createGradientDrawable();
            drawable.setColor(fillColor);
            drawable.setCornerRadius(radius);
            drawable.setStroke(componentContext.toPx(Double.doubleToRawLongBits(0.6)), strokeColor);
            return drawable;
         }
         case 10: {
            ReactionTrayStore store = (ReactionTrayStore) primary;
            // The store may be null; scrolling is then skipped, but the row-selector activation
            // event is still posted.
            if (store != null) {
               store.onScrollTo(index);
            }

            ComposerEvents.post(((EmptyStateComponent3) secondary).styles, ActivateRowSelectorPluginEvent.INSTANCE);
            break;
         }
         case 11: {
            EmojiPickerComponent picker = (EmojiPickerComponent) secondary;
            ComponentContext4 componentContext = (ComponentContext4) primary;
            int configuredWidth = picker.paddingPx;
            int availableWidth = configuredWidth;
            // A configured width of zero or less falls back to the display width in pixels.
            if (configuredWidth <= 0) {
               availableWidth = ComponentFactory2.getDisplayMetrics3(componentContext).widthPixels;
            }

            float density = UiHelpers.getDisplayMetrics(componentContext.getAndroidContext()).density;
            // index is a dp value scaled by density and rounded; for example, 8 at density 2.5
            // gives 20 px.
            int paddingPx = ClampUtil.roundToInt(index * density);
            // Each column takes the cached spacing plus padding on both sides; for example, width
            // 1080, spacing 100 and padding 20 give 1080 / 140 = 7 columns.
            int columns = availableWidth / (UiFactory.getCachedSpacing(componentContext, 2132410379) + paddingPx * 2);
            // At least one column is returned even when a single cell is wider than the available
            // width.
            if (columns < 1) {
               columns = 1;
            }

            return columns;
         }
         case 12: {
            int initialSize = index;
            IconListSpec spec = (IconListSpec) secondary;
            ComponentContext4 componentContext = (ComponentContext4) primary;
            ArrayList sizes = ListCopier.createList();
            // The list starts with initialSize and then gets one measured size per entry, so its
            // length is the number of items plus one.
            CollectionUtils2.addItem(sizes, initialSize);

            for (IconEntry entry : spec.items) {
               MigColorScheme scheme = spec.scheme;
               String label = StringResources2.resolveString(componentContext, entry.labelRes);
               IconType iconType = entry.iconType;
               IconSize iconSize = entry.iconSize;
               Integer unset = IntConstants.UNSET;
               Modifier modifier = StringResolver.applyIndexedModifier(BoundsReader.buildBounds(Modifier.Companion, null, null, ThreadViewHelper.zeroFloat(), null), componentContext, entry.index);
               HooksHelper hooks = HooksHelper.of(82);
               MeasurableComponent icon = new IconComponent(iconType, null, iconSize, modifier, scheme, unset, unset, label, hooks, 1);
               ColorHolder measured = new ColorHolder(0);
               // Both measure specs are UNSPECIFIED with size 0, so each icon reports its own
               // natural size into measured.
               icon.measure(componentContext.context, View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0), measured);
               CollectionUtils2.addItem(sizes, measured.size);
            }

            return ListCopier.copyList(sizes);
         }
         case 13: {
            MediaLoaderParams params = (MediaLoaderParams) secondary;
            // Fetches the media service and preloads two more entries through the service locators
            // before the loader is built.
            MediaService service = (MediaService) ServiceLocator.getService(params.host, 83685);
            ServiceLocator2.preload(83686);
            ServiceLocator2.preload(83687);
            Context context = DrawableFactory.unwrapContext(primary);
            StickerDataSource sourceA = params.sourceA;
            StickerDataSource sourceB = params.sourceB;
            StickerDataSource sourceC = params.sourceC;
            StickerDataSource sourceD = params.sourceD;
            int loaderIndex = index;
            boolean enabled = params.enabled;
            Preconditions2.checkNotNull(context);
            ExpressiveMediaLoader loader = new ExpressiveMediaLoader();
            loader.context = context;
            loader.primary = sourceA;
            loader.secondary = sourceB;
            loader.tertiary = sourceC;
            loader.quaternary = sourceD;
            loader.index = loaderIndex;
            loader.enabled = enabled;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The service is null-checked only after the loader has been created.
            Preconditions2.requireNonNull(service);
            MediaViewModel viewModel = new MediaViewModel();
            viewModel.loader = loader;
            viewModel.service = service;
            viewModel.serviceHolder = StringResolver.getServiceHolderA();
            // The same MutableLiveData is stored in both liveData and statusLiveData, so observers
            // of either field see the same updates.
            viewModel.liveData = viewModel.statusLiveData = new MutableLiveData();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return viewModel;
         }
         case 14: {
            BottomSheetKey defaultStyle = MicDropComposeComponent.defaultStyle;
            break;
         }
         case 15: {
            // Both holders are registered only when index is 0 and the dispatcher's map is not
            // empty; every path returns null.
            if (index == 0) {
               MutableStateHolder2 dispatcher = (MutableStateHolder2) primary;
               if (!((Map) dispatcher.getValue()).isEmpty()) {
                  CarouselRegistry.register(dispatcher, 21);
                  CarouselRegistry.register((MutableStateHolder2) secondary, 22);
                  return null;
               }
            }
            return null;
         }
         case 16: {
            StatusMap statusMap = (StatusMap) secondary;
            List items = statusMap.items;
            int position = index;
            Object target = primary;
            MessageOptions options = statusMap.options;
            SuspendFunction2 callback = statusMap.callback;
            // Needs a callback and a position inside items; otherwise the options object is
            // returned as is, so with 3 items position 3 returns options.
            if (callback != null && items.size() > position) {
               return new PhotoPreviewLambda(position, 1, options, target, items, callback);
            }

            return options;
         }
         case 17:
            ((PlaybackPerfTracker) primary).release(index);
            break;
         case 18: {
            int drawableRes = index;
            // Resource id 0 means there is no drawable, and the branch returns null.
            if (drawableRes != 0) {
               // mutate() keeps the color filter from changing other drawables that share the same
               // resource state.
               Drawable drawable = StringResources2.getDrawable((ComponentContext4) primary, drawableRes).mutate();
               Number tint = (Number) secondary;
               // A null tint leaves the drawable untinted; otherwise SRC_ATOP tints only the
               // pixels the drawable already covers.
               if (tint != null) {
                  int tintColor = tint.intValue();
                  PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
                  drawable.setColorFilter(new PorterDuffColorFilter(tintColor, mode));
                  return drawable;
               }

               return drawable;
            }
            return null;
         }
         case 19: {
            IndexedCallbackHolder holder = (IndexedCallbackHolder) secondary;
            // Calls the holder's callback with primary, index and the count computed from the
            // holder's value.
            holder.callback.invoke(primary, index, CoroutineErrors.countOf(holder.value));
            break;
         }
         case 20: {
            SuspendFunction2 callback = ((CallbackHolder) secondary).callback;
            // With no callback the branch does nothing and returns Unit.
            if (callback != null) {
               StringResolver.invokeWithIndex(primary, callback, index);
            }
            break;
         }
         case 21: {
            SuspendFunction2 callback = ((ListenerHolder) secondary).callback;
            String label = ((LabelHolder) primary).label;
            // A null label becomes an empty string before it is passed on.
            if (label == null) {
               label = "";
            }

            StringResolver.invokeWithIndex(label, callback, index);
            break;
         }
         default: {
            // Every tag outside 0 to 21 lands here; index is boxed into an Integer for
            // createTracedProvider.
            TitleProvider environment = ((RichResponseComponent) secondary).environment;
            Integer boxedIndex = index;
            return FutureLauncher.createTracedProvider(environment, (ProviderFactory) primary, boxedIndex);
         }
      }

      // Reached by every branch that breaks instead of returning, including case 14, which only
      // reads a static field.
      return Unit.INSTANCE;
   }
}
