/*
 * Builds a centered failure screen: a 112-dip icon, a headline and a body text, plus a button
 * shown when a click action is set. failureResources supplies the default icon, title and body
 * resources, and iconOverride, titleText, titleArgument and bodyText replace them. All content is
 * built against a copy of the photo context at LEVEL_2, and colors supplies the background and
 * text colors. The button holder is stored in buttonHolder, so a build without a click action
 * still shows any button made by an earlier build.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.common.stringformat.StringFormatUtil;

import redex.$StoreFenceHelper;

public final class FailedLoadingComponent extends ProfilePhotoHost
{
    // Overrides the icon resource of the failure type
    public IntegerHolder2 iconOverride;
    /**
     * Must be non-null; its text and background colors are read without a check.
     */
    public FailedStateColors colors;
    public FailureResources failureResources;
    public LegacyButtonHolder buttonHolder;
    public ClickListener clickAction;
    public String bodyText;
    public String titleText;
    public String titleArgument;

    @Override
    public ComponentBuilder4 buildComponent(PhotoContext photoContext)
    {
        Preconditions2.checkNotNullArg(photoContext, 0);
        // The icon and every default string come from failureResources, so it is required before
        // anything is built.
        if (failureResources == null)
            throw CollectionFactory.createIllegalState("Required value was null.");

        ClickListener listener = clickAction;
        ComponentBuilder4 buttonBuilder = null;
        LegacyButtonHolder lb;

        if (listener != null)
        {
            // A null button label leaves buttonHolder null, so no button is shown even though a
            // click action is set.
            String btnText = super.resources.getStringRes(2132023485);

            if (btnText == null)
                lb = null;
            else
            {
                ComponentContext ctx = super.context;
                Preconditions2.checkNotNullArg(ctx, 0);
                ItemBinder b = new ItemBinderB(ctx);
                b.setText(btnText);
                b.clickListener = clickAction;
                b.size = SizeOption.LARGE;
                b.constraint = ConstraintMode.CONSTRAINED;
                lb = new LegacyButtonHolder();
                lb.button = b;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }

            // The field, not a local, carries the button to the layout step below; when
            // clickAction is null this block is skipped and any earlier holder stays.
            buttonHolder = lb;
        }
        
        SpecBuilder spec = photoContext.toBuilder();
        // LEVEL_2 applies to the background color, the text builder and the button, all of which
        // are built with levelContext.
        TextLevel level = spec.level = TextLevel.LEVEL_2;
        PhotoContext levelContext = spec.build();
        BackgroundType textColor = colors.textColor;
        ComponentContext ctx = super.context;
        ColumnBuilder column = RowBuilder.create(ctx, "JavaFDSFailedLoadingState");
        column.flexGrow(1.0F);
        column.flexShrink(0.0F);
        column.horizontalAlignment = Alignment2.CENTER;
        // A single chained assignment sets both the content alignment and the vertical alignment
        // to CENTER.
        column.verticalAlignment = column.contentAlignment = Alignment3.CENTER;
        column.marginStart(24.0F);
        column.clipChildren(false);

        BackgroundType color = colors.backgroundColor;
        column.backgroundColor(levelContext.getColor(color));
        FailureResources resources = failureResources;

        if (resources == null)
        {
            throw CollectionFactory.createIllegalState("Required value was null.");
        }

        IntegerHolder2 ic = iconOverride;
        RowBuilder3 image = RowBuilderFactory.create(ctx);
        Number number;
        int icon = 0;

        // An override whose boxed value is null falls back to the failure type's icon, just like a
        // missing override.
        if (ic != null && (number = ic.boxedValue) != null)
            icon = number.intValue();
        else
            icon = resources.iconResId;

        Drawable drawable = StringResolver.getDrawable(ctx, icon);
        image.setContent(new CenterCropDrawable(drawable, ImageView.ScaleType.FIT_CENTER, ComponentBox.DEFAULT, true));
        image.widthDip(112.0F);
        image.heightDip(112.0F);
        column.addChild(image.toComponent());
        Preconditions2.checkNotNull(ctx);
        TextLayoutBuilder2 tv = new TextLayoutBuilder2(ctx);
        tv.level = level;
        
        DisplayMetrics2 strings = super.resources;
        resources = failureResources;

        if (resources == null)
        {
            throw CollectionFactory.createIllegalState("Required value was null.");
        }

        String argument = titleArgument;
        String title2 = titleText;
        
        // An explicit titleText always wins. Otherwise the specific title is formatted with
        // titleArgument when both are non-empty, and in every other case the generic titleResId
        // string is used; for example, a null titleText with an empty argument gives the generic
        // title.
        if (title2 == null)
        {
            String titleStr = strings.getStringRes(resources.specificTitleResId);

            if (argument == null || argument.length() == 0 || titleStr == null || titleStr.length() == 0)
            {
                titleStr = strings.getStringRes(resources.titleResId);
            }
            else
            {
                titleStr = StringFormatUtil.formatStrLocaleSafe(titleStr, argument);
            }

            title2 = titleStr;
        }

        // A title that still resolves to null throws instead of showing an empty headline.
        if (title2 == null)
        {
            throw CollectionFactory.createIllegalState("Required value was null.");
        }

        tv.headlineText = title2;
        TextLayoutBuilder3 style = TextLayoutBuilder3.create();
        style.setPaddingFrom(textColor);
        TextStyleSource2 titleTextSource = TextStyleSource2.CENTER;
        style.setAlignmentFrom(titleTextSource);
        tv.setHeadlineStyle(style);
        // The headline is held to one line and is not truncated.
        tv.isSingleLine = true;
        tv.isTruncated = false;
        resources = failureResources;

        if (resources == null)
        {
            throw CollectionFactory.createIllegalState("Required value was null.");
        }

        String body = bodyText;
        
        // An empty bodyText counts as missing and falls back to bodyResId; if that string is null
        // too, the build throws.
        if (body == null || body.length() == 0)
        {
            body = strings.getStringRes(resources.bodyResId);
            if (body == null)
            {
                throw CollectionFactory.createIllegalState("Required value was null.");
            }
        }

        tv.bodyText = body;
        style = TextLayoutBuilder3.create();
        style.setPaddingFrom(textColor);
        style.setAlignmentFrom(titleTextSource);
        tv.setBodyStyle(style);

        BorderPosition dc = BorderPosition.TOP;
        // The text block gets 20 dips above it and 4 below, the bottom spacing applied through the
        // text builder's own resources.
        tv.setMargin(dc, 20.0F);
        
        BorderPosition dc2 = BorderPosition.BOTTOM;
        ProfilePhotoHost.applyEdgeSpacing(tv, ((ProfilePhotoHost) tv).resources, dc2, 4.0F);
        
        tv.setTextAlignment(ColorUtils.getThemeColor(ctx.theme));
        column.addChildBuilder(tv.buildComponent(levelContext));
        lb = buttonHolder;

        if (lb != null)
        {
            Renderer3 button = lb.button;
            if (button != null)
            {
                // More room above the button for network errors
                int topPadding = 16;
                
                // The check compares by identity, so only the NETWORK_ERROR constant gets 24;
                // every other failure type gets 16.
                if (failureResources == FailureResources.NETWORK_ERROR)
                    topPadding = 24;
                
                // The top edge receives the chosen spacing, 16 or 24, before the button is built
                // at LEVEL_2.
                button.setWidth(dc, topPadding);
                buttonBuilder = button.build(levelContext);
            }
        }

        // buttonBuilder stays null when there is no holder or button, and that null is still
        // passed to addChildBuilder.
        column.addChildBuilder(buttonBuilder);
        return column;
    }

    public FailedLoadingComponent(ComponentContext ctx)
    {
        super(ctx);
    }
}
