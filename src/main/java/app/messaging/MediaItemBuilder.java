/*
 * Turns a message's media model into a layout component tree. createComponent accepts only a
 * SendContext as auxiliary data and passes it to buildLayout, which branches on this builder's
 * concrete subclass. Each branch casts the model to its own type, reads the subclass's fields
 * (session, mapper, loader, color scheme) and assembles sections, columns and image or media
 * tiles. Several branches share the same steps: an aspect ratio from the photo's width and height
 * with a fallback of 1, a URL parse that swallows parse exceptions, and an early null when a
 * needed context entry, URI or drawable is missing. A null result means nothing is built for the
 * item.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;
import com.facebook.xapp.messaging.threadview.model.photo.RefreshableMedia;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class MediaItemBuilder implements ComponentFactory3 {
    /**
     * The subclass checks run in order, and a builder that matches none of them is cast to
     * OverflowItemBuilder. The model is cast to what each branch expects, so a different model
     * type throws ClassCastException. Branches that build nothing fall through to the null at the
     * end.
     */
    private Component buildLayout(ComponentContext c, SendContext sc, Object model) {
        if (this instanceof PhotoItemBuilder) {
            PhotoItemBuilder builder = (PhotoItemBuilder) this;
            PhotoEntry entry = (PhotoEntry) model;
            TraceUtils.checkNonNullArgs(sc, entry);
            // The photo layout is only built when the send context holds a DefaultXmaProvider
            // entry.
            if (sc.findByKey(DefaultXmaProvider.instance) == null) {
                return null;
            }
            Photo photo = entry.photo;
            String url = photo.url;
            Uri uri = null;
            // A SecurityException or UnsupportedOperationException from parsing leaves uri null,
            // which ends this branch with null just below.
            try {
                uri = UriParser2.parse(url);
            } catch (SecurityException | UnsupportedOperationException e) {
            }
            if (uri == null) {
                return null;
            }
            int w = photo.width;
            int h;
            float ratio;
            // Width over height, e.g. 1200 by 800 gives 1.5; a zero in either falls back to 1, so
            // the ratio is never 0 or infinite.
            if (w != 0 && (h = photo.height) != 0) {
                ratio = (float) w / h;
            } else {
                ratio = 1.0F;
            }
            Alignment3 mainAlignment = Alignment3.CENTER;
            Alignment2 crossAlignment = Alignment2.CENTER;
            Modifier empty = Modifier.Companion;
            // The root takes 100% of the width and the photo's ratio, so its height follows from
            // its width.
            Modifier rootModifier = BoundsReader.aspectRatio(ModifierFactory2.widthPercent(
                    empty.then(BoundsReader.sized(empty, null, CommonUtils.defaultFloat(), null, null)), 100.0F), ratio);
            ArrayList children = CollectionUtils2.newArrayList();
            // Absolute positioning at full width and height lets this column cover the section
            // instead of taking a place in its flow.
            Modifier overlayModifier = empty.then(ModifierFactory2.widthPercent(
                    ModifierFactory2.heightPercent(BoundsReader.positioned(empty, PositionType.ABSOLUTE), 100.0F), 100.0F));

            ArrayList imageComponents = CollectionUtils2.newArrayList();
            ComponentBuilder2 builder2 = ComponentFactory4.createInstance(c);
            // The image source pairs the photo URL with the extras the mapper derives for this
            // session, send context and photo.
            ImageSource2 source = ImageSource2.fromUri(url, builder.mapper.map(builder.session, sc, photo));
            builder2.setImageSource(source);
            DrawableBuilder drawableBuilder = AlphaMath.create();
            // Each build asks the lazy provider for the loader and gives it a fresh drawable
            // builder that center-crops the image.
            drawableBuilder.source = ((ImageLoaderProvider) LazyProvider4.get(builder.provider)).get();
            drawableBuilder.setScaleType(ScaleType.CENTER_CROP);
            ComponentBuilder2.attach(builder2, drawableBuilder);
            builder2.setWidth(100.0F);
            builder2.setHeight(100.0F);
            builder2.setAspectRatio(ratio);
            Boolean z = builder.showBadge;
            // showBadge is a Boolean and is copied as is into the component's enabled prop.
            builder2.props.enabled = z;
            EntryFactory.addComponent(builder2, imageComponents);
            ColumnComponent column = new ColumnComponent(overlayModifier,
                    null, null, null, null, null, null, null, null, imageComponents, false);
            children.add(column);

            // A second image component, built from the parsed URI with default dimensions, is
            // added after the overlay column.
            ImageComponentBuilder imageBuilder = ImageComponent3.newBuilder(c);
            imageBuilder.setColorScheme(builder.colorScheme);
            imageBuilder.setDimensions(ImageDefaults.DEFAULT);
            imageBuilder.addUri(uri);
            children.add(imageBuilder.build());

            Section section = new Section(rootModifier,
                    null, null, null, mainAlignment, crossAlignment, null, null, children, false);
            return section;
        } else if (this instanceof ReelsItemBuilder) {
            ReelsItemBuilder builder = (ReelsItemBuilder) this;
            PhotoEntry item = (PhotoEntry) model;
            boolean z = BooleanUtils2.isEnabled(c, sc);
            Preconditions2.requireNonNullAt(item, 2);
            // The holder's value picks the check: no holder, a null value or -1 give PHOTO, 0
            // gives REELS_PREVIEW, and any other value, such as 1, throws. number is null both
            // without a holder and with a null value, which the flag test below relies on.
            IntHolder10 intHolder = (IntHolder10) sc.findByKey(IntHolderKey.INSTANCE);
            Drawable drawable2 = null;
            Number number;
            CloseFriendsCheck closeFriendsCheck;
            if (intHolder != null) {
                number = intHolder.value;
                if (number != null) {
                    int intValue = number.intValue();
                    if (intValue != -1) {
                        if (intValue != 0) {
                            throw CoroutineErrors.noWhenBranchMatched();
                        }
                        closeFriendsCheck = CloseFriendsCheck.REELS_PREVIEW;
                    } else {
                        closeFriendsCheck = CloseFriendsCheck.PHOTO;
                    }
                } else {
                    closeFriendsCheck = CloseFriendsCheck.PHOTO;
                }
            } else {
                number = null;
                closeFriendsCheck = CloseFriendsCheck.PHOTO;
            }

            Context context = c.context;
            // A null result, or one without an overlay drawable, ends the branch with null.
            CloseFriendsResult closeFriendsResult = builder.source.resolve(context, closeFriendsCheck);
            if (closeFriendsResult == null) {
                return null;
            }
            Drawable drawable = closeFriendsResult.overlayDrawable;
            if (drawable == null) {
                return null;
            }
            // Without an explicit preview kind the overlay is gated by a config flag and the predicate
            if (number == null) {
                if (!CoroutineErrors.isFlagEnabled(MobileConfigProvider.get(), 72344399070051693L)) {
                    return null;
                }
                Function1 predicate = builder.predicate;
                // A photo that matches the builder's predicate gets no overlay.
                if (AtomicFlags.matches(item.photo, predicate)) {
                    return null;
                }
            }
            // A null or zero placeholder id, or one the resources cannot find, leaves drawable2
            // null, and the background then uses DEFAULT_COLOR.
            Number number2 = closeFriendsResult.placeholderResourceId;
            Modifier empty = Modifier.Companion;
            if (number2 != null) {
                int resourceId = number2.intValue();
                if (resourceId != 0) {
                    try {
                        drawable2 = context.getDrawable(resourceId);
                    } catch (Resources.NotFoundException e) {
                    }
                }
            }
            Modifier background;
            if (drawable2 != null) {
                background = ButtonHelper.withDrawable(drawable2, empty);
            } else {
                background = ButtonHelper.backgroundColor(empty, ReelsItemBuilder.DEFAULT_COLOR);
            }
            Float f = CommonUtils.defaultFloat();
            // The chosen background is chained after the default size and full width; the photo's
            // aspect ratio is chained after it when the drawable item is added.
            Modifier fillWidthModifier = ModifierFactory2.fillWidth(BoundsReader.sized(empty, null, f, null, null)).then(background);
            Alignment2 alignment2 = Alignment2.FLEX_END;
            Modifier sized = BoundsReader.sized(empty, null, f, null, null);
            ArrayList children = CollectionUtils2.newArrayList();
            ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
            Photo photo = item.photo;
            int width2 = photo.width;
            int height;
            float ratio;
            if (width2 != 0 && (height = photo.height) != 0) {
                ratio = (float) width2 / height;
            } else {
                ratio = 1.0F;
            }
            // The overlay drawable is center-cropped at the photo's ratio, which is 1 when width
            // or height is 0; z from BooleanUtils2.isEnabled is passed along.
            EntryFactory.addDrawableItem(drawable, scaleType,
                    fillWidthModifier.then(BoundsReader.aspectRatio(empty, ratio)), children, z);
            return new ColumnComponent(sized, null, null, null, null, null, alignment2, null, null, children, false);
        } else if (this instanceof PhotoPreviewBuilder) {
            PhotoPreviewBuilder builder = (PhotoPreviewBuilder) this;
            PhotoEntry item = (PhotoEntry) model;
            TraceUtils.checkNotNullPair(c, sc);
            Preconditions2.requireNonNullAt(item, 2);
            FbUserSession session = builder.session;
            Photo photo = item.photo;
            RefreshableMedia refreshableMedia = photo.media;
            String str = photo.mediaKey;
            // When MediaVisibility.check passes, the preview is a MediaTile over the refreshable
            // media; otherwise it falls back to an ImageTile built from the photo URL.
            if (MediaVisibility.check(session, sc, refreshableMedia, str)) {
                float ratio;
                MigColorScheme migColorScheme = builder.colorScheme;
                // An explicit aspectRatio wins; otherwise width over height, e.g. 1080 by 1920
                // gives 0.5625, and 1 when either is 0.
                Number number = photo.aspectRatio;
                if (number != null) {
                    ratio = number.floatValue();
                } else {
                    int w = photo.width;
                    if (w == 0) {
                        ratio = 1.0f;
                    } else {
                        int h = photo.height;
                        ratio = h != 0 ? (float) w / (float) h : 1.0f;
                    }
                }
                // On this path refreshable media must be present; a null is thrown instead of
                // rendered.
                if (refreshableMedia == null) {
                    throw CollectionUtils2.throwNullIllegalState();
                }
                boolean z = builder.showProgress;
                Map map = builder.mapper.map(session, sc, photo);
                Function1 function1 = builder.function;
                String str2 = sc.getSnippet();
                boolean zCheck = MediaFlags.check(session, sc);
                MediaLoader mediaLoader = builder.loader;
                return new MediaTile(session, null, migColorScheme,
                        sc, refreshableMedia, mediaLoader, str2, str, map, function1, ratio, z, zCheck);
            }
            MigColorScheme migColorScheme2 = builder.colorScheme;
            Number number2 = photo.aspectRatio;
            float ratio2;
            if (number2 != null) {
                ratio2 = number2.floatValue();
            } else {
                int i2 = photo.width;
                if (i2 == 0) {
                    ratio2 = 1.0f;
                } else {
                    int h = photo.height;
                    ratio2 = h == 0 ? 1.0f : (float) i2 / (float) h;
                }
            }
            MediaLoader mediaLoader2 = builder.loader;
            Map map2 = builder.mapper.map(session, sc, photo);
            boolean z2 = builder.showProgress;
            String uriString = photo.url;
            Uri uri = null;
            // Unlike the photo branch, a failed parse does not stop the build: the ImageTile
            // receives a null uri.
            try {
                uri = UriParser2.parse(uriString);
            } catch (SecurityException | UnsupportedOperationException unused) {
            }
            Function1 function12 = builder.function;
            String snippetB = sc.getSnippet();
            boolean zCheck2 = MediaFlags.check(session, sc);
            return new ImageTile(uri, null, session, null, null, migColorScheme2, sc, refreshableMedia,
                    mediaLoader2, null, snippetB, str, map2, function12, ratio2, z2, zCheck2);
        } else if (this instanceof ActionItemBuilder) {
            ActionItemBuilder builder = (ActionItemBuilder) this;
            PhotoEntry item = (PhotoEntry) model;
            TraceUtils.checkNonNullArgs(sc, item);
            // A layout is built when the FlagKey entry is true, or when a PhotoKey entry exists
            // and a BoolHolder entry exists with enabled false; a missing BoolHolder counts as not
            // disabled. Otherwise this branch builds nothing.
            boolean zToBoolean = CollectionUtils2.toBoolean(sc.findByKey(FlagKey.INSTANCE));
            boolean z = false;
            if (sc.findByKey(PhotoKey.INSTANCE) != null) {
                BoolHolder25 boolHolder25 = (BoolHolder25) sc.findByKey(BoolHolderKey.INSTANCE);
                boolean z2 = boolHolder25 != null ? !boolHolder25.enabled : false;
                if (z2) {
                    z = true;
                }
            }
            if (zToBoolean || z) {
                ImageLoaderProvider provider = (ImageLoaderProvider) ServiceLocator2.getService(82562);
                Photo photo2 = item.photo;
                Modifier empty = Modifier.Companion;
                // The root's background color comes from the builder's color field.
                Modifier rootModifier = empty.then(BoundsReader.sized(ButtonHelper.backgroundColor(empty, builder.color),
                        null, CommonUtils.defaultFloat(), null, null));
                ArrayList children = CollectionUtils2.newArrayList();
                ComponentBuilder2 instance = ComponentFactory4.createInstance(c);
                ImageSource2 imageSourceFromUri2 = ImageSource2.fromUri(photo2.url, builder.mapper.map(builder.session, sc, photo2));
                instance.setImageSource(imageSourceFromUri2);
                DrawableBuilder drawableBuilder2 = AlphaMath.create();
                drawableBuilder2.source = provider.get();
                drawableBuilder2.setScaleType(ScaleType.CENTER_CROP);
                ComponentBuilder2.attach(instance, drawableBuilder2);
                // Only the width is set here; the height follows from the aspect ratio applied
                // below.
                instance.setWidth(100.0F);
                int w = photo2.width;
                int h;
                float ratio;
                if (w != 0 && (h = photo2.height) != 0) {
                    ratio = (float) w / h;
                } else {
                    ratio = 1.0F;
                }
                instance.setAspectRatio(ratio);
                EntryFactory.addComponent(instance, children);
                Modifier overlayModifier = empty.then(ModifierFactory2.widthPercent(
                        ModifierFactory2.heightPercent(BoundsReader.wrap(empty), 100.0F), 100.0F));
                ArrayList overlayChildren = CollectionUtils2.newArrayList();
                // The overlay column is full size but starts with an empty child list.
                children.add(new ColumnComponent(overlayModifier, null, null, null, null, null, null, null, null, overlayChildren, false));
                return new ColumnComponent(rootModifier, null, null, null, null, null, null, null, null, children, false);
            }
        } else if (this instanceof GridItemBuilder) {
            GridItemBuilder gridBuilder = (GridItemBuilder) this;
            MediaCollectionModel mediaCollectionModel = (MediaCollectionModel) model;
            IteratorUtil.validateWithIndexStrict(0, c, sc, mediaCollectionModel);
            int size = mediaCollectionModel.items.size();
            // An empty item list builds nothing.
            if (size != 0) {
                Number number3 = mediaCollectionModel.count;
                // A null count is treated as 0, which never shows the overflow badge.
                int intValue2 = number3 != null ? number3.intValue() : 0;
                boolean zCheck3 = MediaFlags.check(gridBuilder.session, sc);
                // At most three items are shown, and the root's width-to-height ratio equals the
                // number shown, e.g. 2 items give a ratio of 2.
                int min = Math.min(3, size);
                int last = min - 1;
                Modifier empty = Modifier.Companion;
                Modifier rootModifier = BoundsReader.aspectRatio(ModifierFactory2.fillWidth(empty), min);
                ArrayList children = CollectionUtils2.newArrayList();
                MediaLoader loader = gridBuilder.loader;
                // Every item except the last gets right padding of the standard spacing, so gaps
                // sit only between items.
                for (int i = 0; i < last; i++) {
                    children.add(GridItemBuilder.createItem(ModifierFactory2.paddingRight(empty, Dimension2.of(DimensionUtils.spacing())),
                            sc, mediaCollectionModel, loader, gridBuilder, i, zCheck3));
                }
                // The last shown item is built without padding, at index last.
                BaseComponent lastItem = GridItemBuilder.createItem(null, sc, mediaCollectionModel, loader, gridBuilder, last, zCheck3);
                // The badge needs exactly three items in the list and a total count above 3: a
                // count of 7 shows 4. A list of 5 items shows three with no badge. The badge
                // shares a column with the last item.
                if (size == 3 && intValue2 > 3) {
                    ArrayList overflowChildren = CommonUtils.listOf(lastItem);
                    MigColorScheme colorScheme = gridBuilder.colorScheme;
                    int limit = OverflowCount.LIMIT;
                    Preconditions2.requireNonNull(colorScheme);
                    OverflowCount overflowCount = new OverflowCount();
                    overflowCount.colorScheme = colorScheme;
                    overflowCount.count = intValue2 - 3;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    overflowChildren.add(overflowCount);
                    children.add(new ColumnComponent(empty, null, null, null, null, null, null, null, null, overflowChildren, false));
                } else {
                    children.add(lastItem);
                }
                return new ColumnComponent(rootModifier, null,
                        null, null, null, null, null, null, null, children, false);
            }
        } else {
            if (this instanceof ButtonItemBuilder) {
                ButtonItemBuilder buttonItemBuilder = (ButtonItemBuilder) this;
                MediaTileModel mediaTileModel = (MediaTileModel) model;
                // check is 1 or 0; it is the flag of every section built here and is also compared
                // with the surface value when picking the icon.
                int check = BooleanUtils2.check(c, sc) ? 1 : 0;
                Preconditions2.requireNonNullAt(mediaTileModel, 2);
                Modifier empty = Modifier.Companion;
                Modifier rootModifier = empty.then(AccessibilityModifiers.role(
                        BoundsReader.positioned(empty, PositionType.RELATIVE), "android.widget.Button"));
                ArrayList children = CollectionUtils2.newArrayList();
                FbUserSession session2 = buttonItemBuilder.session;
                Photo photo3 = mediaTileModel.photo;
                Number number = photo3.aspectRatio;
                float aspectRatio;
                // Same ratio rule as the preview branch: an explicit aspectRatio first, then width
                // over height, then 1.
                if (number != null) {
                    aspectRatio = number.floatValue();
                } else {
                    int w = photo3.width;
                    if (w != 0) {
                        int h3 = photo3.height;
                        aspectRatio = h3 != 0 ? (float) w / (float) h3 : 1.0f;
                    } else {
                        aspectRatio = 1.0f;
                    }
                }
                Uri finalUri = mediaTileModel.uri;
                Uri originalUri = finalUri;
                // finalUri is kept only when the model has a URI and the config flag is on;
                // originalUri keeps the model's URI for the overlay test below.
                if (finalUri == null || !CoroutineErrors.isFlagEnabled(MobileConfigProvider.get(), 72341396886987013L)) {
                    finalUri = null;
                }
                RefreshableMedia refreshableMedia2 = photo3.media;
                String str3 = photo3.mediaKey;
                // As in the preview branch, this check chooses between a MediaTile and an
                // ImageTile, here without a snippet or function.
                boolean zCheck5 = MediaVisibility.check(session2, sc, refreshableMedia2, str3);
                MigColorScheme colorScheme = buttonItemBuilder.colorScheme;
                BaseComponent tile;
                if (zCheck5) {
                    if (refreshableMedia2 == null) {
                        throw CollectionUtils2.throwNullIllegalState();
                    }
                    boolean z3 = buttonItemBuilder.showProgress;
                    Map map3 = buttonItemBuilder.mapper.map(session2, sc, photo3);
                    boolean zCheck6 = MediaFlags.check(session2, sc);
                    MediaLoader mediaLoader3 = buttonItemBuilder.loader;
                    tile = new MediaTile(session2, null, colorScheme, sc, refreshableMedia2, mediaLoader3,
                            null, str3, map3, null, aspectRatio, z3, zCheck6);
                } else {
                    MediaLoader mediaLoader4 = buttonItemBuilder.loader;
                    String uriString = photo3.url;
                    Uri uri = null;
                    try {
                        uri = UriParser2.parse(uriString);
                    } catch (SecurityException | UnsupportedOperationException unused) {
                    }
                    // surface must be non-null, since intValue is called on it.
                    int surface = mediaTileModel.surface.intValue();
                    // Surface 4, or a surface equal to check, gets VIDEO; surface 2 gets its own
                    // icon; any other gets none. With check 1, surface 1 gives VIDEO; with check
                    // 0, surface 1 gives none.
                    IconType icon = surface != 4 && surface != check
                            ? (surface != 2 ? null : IconType.APP_INSTAGRAM_REELS)
                            : IconType.VIDEO;
                    boolean z4 = buttonItemBuilder.showProgress;
                    Map map4 = buttonItemBuilder.mapper.map(session2, sc, photo3);
                    boolean zCheck7 = MediaFlags.check(session2, sc);
                    tile = new ImageTile(uri, finalUri, session2, icon, null, colorScheme, sc, refreshableMedia2,
                            mediaLoader4, null, null, null, map4, null, aspectRatio, z4, zCheck7);
                }
                children.add(tile);
                MigColorScheme rippleScheme = buttonItemBuilder.colorScheme;
                Integer surfaceType = mediaTileModel.surface;
                // The play overlay is left out for these surfaces, for enabled tiles and when the flagged URI is used
                if (surfaceType != IntConstants.ICONS_APP_MAP_LOCATION && surfaceType != IntConstants.ICONS_LIST_DETAIL_INFO
                        && !mediaTileModel.enabled
                        && (originalUri == null || !CoroutineErrors.isFlagEnabled(MobileConfigProvider.get(), 72341396886987013L))) {
                    // The ripple color is the scheme's pure black with its alpha set to 128 of
                    // 255; the scheme's black70 color is passed as the other color.
                    RippleDrawable rippleDrawable = ButtonBackgroundBuilder.createRippleWithColor(180.0F,
                            Color.argb(128, Color.red(rippleScheme.getPureBlackColor()), Color.green(rippleScheme.getPureBlackColor()),
                                    Color.blue(rippleScheme.getPureBlackColor())), rippleScheme.getBlack70Color());
                    Alignment3 alignment3 = Alignment3.CENTER;
                    Alignment2 alignment22 = Alignment2.CENTER;
                    Modifier fullSize = BoundsReader.wrap(ModifierFactory2.heightPercent(ModifierFactory2.widthPercent(empty, 100.0F), 100.0F));
                    // The raw bits of 0.0 are 0, so both dimension values are built from 0.
                    long doubleToRawLongBits = Double.doubleToRawLongBits(0.0);
                    Modifier overlayModifier = ButtonHelper.withBackground(BoundsReader.sizedWith(fullSize,
                            Dimension2.of(doubleToRawLongBits), Dimension2.of(doubleToRawLongBits)));
                    ArrayList overlayChildren = CollectionUtils2.newArrayList();
                    Float f16 = 0.0F;
                    Modifier buttonModifier = ButtonHelper.withBackground(ButtonHelper.withDrawable(rippleDrawable,
                            ModifierFactory2.padding(BoundsReader.sized(empty, null, f16, f16, null),
                                    Dimension2.of(DimensionUtils.iconPadding()))));
                    ArrayList icons = CollectionUtils2.newArrayList();
                    CellState play = CellState.PLAY;
                    Integer playIcon = IntConstants.PLAY_ICON;
                    Integer playIconSize = IntConstants.PLAY_ICON_SIZE;
                    icons.add(new MenuItem2(null, play, playIcon, playIconSize));
                    // The play icon sits in a padded ripple section, which in turn sits in a
                    // full-size overlay centered on both axes.
                    overlayChildren.add(new Section(buttonModifier, null, null, null, null, null, null, null, icons, check != 0));
                    children.add(new Section(overlayModifier, null, null, null, alignment3, alignment22, null, null,
                            overlayChildren, check != 0));
                }
                // The root is relatively positioned and carries the android.widget.Button role;
                // the tile is added first, so any overlay is drawn above it.
                return new Section(rootModifier, null, null, null, null, null, null, null, children, check != 0);
            }
            OverflowItemBuilder overflowItemBuilder = (OverflowItemBuilder) this;
            IteratorUtil.validateWithIndexStrict(0, c, sc, model);
            // The PhotoKey entry is read here as OverflowInfo; without it nothing is built.
            OverflowInfo overflowInfo = (OverflowInfo) sc.findByKey(PhotoKey.INSTANCE);
            if (overflowInfo != null) {
                Alignment2 alignment21 = Alignment2.CENTER;
                Alignment3 alignment3 = Alignment3.CENTER;
                Modifier paddedTopModifier = ModifierFactory2.paddingTopValue(Modifier.Companion, IteratorUtil.doubleBits(12.0));
                // The badge strip gets top padding from 12.0 and a bottom margin of -18dp, so it
                // overlaps what follows by 18dp.
                Modifier paddedBottomModifier = ModifierFactory2.marginBottom(paddedTopModifier,
                        Dimension2.of(DimensionUtils.nanBoxFloat(-18.0F)));
                MigColorScheme scheme = overflowItemBuilder.colorScheme;
                Modifier fillWidthModifier2 = ModifierFactory2.fillWidth(ButtonHelper.backgroundColor(paddedBottomModifier,
                        scheme.getMessageBubbleColor()));
                ArrayList badgeChildren = CollectionUtils2.newArrayList();
                boolean hasMore = overflowInfo.hasMore;
                OverflowBadge overflowBadge = new OverflowBadge();
                overflowBadge.colorScheme = scheme;
                // dimmed mirrors hasMore, and the label is left null.
                overflowBadge.dimmed = hasMore;
                overflowBadge.label = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                badgeChildren.add(overflowBadge);
                return new Section(fillWidthModifier2, null,
                        null, null, alignment3, alignment21, null, null,
                        badgeChildren, false);
            }
        }
        return null;
    }

    @Override
    public final Component createComponent(ComponentContext c, Object model, Object auxiliaryData) {
        // c must be non-null, and auxiliaryData must be a SendContext; anything else, null
        // included, is thrown with the object appended to the message.
        Preconditions2.requireNonNullAt(c, 0);
        if (auxiliaryData instanceof SendContext) {
            return buildLayout(c, (SendContext) auxiliaryData, model);
        }
        throw TraceUtils.illegalArgumentWithObject(auxiliaryData, "Expected Message auxiliary data, got: ");
    }
}
