/*
 * Renders a bar that lays out a label and a row holding a refresh icon and a check icon. The bar
 * has a background, padding and space between its children. Both icons share one centered
 * full-width modifier as their base. Each icon then adds its own click action, which calls the
 * matching callback field.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class PairedIconActionsComponent extends BaseComponent {
    public FbUserSession session;
    public Function1 onRefreshClick;
    public Function1 onCheckClick;

    @Override
    public Component render(ComponentContext4 c) {
        IconResolver2 iconResolver = AppUtils.iconResolver(c, 0);
        Modifier emptyModifier = Modifier.Companion;
        
        // Full-width modifier, centered; used for the icon buttons
        Modifier rootModifier = ModifierFactory2.width(emptyModifier, SpacingFactory.fullWidth(c));
        Alignment3 crossAxis = Alignment3.CENTER;
        Modifier centeredRoot = BoundsReader.alignSelf(rootModifier, crossAxis);
        Alignment2 mainAxis = Alignment2.SPACE_BETWEEN;
        
        // Main container with background and padding
        Modifier mainModifier = LayoutFactory.withBackgroundRes(emptyModifier, c, 2132410424);
        // The horizontal padding value is passed for both axes, so the bar is padded evenly on all
        // sides.
        mainModifier = ModifierFactory2.spacingXY(mainModifier, SpacingFactory.horizontalPadding(c), SpacingFactory.horizontalPadding(c));
        // Flex takes the default value here, as the divider does in the list component.
        mainModifier = BoundsReader.flex(mainModifier, null, null, GraphQlUtil.defaultValue(), null);
        
        ArrayList rootChildren = CollectionUtils2.newArrayList();
        
        // Text label
        String refreshLabel = StringResources2.getString(c, 2132022041);
        long labelPadding = StringResources2.getDimension(c, 2132410461);
        Modifier labelPaddingModifier = UiHelpers.withMargin(emptyModifier, StringResources2.getDefaultMargin(c));
        Component labelRow = ColumnComponent2.createLabel(c, labelPaddingModifier, refreshLabel, labelPadding);
        // The label row goes into the root children, and the returned list gathers the two icons
        // that follow.
        ArrayList labelChildren = UiFactory.addAndNewList(labelRow, rootChildren);
        
        ComponentContext2 lithoContext = c.baseContext;
        
        // Refresh button
        ComponentBuilder refreshButton = ComponentBuilder2.create(lithoContext);
        StringResolver.setIcon(refreshButton, IconType.REFRESH_ALT, iconResolver);
        refreshButton.setTint(-1);
        
        // Each click modifier wraps the shared base, so the two buttons differ only in icon and
        // callback.
        Modifier refreshModifier = ComponentPadding.withClick(centeredRoot, onRefreshClick);
        ClickBinder4.applyModifier(refreshButton, refreshModifier);
        
        // Refresh is added before check, so it comes first in the icon row.
        AppUtils.addIconTo(refreshButton, labelChildren);
        
        // Check button
        ComponentBuilder checkButton = ComponentBuilder2.create(lithoContext);
        StringResolver.setIcon(checkButton, IconType.CHECKMARK, iconResolver);
        checkButton.setTint(-1);
        
        Modifier checkModifier = ComponentPadding.withClick(centeredRoot, onCheckClick);
        ClickBinder4.applyModifier(checkButton, checkModifier);
        AppUtils.addIconTo(checkButton, labelChildren);
        
        ColumnComponent row = new ColumnComponent(emptyModifier, null, null, null, null, null, null, null, null, labelChildren, false);
        rootChildren.add(row);
        
        // The outer column centers its children on the cross axis and spaces them apart on the
        // main axis.
        ColumnComponent finalRow = new ColumnComponent(
            mainModifier, 
            null, null, null, null, 
            crossAxis, 
            mainAxis, 
            null, 
            null, 
            rootChildren,
            false
        );
        return finalRow;
    }
}
