/*
 * Creates title bar buttons for the thread view. The static method builds a TitleBarBuilder from
 * the label, color scheme and click callback, and takes the icon for the given icon type from the
 * service behind the factory's contextProvider.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function1;

public final class HomebaseTitleBarButtonFactory {
    public final LazyProvider4 contextProvider = ProviderFactory.create(82375);
    public final LazyProvider4 titleBarProvider = ServiceLocator4.create(115338);

    /**
     * Static, so the caller passes the factory whose provider supplies the icon. Every button
     * built here carries the same test key.
     */
    public static final TitleBarComponent createHomebaseButton(IconType iconType, HomebaseTitleBarButtonFactory factory, MigColorScheme migColorScheme, String str, Function1 function1) {
        int style = DialogStyle.defaultValue;
        TitleBarBuilder titleBarBuilder = new TitleBarBuilder(str);
        titleBarBuilder.colorScheme = migColorScheme;
        titleBarBuilder.icon = IteratorUtil.resolveLazyService(factory.contextProvider).getIcon(iconType);
        titleBarBuilder.testId = "thread_view_title_bar_homebase_button";
        titleBarBuilder.clickListener = new FunctionClickListener(function1, 1);
        return new TitleBarComponent(titleBarBuilder);
    }
}
