/*
 * Builds content components from the shared SheetController, which supplies the user session,
 * color scheme and other UI state, together with the capabilities bundle and message parameters
 * given at construction. createScreen renders reply options for an action group, createItems
 * renders media from content blocks, and createDetails assembles a details component. Each call
 * reads the controller's fields at call time rather than caching them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ScreenDataProvider implements RequestFactory2 {
    public final SheetController environment;
    public final CapabilitiesBundle capabilitiesSource;
    public final MessageContent paramsSource;
    public final TitleProvider resources;

    public ScreenDataProvider(CapabilitiesBundle capabilitiesSource, SheetController environment, TitleProvider resources, MessageContent paramsSource) {
        this.environment = environment;
        this.capabilitiesSource = capabilitiesSource;
        this.paramsSource = paramsSource;
        this.resources = resources;
    }

    @Override
    public Component createScreen(ActionGroupSectionContent content) {
        // The select handler is built from the resources and the controller by
        // SeenSourceFilter.create. The session and color scheme must be non-null.
        Preconditions2.checkNotNullValue(content);
        SheetController controller = this.environment;
        SheetKey2 key = SheetController.DEFAULT_KEY;
        FbUserSession fbUserSession = controller.userSession;
        MigColorScheme colorTree = controller.colorScheme;
        SeenSourceFilter selectHandler = SeenSourceFilter.create(this.resources, controller, 147);
        Preconditions2.checkNotNullHolder(fbUserSession);
        Preconditions2.checkNotNull(colorTree);
        ReplyOptionsComponent component = new ReplyOptionsComponent();
        component.optionsModel = content;
        component.userSession = fbUserSession;
        component.colorScheme = colorTree;
        component.onSelect = selectHandler;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    @Override
    public Component createItems(List list) {
        // Blocks that RichMediaMapper cannot map to an ImageAttachment are skipped, and the rest
        // keep their order. An empty result still yields a component with no items.
        ArrayList newList = CollectionFactory.newList();
        for (ContentBlock block : (List<ContentBlock>) list) {
            ImageAttachment media = RichMediaMapper.toMediaModel(block);
            if (media != null) {
                newList.add(media);
            }
        }
        SheetController controller = this.environment;
        SheetKey2 key = SheetController.DEFAULT_KEY;
        FbUserSession session = controller.userSession;
        MigColorScheme migColorScheme = controller.colorScheme;
        ActionBarState actionBar = controller.actionBar;
        ModelRef modelRef = controller.modelRef;
        ContentSubtype market = this.capabilitiesSource.marketItem;
        Preconditions2.checkNotNullValue(session);
        // The color scheme, the mapped list, the action bar, the model reference and the market
        // item are all checked for null before the component is built.
        ViewHelpers2.checkNotNulls(migColorScheme, newList, actionBar, modelRef, market);

        MediaItemsComponent component = new MediaItemsComponent();
        component.userSession = session;
        component.colorScheme = migColorScheme;
        component.items = newList;
        component.actionBar = actionBar;
        component.modelRef = modelRef;
        component.market = market;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    /**
     * hasFlag tells whether specBucket is among the flags of the message parameters. arrow,
     * visibilityTag and auth pass through to DetailsComponent unchanged.
     */
    @Override
    public DetailsComponent createDetails(Integer arrow, String visibilityTag, List auth, int specBucket) {
        SheetController controller = this.environment;
        SheetKey2 key = SheetController.DEFAULT_KEY;
        FbUserSession session = controller.userSession;
        MigColorScheme migColorScheme = controller.colorScheme;
        LabelFormatter labelFormatter = controller.labelFormatter;
        ThreadPresenter presenter = controller.threadPresenter;
        CapabilitiesBundle bundle = this.capabilitiesSource;
        ContentSubtype market = bundle.marketItem;
        Capabilities capabilities = bundle.capabilities;
        boolean hasFlag = CollectionFactory.containsFlag(specBucket, IterationGuard.asFlags(this.paramsSource.flags));
        return new DetailsComponent(
                session, migColorScheme, capabilities, market, labelFormatter, presenter, arrow, visibilityTag, auth, 512, hasFlag
        );
    }
}
