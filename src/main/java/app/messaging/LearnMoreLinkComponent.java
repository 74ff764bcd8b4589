/*
 * Renders a toolbar with a back button and title, followed by a caption row. The caption's
 * subtitle is the info text with the "[[learn-more]]" placeholder replaced by a clickable link
 * labelled linkText, and its button sends clicks to the info's listener. The back action and the
 * button handler both wrap that same listener.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.text.SpannableString;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class LearnMoreLinkComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public LinkInfo linkInfo;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkIndex(componentContext, 0);
        LazyProvider6 garvoriaController = LazyProvider6.of(115937);
        LinkInfo info = linkInfo;
        Modifier modifier = Modifier.Companion;
        ArrayList components = CollectionFactory.newList();
        ComponentContext2 context = componentContext.context;
        String title = info.title;
        MigColorScheme scheme = colorScheme;
        LinkListener listener = info.listener;
        // The back button and the caption button both wrap info.listener, using codes 6 and 51.
        ActionRunnable backAction = new ActionRunnable(listener, 6);
        DialogButton backButton = DialogButton.BACK;
        ButtonVariant variant = ButtonVariant.NORMAL;
        components.add(new ToolbarButton(null, scheme, variant, backButton, backAction, title, null, null, 0, 0, true, false, false, false));
        // The controller is fetched lazily and cast, so it must be a UIEventLoggerDelegate or the
        // cast throws.
        ComponentListBuilder caption = ((UIEventLoggerDelegate) garvoriaController.get()).createBuilder(context, scheme);
        Object prefsProvider = ServiceLocator3.get(147888);
        FbUserSession userScope = userSession;
        String text = info.text;
        String linkText = info.linkText;
        AlertBuilder learnMoreText = SpacingFactory.createTextBuilder(context);
        learnMoreText.setText(text);
        // The link span is built with kind 1, where the text-only variant passes 0, and the link
        // label is taken from linkText in the info.
        SpannableString linkified = AtomicFlags.linkify(learnMoreText, new LinkClickSpan(1, userScope, prefsProvider, context, scheme), "[[learn-more]]", linkText, 33);
        String buttonLabel = info.buttonLabel;
        DispatchLambda10 clickHandler = DispatchLambda10.newInstance(listener, 51);
        ButtonModelBuilder buttonModel = ButtonModels.createButtonModel(buttonLabel);
        // The linkified text must be set as the subtitle before bind, so the bound button shows
        // it.
        buttonModel.subtitleText = linkified;
        ButtonBinder.bind(caption, buttonModel, clickHandler, 6);
        // The container is built before it is added to components, so the section receives the
        // finished caption.
        caption.buildContainer();
        ComponentListBuilder.addComponentTo(caption, components);
        return new Section(modifier, null, null, null, null, null, null, null, components, false);
    }
}
