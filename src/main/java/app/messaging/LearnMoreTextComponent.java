/*
 * Renders a toolbar with a back button and title, followed by a caption row. The caption's
 * subtitle is the info text with the "[[learn-more]]" placeholder turned into a clickable link,
 * and its button sends clicks to the info's listener. The link label comes from a string resource,
 * not from the info object.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.text.SpannableString;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class LearnMoreTextComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public LearnMoreInfo learnMoreInfo;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkIndex(componentContext, 0);
        LazyProvider6 garvoriaController = LazyProvider6.of(115937);
        LearnMoreInfo info = learnMoreInfo;
        Modifier modifier = Modifier.Companion;
        ArrayList components = CollectionFactory.newList();
        ComponentContext2 context = componentContext.context;
        String title = info.title;
        MigColorScheme scheme = colorScheme;
        LearnMoreListener listener = info.listener;
        // The back action and the caption click handler both wrap the same listener, using codes 4
        // and 49.
        ActionRunnable backAction = new ActionRunnable(listener, 4);
        DialogButton backButton = DialogButton.BACK;
        ButtonVariant variant = ButtonVariant.NORMAL;
        components.add(new ToolbarButton(null, scheme, variant, backButton, backAction, title, null, null, 0, 0, true, false, false, false));
        // The controller is fetched lazily and cast, so it must be a UIEventLoggerDelegate or the
        // cast throws.
        ComponentListBuilder caption = ((UIEventLoggerDelegate) garvoriaController.get()).createBuilder(context, scheme);
        Object prefsProvider = ServiceLocator3.get(147888);
        FbUserSession userScope = userSession;
        String text = info.text;
        // The link label is a fixed resource string, so it is the same whatever info is shown.
        String learnMoreLabel = context.getString(2132022598);
        AlertBuilder learnMoreText = SpacingFactory.createTextBuilder(context);
        learnMoreText.setText(text);
        // The link span here is built with kind 0, where the link variant uses 1.
        SpannableString linkified = AtomicFlags.linkify(learnMoreText, new LinkClickSpan(0, userScope, prefsProvider, context, scheme), "[[learn-more]]", learnMoreLabel, 33);
        String buttonLabel = info.buttonLabel;
        DispatchLambda10 clickHandler = DispatchLambda10.newInstance(listener, 49);
        ButtonModelBuilder buttonModel = ButtonModels.createButtonModel(buttonLabel);
        // The subtitle must be set before bind so the bound button shows the linkified text.
        buttonModel.subtitleText = linkified;
        ButtonBinder.bind(caption, buttonModel, clickHandler, 4);
        // The container is built before it is added, which makes the caption the section's second
        // child after the toolbar.
        caption.buildContainer();
        ComponentListBuilder.addComponentTo(caption, components);
        return new Section(modifier, null, null, null, null, null, null, null, components, false);
    }
}
