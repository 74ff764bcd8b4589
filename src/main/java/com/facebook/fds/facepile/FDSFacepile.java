/*
 * Holds facepile settings and turns them into a facepile component when rendered. The static
 * create stores every argument on a new instance and turns enabled on. render then fills a
 * FacepileBuilder from those fields: it maps the integer codes for size, layout, level and style
 * to enum values, wraps each item in its own view builder, and copies the counts, label, sizing
 * and event handler before building with the stored caller context. Any integer code or sizing
 * kind outside the handled cases makes render throw rather than fall back to a default.
 */
package com.facebook.fds.facepile;

import app.messaging.AvatarSize;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.ComponentContext3;
import app.messaging.CoroutineUtils;
import app.messaging.DimensionSpec;
import app.messaging.DrawableFactory;
import app.messaging.EventSource;
import app.messaging.FacepileBuilder;
import app.messaging.FacepileEventSource;
import app.messaging.FacepileLabel;
import app.messaging.FacepileLayout;
import app.messaging.FacepileLevel;
import app.messaging.FacepileSizing;
import app.messaging.FacepileStyle;
import app.messaging.FixedSizing;
import app.messaging.ListCopier2;
import app.messaging.NamedComponent;
import app.messaging.Preconditions2;
import app.messaging.ResourceHolder;
import app.messaging.ResourceSizing;
import app.messaging.SimpleViewBuilder;
import app.messaging.Spacing;
import app.messaging.SpacingSpec;
import app.messaging.StringHolder8;
import app.messaging.StyleHolder3;
import app.messaging.ViewHelpers;
import app.messaging.ViewHelpers4;

import com.facebook.common.callercontext.CallerContext;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;

public final class FDSFacepile extends NamedComponent {
    public int maxVisibleFaces;
    public int totalFaceCount;
    public CallerContext callerContext;
    public FacepileEventSource events;
    public FacepileSizing sizing;
    public FacepileLabel label;
    public SpacingSpec spacing;
    /**
     * Integer codes read by render: size accepts 0 to 4, while layout, level and style accept 0 or
     * 1; any other value throws during render.
     */
    public Integer level;
    public Integer size;
    public Integer layout;
    public Integer style;
    public Iterable items;
    public boolean enabled;

    public static final FDSFacepile create(CallerContext callerContext, FacepileEventSource events, FacepileSizing sizing, FacepileLabel label, SpacingSpec spacing, Integer size, Integer layout, Integer level, Integer style, Iterable iterable, int maxVisibleFaces, int totalFaceCount) {
        // Only the items iterable is checked here; every other reference, sizing included, is
        // stored as given, so a null sizing fails only later, in render.
        Preconditions2.checkNotNullParameter(iterable, 1);
        FDSFacepile fDSFacepile = new FDSFacepile("FDSFacepile");
        fDSFacepile.size = size;
        fDSFacepile.items = iterable;
        // create always enables the facepile and has no parameter to turn it off.
        fDSFacepile.enabled = true;
        fDSFacepile.maxVisibleFaces = maxVisibleFaces;
        fDSFacepile.totalFaceCount = totalFaceCount;
        fDSFacepile.callerContext = callerContext;
        fDSFacepile.layout = layout;
        fDSFacepile.spacing = spacing;
        fDSFacepile.level = level;
        fDSFacepile.style = style;
        fDSFacepile.label = label;
        fDSFacepile.sizing = sizing;
        fDSFacepile.events = events;
        return fDSFacepile;
    }

    public FDSFacepile(String str) {
        super(str);
    }

    @Override
    public Component2 render(ComponentContext3 input, ResourceHolder stateValues) {
        ComponentContext context = DrawableFactory.getComponentContext(input);
        FacepileBuilder builder = new FacepileBuilder(context);
        // Defaults are set first, but the layout, level and style switches below always overwrite
        // them or throw, so only the zero spacing can survive, and only when no spacing spec is
        // stored.
        FacepileLayout facepileLayout = FacepileLayout.STACK;
        builder.layout = facepileLayout;
        Spacing defaultSpacing = new Spacing(0);
        builder.spacing = defaultSpacing;
        FacepileLevel facepileLevel = FacepileLevel.LEVEL_3;
        builder.level = facepileLevel;
        FacepileStyle facepileStyle = FacepileStyle.DEFAULT;
        builder.style = facepileStyle;
        AvatarSize avatarSize = null;
        // The size code picks the avatar size in ascending order: for example, code 2 gives
        // SIZE_24 and code 4 gives SIZE_40, while code 5 throws.
        switch (ViewHelpers4.requireIntValue(this.size, 0)) {
            case 0:
                avatarSize = AvatarSize.SIZE_16;
                break;
            case 1:
                avatarSize = AvatarSize.SIZE_20;
                break;
            case 2:
                avatarSize = AvatarSize.SIZE_24;
                break;
            case 3:
                avatarSize = AvatarSize.SIZE_32;
                break;
            case 4:
                avatarSize = AvatarSize.SIZE_40;
                break;
            default:
                throw CoroutineUtils.noWhenBranchMatched();
        }
        builder.avatarSize = avatarSize;
        builder.enabled = this.enabled;
        Iterable iterable = this.items;
        Preconditions2.checkNotNullParameter(iterable, 1);
        // The list is sized from the source iterable, because the loop below adds exactly one
        // entry per item.
        AbstractCollection list = ListCopier2.collectionSizedFor(iterable);
        // Each element is cast to StringHolder8, so an element of another type fails here. Its
        // string becomes the face source, with no decoration and no highlight, wrapped in a
        // StyleHolder3.
        for (StringHolder8 stringHolder8 : (Iterable<StringHolder8>) iterable) {
            SimpleViewBuilder simpleViewBuilder = new SimpleViewBuilder(context);
            simpleViewBuilder.setSource(stringHolder8.stringValue);
            simpleViewBuilder.decoration = null;
            simpleViewBuilder.highlighted = false;
            StyleHolder3 styleHolder3 = new StyleHolder3();
            styleHolder3.style = simpleViewBuilder;
            list.add(styleHolder3);
        }
        builder.items = ImmutableList.copyOf(list);
        // Negative counts mark the builder as invalid.
        int i = this.maxVisibleFaces;
        if (i < 0) {
            builder.flag = true;
        }
        // The value is passed through even when negative: a maxVisibleFaces of -1 sets the flag
        // and still stores -1.
        builder.maxVisibleFaces = i;
        int i2 = this.totalFaceCount;
        if (i2 < 0) {
            builder.flag = true;
        }
        builder.totalFaceCount = i2;
        switch (ViewHelpers4.requireIntValue(this.layout, 0)) {
            case 0:
                facepileLayout = FacepileLayout.STACK;
                break;
            case 1:
                facepileLayout = FacepileLayout.INLINE;
                break;
            default:
                throw CoroutineUtils.noWhenBranchMatched();
        }
        builder.layout = facepileLayout;
        SpacingSpec spacingSpec = this.spacing;
        if (spacingSpec != null) {
            // A stored spec replaces the zero default with its resolved value.
            builder.spacing = spacingSpec.resolve();
        }
        switch (ViewHelpers4.requireIntValue(this.level, 0)) {
            case 0:
                facepileLevel = FacepileLevel.LEVEL_3;
                break;
            case 1:
                facepileLevel = FacepileLevel.LEVEL_4;
                break;
            default:
                throw CoroutineUtils.noWhenBranchMatched();
        }
        builder.level = facepileLevel;
        if (!(facepileLevel == FacepileLevel.LEVEL_3 || facepileLevel == FacepileLevel.LEVEL_4)) {
            builder.flag = true;
        }
        switch (ViewHelpers4.requireIntValue(this.style, 0)) {
            case 0:
                facepileStyle = FacepileStyle.DEFAULT;
                break;
            case 1:
                facepileStyle = FacepileStyle.MEDIA;
                break;
            default:
                throw CoroutineUtils.noWhenBranchMatched();
        }
        builder.style = facepileStyle;
        FacepileLabel facepileLabel = this.label;
        // With no label, both the text and the description are cleared; otherwise only the text
        // goes through convertLabel and the description is passed on unchanged.
        builder.labelText = facepileLabel != null ? ViewHelpers.convertLabel(facepileLabel.text) : null;
        builder.labelDescription = facepileLabel != null ? facepileLabel.description : null;
        FacepileSizing facepileSizing = this.sizing;
        // Sizing must be a FixedSizing (width and height) or a ResourceSizing (one dimension). Any
        // other type throws, and so does null, because instanceof is false for null.
        if (facepileSizing instanceof FixedSizing) {
            FixedSizing fixedSizing = (FixedSizing) facepileSizing;
            builder.sizing = new DimensionSpec(fixedSizing.width, fixedSizing.height);
        } else if (facepileSizing instanceof ResourceSizing) {
            builder.sizing = new DimensionSpec(((ResourceSizing) facepileSizing).dimension);
        } else {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        EventSource eventSource = this.events;
        // Without an event source, the handler is set to null.
        builder.setEventHandler(eventSource != null ? eventSource.handler : null);
        return builder.build(this.callerContext);
    }
}
