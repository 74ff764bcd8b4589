/*
 * Renders the empty state of a reshare hub tab: a headline title, a secondary description and a
 * button whose click is routed back to this component. The title and description come from
 * tabModel.A07 and A06, and render throws if either is null. The title's top margin comes from the
 * screen width minus three dimension resources, halved and clamped at zero, so the title sits
 * lower on wider screens.
 */
package app.messaging;

import android.content.res.Resources;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fds.FDSButton;
import com.facebook.messaging.media.resharehub.model.ReshareHubTabModel;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ReshareHubEmptyStateComponent extends BaseComponent {
    public ReshareHubTabModel tabModel;
    public FbUserSession userSession;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext ctx) {
        Preconditions2.requireValid(ctx, 0);

        ReshareHubTabModel model = this.tabModel;
        // A null A07 stops render with an error before any layout work. A null A06 is handled the
        // same way below.
        String title = model.A07;
        if (title == null) {
            throw CollectionFactory.createRequiredError("Required value was null.");
        }

        String description = model.A06;
        if (description == null) {
            throw CollectionFactory.createRequiredError("Required value was null.");
        }

        // The screen size service supplies the pixel width used for the top margin.
        ScreenSize ss = (ScreenSize) ServiceLocator6.getService(82818);
        int screenWidth = ss.getWidthPx();

        Resources res = DrawableFactory.getResources(ctx);
        int gridGap = res.getDimensionPixelSize(2132410424);
        int gridColumns = res.getDimensionPixelSize(2132410396);
        int gridItemPadding = res.getDimensionPixelSize(2132410405);
        // For example, a width of 1080 with resource values 16, 32 and 8 leaves 1024, and halving
        // gives a 512 px top margin.
        int availableWidth = screenWidth - gridGap - gridColumns - gridItemPadding;
        int tileWidth = availableWidth / 2;

        // A narrow screen can make the difference negative. For example, width 40 with resources
        // totalling 56 gives -16 / 2 = -8, which is clamped to 0 so the margin is never negative.
        if (0 >= tileWidth) {
            tileWidth = 0;
        }
        int targetWidth = tileWidth;

        // Root column box
        BaseStyle rootStyle = ComponentBox.ROOT;
        ComponentBox rootBox = BoxUtils.fillWidth(rootStyle);
        Alignment3 centerAlign = Alignment3.CENTER;

        ArrayList children = CollectionFactory.newArrayList();

        // Title text
        TextStyle2 titleStyle = TextStyle2.HEADLINE_3;
        TextColor primaryColor = TextColor.PRIMARY;
        MigColorScheme scheme = colorScheme;
        Layout.Alignment centerTextAlign = Layout.Alignment.ALIGN_CENTER;
        ComponentBox titleContainer = BoxUtils.height(rootStyle, Clock4.getSpacingLarge());

        // The computed width becomes the title's top margin, and huge spacing becomes its bottom
        // margin.
        Dimension marginTop = AnimationFinisher.toDimensionValue(targetWidth);
        long hugeSpacing = Clock4.getSpacingHuge();
        ComponentBox titleWithMargins = BoxUtils.marginVertical(
            titleContainer,
            marginTop,
            Dimension.fromPixels(hugeSpacing)
        );

        TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
        ClickableSpanProvider spanProvider = Typography.DEFAULT_FONT;
        VerticalAlignment verticalAlign = VerticalAlignment.TOP;

        // Uses ALIGN_CENTER, and in this call the first boolean is false where
        // OptionListComponent2's header passes true.
        children.add(new TextComponent5(
            centerTextAlign,
            ellipsize,
            spanProvider,
            null,
            titleWithMargins,
            null,
            verticalAlign,
            primaryColor,
            null,
            titleStyle,
            scheme,
            null,
            null,
            title,
            null,
            null,
            1.0F,
            0.0F,
            Float.MAX_VALUE,
            Integer.MAX_VALUE,
            0,
            -1,
            false,
            false,
            true,
            false,
            false,
            false,
            false
        ));

        // Description text
        TextStyle2 body1Style = TextStyle2.BODY_1;
        TextColor secondaryColor = TextColor.SECONDARY;
        // The description box height uses medium-large spacing and is wrapped using the huge
        // spacing value.
        ComponentBox descWithMargins = SpacingFactory.createLongBox(
            BoxUtils.height(rootStyle, Clock4.getSpacingMediumLarge()),
            hugeSpacing
        );

        children.add(new TextComponent5(
            centerTextAlign,
            ellipsize,
            spanProvider,
            null,
            descWithMargins,
            null,
            verticalAlign,
            secondaryColor,
            null,
            body1Style,
            scheme,
            null,
            null,
            description,
            null,
            null,
            1.0F,
            0.0F,
            Float.MAX_VALUE,
            Integer.MAX_VALUE,
            0,
            -1,
            false,
            false,
            true,
            false,
            false,
            false,
            false
        ));

        // FDSButton button
        String buttonText = StringResolver.getString(ctx, 2132035551);
        Integer firstVariant = IntegerEnums.FIRST;
        Integer secondVariant = IntegerEnums.SECOND;
        // The router binds the button to this component with 0x65, so a tap is handled by this
        // component.
        ActionRouter clickHandler = ActionRouter.create(ctx, this, 0x65);

        FDSButton button = new FDSButton(
            null,
            null,
            firstVariant,
            secondVariant,
            secondVariant,
            buttonText,
            clickHandler,
            false,
            true
        );
        children.add(button);

        // Children are stacked in the order title, description, button, and centerAlign is passed
        // with them.
        return new ComponentResult(rootBox, null, null, null, centerAlign, null, null, null, children, false);
    }
}
