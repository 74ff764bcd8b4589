/*
 * Shows a center-cropped drawable banner 250 high with two strings and one action, followed by a
 * non-cancelable dialog whose action button is bound back to this component. The content item is
 * appended first and the dialog's action item last; both end up in a Section whose root carries
 * the scheme's primary color.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ImageBannerComponent extends BaseComponent {
    public FbUserSession fbUserSession;
    public ImageBannerCallbacks callbacks;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext4 componentContext) {
        Modifier create = BoundsReader.create(UiFactory.applyPrimaryColor(DrawableFactory.createRootStyle(componentContext, 0), this.colorScheme), null, ProviderFactory.defaultFloat(), null, null);
        ArrayList newArrayList = CollectionUtils2.newArrayList();
        ColorResolver2 colorResolver = UiHelpers.getColorResolver();
        MigColorScheme scheme = this.colorScheme;
        colorResolver.resolveColor(ColorTokenIds.PRIMARY_TOKEN, scheme);
        colorResolver.resolveColor(ColorTokenIds.SECONDARY_TOKEN, scheme);
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        Integer imageHeight = 250;
        // The last argument is the drawable resource id; the height goes in as the boxed
        // imageHeight.
        NuxDrawableImage nuxImage = new NuxDrawableImage(scaleType, null, imageHeight, 2132542802);
        String string = StringResources2.getString(componentContext, 2132032325);
        String string2 = StringResources2.getString(componentContext, 2132032324);
        String string3 = StringResources2.getString(componentContext, 2132036463);
        ClickDispatcher click = ClickDispatcher.wrap(this, 65);
        NuxActions nuxActions = new NuxActions(click, null, string3, null);
        // The sixth NuxData slot, which carries the row list in CloudLockComponent, is null here.
        NuxData nuxData = new NuxData(nuxActions, nuxImage, string2, null, string, null, false, true);
        MigColorScheme scheme2 = this.colorScheme;
        // TRANSPARENT here, where the lock cards use SURFACE.
        NuxBackgroundColor nuxBackgroundColor = NuxBackgroundColor.TRANSPARENT;
        newArrayList.add(new SectionItem(null, nuxBackgroundColor, nuxData, null, scheme2, false));
        SizedBuilder createSheet = DialogFactory.createDialog(componentContext.componentContext);
        MigColorScheme scheme3 = this.colorScheme;
        createSheet.setScheme(scheme3);
        // The dialog cannot be cancelled, its cancel and show listeners are cleared, and its title
        // is hidden before the default layout is set.
        createSheet.setCancelable(false);
        createSheet.clearOnCancelListener();
        createSheet.clearOnShowListener();
        createSheet.setTitleVisible(false);
        createSheet.setLayoutDefault();
        // start, unlike startAndAdd in the sibling cards, is not given the list; the dialog
        // reaches it only through addViewItem below.
        ClickDispatcher3.start(createSheet, this, 49);
        int actionStyle = ActionButtonDefaults.STYLE;
        String actionText = StringResources2.getString(componentContext, 2132032323);
        // The builder's text and its label come from different string resources.
        ActionBuilder actionBuilder = new ActionBuilder(actionText);
        actionBuilder.setColorScheme(scheme3);
        actionBuilder.setLabel(StringResources2.getString(componentContext, 2132037150));
        // bind ties the action to this component with 31, and addViewItem appends it after the
        // content item.
        UiHelpers.addViewItem(createSheet, ActionClickBinder.bind(actionBuilder, this, 31), newArrayList);
        return new Section(create, null, null, null, null, null, null, null, newArrayList, false);
    }
}
