/*
 * Renders a toolbar with a back button and title, followed by a caption row. The caption's button
 * label comes from the banner info, its subtitle is the banner's body text, and its clicks go to
 * the banner's listener. This variant has no link span.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class TextInfoComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public FbUserSession userSession;
    public BannerInfo bannerInfo;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkIndex(componentContext, 0);
        LazyProvider6 garvoriaController = LazyProvider6.of(115937);
        BannerInfo info = bannerInfo;
        Modifier modifier = Modifier.Companion;
        ArrayList components = CollectionFactory.newList();
        ComponentContext2 context = componentContext.context;
        String title = info.title;
        MigColorScheme scheme = colorScheme;
        BannerListener listener = info.listener;
        // The back action and the caption click handler wrap the same listener, using codes 5 and
        // 50.
        ActionRunnable backAction = new ActionRunnable(listener, 5);
        DialogButton backButton = DialogButton.BACK;
        ButtonVariant variant = ButtonVariant.NORMAL;
        components.add(new ToolbarButton(null, scheme, variant, backButton, backAction, title, null, null, 0, 0, true, false, false, false));
        // The controller is fetched lazily and cast, so it must be a UIEventLoggerDelegate or the
        // cast throws.
        ComponentListBuilder caption = ((UIEventLoggerDelegate) garvoriaController.get()).createBuilder(context, scheme);
        String buttonLabel = info.buttonLabel;
        // toString() requires a non-null bodyText and yields plain text, so any styling spans the
        // body text carries are not kept.
        String contentDescription = info.bodyText.toString();
        DispatchLambda10 clickHandler = DispatchLambda10.newInstance(listener, 50);
        ButtonModelBuilder buttonModel = ButtonModels.createButtonModel(buttonLabel);
        buttonModel.subtitleText = contentDescription;
        // The subtitle is set before bind so the bound button shows it; the container is then
        // built before being added.
        ButtonBinder.bind(caption, buttonModel, clickHandler, 5);
        caption.buildContainer();
        ComponentListBuilder.addComponentTo(caption, components);
        return new Section(modifier, null, null, null, null, null, null, null, components, false);
    }
}
