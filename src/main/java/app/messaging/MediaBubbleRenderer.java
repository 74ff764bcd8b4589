/*
 * Renders a horizontal carousel of media items, followed by the selected item's title and, when
 * present, its subtitle. It remembers a CarouselController and a mutable selected-index state,
 * derives integer sizes from the context, and feeds them into a CarouselState, a cached
 * CarouselModel and per-row dispatchers for this.items. Each remembered or cached value is
 * computed inside a startCache scope. Any failure breaks out of the labelled block, ends the scope
 * and rethrows. The selected index indexes items directly for the text rows, so it must stay
 * within the list's bounds.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.builders.ListBuilder;

public final class MediaBubbleRenderer extends BaseComponent {
    public Function1 onLoad;
    public List items;
    public Function1 onError;

    @Override
    public Component render(ComponentContext4 componentContext) {
        try {
            Preconditions2.checkNotNullAt(componentContext, 0);
            Boolean boolValueOf = false;
            componentContext.startCache(-1226094003, 0);
            Throwable error;
            // The labelled block gives every catch one shared cleanup path: break failed jumps to
            // the endCache and rethrow after the block, while success returns from inside it.
            failed: {
                CarouselController carouselController;
                try {
                    // The controller is remembered with an empty key array and is shared by
                    // CarouselState, the row dispatcher and the section spec.
                    carouselController = (CarouselController) StateFactory.rememberObject(componentContext, new Object[0], 133);
                } catch (Throwable th) {
                    error = th;
                    break failed;
                }
                componentContext.endCache();
                componentContext.startCache(-1226094002, 0);
                Object[] emptyArgs;
                MutableStateHolder2 selectedIndexState;
                try {
                    StateFactory stateFactory = StateFactory.create(132);
                    emptyArgs = ArrayConstants.EMPTY_ARGS;
                    // selectedIndexState feeds both cached lists and CarouselState, and its
                    // unboxed value later picks which item's title and subtitle are shown.
                    selectedIndexState = LayoutFactory.rememberMutableState(componentContext, stateFactory, emptyArgs);
                } catch (Throwable th) {
                    error = th;
                    break failed;
                }
                // The sizes resolved here are computed once per render and reused by
                // CarouselState, ShapeFactory and the per-row dispatcher, so all three agree on
                // dimensions.
                int iEncodeDimensionBits = UiFactory.encodeDimensionBits(componentContext, 116);
                int iEncodeDimensionBits2 = UiFactory.encodeDimensionBits(componentContext, 132);
                int iEncodeDimensionBits3 = UiFactory.encodeDimensionBits(componentContext, 72);
                long textSpacing = SpacingFactory.getTextSpacing();
                int iResolveDimension = componentContext.resolveDimension(textSpacing);
                // The same 2-unit spacing is resolved twice and passed as two separate arguments,
                // which lets the two uses differ only if their sources are changed.
                long smallSpacing = DimensionUtils.rawIntBits(2);
                int iResolveDimension2 = componentContext.resolveDimension(smallSpacing);
                int iResolveDimension3 = componentContext.resolveDimension(smallSpacing);
                int iEncodeDimensionBits4 = UiFactory.encodeDimensionBits(componentContext, 1);
                int iResolveIntToken = ItemBuilder.resolveIntToken(componentContext, ItemKind.TEXT, null);
                // chunkSize is the ratio of the first encoded size to the third, in float
                // division; for example 232 and 144 give about 1.61. A zero divisor gives Infinity
                // or NaN rather than throwing.
                float chunkSize = (float) iEncodeDimensionBits / iEncodeDimensionBits3;
                ColorRequest itemIcon = ColorRequest.ITEM_ICON;
                componentContext.startCache(-1226094001, 0);
                Drawable drawable;
                try {
                    Object[] drawableKeys = {itemIcon, null};
                    // The icon drawable's key array holds the ITEM_ICON request and null, and an
                    // ErrorArgs built from the same request goes along with it.
                    drawable = TracedDrawables.getDrawableTraced(componentContext, new ErrorArgs(componentContext, itemIcon), drawableKeys);
                } catch (Throwable th) {
                    error = th;
                    break failed;
                }
                componentContext.startCache(-1226094000, 0);
                MutableStateHolder2 dispatcher52;
                try {
                    dispatcher52 = StateFactory.rememberState(componentContext, emptyArgs, 134);
                } catch (Throwable th) {
                    error = th;
                    break failed;
                }
                componentContext.startCache(-1226093999, 0);
                List listCreateList;
                try {
                    Object[] objArr3 = new Object[0];
                    // The first list is built from an AnimatorThunk over the selected index, this
                    // renderer and chunkSize; it is shared with CarouselState, the row key
                    // function and the row dispatcher.
                    listCreateList = ComponentFactory2.createCachedList(componentContext, new AnimatorThunk(selectedIndexState, this, chunkSize, 7), objArr3);
                } catch (Throwable th) {
                    error = th;
                    break failed;
                }
                componentContext.startCache(-1226093998, 0);
                List listCreateList2;
                try {
                    Object[] objArr4 = new Object[0];
                    listCreateList2 = ComponentFactory2.createList(componentContext, DispatchLambda4.create(selectedIndexState, this, 71), objArr4);
                } catch (Throwable th) {
                    error = th;
                    break failed;
                }
                // CarouselState bundles both remembered states, the controller, both lists and the
                // derived sizes, so carousel behaviour reads one consistent set of values.
                CarouselState carouselState = new CarouselState(selectedIndexState, dispatcher52, carouselController, this, listCreateList, listCreateList2, chunkSize, iEncodeDimensionBits, iEncodeDimensionBits3, iResolveDimension, iResolveDimension2, iResolveDimension3);
                componentContext.startCache(-1226093997, 0);
                CarouselModel carouselModel;
                try {
                    Object[] objArr5 = {Unit.INSTANCE};
                    // The model's key array holds only the constant Unit.INSTANCE, and
                    // ShapeFactory receives the third size, two resolved spacings, the value 2 and
                    // chunkSize.
                    carouselModel = (CarouselModel) CacheRunner.runKeyed(componentContext, new ShapeFactory(iEncodeDimensionBits3, iResolveDimension3, iResolveDimension, 2, chunkSize), objArr5);
                } catch (Throwable th) {
                    error = th;
                    break failed;
                }
                BaseStyle colorToken = DrawableFactory.getLocalColorToken(componentContext);
                ArrayList arrayListNewArrayList = CollectionUtils2.newArrayList();
                WrapMode wrapMode = WrapMode.MatchFirstChild;
                Integer orientation = 2;
                long nowMillis = SpacingFactory.getNowMillis();
                ListStyle listStyle = TextDefaults.DEFAULT_STYLE;
                ComponentContext2 scopedContext = componentContext.scopedContext;
                // The scroll policy and the incremental-mount and visibility-processing flags come
                // from the tree config and are passed unchanged into createNoWrapSpec.
                FeatureFlags5 flags = scopedContext.treeConfig;
                ScrollPolicy scrollPolicy = flags.scrollPolicy;
                boolean zUseWrap = flags.incrementalMountEnabled;
                boolean zUseFill = flags.visibilityProcessingEnabled;
                Integer numTYPE_NONE = IntConstants.TYPE_NONE;
                RowCollection rowCollection = DrawableFactory.createRowCollection(scopedContext);
                List list3 = this.items;
                // One row is added per element of items, all using the same key and item
                // dispatchers, so every row shares the drawable, controller, lists and sizes.
                RowCollection.addRows(rowCollection, list3, new FunctionDispatcher(14), DispatchFunction5.create(listCreateList, 118),
                        new CarouselItemDispatch(drawable, carouselController, this, listCreateList, listCreateList2, chunkSize, iResolveDimension, iEncodeDimensionBits3, iResolveDimension2, iResolveDimension3, iEncodeDimensionBits2, iResolveIntToken, iEncodeDimensionBits4));
                AccountStatus accountStatus = ComponentFactory11.createNoWrapSpec(null, scopedContext, scrollPolicy, wrapMode, 2147483646, MessagingUtils.getUnreadCount(scopedContext, nowMillis), zUseWrap, zUseFill);
                ListBuilder listBuilder = rowCollection.builder;
                arrayListNewArrayList.add(new AccountSectionSpec(listStyle, carouselModel, null, carouselState, null, colorToken, null, accountStatus, listBuilder, carouselController, null, null, null, null, null,
                        null, boolValueOf, boolValueOf, null, null, orientation, null, null, numTYPE_NONE, null, null, null, null, null, true, true,
                        true, true, false));
                // The title comes from the item at the selected index. An index outside items
                // throws IndexOutOfBoundsException, and any element that is not a MediaItem fails
                // the cast.
                String title = ((MediaItem) list3.get(UiHelpers.unboxInt(selectedIndexState))).title;
                TextAlignment textDirection = TextAlignment.CENTER;
                ComponentBox titleModifier = SpacingFactory.withSize(colorToken, textSpacing);
                VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
                DefaultConfig defaultConfig = DefaultConfig.INSTANCE;
                arrayListNewArrayList.add(new TextComponent2(null, titleModifier, textDirection, null, verticalAlignment, ItemKind.SUBTITLE, ModifierSet.BOTTOM, defaultConfig, title, null, null, null, null, 0, 0, 0, false, false,
                        false, false));
                String subtitle = ((MediaItem) list3.get(UiHelpers.unboxInt(selectedIndexState))).subtitle;
                // The subtitle row is appended only when non-null, so the returned Section has two
                // or three children: carousel, title, then the optional subtitle.
                if (subtitle != null) {
                    ComponentBox subtitleModifier = SpacingFactory.withSize(colorToken, DimensionUtils.getItemSpacing());
                    arrayListNewArrayList.add(new TextComponent2(null, subtitleModifier, textDirection, null, verticalAlignment, ItemKind.TITLE, ModifierSet.END, defaultConfig, subtitle, null, null, null, null, 0, 0, 0, false,
                            false, false, false));
                }
                return new Section(colorToken, null, null, null, null, null, null, null, arrayListNewArrayList, false);
            }
            // Reached only through break failed, after a cache step threw.
            componentContext.endCache();
            throw error;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
