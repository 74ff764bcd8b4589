/*
 * Renders a centered, width-limited section whose single child is either a loading placeholder or
 * a scrollable collection built from the attachments list. render chooses between the two on
 * isLoading. When isLoading is false, it fetches a provider for the session and reads the tree
 * configuration from the component context. It then fills a row collection from attachments,
 * giving each item a key and a dispatching function bound to this component, and wraps the
 * collection in a spec.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.collections.builders.ListBuilder;

public final class ContentSwitchComponent extends BaseComponent {
    public FbUserSession session;
    public MigColorScheme colorScheme;
    public List attachments;
    public Function1 onSelect;
    public boolean isLoading;

    public ContentSwitchComponent() {
    }

    @Override
    public Component render(ComponentContext4 c) {
        Alignment2 alignment = Alignment2.CENTER;
        BaseStyle token = Modifier.Companion;
        Modifier sized = UiFactory.applyMinSize(token, 300);
        Modifier widthModifier = ModifierFactory2.applyWidth(sized, ViewHelpers2.getSheetKey(SheetKey2.XLARGE));

        List children = CollectionUtils2.newArrayList();
        Component content;

        // isLoading takes precedence, so while it is true neither attachments nor session is read.
        if (isLoading) {
            List loadChildren = CollectionUtils2.newArrayList();
            // The loading column holds one image whose size is a dimension of 50 taken from the
            // base modifier.
            UiFactory.addImageToCollection(null, ViewHelpers.getDimension(token, 50), loadChildren);
            content = new ColumnComponent(token, null, null, null, null, null, alignment, null, null, loadChildren, false);
        } else {
            LazyProvider4 provider = ServiceLocator.get(session, 65626);
            long itemSpacing = SpacingFactory.getDefaultLong();
            TextStyle2 textStyle = TextDefaults.DEFAULT;
            ComponentContext2 componentContext = c.componentContext;
            // The scroll policy and the two mount and visibility flags come from the tree config,
            // so the collection follows the same settings as the tree around it.
            FeatureFlags5 flags = componentContext.treeConfig;
            ScrollPolicy scrollPolicy = flags.scrollPolicy;
            boolean flag1 = flags.incrementalMountEnabled;
            boolean flag2 = flags.visibilityProcessingEnabled;
            Integer defaultMode = IntConstants.DEFAULT;
            RowCollection row = DrawableFactory.createRowCollection(componentContext);
            // Each attachment gets a key from the item-key lambda. Items are rendered through a
            // dispatching function that captures the session's provider and this component.
            RowCollection.addAll(row, attachments, ItemKeyLambda.create(135), DispatchingFunction2.create(provider, this, 29));

            CollectionLayout layout = ComponentFactory11.create(componentContext, scrollPolicy,
                    ViewHelpers.getItemSpacing(componentContext.resourceResolver, 1, itemSpacing), flag1, flag2);
            ListBuilder contentList = row.builder;
            content = new AccountSectionSpec(textStyle, null, null, null, null, token, null, layout, contentList, null, null, null, null, null, null, null, null, null, null, null, null, null, null, defaultMode, null, null, null, null, null, true, true, true, true, false);
        }

        // Both branches assign exactly one component, so the outer Section always gets one content
        // child.
        children.add(content);
        return new Section(widthModifier, null, null, null, null, alignment, null, null, children, false);
    }
}
