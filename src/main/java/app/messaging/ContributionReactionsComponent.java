/*
 * Renders a reactions view from the view state's contributions. Each contribution is turned into a
 * container spec, and all specs are bundled with a fixed list config into one content holder. That
 * holder drives a remembered headline state and the list rows. The result is a padded, centered
 * section with a header and a list. The header stacks a body-styled label read from a string
 * resource above a heading whose text comes from the remembered state. The list builds one item
 * per spec through an item factory that is given the same config.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.rollcall.presentation.viewer.model.ContributionReactionsViewState;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ContributionReactionsComponent extends BaseComponent {
    public FbUserSession session;
    public ViewStateContainer viewState;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext4 c) {
        FbUserSession session = this.session;
        // The list is cast to contributions of type Summary3 in the loop below; any other element
        // type would fail with a cast error.
        List reactions = viewState.contributions;
        
        // The spec list is created for the contribution list, and one spec is added per
        // contribution in the same order.
        ArrayList containerSpecs = ListCopier.newArrayListFor(reactions);
        for (Summary3 reaction : (List<Summary3>) reactions) {
            String text = reaction.text;
            Uri iconUrl = reaction.thumbnailUri;
            // When there is no thumbnail, the media URI is used instead; if both are null, the
            // spec's URI stays null.
            if (iconUrl == null) {
                iconUrl = reaction.mediaUri;
            }
            int iconWidth = reaction.width;
            int iconHeight = reaction.height;
            // Highlighted contributions get the alternate style variant and the rest get the
            // default.
            Integer styleVariant = reaction.highlighted ? IntConstants.ALTERNATE : IntConstants.DEFAULT;
            long color = reaction.color;
            ContributionReactionsViewState state = reaction.reactionsState;
            long id = reaction.id;
            
            ContainerSpec spec = new ContainerSpec();
            spec.session = session;
            spec.text = text;
            spec.uri = iconUrl;
            spec.width = iconWidth;
            spec.height = iconHeight;
            spec.style = styleVariant;
            spec.color = color;
            spec.reactionsState = state;
            spec.id = id;
            
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            containerSpecs.add(spec);
        }
        
        // These values are used twice: the padding sets the outer modifier below, and the whole
        // config is handed to the item factory for each row.
        ListConfig config = new ListConfig();
        config.horizontalPadding = 16;
        config.verticalPadding = 8;
        config.aspectRatio = 0.75F;
        config.spacing = 18;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        
        ContentHolder content = new ContentHolder();
        content.items = containerSpecs;
        content.config = config;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        
        c.startGroup(1823253720, 0);
        ValueState headline;
        try {
            // The headline state is remembered with a selector over the content holder, so its
            // value follows the specs and config built above.
            headline = SpacingFactory.rememberState(c, ArchiveSelector.create(content, 111));
        } catch (Throwable e) {
            c.endGroup();
            throw e;
        }
        
        Modifier emptyModifier = Modifier.Companion;
        Modifier modifier = ModifierFactory2.paddingXY(emptyModifier, UiHelpers.dpSize(config.horizontalPadding), UiHelpers.dpSize(config.verticalPadding));
        Alignment3 alignment = Alignment3.CENTER;
        ArrayList children = CollectionUtils2.newArrayList();
        
        String sectionText = StringResources2.getString(c, 2132038787);
        TextStyle2 bodyStyle = TextStyle2.BODY_1;
        TextColor primaryRole = TextColor.PRIMARY;
        MigColorScheme scheme = colorScheme;
        Layout.Alignment textAlignment = Layout.Alignment.ALIGN_CENTER;
        Modifier bodyModifier = ModifierFactory2.fillWidth(emptyModifier);
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        ClickableSpanProvider fontStyle = Typography.DEFAULT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        TextComponent sectionLabel = new TextComponent(textAlignment, truncateAt, fontStyle, null, bodyModifier, null,
                verticalAlignment, primaryRole, null, bodyStyle, scheme, null, null, sectionText, null, null,
                1.0F, 0.0F, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false);
        
        // The heading shows whatever the remembered state currently holds, cast to a CharSequence.
        CharSequence headlineText = (CharSequence) headline.getValue();
        TextStyle2 headingStyle = TextStyle2.HEADLINE_3;
        Modifier headingModifier = ModifierFactory2.fillWidth(emptyModifier);
        TextComponent heading = new TextComponent(textAlignment, truncateAt, fontStyle, null, headingModifier, null,
                verticalAlignment, primaryRole, null, headingStyle, scheme, null, null, headlineText, null, null,
                1.0F, 0.0F, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false);
        
        Modifier headerModifier = LayoutFactory.withKey(ModifierFactory2.fillWidth(emptyModifier), 90);
        Alignment2 headerAlign = Alignment2.FLEX_START;
        ArrayList headerChildren = ProviderFactory.wrapInList(sectionLabel);
        headerChildren.add(heading);
        children.add(new Section(headerModifier, null, null, null, alignment, headerAlign, null, null, headerChildren, false));
        
        // The callback shares the same headline state and content, linking list events back to the
        // heading's state.
        ContentStateCallback callback = new ContentStateCallback(headline, content, 1);
        
        Modifier listModifier = LayoutFactory.withKey(emptyModifier, 405);
        long listSpacing = SpacingFactory.defaultSpacing();
        TextStyle2 listStyle = TextDefaults.DEFAULT;
        ComponentContext2 lithoContext = c.baseContext;
        FeatureFlags5 flags = lithoContext.treeConfig;
        ScrollPolicy scrollPolicy = flags.scrollPolicy;
        boolean useScreenPool = flags.incrementalMountEnabled;
        boolean isLayoutComponentOnly = flags.visibilityProcessingEnabled;
        Integer align = IntConstants.DEFAULT;
        
        RowCollection sections = new RowCollection(lithoContext);
        // A copy of the items is passed, so the rows are built from the specs as they were at this
        // point, each with a key from the same key factory.
        RowCollection.addItems(sections, ListUtils2.copyOf(content.items), ItemKeyFactory.create(126), new ItemComponentFactory(config, this, 16));
        
        // The tree config decides the scroll policy, incremental mount and visibility processing
        // for the list, and the default spacing is applied as an item decoration.
        AccountStatus status = ComponentFactory11.createWithSpan(
            lithoContext, scrollPolicy, 1, -1, 
            MessagingUtils.spacingDecoration(lithoContext, listSpacing), 
            useScreenPool, isLayoutComponentOnly
        );
        ListContent listContent = sections.content;
        
        children.add(new AccountSectionSpec(
            listStyle, null, null, callback, null, listModifier, null, 
            status, listContent, null, null, null, null, null, null, null, null, 
            null, null, null, null, null, null, align, null, null, null, null, null, 
            true, true, true, true, false
        ));
        
        return new Section(
            modifier, 
            null, null, null, 
            alignment, 
            null, null, null, 
            children, false
        );
    }
}
