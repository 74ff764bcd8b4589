/*
 * Lays out a saved reply as a row: a text column with an optional title and a subtitle of at most
 * four lines, followed by an optional 62-dp rounded icon. The title and icon appear only when
 * their strings are non-empty. The subtitle is always added. Both text builders are bound to the
 * item's iconId before styling.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class SavedReplyListItemComponent extends BaseComponent {
    public static final CallerContext callerContext = CallerContext.fromName("SavedRepliesListItemLayout");
    /**
     * item must be set before render, because its fields are read directly.
     */
    public SavedReplyItem item;
    public FbUserSession userSession;

    @Override
    public Component render(ComponentContext4 componentContext4) {
        Preconditions2.requireParameter(componentContext4, 0);
        AbstractCollection textChildren = CollectionFactory.newArrayList();
        ComponentBox componentBox = ComponentBox.EMPTY;
        SizeEnum large = SizeEnum.LARGE;
        // The text column gets a large end margin and the default flex value.
        ComponentBox textBox = BoxBuilder.flex(BoxUtils.marginEnd(componentBox, Dimension2.fromSize(large)), null,
                ProviderFactory.flexDefault(), null, null);
        SavedReplyItem replyItem = this.item;
        String str = replyItem.title;
        // A null title and an empty title are both skipped, and then the column gets no small
        // start padding either.
        if (str != null && str.length() != 0) {
            ButtonAccessibilityBuilder titleBuilder = DrawableFactory.textBuilder(componentContext4);
            titleBuilder.bindItem(replyItem.iconId);
            titleBuilder.titleStyle();
            titleBuilder.primaryColor();
            titleBuilder.text(str);
            titleBuilder.finish();
            textChildren.add(titleBuilder.result);
            // The start padding depends on the title being present. Without a title, the subtitle
            // starts one small step closer to the start edge.
            textBox = BoxUtils.paddingStart(textBox, AnimationFinisher.dimensionOf(SizeEnum.SMALL.getValue()));
        }
        ComponentContext2 androidContext = componentContext4.androidContext;
        // The subtitle uses a builder from ToggleFactory, not the textBuilder used for the title.
        // It gets body style, secondary colour and a four-line cap.
        ButtonAccessibilityBuilder subtitleBuilder = ToggleFactory.create(androidContext, 0);
        subtitleBuilder.bindItem(replyItem.iconId);
        subtitleBuilder.bodyStyle();
        subtitleBuilder.secondaryColor();
        subtitleBuilder.text(replyItem.subtitle);
        subtitleBuilder.maxLines(4);
        subtitleBuilder.finish();
        textChildren.add(subtitleBuilder.result);
        Alignment3 alignment3 = Alignment3.CENTER;
        // The root fills its parent's width with an upper bound from XLARGE, and gets large
        // padding for both values of the pair.
        ComponentBox rootBox = BoxUtils.paddingPair(
                ViewHelpers2Kt.withUpperBound(BoxUtils.fillWidth(componentBox), SizeEnum.XLARGE),
                Dimension2.fromSize(large), Dimension2.fromSize(large));
        ArrayList children = CollectionFactory.newArrayList();
        ComponentBox textColumnBox = componentBox.plus(textBox);
        ArrayList textList = CollectionFactory.newArrayList();
        // Copies the collected text children into a new list for the column section, keeping the
        // order title then subtitle.
        Iterator iterator = textChildren.iterator();
        while (iterator.hasNext()) {
            HatchBridge.addNext(textList, iterator);
        }
        children.add(new Section(textColumnBox, null, null, null, null, null, null, null, textList, false));
        String str2 = replyItem.iconUrl;
        // A null URL and an empty URL both skip the icon section entirely.
        if (str2 != null && str2.length() != 0) {
            ComponentBox iconBox = BoxUtils.marginTop(componentBox, ViewHelpers2Kt.getMediumDimension());
            ArrayList iconList = CollectionFactory.newArrayList();
            IconBuilder3 builder = IconComponent3.createInstance(androidContext);
            ImageRequestBuilder2 requestBuilder = ImageOptions2.newBuilder();
            requestBuilder.setStyle(BannerStyleOption.ROUNDED);
            // Rounded style with radius 10.0, at a fixed 62 by 62 dp.
            AnimationFinisher.applyRounding(builder, requestBuilder, 10.0f);
            ViewHelpers.setUriFromString(builder, str2);
            builder.callerContext(callerContext);
            builder.widthDp(62.0f);
            builder.heightDp(62.0f);
            InternalHelpers.addOptionalIconComponent(builder, iconList);
            children.add(new Section(iconBox, null, null, null, null, null, null, null, iconList, false));
        }
        return new StackSection(rootBox, null, null, null, null, alignment3, null, null, null, children, false);
    }
}
