/*
 * Builds a flexed root tinted with the colour scheme. Its child list starts with a sized builder
 * that is registered for events and then disabled, and ends with one onboarding row. The row's
 * NuxData holds a resource title, three icon items (trash, cloud upload, laptop), a footer
 * illustration and a single action whose click is dispatched back to this component with index
 * 112. All text comes from resources through the component context; userSession and storageState
 * are never read here.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

public final class FragmentHolderU extends BaseComponent {
    public FbUserSession userSession;
    public Web2MobileResetHolder storageState;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        ComponentBox paddingStart = LayoutStyles.flex(UiFactory.getColoredRoot(DrawableFactory.getRoot(componentContext, 0), colorScheme), null, ProviderFactory.getDefaultProvider(), null, null);
        ArrayList newList = CollectionFactory.newList();
        SizedBuilder sizeDefault = DialogFactory.createDialog(componentContext.componentContext);
        sizeDefault.setColorScheme(colorScheme);
        sizeDefault.setSizeDefault();
        // Registration happens before setEnabled(false), so the builder carries the index-84
        // handler even though it is added to the list disabled.
        EventRegistry.register(sizeDefault, this, 84);
        sizeDefault.setEnabled(false);
        ViewHelpers.addBuiltItem(sizeDefault, newList);
        MigColorScheme scheme = colorScheme;
        String title = StringResources2.getString(componentContext, 2132023219);
        String trashText = StringResources2.getString(componentContext, 2132023216);
        NuxItem trashItem = new NuxItem(IconType.TRASH, TextColor.PRIMARY, TextStyle2.TITLE_1_EMPHASIZED, null, trashText, null, false);
        String uploadText = StringResources2.getString(componentContext, 2132023218);
        NuxItem uploadItem = new NuxItem(IconType.CLOUD_UPLOAD, TextColor.PRIMARY, TextStyle2.TITLE_1_EMPHASIZED, null, uploadText, null, false);
        String laptopText = StringResources2.getString(componentContext, 2132023217);
        // Item order is trash, upload, laptop. All three share the PRIMARY colour and the
        // TITLE_1_EMPHASIZED style, and none has extra fields.
        List listOfThree = UiFactory.listOfThree(trashItem, uploadItem, new NuxItem(IconType.LAPTOP, TextColor.PRIMARY, TextStyle2.TITLE_1_EMPHASIZED, null, laptopText, null, false));
        NuxIllustrationHolder illustration = new NuxIllustrationHolder(NuxIllustration.FOOTER, null);
        String actionText = StringResources2.getString(componentContext, 2132023215);
        NuxActions actions = new NuxActions(ClickDispatcher.create(this, 112), null, actionText, null);
        NuxData data = new NuxData(actions, illustration, null, null, title, listOfThree, false, true);
        // The row gets no box, a SURFACE background, and the scheme captured before the items were
        // built.
        newList.add(new ComponentRow(null, NuxBackgroundColor.SURFACE, data, null, scheme, false));
        return new ComponentResult(paddingStart, null, null, null, null, null, null, null, newList, false);
    }
}
