/*
 * Renders a settings card whose text depends on an int held in component state, while the root
 * modifier feeds gestures through a GestureDetector wired to that same state. A state of 0 gives a
 * body with a settings link and variant 0; any other value gives a plain body and variant 1. A
 * mobile-config flag is forwarded into the image content, and the dialog entry is added after the
 * card.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.view.GestureDetector;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class GestureSettingsComponent extends BaseComponent {
    public FbUserSession fbUserSession;
    public LockSettingsCallbacks callbacks;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext4 componentContext) {
        // The group opened here frames the state hook; if useState throws, the catch closes the
        // group before rethrowing, so the context is not left with an open group.
        componentContext.beginGroup(339602228, 0);
        MutableStateHolder2 componentScope;
        try {
            componentScope = StateHooks.useState(componentContext, 17);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        ComponentContext2 componentContext2 = componentContext.componentContext;
        Context context = componentContext2.androidContext;
        // The listener holds the same state holder that the branch below reads, so gestures and
        // the displayed text share one value.
        GestureListener gestureListener = new GestureListener(componentScope, 2);
        GestureDetector detector = new GestureDetector(context, gestureListener);
        // Gesture handling is attached to the bare Modifier.Companion first, and the primary color
        // and BoundsReader wrapping are layered on top.
        Modifier create = BoundsReader.create(UiFactory.applyPrimaryColor(ButtonHelper.withGesture(Modifier.Companion, SwitchLambda3.create(detector, 2)), this.colorScheme), null, ProviderFactory.defaultFloat(), null, null);
        ArrayList newArrayList = CollectionUtils2.newArrayList();
        FbUserSession session = this.fbUserSession;
        int i = UiHelpers.unboxInt(componentScope);
        // The flag's value is passed through unchanged as the last NuxImageContent argument.
        boolean isEnabled = CoroutineErrors.isEnabled(MobileConfigProvider.getMobileConfig(), 72344819977634048L);
        MigColorScheme scheme = this.colorScheme;
        ColorResolver2 colorResolver = UiHelpers.getColorResolver();
        MigColorScheme scheme2 = this.colorScheme;
        int resolveColor = colorResolver.resolveColor(ColorTokenIds.PRIMARY_TOKEN, scheme2);
        int resolveColor2 = colorResolver.resolveColor(ColorTokenIds.SECONDARY_TOKEN, scheme2);
        // Primary is boxed to fit an Integer parameter, while secondary is passed as a primitive
        // int.
        Integer boxedPrimaryColor = resolveColor;
        int variant = 0;
        NuxImageContent nuxImageContent = new NuxImageContent(null, boxedPrimaryColor, resolveColor2, 250, false, isEnabled);
        MigColorScheme scheme3 = this.colorScheme;
        String title;
        CharSequence body;
        // Example: a state of 0 gives the linked body with variant 0, and a state of 3 gives the
        // plain body with variant 1.
        if (i == 0) {
            title = StringResources2.getString(componentContext, 2132032379);
            LinkHandlerConfig linkHandler = LinkHandlerConfig.forResId(this, 168);
            SettingsLinkClickHandler clickHandler = new SettingsLinkClickHandler(this, linkHandler, 11);
            body = LinkTextFormatter.format(context.getResources(), clickHandler, StringResources2.getString(componentContext, 2132032378), StringResources2.getString(componentContext, 2132032385),
                    "[[setting_link]]");
        } else {
            title = StringResources2.getString(componentContext, 2132032381);
            body = StringResources2.getString(componentContext, 2132032380);
            // variant starts at 0, so only this branch changes it.
            variant = 1;
        }
        SettingsDetails settingsDetails = new SettingsDetails();
        settingsDetails.fbUserSession = session;
        settingsDetails.colorScheme = scheme3;
        settingsDetails.title = title;
        settingsDetails.body = body;
        settingsDetails.variant = variant;
        // style is fixed at 2 on both branches; only title, body and variant depend on the state.
        settingsDetails.style = 2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        String string = StringResources2.getString(componentContext, 2132036883);
        ClickDispatcher click = ClickDispatcher.wrap(this, 75);
        NuxActions nuxActions = new NuxActions(click, null, string, null);
        // The details go in the first NuxContentData slot and the image content in the fourth.
        NuxContentData nuxContentData = new NuxContentData(settingsDetails, nuxActions, null, nuxImageContent, null, null, null, null, null, null, false, true);
        NuxBackgroundColor nuxBackgroundColor = NuxBackgroundColor.SURFACE;
        newArrayList.add(new SectionItem(null, nuxBackgroundColor, null, nuxContentData, scheme, false));
        SizedBuilder createDialog = DialogFactory.createDialog(componentContext2);
        ViewHelpers2.applyColorScheme(this.colorScheme, createDialog);
        // Unlike the lock cards, the dialog entry is added after the content item, so it follows
        // the card in the list.
        ClickDispatcher3.startAndAdd(createDialog, this, newArrayList, 58);
        return new Section(create, null, null, null, null, null, null, null, newArrayList, false);
    }
}
