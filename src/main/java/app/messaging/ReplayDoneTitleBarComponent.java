/*
 * Renders a title bar with no navigation icon, back button or divider, and two actions: replay,
 * then done. Each action has its own icon and listener. Colours always come from the default
 * scheme, and the caller's style is applied last.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ReplayDoneTitleBarComponent extends BaseComponent {
    public FbUserSession userSession;
    public ComponentBox style;
    public ClickListener doneListener;
    public ClickListener replayListener;

    @Override
    public Component2 render(RenderContext renderContext) {
        IconProvider iconProvider = AnimationFinisher.getIconProvider(renderContext, 0);
        MigColorScheme scheme = ComponentUtils.defaultColorScheme();
        TitleBarBuilder titleBar = ComponentHelpers.titleBar(renderContext.viewContext, false);
        titleBar.titleRes(2132021990);
        titleBar.navigationIcon(NavigationIcon.NONE);
        titleBar.colorScheme(scheme);
        titleBar.showBackButton(false);
        titleBar.showDivider(false);
        int defaultStyle = ButtonConstants.DEFAULT_STYLE;
        // The replay action is created from a label resource; it gets the replay icon and
        // replayListener.
        ActionButtonSpec replayButton = TitleBarActions.create(renderContext, 2132021989);
        replayButton.colorScheme(scheme);
        replayButton.icon = iconProvider.getIcon(IconType.REPLAY);
        replayButton.clickListener = replayListener;
        // Actions appear in the order they are added, so replay comes before done.
        titleBar.addAction(new TitleBarAction(replayButton));
        ActionButtonSpec doneButton = TitleBarActions.create(renderContext, 2132021988);
        doneButton.colorScheme(scheme);
        doneButton.icon = iconProvider.getIcon(IconType.CHECKMARK);
        // doneListener is attached as is; a null value is passed through unchecked.
        doneButton.clickListener = doneListener;
        titleBar.addAction(new TitleBarAction(doneButton));
        // The style is applied after all other configuration on the title bar.
        StyleApplier.apply(titleBar, style);
        return titleBar.build();
    }
}
