/*
 * Builds a full-width, weighted column made of three parts. First comes a heading text built from
 * a resource. Next, only when items is non-empty, a padded list with one NuxItemComponent per
 * item. Last, only when onActionClick is set, a caption that dispatches id 53 back to this
 * component. A SectionListConfig fetched from ServiceLocator5 is shared by every row and decides
 * whether the list uses compact spacing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SectionListComponent5 extends BaseComponent {
    public FbUserSession session;
    public MigColorScheme colorScheme;
    public List items;
    public Function0 onActionClick;

    @Override
    public Component2 render(ComponentContext3 c) {
        Checks.checkNotNullParameter(c, 0);

        SectionListConfig config = (SectionListConfig) ServiceLocator5.get(82595);
        final BaseStyle EMPTY = ComponentBox.BASE;
        ComponentBox outerBox = BoxBuilder.withBounds(BoxUtils.fillWidth(EMPTY), null, ProviderFactory.fullWeight(), null, null);
        ArrayList children = CollectionFactory.newArrayList();
        ButtonAccessibilityBuilder buttonAccessibilityBuilder = DrawableFactory.newTextBuilder(c);
        // The heading is multi-line, marked as a heading, centered and uses the primary colour.
        // Its margins are 20 dp at the start, 24 dp above and 16 dp below.
        ViewHelpers.setIndexedBuilder(buttonAccessibilityBuilder, c, 2132030666);
        buttonAccessibilityBuilder.titleStyle();
        buttonAccessibilityBuilder.setMultiline(true);
        buttonAccessibilityBuilder.setHeading(true);
        buttonAccessibilityBuilder.colorScheme(this.colorScheme);
        buttonAccessibilityBuilder.primaryColor();
        buttonAccessibilityBuilder.centerAlign();
        buttonAccessibilityBuilder.marginStartDip(20.0f);
        buttonAccessibilityBuilder.marginTopDip(24.0f);
        buttonAccessibilityBuilder.marginBottomDip(16.0f);
        ComponentHelpers.addText(buttonAccessibilityBuilder, children);

        List list = this.items;
        // A null or empty items list adds no list section at all, so the caption directly follows
        // the heading.
        if (list != null && !list.isEmpty()) {
            // Horizontal padding is always 16. Vertical padding is 24 when useCompactSpacing is
            // set and 32 otherwise.
            ComponentBox listBox = BoxUtils.paddingHorizontalVertical(BoxUtils.fillWidth(EMPTY), UiHelpers.toLongDimension(16.0f), UiHelpers.toLongDimensionInt(config.useCompactSpacing ? 24 : 32));
            ArrayList rows = CollectionFactory.newArrayList();
            // Each element must be a NuxItem. Each gets its own column with 20 dp top padding, so
            // even the first row has that gap.
            for (NuxItem nuxItem : (List<NuxItem>) list) {
                ComponentBox rowBox = BoxUtils.paddingTop(BoxUtils.fillWidth(EMPTY), MessagingHelpers2.fromDp(20.0));
                ArrayList rowChildren = CollectionFactory.newArrayList();
                FbUserSession fbUserSession = this.session;
                MigColorScheme colorScheme = this.colorScheme;
                rowChildren.add(new NuxItemComponent(fbUserSession, EMPTY, nuxItem, config, colorScheme));
                rows.add(new ColumnComponent(rowBox, null, null, null, null, null, null, null, null, rowChildren, false));
            }
            children.add(new Section(listBox, null, null, null, null, null, null, null, rows, false));
        }

        // The caption is added only when the callback is set, although its dispatcher refers to
        // this component and not to the callback.
        if (this.onActionClick != null) {
            ComponentBox captionBox = ComponentHelpers.fullWidth(BoxUtils.paddingTop(EMPTY, ViewHelpers2Kt.getLargeDimension()));
            // The same resource string is passed into both text slots of the caption.
            String string = StringResolver.getString(c, 2132035142);
            String string2 = StringResolver.getString(c, 2132035142);
            MigColorScheme colorScheme2 = this.colorScheme;
            ClickDispatcher3 dispatcher = ClickDispatcher3.create(this, 53);
            TextColor textColor = TextColor.SECONDARY;
            ButtonVariant4 buttonVariant = ButtonVariant4.DEFAULT;
            children.add(new CaptionComponent3(captionBox, textColor, dispatcher, buttonVariant, colorScheme2, string, string2, null, true));
        }

        return new Section(outerBox, null, null, null, null, null, null, null, children, false);
    }
}
