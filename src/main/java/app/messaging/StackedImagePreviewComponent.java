/*
 * Renders a small stack of media thumbnails as bordered, rounded images, each resized, offset and
 * tilted according to how many items there are and where it sits in the list. render reads items
 * and takes the media list from ViewHelpers.getListTriple. For each entry it picks a size, an x/y
 * translation and a rotation, then builds an image with the shared callerContext and adds it to
 * one container. The container is a fixed-size box whose width and height come from dimension
 * resources.
 */
package app.messaging;

import android.content.res.Resources;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.ui.media.attachments.model.MediaResource;

import java.util.ArrayList;
import java.util.List;

public final class StackedImagePreviewComponent extends BaseComponent {
    public static final CallerContext callerContext = CallerContext.fromName("StackedImagePreviewComponent");
    /**
     * Raw list. Its size chooses the layout case, while the images themselves come from
     * ViewHelpers.getListTriple(items).
     */
    public List items;

    @Override
    public final Component2 render(ComponentContext3 c) {
        Preconditions2.checkArgNotNull(c, 0);
        List itemList = this.items;
        List<MediaResource> unpack = ViewHelpers.getListTriple(itemList);
        // size is taken from the raw list rather than from unpack, so the layout case follows the
        // item count the caller set.
        int size = itemList.size();
        ComponentBox paddingR = BoxUtils.paddingR(ComponentBox.EMPTY, ViewHelpers2Kt.getSmallDimension());
        ComponentContext componentContext = c.componentContext;
        Resources resources = componentContext.getResources();
        // Width and height come from two dimension resources. The box is marked relative so the
        // children's translations are applied within it.
        ComponentBox relative = BoxBuilder.withPositionType(BoxUtils.height(BoxUtils.width(paddingR, BundleReader.getDimensionAsLong(resources, 2132410462)), BundleReader.getDimensionAsLong(resources, 2132410455)), PositionType.RELATIVE);
        ArrayList children = CollectionFactory.newArrayList();
        int index = 0;
        for (MediaResource item : unpack) {
            int nextIndex = index + 1;
            // Guards against the index wrapping negative, which could only follow more than
            // Integer.MAX_VALUE entries.
            if (index < 0) {
                Iterables.throwIndexOverflow();
                throw ThrowHelper.createAndThrow();
            }
            // Size and offset of each image depend on how many are stacked and on its position
            float translationX = (float) 0.0d;
            float sizeDp;
            float translationY;
            // One item is 40dp with no x offset. With two items, index 0 is 28dp and index 1 is
            // 36dp shifted 8 right. With three or more, the sizes are 24, 32 and 36dp with x
            // offsets 0, 6 and 14. Each image is centred vertically in maxSize, and the first two
            // stacked images are nudged up by 2 and 1.
            if (size != 1) {
                sizeDp = (float) 36.0d;
                float maxSize = AnimationFinisher.getDimensionFloat(resources, 2132410394);
                if (size != 2) {
                    if (index != 0) {
                        if (index != 1) {
                            // Every index from 2 upward lands here, so a fourth or later entry
                            // gets the same 36dp size and 14 offset as the third. With maxSize 40,
                            // translationY is (40 − 36) / 2 = 2.
                            translationY = (maxSize - 36.0f) / 2.0f;
                            translationX = (float) 14.0d;
                        } else {
                            sizeDp = (float) 32.0d;
                            translationY = (maxSize - 32.0f) / 2.0f - 1.0f;
                            translationX = (float) 6.0d;
                        }
                    } else {
                        sizeDp = (float) 24.0d;
                        // With maxSize 40: (40 − 24) / 2 − 2 = 6.
                        translationY = (maxSize - sizeDp) / 2.0f - 2.0f;
                    }
                } else if (index != 0) {
                    translationY = (maxSize - 36.0f) / 2.0f;
                    translationX = (float) 8.0d;
                } else {
                    sizeDp = (float) 28.0d;
                    translationY = (maxSize - sizeDp) / 2.0f - 2.0f;
                }
            } else {
                float maxSize = AnimationFinisher.getDimensionFloat(resources, 2132410394);
                sizeDp = (float) 40.0d;
                translationY = (maxSize - 40.0f) / 2.0f;
            }
            // A single item is not rotated. Two items tilt −6 and 6 degrees. With three or more,
            // the first tilts −8 and the third 8, while the second and any later entries stay at
            // 0.
            float rotation = (float) 0.0d;
            if (size != 1) {
                if (size != 2) {
                    if (index != 0) {
                        if (index == 2) {
                            rotation = (float) 8.0d;
                        }
                    } else {
                        rotation = (float) (-8.0d);
                    }
                } else if (index != 0) {
                    if (index == 1) {
                        rotation = (float) 6.0d;
                    }
                } else {
                    rotation = (float) (-6.0d);
                }
            }
            // Corner radius comes from a dimension resource. The border below takes its width from
            // another resource and its colour from the surface background, framing each image
            // against what lies behind it.
            ImageOptions2 imageOptions = AnimationFinisher.buildImageOptionsWithRadius(ResultWrapper.newImageRequestBuilder(), resources.getDimension(2132410395));
            IconBuilder3 builder = IconComponent3.createInstance(componentContext);
            builder.setUri(item.A0H);
            builder.setCallerContext(callerContext);
            builder.setImageOptions(imageOptions);
            builder.setWidthDp(sizeDp);
            builder.setHeightDp(sizeDp);
            builder.disableFade();
            builder.setTranslationX(translationX);
            builder.setTranslationY(translationY);
            builder.setRotation(rotation);
            BorderDrawableBuilder borderDrawableBuilder = new BorderDrawableBuilder(componentContext);
            BorderPosition allSides = BorderPosition.ALL;
            borderDrawableBuilder.setWidth(allSides, AnimationFinisher.getDimensionFloat(resources, 2132410376));
            borderDrawableBuilder.setColor(allSides, UiFactory.resolveLayoutSize(BackgroundType.SURFACE_BACKGROUND, componentContext));
            builder.setBorder(borderDrawableBuilder.build());
            ListUtils.addBuilt(builder, children);
            index = nextIndex;
        }
        // Children keep the media order, so later images are added after earlier ones.
        return new ComponentResult(relative, null, null, null, null, null, null, null, children, false);
    }
}
