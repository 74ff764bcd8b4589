/*
 * Builds an account menu list from the caption settings and color scheme. It holds four primary
 * entries and up to two secondary entries, each gated by a runtime config check. Each entry pairs
 * a localized title with a click action that carries an integer code, so click handling dispatches
 * on that code. The built list is the render result.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class AccountMenuComponent extends BaseComponent {
    public FbUserSession session;
    public MenuHandler menuHandler;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext4 componentContext) {
        CaptionsSettings captionsSettings = BundleReader.captionsSettings();
        // Looked up once at the start so that the final optional entry's ItemClickAction can hold
        // it; nothing else here uses it.
        Object service = ServiceLocator2.getInstance(114701);
        ComponentContext2 componentContext2 = componentContext.context;

        ComponentListBuilder listBuilder = captionsSettings.newListBuilder(componentContext2, this.colorScheme);
        String firstTitle = StringResources2.getString(componentContext, 2132028668);
        listBuilder.addItem(new AccountMenuAction(this, 0), firstTitle);

        FbUserSession fbUserSession = this.session;
        String secondTitle;
        int secondAction;
        // One config flag picks both the title and the action code, so the second entry's title
        // always matches its handler: code 1 when the flag is on, code 2 when it is off.
        if (CoroutineErrors.getBoolean(MobileConfigProvider.get(), 36314712991867521L)) {
            secondTitle = StringResources2.getString(componentContext, 2132028667);
            secondAction = 1;
        } else {
            secondTitle = StringResources2.getString(componentContext, 2132028665);
            secondAction = 2;
        }
        listBuilder.addItem(new AccountMenuAction(this, secondAction), secondTitle);

        String thirdTitle = StringResources2.getString(componentContext, 2132028694);
        listBuilder.addItem(new AccountMenuAction(this, 3), thirdTitle);

        String fourthTitle = StringResources2.getString(componentContext, 2132028666);
        listBuilder.addItem(new AccountMenuAction(this, 4), fourthTitle);

        // The fifth entry is added only when the service check passes and the session-scoped flag
        // is off.
        if (TraceUtils.getBooleanFromService(116227) && !CoroutineErrors.getBoolean(CoroutineErrors.getMobileConfig(fbUserSession), 36314661452456532L)) {
            String string2 = componentContext2.getString(2132022162);
            listBuilder.addSecondaryItem(new AccountMenuAction(this, 5), string2);
        }
        // This is the only entry that uses an ItemClickAction bound to the located service rather
        // than an AccountMenuAction.
        if (CoroutineErrors.getBoolean(CoroutineErrors.getMobileConfig(fbUserSession), 36314399459319763L)) {
            String string3 = componentContext2.getString(2132028845);
            listBuilder.addSecondaryItem(new ItemClickAction(service, this, 0), string3);
        }
        return listBuilder.build();
    }
}
