/*
 * Fills a DialogComponentBuilder and returns the builder itself as the rendered component. The
 * builder receives the colour scheme, the caller's title, four fixed resource strings for
 * headline, body and the two button labels, both click callbacks, and dismissible set to true.
 * colorScheme and both callbacks must be non-null, and they are checked before anything is
 * assigned. title is passed through unchecked.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class DialogComponent4 extends BaseComponent {
    public MigColorScheme colorScheme;
    public String title;
    public Function0 onPrimaryClick;
    public Function0 onSecondaryClick;

    @Override
    public Component2 render(ComponentContext3 c) {
        Checks.checkNotNull(c);
        MigColorScheme colorScheme = this.colorScheme;
        String title = this.title;

        String string = StringResolver.getString(c, 2132035101);
        String string2 = StringResolver.getString(c, 2132035103);
        String string3 = StringResolver.getString(c, 2132035105);
        // The third string becomes the primary button label and the fourth the secondary one, as
        // the assignments below show.
        String string4 = StringResolver.getString(c, 2132035104);

        Function0 secondaryClick = this.onSecondaryClick;
        Function0 primaryClick = this.onPrimaryClick;

        Checks.checkNotNull(colorScheme);
        Checks.checkNotNullAction(secondaryClick);
        Checks.checkNotNullListener(primaryClick);

        DialogComponentBuilder dialogComponentBuilder = new DialogComponentBuilder();
        dialogComponentBuilder.colorScheme = colorScheme;
        dialogComponentBuilder.title = title;
        dialogComponentBuilder.headline = string;
        dialogComponentBuilder.body = string2;
        dialogComponentBuilder.primaryButtonText = string3;
        dialogComponentBuilder.secondaryButtonText = string4;
        dialogComponentBuilder.dismissible = true;
        dialogComponentBuilder.onSecondaryClick = secondaryClick;
        dialogComponentBuilder.onPrimaryClick = primaryClick;
        // This store follows every builder assignment, so any new field must be set above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return dialogComponentBuilder;
    }
}
