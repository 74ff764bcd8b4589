/*
 * Renders a centered column: a list item with one clickable text, followed by a title text and a
 * body text. The constructor passes all three arguments to a check before storing them. render
 * reads session and colorScheme to configure the list item and both texts. Clicks on the list item
 * go through a dispatcher built from this component.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ClickableRowSection extends BaseComponent {
    public final FbUserSession session;
    public final MigColorScheme colorScheme;
    public final Function0 onClick;

    public ClickableRowSection(FbUserSession session, MigColorScheme migColorScheme, Function0 function0) {
        RuntimeHelpers.checkArgs(session, migColorScheme, function0);
        this.session = session;
        this.colorScheme = migColorScheme;
        this.onClick = function0;
    }

    @Override
    public Component2 render(ComponentContext3 tracker) {
        BaseStyle rootBox = DrawableFactory.resolveStyle(tracker, 0);
        long padding = Clock4.getDimensionPx(76);
        // The root box is created with zero and a resource-derived dimension, gets a padding
        // lambda bound to this component, and is given the fixed background value 16711680.
        ComponentBox root = BackgroundBuilder.withBackground(ColumnFactory.padding(BoxUtils.createBox(rootBox, Dimension2.fromLong(Clock4.getZero()), Dimension2.fromLong(padding)), SwitchLambda3.create(this, 51), 0.0f), 16711680);
        Alignment3 col_align = Alignment3.CENTER;
        ComponentList bodyRows = DrawableFactory.newComponentList();
        ComponentContext context2 = tracker.componentContext;
        ButtonAccessibilityBuilder titleText = ViewHelpers.createFlaggedBuilder(context2, false);
        titleText.setVisible();
        ViewHelpers.setIndexedBuilder(titleText, tracker, 2132022563);
        titleText.setBold();
        titleText.setUnderlined();
        titleText.setCentered();
        titleText.setFullWidth(true);
        titleText.setRounded(true);
        MigColorScheme migColorScheme = this.colorScheme;
        titleText.setColorScheme(migColorScheme);
        // Both texts are bound into bodyRows, which comes after the list item in the final
        // children.
        UiFactory.bindTextState(bodyRows, titleText);
        ButtonAccessibilityBuilder bodyText = ViewHelpers.createFlaggedBuilder(context2, false);
        bodyText.setVisible();
        ViewHelpers.setIndexedBuilder(bodyText, tracker, 2132024426);
        bodyText.setLeading();
        bodyText.setUnderlined();
        bodyText.setCentered();
        bodyText.setFullWidth(true);
        bodyText.setRounded(true);
        bodyText.setColorScheme(migColorScheme);
        UiFactory.bindTextState(bodyRows, bodyText);
        ListItemBuilder builder = ListItemFactory.create(context2);
        builder.setUserSession(this.session);
        builder.setSpacing(16.0f);
        builder.setColorScheme(migColorScheme);
        builder.setText(StringResolver.getString(tracker, 2132024420));
        // The list item's click goes through a dispatcher built from this component with code 117,
        // stored in the builder's config.
        ClickDispatcher rowClick = ClickDispatcher.wrap(this, 117);
        builder.config.onClick = rowClick;
        // The list item comes first, then the title and body texts.
        List children = DrawableFactory.listOf(builder.build(), bodyRows);
        return new ComponentResult(root, null, null, null, col_align, null, null, null, children, false);
    }
}
