/*
 * Builds a full-height sheet header from a SheetHeaderComponent configured with the user session,
 * a close button, an extra-large title, the color scheme and an optional overflow title bar. The
 * overflow title bar carries a three-dots icon and exists only when showOverflow is set. The built
 * header is the sole child of a centered section whose box is 100% of the parent height. Close
 * clicks are dispatched back to this component as id 110 and overflow clicks as id 51.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class CloseableSheetHeader extends BaseComponent {

    public MigColorScheme colorScheme;

    public PromptResponsesFragment dismissHandler;

    public boolean showOverflow;

    public String title;

    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 c) {
        TitleBarComponent titleBarComponent;
        Preconditions2.requireNonNull(c, 0);
        Alignment3 alignment3 = Alignment3.CENTER;
        Alignment2 alignment2 = Alignment2.CENTER;
        ComponentBox componentBoxWithHeight = BoxUtils.heightPercent(ComponentBox.EMPTY, 100.0f);
        ArrayList arrayListNewArrayList = CollectionFactory.newArrayList();
        RenderContext componentContext = c.componentContext;
        ComponentLayoutState componentLayoutStateCreate = SheetHeaderComponent.create(componentContext);
        componentLayoutStateCreate.setUserSession(this.userSession);
        componentLayoutStateCreate.setDismissible(false);
        componentLayoutStateCreate.setHeight(100.0f);
        componentLayoutStateCreate.setCloseButton(DialogButton.CLOSE);
        // The close handler is attached even though the header is configured as not dismissible,
        // so closing goes through this dispatched id.
        componentLayoutStateCreate.setOnClose(TaskDispatcher3.create(this, 110));
        ButtonAccessibilityBuilder buttonAccessibilityBuilderCreateFlaggedBuilder = ViewHelpers.createFlaggedBuilder(componentContext, false);
        buttonAccessibilityBuilderCreateFlaggedBuilder.setTitle(this.title);
        SpacingFactory.applySchemeTo(this.colorScheme, buttonAccessibilityBuilderCreateFlaggedBuilder);
        // build and buildOptions are called for their effect on the builder and their results are
        // dropped. The builder itself is what ResultWrapper sizes and wraps as the header.
        buttonAccessibilityBuilderCreateFlaggedBuilder.build();
        buttonAccessibilityBuilderCreateFlaggedBuilder.buildOptions();
        ResultWrapper.applySize(buttonAccessibilityBuilderCreateFlaggedBuilder, SizeEnum.XLARGE);
        componentLayoutStateCreate.setHeader(ResultWrapper.wrap(buttonAccessibilityBuilderCreateFlaggedBuilder));
        componentLayoutStateCreate.setColorScheme(this.colorScheme);
        // fullHeight is set directly on the spec after the setters. It matches the 100% height box
        // used for the outer section.
        componentLayoutStateCreate.spec.fullHeight = true;
        if (this.showOverflow) {
            // Read but not used further.
            int defaultStyle = TitleBarDefaults.STYLE;
            // Label for the overflow button, resolved from the render context on each render that
            // shows it.
            String string = StringResolver.getString(c, 2132034783);
            TitleBarBuilder titleBarBuilder = new TitleBarBuilder(string);
            try {
                IconProvider2 iconProvider2CachedService = ViewHelpers.getCachedService();
                // The dots icon id comes from a cached IconProvider2 service and is looked up
                // every time this branch runs.
                titleBarBuilder.icon = iconProvider2CachedService.getIconResId(IconType.DOTS_3_HORIZONTAL_CIRCLE_OUTLINE);
                titleBarBuilder.setColorScheme(this.colorScheme);
                titleBarBuilder.onClick = ClickDispatcher3.create(this, 51);
                titleBarComponent = new TitleBarComponent(titleBarBuilder);
            } catch (Throwable th) {
                throw th;
            }
        } else {
            // With showOverflow false, setTitleBar receives null instead of a component.
            titleBarComponent = null;
        }
        componentLayoutStateCreate.setTitleBar(titleBarComponent);
        arrayListNewArrayList.add(componentLayoutStateCreate.build());
        // The list holds exactly one child, the built header, centered on both axes.
        return UiFactory.createSectionComponent(componentBoxWithHeight, alignment3, alignment2, arrayListNewArrayList);
    }
}
