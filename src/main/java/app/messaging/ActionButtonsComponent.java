/*
 * Renders a top-padded section made of three stacked columns: a start-aligned header row, a
 * horizontally inset button, and a link text beneath it. The header, the button column and the
 * footer column are each wrapped in their own column so that each can have its own padding. Colour
 * for the header and the link comes from `colorScheme`. The button click, the link click and the
 * outer box's handler are all dispatchers bound to this component, so the event handling happens
 * outside `render`.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fds.FDSButton;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ActionButtonsComponent extends BaseComponent {
    /**
     * Only the link builder reads this session.
     */
    public FbUserSession userSession;
    public AiAgentTakeOverHolder takeOverHolder;
    public MigColorScheme colorScheme;

    @Override
    public final Component2 render(ComponentContext3 c) {
        BaseStyle base = DrawableFactory.checkedBase(c, 0);
        SheetKey2 large = SheetKey2.LARGE;
        // The outer box gets top padding of the large sheet size and a handler built from this
        // component, so the whole section carries that handler.
        ComponentBox box = ColumnFactory.withHandler(BoxUtils.paddingTop(base, Dimension2.ofSize(large)),
                TextWatcherFactory.of(this, 19));
        ArrayList children = CollectionFactory.newArrayList();
        ComponentBox headerBox = BoxUtils.paddingBottom(base, Dimension2.ofSize(large));
        ArrayList headerChildren = CollectionFactory.newArrayList();
        ComponentContext componentContext = c.context;
        BottomSheetRow header = BottomSheetRowFactory.create(componentContext, 0);
        header.textRes(2132032667);
        header.primaryColor();
        header.titleStyle();
        // The same scheme is reused below for the link, which keeps the header and the link in one
        // palette.
        MigColorScheme scheme = colorScheme;
        header.colorScheme(scheme);
        header.startAligned();
        AppointmentEventHelper.addTo(header, headerChildren);
        // The header sits in its own column so that its bottom padding separates it from the
        // button.
        children.add(new ColumnComponent(headerBox, null, null, null, null, null, null, null, null, headerChildren,
                false));
        // The button column is inset by the shared horizontal margin rather than the sheet padding
        // used above.
        ComponentBox buttonBox = BoxUtils.paddingHorizontal(base, ViewHelpers2.horizontalMargin());
        ArrayList buttonChildren = CollectionFactory.newArrayList();
        String buttonText = StringResources2.getString(c, 2132032710);
        Integer mode = LazyMode.DEFAULT;
        ActionDispatcher2 onButtonClick = ActionDispatcher2.of(c, this, 59);
        buttonChildren.add(new FDSButton(null, null, mode, mode, mode, buttonText, onButtonClick, false, true));
        // The button column is appended to `children`, and the returned list then collects the
        // footer's children, starting with the link.
        ArrayList footerChildren = UiFactory.addAndNewList(new ColumnComponent(buttonBox, null, null, null, null,
                null, null, null, null, buttonChildren, false), children);
        LinkTextBuilder linkBuilder = LinkTextComponent.create(componentContext);
        linkBuilder.userSession(userSession);
        LinkTextComponent link = linkBuilder.component;
        link.text = ((ComponentBuilder4) linkBuilder).resolver.getText(2132032714);
        linkBuilder.required.set(4);
        linkBuilder.colorScheme(scheme);
        // The link is given a surface background role and link text colour so that it reads as a
        // link on the sheet background.
        linkBuilder.backgroundRole(ColorRole.SURFACE);
        linkBuilder.textColor(TextColor.LINK);
        // Link clicks are routed back through this component rather than handled in place.
        link.onClick = ClickDispatcher.of(this, 25);
        footerChildren.add(linkBuilder.build());
        // The footer column uses the bare base style, so the link gets no extra padding beyond the
        // section's own.
        children.add(new ColumnComponent(base, null, null, null, null, null, null, null, null, footerChildren, false));
        return new Section(box, null, null, null, null, null, null, null, children, false);
    }
}
