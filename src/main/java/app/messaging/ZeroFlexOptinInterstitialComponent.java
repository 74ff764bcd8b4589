/*
 * Builds an opt-in interstitial screen from the `content` prop and routes its two button clicks to
 * the `callbacks` prop. `buildLayout` assembles the screen in one pass. It stacks an image column
 * over a centred column of title, body and detail text, and wraps that stack in a single item.
 * Below that item it adds a row holding prefix text and a link, then a primary and a secondary
 * button. Both buttons register click handlers keyed to this class. Their events come back through
 * `handleEvent`, which casts the event source back to this component and calls the matching
 * callback. `getProps` exposes the three props in a fixed order.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

public final class ZeroFlexOptinInterstitialComponent extends BaseComponent2 {
    /**
     * Shared by every text and button builder in `buildLayout` when it is added to its parent
     * column or row; set once in the static block.
     */
    public static final CallerContext callerContext;
    /**
     * Receives `onPrimaryClick` and `onSecondaryClick` from `handleEvent`, so it must be set
     * before either button can be clicked.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ZeroFlexOptinCallbacks callbacks;
    /**
     * Supplies every string on the screen; `buildLayout` calls its getters without a null check,
     * so it must be set before layout.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ZeroFlexOptinContent content;
    /**
     * Not read by `buildLayout` or `handleEvent`; it takes part only in `getProps`.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;

    /**
     * The same name string is passed again when the primary and secondary click handlers are
     * registered.
     */
    public ZeroFlexOptinInterstitialComponent() {
        super("ZeroFlexOptinInterstitialAlignedComponent");
    }

    static {
        callerContext = CallerContext.fromName("ZeroFlexOptinInterstitialRedesignComponent");
    }

    @Override
    public Component2 buildLayout(LayoutContext context) {
        TextLayoutBuilder3 optionBuilder;
        OptinTextProvider content = this.content;
        TextLayoutBuilder3 accessBuilder = TextLayoutBuilder3.create();
        accessBuilder.setAlignmentFrom(TextStyleSource2.CENTER);
        accessBuilder.verticalAlignment = VerticalAlignment.CENTER;
        // This centred style is applied only to the title (see `layoutStyle` below); body and
        // detail get their alignment through `createWithStyle` and `bindLayoutWithAlignment`
        // instead.
        TextLayoutStyle accessGroup = accessBuilder.build();
        ColumnBuilder optinContainerBuilder = ColumnFactory.create(context, 0);
        optinContainerBuilder.setTestKey("optin_container");
        ColumnBuilder imageBuilder = ColumnFactory.create(context, 0);
        Drawable adImage = context.resourceHolder.resources.getDrawable(2132476052);
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_START;
        // The box built here carries the top and bottom spacing read from dimension resources and
        // becomes the image's layout box.
        ButtonStyleBuilder styleBuilder = ButtonStyleSpec.createAligned(Alignment3.CENTER);
        styleBuilder.setEdgeValue(BorderPosition.TOP, 32.0f);
        Resources resources = context.getResources();
        styleBuilder.setEdgeDimension(BorderPosition.TOP, resources.getDimensionPixelSize(2132410377));
        styleBuilder.setEdgeDimension(BorderPosition.BOTTOM, resources.getDimensionPixelSize(2132410373));
        imageBuilder.addComponent(new ImageComponent2(adImage, scaleType, styleBuilder.box, true));
        optinContainerBuilder.addComponent(imageBuilder.build());
        ColumnBuilder textBuilder = ColumnFactory.create(context, 0);
        ComponentBuilder7 titleBuilderNew = ProfilePhotoHost.newBuilder(context);
        String title = content.getTitle();
        // A null title sets the holder flag before the null text is passed on; body and detail
        // repeat this pattern.
        if (title == null) {
            ((BoolHolder) titleBuilderNew).flag = true;
        }
        ProfilePhotoHost.setTitle(titleBuilderNew, title);
        titleBuilderNew.setPadding(BorderPosition.ALL, 2132410382);
        titleBuilderNew.setAlignment(Alignment3.CENTER);
        titleBuilderNew.layoutStyle = accessGroup;
        CallerContext callerContext = ZeroFlexOptinInterstitialComponent.callerContext;
        ProfilePhotoHost.addToParent(callerContext, titleBuilderNew, textBuilder);
        ComponentBuilder7 bodyBuilder = ProfilePhotoHost.newBuilder(context);
        // `title` is reused for the body, the detail and later the link text, so each value must
        // be consumed before the next getter overwrites it.
        title = content.getBody();
        if (title == null) {
            ((BoolHolder) bodyBuilder).flag = true;
        }
        bodyBuilder.text = title;
        TextLayoutBuilder3 bodyAccessBuilder = TextLayoutBuilder3.createWithStyle(bodyBuilder, ComponentInfo.BODY2, Alignment3.CENTER, BorderPosition.ALL);
        TextLayoutBuilder3.bindLayoutWithAlignment(BackgroundType.SECONDARY_TEXT, bodyBuilder, bodyAccessBuilder, TextStyleSource2.CENTER, VerticalAlignment.CENTER);
        ProfilePhotoHost.addToParent(callerContext, bodyBuilder, textBuilder);
        ComponentBuilder7 detailBuilder = ProfilePhotoHost.newBuilder(context);
        title = content.getDetail();
        if (title == null) {
            ((BoolHolder) detailBuilder).flag = true;
        }
        detailBuilder.text = title;
        TextLayoutBuilder3 detailAccessBuilder = TextLayoutBuilder3.createWithStyle(detailBuilder, ComponentInfo.BODY2, Alignment3.CENTER, BorderPosition.ALL);
        TextLayoutBuilder3.bindLayoutWithAlignment(BackgroundType.SECONDARY_TEXT, detailBuilder, detailAccessBuilder, TextStyleSource2.CENTER, VerticalAlignment.CENTER);
        ProfilePhotoHost.addToParent(callerContext, detailBuilder, textBuilder);
        // Gives 16 units of space between title, body and detail inside the text column.
        textBuilder.setSpacing(16.0f);
        optinContainerBuilder.addComponent(textBuilder.build());
        optinContainerBuilder.setBackground(ColorResolver6.BACKGROUND.resolve(context.androidContext));
        Component2 contentComponent = optinContainerBuilder.build();
        ComponentBuilder2 optinBuilder = ComponentBuilderFactory.create(context);
        // The whole image-plus-text container becomes the one child of this item, which is then
        // prepared and built before being placed in the outer column.
        optinBuilder.addItem(new NoteItem(contentComponent, ComponentBox.NONE, null, null, null, null, 1, 9221401712017801216L, 9221401712017801216L, false, false, false, true, true, true));
        optinBuilder.prepare();
        ComponentItem itemInfo = optinBuilder.build();
        ColumnBuilder interstitalBuilder = ColumnFactory.create(context, 0);
        interstitalBuilder.addComponent(itemInfo);
        ColumnBuilder buttonBuilder = ColumnFactory.create(context, 0);
        String prefix = content.getPrefix();
        ButtonRowBuilder buttonBuilderRow = new ButtonRowBuilder(context, null);
        buttonBuilderRow.alignment = Alignment2.CENTER;
        buttonBuilderRow.setEdge(BorderPosition.BOTTOM, 32.0f);
        ComponentBuilder7 prefixbBuilder = new ComponentBuilder7(context);
        // The prefix gets a trailing space so it runs into the link that follows in the same row;
        // for example, "By continuing" becomes "By continuing " directly before the link text.
        prefixbBuilder.text = StringUtils2.concatStrings(prefix, " ");
        optionBuilder = TextLayoutBuilder3.createFor(prefixbBuilder, ComponentInfo.BODY3);
        optionBuilder.setPaddingFrom(BackgroundType.SECONDARY_TEXT);
        TextLayoutBuilder3.bindAlignment(prefixbBuilder, optionBuilder, TextStyleSource2.CENTER);
        buttonBuilderRow.addComponent(prefixbBuilder.buildWith(callerContext));
        ComponentBuilder7 linkbBuilder = new ComponentBuilder7(context);
        CharSequence linkText;
        // Reading the link text and resolving it happen under the class lock on `SyncLock`. A null
        // or empty link text yields "", so the link component is still added to the row with no
        // text.
        synchronized (SyncLock.class) {
            title = content.getLinkText();
            linkText = (title != null && !title.isEmpty()) ? TextResolver.resolve(context, LazyMode.DEFAULT, new RegisterCallbackFunction(context, title, 0)) : "";
        }
        linkbBuilder.text = linkText;
        optionBuilder = TextLayoutBuilder3.createFor(linkbBuilder, ComponentInfo.BODY3_LINK);
        TextLayoutBuilder3.bindLayout(BackgroundType.BLUE_LINK, linkbBuilder, optionBuilder);
        buttonBuilderRow.addComponent(linkbBuilder.buildWith(callerContext));
        buttonBuilder.addComponent(buttonBuilderRow.build());
        ItemBinderA primaryButtonBuilder = new ItemBinderA(context);
        ProfilePhotoHost.setTestKey(primaryButtonBuilder, "optin_primary_button");
        // The primary label is set directly on the button, while the secondary label is handed to
        // `setSecondaryClickHandler` together with the handler.
        primaryButtonBuilder.setText(content.getPrimaryLabel());
        primaryButtonBuilder.style = ButtonVariant.PRIMARY;
        // Clicks on this button reach `handleEvent` below, where the event source is cast back to
        // this class to find `callbacks`.
        ProfilePhotoHost.setClickHandler(primaryButtonBuilder, context, ZeroFlexOptinInterstitialComponent.class, "ZeroFlexOptinInterstitialAlignedComponent");
        primaryButtonBuilder.setEdge(BorderPosition.BOTTOM, 8.0f);
        ProfilePhotoHost.addToParent(callerContext, primaryButtonBuilder, buttonBuilder);
        ItemBinderA secondaryButtonBuilder = new ItemBinderA(context);
        ProfilePhotoHost.setTestKey(secondaryButtonBuilder, "optin_secondary_button");
        ProfilePhotoHost.setSecondaryClickHandler(secondaryButtonBuilder, context, ZeroFlexOptinInterstitialComponent.class, content.getSecondaryLabel(), "ZeroFlexOptinInterstitialAlignedComponent");
        ProfilePhotoHost.addToParent(callerContext, secondaryButtonBuilder, buttonBuilder);
        buttonBuilder.setSpacing(16.0f);
        buttonBuilder.setEdgeWidth(BorderPosition.BOTTOM, 32.0f);
        interstitalBuilder.addComponent(buttonBuilder.build());
        // Both the inner opt-in container and this outer column get the same resolved background
        // colour.
        interstitalBuilder.setBackground(ColorResolver6.BACKGROUND.resolve(context.androidContext));
        return interstitalBuilder.build();
    }

    @Override
    public Object handleEvent(EventHandler6 eventHandler, Object eventState) {
        // Only two ids reach the callbacks; one other id is forwarded to `AppointmentEventHelper`,
        // and any unknown id does nothing. Every branch returns null.
        switch (eventHandler.id) {
            case -1048037474:
                AppointmentEventHelper.handle(eventHandler, eventState);
                return null;
            case -411249613:
                ((ZeroFlexOptinInterstitialComponent) eventHandler.source.component).callbacks.onPrimaryClick();
                return null;
            case 826983461:
                ((ZeroFlexOptinInterstitialComponent) eventHandler.source.component).callbacks.onSecondaryClick();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object[] getProps() {
        // Order is userSession, callbacks, content.
        return new Object[]{this.userSession, this.callbacks, this.content};
    }
}
