/*
 * Renders a bottom sheet inside a padded container: a backup illustration header, two toggle rows
 * and a large primary button, all collected into one child list. A SheetBuilder tied to the user
 * session writes the header into the list. It returns a BorderPosition that the second row reuses.
 * A SheetContentBuilder gathers the rows, and the button is appended through it together with the
 * same list.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fds.FDSButton;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ButtonSection extends BaseComponent {
    public ButtonCallbacks listener;
    public MigColorScheme colorScheme;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        ComponentBox container = BoxUtils.withPadding(DrawableFactory.createContainer(componentContext, 0), Dimension2.ofValue(SpacingValues.standard()));
        ArrayList itemList = CollectionFactory.newList();
        FbUserSession session = this.userSession;
        NuxIllustrationHolder illustration = new NuxIllustrationHolder(NuxIllustration.BACKUP, null);
        BuildContext buildContext = componentContext.componentContext;
        SheetBuilder builder = new SheetBuilder(buildContext, new SheetOptions());
        builder.setSession(session);
        // addHeader fills itemList with the header and returns an edge position; it runs before
        // row2 is configured, because row2 needs that value.
        BorderPosition borderPos = SheetBuilder.addHeader(builder, illustration, this.colorScheme, itemList);
        SheetContentBuilder sheetContentBuilder = SheetContentBuilderFactory.create(buildContext);
        // prepare is called on the content builder before its padding, surface background and
        // horizontal edge size are set.
        sheetContentBuilder.prepare();
        sheetContentBuilder.setPaddingRes(SizeEnum.MEDIUM.sizeRes);
        sheetContentBuilder.setBackgroundColor(this.colorScheme.getSurfaceColor());
        sheetContentBuilder.setEdgeSize(BorderPosition.HORIZONTAL, SizeEnum.LARGE.sizeRes);
        BottomSheetRow row = ToggleFactory.create(buildContext, 0);
        row.setColorScheme(this.colorScheme);
        row.setTitleResId(2132024335);
        row.hideDivider();
        row.setCompact();
        row.setFullWidth();
        // The first row has no divider, is compact and full width, and has zero top padding.
        row.setPadding(BorderPosition.TOP, 0);
        sheetContentBuilder.addItem(ResultWrapper.wrap(row));
        BottomSheetRow row2 = ToggleFactory.create(buildContext, 0);
        row2.setColorScheme(this.colorScheme);
        ViewHelpers2.setRowEdgeText(row2, borderPos, 2132024334);
        sheetContentBuilder.addItem(ResultWrapper.wrap(row2));
        String primaryLabel = StringResolver.getString(componentContext, 2132024333);
        Integer buttonOption = ButtonOptions.DEFAULT;
        // The spec's own text is blanked; the visible label is primaryLabel, passed to the
        // FDSButton constructor below.
        ButtonStyle style = (ButtonStyle) ButtonSpecFactory.createButtonSpec(ButtonStyle.DEFAULT, Dimension2.ofSize(SizeEnum.LARGE)).withText("");
        SwitchLambda3 listener = SwitchLambda3.create(this, 5);
        // The same DEFAULT option value fills all three option arguments, and clicks go through
        // the dispatcher built with code 5.
        FDSButton primaryButton = new FDSButton(null, style, buttonOption, buttonOption, buttonOption, primaryLabel, listener, false, true);
        SheetContentBuilder.addButton(primaryButton, sheetContentBuilder, itemList);
        return new ComponentResult(container, null, null, null, null, null, null, null, itemList, false);
    }
}
