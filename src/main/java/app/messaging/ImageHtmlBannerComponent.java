/*
 * Like ImageBannerComponent, shows a center-cropped drawable banner 250 high with a title and one
 * action, then a non-cancelable dialog whose action is bound to this component. Here the body is
 * HTML: a string resource is formatted with the default label from the resources, parsed by
 * Html.fromHtml, and the resulting Spanned takes the place of a plain string in NuxData.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ImageHtmlBannerComponent extends BaseComponent {
    public FbUserSession fbUserSession;
    public ImageHtmlBannerCallbacks callbacks;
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
        NuxDrawableImage nuxImage = new NuxDrawableImage(scaleType, null, imageHeight, 2132541545);
        String string = StringResources2.getString(componentContext, 2132032297);
        ComponentContext2 componentContext2 = componentContext.componentContext;
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY, which separates block-level elements with blank
        // lines.
        Spanned body = Html.fromHtml(ViewHelpers.getFormattedString(componentContext2, ResourceUtil.getDefaultLabel(componentContext2.getResources()), 2132032296), 0);
        String string2 = StringResources2.getString(componentContext, 2132032392);
        ClickDispatcher click = ClickDispatcher.wrap(this, 64);
        NuxActions nuxActions = new NuxActions(click, null, string2, null);
        NuxData nuxData = new NuxData(nuxActions, nuxImage, body, null, string, null, false, true);
        MigColorScheme scheme2 = this.colorScheme;
        NuxBackgroundColor nuxBackgroundColor = NuxBackgroundColor.TRANSPARENT;
        // TRANSPARENT background, as in ImageBannerComponent.
        newArrayList.add(new SectionItem(null, nuxBackgroundColor, nuxData, null, scheme2, false));
        SizedBuilder createDialog = DialogFactory.createDialog(componentContext2);
        MigColorScheme scheme3 = this.colorScheme;
        createDialog.setScheme(scheme3);
        // Not cancelable, with the cancel and show listeners cleared and the title hidden.
        createDialog.setCancelable(false);
        createDialog.clearOnCancelListener();
        createDialog.clearOnShowListener();
        createDialog.setTitleVisible(false);
        createDialog.setLayoutDefault();
        // start is not given the list; the dialog reaches it only through addViewItem at the end.
        ClickDispatcher3.start(createDialog, this, 48);
        int actionStyle = ActionButtonDefaults.STYLE;
        // Text and label come from the same string resource here.
        String actionText = StringResources2.getString(componentContext, 2132037150);
        ActionBuilder actionBuilder = new ActionBuilder(actionText);
        actionBuilder.setColorScheme(scheme3);
        actionBuilder.setLabel(StringResources2.getString(componentContext, 2132037150));
        // Bound to this component with 30 and appended after the content item.
        UiHelpers.addViewItem(createDialog, ActionClickBinder.bind(actionBuilder, this, 30), newArrayList);
        return new Section(create, null, null, null, null, null, null, null, newArrayList, false);
    }
}
