/*
 * Stacks a bottom sheet's content under a small top padding. The parts are an optional drag
 * handle, then a component produced by the BottomSheetContent provider, then a directly passed
 * content component. Each part is skipped when absent, so the box can end up with no children.
 * makeShallowCopy also passes the content child through ThreadThemeColors20.shallowCopy.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.BitSet;

import redex.$StoreFenceHelper;

@Deprecated
public final class MigBottomSheetContentComponent extends BaseComponent2{
    @com.facebook.litho.annotations.Comparable(type = 10)
    @Prop(resType = ResType.NONE)
    public Component2 content;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public BottomSheetContent contentProvider;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MigColorScheme migColorScheme;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean showDragHandle = true;

    @Override
    public Component2 makeShallowCopy() {
        MigBottomSheetContentComponent migBottomSheetContentComponent = (MigBottomSheetContentComponent) super.makeShallowCopy();
        // Content is a component prop, so on the copy it is replaced through
        // ThreadThemeColors20.shallowCopy. Other props keep the values left by
        // super.makeShallowCopy.
        migBottomSheetContentComponent.content = ThreadThemeColors20.shallowCopy(migBottomSheetContentComponent.content);
        return migBottomSheetContentComponent;
    }

    @Override
    public Component2 onCreateLayout(ComponentContext componentContext) {
        FbUserSession user = this.userSession;
        MigColorScheme colorScheme = this.migColorScheme;
        Component2 content = this.content;
        BottomSheetContent bottomSheetContent = this.contentProvider;
        boolean z = this.showDragHandle;
        // The user session and color scheme are validated together with the context before any
        // child is built.
        IteratorUtil.validateWithIndexStrict(0, componentContext, user, colorScheme);
        ComponentBox style = BoxUtils.paddingTop(ComponentBox.EMPTY, ViewHelpers2Kt.getSmallDimension());
        ArrayList arrayListNewArrayList = CollectionFactory.newArrayList();
        // showDragHandle defaults to true, so the handle appears unless it is turned off.
        if (z) {
            DragHandleComponent dragHandle = new DragHandleComponent();
            DragHandleComponentBuilder builder = new DragHandleComponentBuilder(dragHandle, componentContext, 0);
            builder.propNames = new String[]{"colorScheme"};
            // One bit tracks the single required prop, colorScheme. It is cleared first and set
            // only after the prop is written, so the checkArgs call below sees it filled.
            BitSet requiredProps = BitSets.create(1);
            builder.requiredProps = requiredProps;
            builder.component = dragHandle;
            builder.context = componentContext;
            requiredProps.clear();
            // Store fence inserted by the bytecode optimizer before the props are written
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            dragHandle.colorScheme = colorScheme;
            requiredProps.set(0);
            UiFactory.applyVerticalSpacing(builder, SizeEnum.XSMALL);
            builder.commitStyle();
            PropValidator.checkArgs(builder.requiredProps, builder.propNames, 1);
            builder.finishBuild();
            DragHandleComponent builtDragHandle = builder.component;
            // A null build result is skipped rather than added.
            if (builtDragHandle != null) {
                arrayListNewArrayList.add(builtDragHandle);
            }
        }
        if (bottomSheetContent != null) {
            // The provider builds its component with the sheet's color scheme; a null result adds
            // nothing.
            Component2 componentContents = bottomSheetContent.createColors(componentContext, colorScheme);
            if (componentContents != null) {
                arrayListNewArrayList.add(componentContents);
            }
        }
        if (content != null) {
            arrayListNewArrayList.add(content);
        }
        // Child order is always handle, then provider component, then content.
        return new ComponentBox(style, null, null, null, null, null, null, null, arrayListNewArrayList, false);
    }

    @Override
    public final Object[] getProps() {
        return new Object[]{this.migColorScheme, this.content, this.userSession, this.contentProvider, Boolean.valueOf(this.showDragHandle)};
    }

    public MigBottomSheetContentComponent() {
        super("MigBottomSheetContentComponent");
    }
}
