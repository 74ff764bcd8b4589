/*
 * Renders a chat settings screen as one column on the scheme's primary color, with three parts: a
 * disabled item made with a ToggleBuilder, an intro block with an illustration and two text lines,
 * and a list of three option rows. render builds each part into its own child list and wraps them
 * in nested ComponentResults. buildIconSpec supplies the leading icon label for each option row.
 * colorScheme is read throughout and dereferenced in buildIconSpec, so it must be set before
 * render runs.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ChatSettingsSection extends BaseComponent {
    public FbUserSession session;
    public MigColorScheme colorScheme;
    public ChatSettingsHelper helper;

    @Override
    public Component2 render(ComponentContext3 tracker) {
        Preconditions.checkParameterNotNull(tracker, 0);
        IllustrationResolver illustrations = UiHelpers.getIllustrationResolver();
        BaseStyle it = ComponentBox.EMPTY;
        ComponentBox box = UiFactory.applyPrimaryColor(it, this.colorScheme);
        ArrayList rows = CollectionFactory.newArrayList();
        ComponentContext context2 = tracker.componentContext;
        // The toggle item is built disabled and with no icon action. It is registered with this
        // component under code 76 before being added as the first row.
        ToggleBuilder toggle = ViewHelpers.createToggleBuilder(context2, false);
        MigColorScheme scheme = this.colorScheme;
        toggle.setColorScheme(scheme);
        toggle.setEnabled(false);
        TaskDispatcher3.register(toggle, this, 76);
        toggle.setAction(IconAction.NONE);
        ViewHelpers.setSchemeSize(scheme, toggle);
        ViewHelpers.addBuiltItemV(toggle, rows);
        Alignment2 rowAlign = Alignment2.CENTER;
        Alignment3 colAlign = Alignment3.CENTER;
        SizeEnum xlarge = SizeEnum.XLARGE;
        // The intro block is centered on both axes and padded on all sides by the XLARGE size.
        ComponentBox introBox = BoxUtils.paddingAll(it, Dimension2.fromSize(xlarge));
        ArrayList introChildren = CollectionFactory.newArrayList();
        MigColorScheme illustrationScheme = this.colorScheme;
        // The illustration is resolved against the current color scheme, so a different scheme can
        // yield a different drawable.
        Drawable illustration = StringResolver.getDrawable(tracker, illustrations.resolve(Illustration.SETTINGS_ILLUSTRATION, illustrationScheme));
        // The illustration box gets the fixed values 570 and 150 through two modifiers, and the
        // drawable is scaled with FIT_CENTER inside it.
        ComponentBox boxHeight = UiFactory.applyFloatBitsA(ViewHelpers.applyFloatModifier(it, 570.0f), 150.0f);
        InternalHelpers.addDrawableItem(illustration, ImageView.ScaleType.FIT_CENTER, boxHeight, introChildren, true);
        ButtonAccessibilityBuilder titleText = ViewHelpers.createFlaggedBuilder(context2, false);
        titleText.setTitle(2132026007);
        titleText.setColorScheme(this.colorScheme);
        titleText.setTrailing();
        titleText.setSubtle();
        UiFactory.setStateE(titleText, SizeEnum.SMALL);
        // The title and subtitle share this one corner radius; both are made visible and added to
        // the intro block after the illustration.
        float cornerRadius = MediumIconMetrics.mediumDoubleSize;
        titleText.setCornerRadius(cornerRadius);
        titleText.setVisible();
        ListUtils.addBuilt(titleText, introChildren);
        ButtonAccessibilityBuilder subtitleText = ViewHelpers.createFlaggedBuilder(context2, false);
        subtitleText.setTitle(2132026006);
        subtitleText.setColorScheme(this.colorScheme);
        subtitleText.setLeading();
        subtitleText.setUnderlined();
        subtitleText.setCornerRadius(cornerRadius);
        subtitleText.setVisible();
        ListUtils.addBuilt(subtitleText, introChildren);
        rows.add(new ComponentResult(introBox, null, null, null, colAlign, rowAlign, null, null, introChildren, false));
        // The row list builder takes the color scheme up front. Each of the three rows below uses
        // the REGULAR style, mode INDEX_0 and the "android.widget.Button" class name. Each also
        // gets its own click dispatcher, built from this component with a distinct code (22, 23,
        // 24), so every row has a separate handler.
        ComponentListBuilder rowBuilder = ThemeHelpers.getRowListFactory().newBuilder(context2, this.colorScheme);
        ButtonStyle buttonStyle = ButtonStyle.REGULAR;
        Integer rowMode = LazyMode.INDEX_0;
        OptionLabel rotateIcon = buildIconSpec(IconType.MOBILE_ROTATE);
        String rotateTitle = StringResolver.getString(tracker, 2132026003);
        String rotateBody = StringResolver.getString(tracker, 2132026002);
        ClickDispatcher2 onRotateClick = new ClickDispatcher2(this, 22);
        rowBuilder.add(new RowSpec(rotateIcon, null, onRotateClick, null, buttonStyle, rotateTitle, rotateBody, null, null, rowMode, "android.widget.Button", null, 0L, true, true, false, false));
        OptionLabel chatHeadsIcon = buildIconSpec(IconType.CHAT_HEADS);
        String chatHeadsTitle = StringResolver.getString(tracker, 2132026001);
        String chatHeadsBody = StringResolver.getString(tracker, 2132026000);
        ClickDispatcher2 onChatHeadsClick = new ClickDispatcher2(this, 23);
        rowBuilder.add(new RowSpec(chatHeadsIcon, null, onChatHeadsClick, null, buttonStyle, chatHeadsTitle, chatHeadsBody, null, null, rowMode, "android.widget.Button", null, 0L, true, true, false, false));
        OptionLabel commentsIcon = buildIconSpec(IconType.COMMENT_LEFT_RIGHT);
        String commentsTitle = StringResolver.getString(tracker, 2132026005);
        String commentsBody = StringResolver.getString(tracker, 2132026004);
        ClickDispatcher2 onCommentsClick = new ClickDispatcher2(this, 24);
        rowBuilder.add(new RowSpec(commentsIcon, null, onCommentsClick, null, buttonStyle, commentsTitle, commentsBody, null, null, rowMode, "android.widget.Button", null, 0L, true, true, false, false));
        // The options list sits in its own box, which is given the XLARGE size through
        // withMinValue.
        ComponentBox boxWithMin = ViewHelpers2Kt.withMinValue(BoxBuilder.create(it, null, ProviderFactory.defaultFloat(), ThreadViewHelper.zeroFloat(), null), xlarge);
        ArrayList listChildren = CollectionFactory.newArrayList();
        listChildren.add(rowBuilder.buildContainer());
        rows.add(new ComponentResult(boxWithMin, null, null, null, null, null, null, null, listChildren, false));
        // The children are ordered toggle item, intro block, options list, and the root box
        // carries the scheme's primary color.
        return new ComponentResult(box, null, null, null, null, null, null, null, rows, false);
    }

    /**
     * Builds a row's icon label from the icon provider's resource id, colored with the scheme's
     * banner color and primary text color. A null colorScheme fails here with a
     * NullPointerException.
     */
    private final OptionLabel buildIconSpec(IconType icon) {
        int iconResId = InternalHelpers.getIconProvider().getIconResId(icon);
        MigColorScheme migColorScheme = this.colorScheme;
        return OptionLabel.create(null, iconResId, migColorScheme.getBannerColor(), migColorScheme.getPrimaryTextColor(), 0);
    }
}
