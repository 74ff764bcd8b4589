/*
 * Renders a tappable avatar tile: a focusable, clickable column at least 75dp wide holding either
 * a loaded image or an icon, followed by a centered label. The content is chosen in this order:
 * image URI, then showBadge, then showRedDot, then a plain icon button, and only one is used. The
 * same label string serves as the icon's content description, while the visible subtitle uses
 * either the custom label or a separate resource. Clicks on the root go through an
 * AnimatorController remembered on the context.
 */
package app.messaging;

import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ThreadingChatAvatarComponent extends BaseComponent {
    public IconType avatarModel;
    public String label;
    public View.OnClickListener onClick;
    public Runnable onTap;
    public int titleResId;
    public int subtitleResId;
    public MigColorScheme colorScheme;
    public Uri imageUri;
    public boolean isEnabled;
    public boolean showBadge;
    public boolean showRedDot;
    public FbUserSession userSession;

    /**
     * Used both to resolve the badge icon's resource and as the size of every IconButtonComponent.
     */
    public static final IconSize defaultAvatarSize = IconSize.SIZE_36;

    @Override
    public Component2 render(ComponentContext4 c) {
        Preconditions2.checkNotNullParameter(c, 0);
        c.startGroup(-1840124028, 0);
        AnimatorController animatorController;
        try {
            // The remembered controller is captured by the root's click lambda at dispatcher index
            // 31.
            animatorController = ClickHandlers.remember(c, 149);
        } catch (Throwable th) {
            c.endGroup();
            throw th;
        }
        // str becomes the icon's content description. customLabel keeps the original value so the
        // subtitle below can tell whether label was set.
        String str = this.label;
        String customLabel = str;
        // Example: with label "Chat", both the description and the subtitle are "Chat". With label
        // null, the description comes from titleResId and the subtitle from subtitleResId.
        if (str == null) {
            str = StringResources2.getString(c, this.titleResId);
        }
        Alignment3 alignment3 = Alignment3.CENTER;
        // Root: focusable, minimum width 75dp, marked importantForAccessibilityNo, tagged with
        // index 94, and clickable through the remembered controller.
        ComponentBox root = ColumnFactory.clickable(ViewTagger.wrap(LayoutSize.importantForAccessibilityNo(BoxUtils.minWidth(BackgroundBuilder.focusable(ComponentBox.EMPTY, true), Clock4.dp(75))), this, 94), MultiActionLambda3.create(animatorController, this, 31), 0.0f, 0.0f);
        ArrayList children = CollectionFactory.newArrayList();
        Uri uri = this.imageUri;
        // A non-null imageUri overrides every icon flag, and this branch sets no content
        // description, click handler or enabled state on the image.
        if (uri != null) {
            ImageComponentBuilder newBuilder = ImageComponent3.newBuilder(c.androidContext);
            newBuilder.setColorScheme(this.colorScheme);
            newBuilder.setImageOptions(ImageDefaults.ICON_OPTIONS);
            newBuilder.addUri(uri);
            children.add(newBuilder.build());
        } else {
            Component2 icon;
            // showBadge takes precedence over showRedDot when both are set. It renders a white
            // icon on a purple background at size 36, with the resource resolved from avatarModel
            // and defaultAvatarSize.
            if (this.showBadge) {
                int iconResource = InternalHelpers.getLocalSingletonB().resolveIconResource(this.avatarModel, defaultAvatarSize);
                IconComponentBuilder iconBuilder = IconComponent.newBuilder(c.androidContext);
                iconBuilder.setColorScheme(this.colorScheme);
                iconBuilder.setSize(36.0f);
                iconBuilder.setIconResource(iconResource);
                IconComponent iconComponent = iconBuilder.component;
                iconComponent.iconColor = AlignmentDefaults.ALWAYS_WHITE;
                iconComponent.backgroundColor = BackgroundColor.PURPLE;
                ViewTagger clickAction = ViewTagger.create(this, 91);
                iconBuilder.setClickHandler(new ClickEventHandler(null, null, clickAction));
                iconComponent.contentDescription = str;
                icon = iconBuilder.build();
            } else if (this.showRedDot) {
                BadgedIconComponentBuilder badgedBuilder = BadgedIconComponent.newBuilder(c.androidContext);
                badgedBuilder.setUserSession(this.userSession);
                IconType model = this.avatarModel;
                MigColorScheme migColorScheme = this.colorScheme;
                ViewTagger clickAction = ViewTagger.create(this, 93);
                ClickEventHandler clickHandler = new ClickEventHandler(null, null, clickAction);
                // This icon passes true as its final argument where the plain branch passes
                // isEnabled, so isEnabled does not reach the red-dot icon.
                badgedBuilder.setIcon(new IconButtonComponent(model, defaultAvatarSize, clickHandler, null, null, null, null, null, AlignmentDefaults.PRIMARY, IconStyle.DEFAULT, null, migColorScheme, str, true));
                badgedBuilder.setColorScheme(migColorScheme);
                // A small red dot badge, drawn at scale 1.0 on a 36-sized icon with padding 6.
                badgedBuilder.setBadge(new BadgeType("RED_DOT_SMALL", 1, IntConstants.BADGE_VARIANT));
                badgedBuilder.setSize(36.0f);
                badgedBuilder.setBadgeScale(1.0f);
                badgedBuilder.setPadding(6.0f);
                icon = badgedBuilder.build();
            } else {
                IconType model = this.avatarModel;
                MigColorScheme migColorScheme = this.colorScheme;
                boolean enabled = this.isEnabled;
                ViewTagger clickAction = ViewTagger.create(this, 92);
                ClickEventHandler clickHandler = new ClickEventHandler(null, null, clickAction);
                icon = new IconButtonComponent(model, defaultAvatarSize, clickHandler, null, null, null, null, null, AlignmentDefaults.PRIMARY, IconStyle.DEFAULT, null, migColorScheme, str, enabled);
            }
            children.add(icon);
        }
        // isEnabled greys the label in every branch, including the image branch.
        TextColor textColor = this.isEnabled ? TextColor.PRIMARY : TextColor.DISABLED;
        MigColorScheme migColorScheme = this.colorScheme;
        String subtitle = customLabel == null ? StringResources2.getString(c, this.subtitleResId) : customLabel;
        ComponentBox textBox = DimensionUtils.withMinValue(ComponentBox.EMPTY, SizeEnum.XSMALL);
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        ClickableSpanProvider clickableSpanProvider = Typography.DEFAULT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        // The subtitle is center-aligned, truncated at the end, with an XSMALL minimum box and
        // Integer.MAX_VALUE in the slot where the other text components here pass a small count.
        children.add(new TextComponent5(Layout.Alignment.ALIGN_CENTER, truncateAt, clickableSpanProvider, null, textBox, null, verticalAlignment, textColor, null, TextStyle2.BODY_2, migColorScheme, null, null, subtitle, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, false, false, true, false, false, false, false));
        return new ComponentResult(root, null, null, null, alignment3, null, null, null, children, false);
    }
}
