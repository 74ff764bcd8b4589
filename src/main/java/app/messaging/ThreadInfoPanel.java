/*
 * Renders a thread info panel. A component handle and a scheduled value are each obtained inside a
 * cache scope, then feed an optional data-source section, a lazy list of items, a secondary text
 * line and a toggle row. The toggle's initial state is BooleanUtils3.isTrue of the scheduled
 * value, and its changes go to an EventHandler5 holding the same handle. The text block and toggle
 * are collected in a centered content column that follows the section inside an outer XLARGE box.
 * The lazy list is handed to ViewHelpers.addChild together with that column's list.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ThreadInfoPanel extends BaseComponent {

    public MigColorScheme colorScheme;

    public ThreadInfoPayload payload;

    public boolean showSettings;

    public FbUserSession userSession;

    public List items;

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.requireNonNull(c, 0);
        c.pushCache(1971399749, 0);
        ComponentHandle componentHandle;
        try {
            // The handle is fetched with id 133 and no extra inputs. It is then passed to the item
            // callback, the data source and the toggle handler, so all three use the same handle.
            componentHandle = (ComponentHandle) ValueProvider.get(c, new Object[0], 133);
        } catch (Throwable th) {
            c.popCache();
            throw th;
        }
        c.popCache();
        c.pushCache(1971399750, 0);
        Function1 functionWrapFunction;
        try {
            // The item callback is built from the handle and this component with id 82, then
            // wrapped by ViewHelpers.wrapFunction before it reaches the item renderer.
            functionWrapFunction = ViewHelpers.wrapFunction(c, CallbackFactory.create(componentHandle, c, this, 82));
        } catch (Throwable th) {
            c.popCache();
            throw th;
        }
        c.pushCache(1971399751, 0);
        ServiceLocator7 serviceLocator7ScheduleWithDefaults;
        try {
            // The scheduled value is used twice: as an input to the data source and as the
            // toggle's initial state.
            serviceLocator7ScheduleWithDefaults = ValueProvider.scheduleWithDefaults(c, 134);
        } catch (Throwable th) {
            c.popCache();
            throw th;
        }
        Alignment3 alignment3 = Alignment3.CENTER;
        BaseStyle baseStyle = ComponentBox.EMPTY;
        ComponentBox componentBoxApplyPadding = ComponentPadding.applyPadding(BoxUtils.withSize(baseStyle, ViewHelpers2Kt.toDimensionBits(SizeEnum.XLARGE)), ActionDispatcher3.create(this, 42), 0.0f, 0.0f);
        List arrayListNewArrayList = CollectionFactory.newArrayList();
        FbUserSession fbUserSession = this.userSession;
        ComponentBox sectionBox = BoxBuilder.applyPadding(baseStyle, null, ProviderFactory.defaultFloat(), null, null);
        // The data source combines the session, the handle, this component and the scheduled value
        // under id 22, and its section is rendered with zero spacing on both sides.
        ListDataSource listDataSource = ListDataSource.create(fbUserSession, componentHandle, this, serviceLocator7ScheduleWithDefaults, 22);
        long zeroSpacing = SpacingFactory.getZeroSpacing();
        RenderedSection renderedSection = ListRenderer.renderSection(c, sectionBox, listDataSource, zeroSpacing, zeroSpacing);
        // renderSection may return null. In that case the outer list starts directly with the
        // content column.
        if (renderedSection != null) {
            arrayListNewArrayList.add(renderedSection);
        }
        boolean zIsTrue = BooleanUtils3.isTrue(serviceLocator7ScheduleWithDefaults);
        Alignment2 alignment2 = Alignment2.CENTER;
        ComponentBox contentBox = BoxBuilder.applyPadding(BoxUtils.boxOf(baseStyle), null, null, 0.0f, null);
        ArrayList contentItems = CollectionFactory.newArrayList();
        Badge badge = BadgeFactory.create(c, null, ViewHelpers2Kt.toDimensionBits(SizeEnum.SMALL), null, null);
        ComponentBox listBox = BoxUtils.boxOf(baseStyle);
        RenderContext renderContext = c.componentContext;
        // List spacing is fontScale times 60, so 60 at scale 1.0 and 78 at scale 1.3.
        ComponentBox scaledListBox = SpacingFactory.applySpacing(listBox, UiHelpers.getConfiguration(renderContext).fontScale * 60.0f);
        ListOrientation orientation = ListDefaults.ORIENTATION;
        FeatureFlags5 renderConfig = renderContext.treeConfig;
        ScrollPolicy fontSettings = renderConfig.scrollPolicy;
        boolean textFlag = renderConfig.incrementalMountEnabled;
        boolean layoutFlag = renderConfig.visibilityProcessingEnabled;
        Integer defaultMode = ListConstants.DEFAULT_MODE;
        ListBuilder listBuilder = DrawableFactory.createListBuilder(renderContext);
        // Rows come from this.items, and each is rendered by a ThreadItemRenderer given the
        // session, this component and the wrapped click callback.
        ListBuilder.addItems(listBuilder, this.items, IndexFactory.getIndex(110), new ThreadItemRenderer(7, fbUserSession, this, functionWrapFunction));
        // Padding is resolved from the tree config's scroll policy and its incremental-mount and
        // visibility flags, with spacing built on zero.
        ListPadding listPadding = SpacingResolver.resolve(renderContext, fontSettings, SpacingFactory.getSpacingWith(renderContext, 1, zeroSpacing), textFlag, layoutFlag);
        ListContent listContent = listBuilder.content;
        // contentItems is passed in along with the list component, and the returned box becomes
        // the base of the text block's box below.
        ComponentBox listContainerBox = ViewHelpers.addChild(baseStyle,
                new LazyListComponent(orientation, badge, null, null, null, scaledListBox, null, listPadding, listContent, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, defaultMode, null, null, null, null, null, true, true, true,
                true, false), contentItems);
        SizeEnum sizeLarge = SizeEnum.LARGE;
        ComponentBox headerBox = ViewHelpers2.withPadding(listContainerBox, sizeLarge);
        ArrayList headerItems = CollectionFactory.newArrayList();
        ButtonAccessibilityBuilder buttonAccessibilityBuilderCreateFlaggedBuilder = ViewHelpers.createFlaggedBuilder(renderContext, false);
        // The text is given as a resource id and styled as secondary META_1 text, the same text
        // color the toggle receives below.
        buttonAccessibilityBuilderCreateFlaggedBuilder.setText(2132034799);
        MigColorScheme migColorScheme = this.colorScheme;
        buttonAccessibilityBuilderCreateFlaggedBuilder.setColorScheme(migColorScheme);
        buttonAccessibilityBuilderCreateFlaggedBuilder.setTextStyle(TextStyle2.META_1);
        TextColor textColor = TextColor.SECONDARY;
        buttonAccessibilityBuilderCreateFlaggedBuilder.setTextColor(textColor);
        buttonAccessibilityBuilderCreateFlaggedBuilder.build();
        ListUtils.addBuilt(buttonAccessibilityBuilderCreateFlaggedBuilder, headerItems);
        // The text block sits in the list container's box with large padding added.
        contentItems.add(new ComponentResult(headerBox, null, null, null, alignment3, null, null, null, headerItems, false));
        EventHandler5 eventHandler = new EventHandler5(5, componentHandle, c, this);
        String string = StringResolver.getString(c, 2132034802);
        ComponentBox toggleBox = ViewHelpers2.withPadding(BoxUtils.boxOf(baseStyle), sizeLarge);
        ToggleStyle toggleStyle = ToggleStyle.DEFAULT;
        // The toggle takes its label from a resource, its checked state from zIsTrue, and hands
        // changes to eventHandler.
        contentItems.add(new ToggleRow(toggleBox, textColor, eventHandler, toggleStyle, migColorScheme, string, null, null, zIsTrue));
        arrayListNewArrayList.add(new ComponentResult(contentBox, null, null, null, alignment3, alignment2, null, null, contentItems, false));
        // The outer box is sized XLARGE and padded with action id 42 and two zero offsets.
        return new ComponentResult(componentBoxApplyPadding, null, null, null, alignment3, null, null, null, arrayListNewArrayList, false);
    }
}
