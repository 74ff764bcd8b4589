/*
 * Renders a full-width column with a header row above a vertical list of the effect's licenses.
 * render reads the four public fields once at the start. userSession and callbacks drive the back
 * icon's clicks, and colorScheme tints the icon and the title. attribution supplies both the
 * license entries and the argument for the per-license click listener. Rows are collected in
 * contentRows in insertion order, so the header always sits above the list.
 */
package app.messaging;

import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.cameracore.mediapipeline.arengineservices.interfaces.EffectAttribution;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class EffectAttributionLicensesComponent extends BaseComponent {
    public FbUserSession userSession;
    public EffectAttribution attribution;
    public EventHandler6 callbacks;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(RenderContext renderContext) {
        IconProvider iconProvider = AnimationFinisher.getIconProvider(renderContext, 0);
        BaseStyle emptyBox = ComponentBox.DEFAULT;
        ComponentBox rootContainer = BoxUtils.widthPercent(
            UiFactory.applyCachedSpacingA(emptyBox, renderContext, 2132410690), 100.0f);

        ArrayList contentRows = CollectionFactory.createList();

        FbUserSession session = this.userSession;
        MigColorScheme colors = this.colorScheme;
        EventHandler6 callbackRef = this.callbacks;

        // Header row: back button followed by the title
        Alignment3 centerAlignment = Alignment3.CENTER;
        // The header box flex-grows, takes the fixed header height and spans full width;
        // horizontal XLARGE padding is added to it on the next lines.
        ComponentBox headerBox = BoxUtils.widthPercent(BoxUtils.height(FlexStyles.flex(emptyBox, null,
            FlexDefaults.defaultFlexGrow(), LayoutValues.defaultFlexShrink(), null), Dimensions.headerHeight()), 100.0F);
        SpacingSize largeSpacing = SpacingSize.XLARGE;
        ComponentBox paddedHeaderBox = SpacingStyles.paddingHorizontal(headerBox, largeSpacing);
        ArrayList headerChildren = CollectionFactory.createList();
        ViewContext viewContext = renderContext.viewContext;
        IconComponentBuilder backButton = IconComponent.builder(viewContext);
        ComponentHelpers.setIcon(backButton, IconType.CHEVRON_LEFT, iconProvider);
        ComponentSupport.applyColorScheme(backButton, colors);
        backButton.widthRes(2132410505);
        backButton.heightRes(2132410505);
        backButton.scaleType(ImageView.ScaleType.CENTER);
        backButton.contentDescriptionRes(2132022948);
        // The back listener captures the session and render context; it is wrapped in a
        // ClickHandler with no other arguments.
        SessionClickListener backListener = new SessionClickListener(session, renderContext, 0);
        backButton.clickHandler(new ClickHandler(null, null, backListener));
        BorderPosition bottomEdge = BorderPosition.BOTTOM;
        backButton.marginRes(bottomEdge, 2132410442);
        backButton.wrapContent();
        SpacingSize smallSpacing = SpacingSize.XSMALL;
        // XSMALL padding on every side enlarges the tap area, and the negative top margin of the
        // same pixel amount offsets the added top padding so the icon keeps its vertical position.
        backButton.paddingPx(SpacingValues.toPixels(smallSpacing));
        BorderPosition topEdge = BorderPosition.TOP;
        backButton.marginPx(topEdge, -SpacingValues.toPixels(smallSpacing));
        backButton.clickHandler(callbackRef);
        ComponentUtils.addBuilt(backButton, headerChildren);
        TextBuilder title = ComponentHelpers.textBuilder(viewContext, colors, 0);
        title.textRes(2132022953);
        title.bold();
        title.singleLine();
        title.centered();
        // The title fills whatever width the back icon leaves, and centred text keeps it in the
        // middle of that space.
        title.fillRemaining();
        title.widthPercent(100.0F);
        ListUtils.addBuilt(title, headerChildren);
        // Centre alignment lines up the icon and the title vertically within the padded header
        // row.
        contentRows.add(new RowLayout(paddedHeaderBox, null, null, null, null, null, centerAlignment, null, null,
            headerChildren, false));

        // License list
        EffectAttribution attr = this.attribution;
        ListComponentBuilder licenseList = ListComponent.builder(viewContext);
        ListConfigBuilder configBuilder = new ListConfigBuilder();
        configBuilder.orientation = 1;
        ListSizeMode sizeMode = ListSizeMode.MatchFirstChild;
        // The list is sized by its first child (MatchFirstChild), so rows are assumed to share one
        // size, which fits with hasFixedSize below.
        ListSizeSettings sizeSettings = new ListSizeSettings(null, null, null, sizeMode, null, null, 2.0F, 0, 0, 0,
            false, false, false, false, false, false);
        configBuilder.layoutSettings = new ListLayoutSettings(sizeSettings, null, null, false, false);
        configBuilder.reverseLayout = false;
        licenseList.config(configBuilder.build());
        licenseList.hasFixedSize(true);
        // Turning off clipping lets list rows draw past the list's bounds.
        licenseList.component.clipChildren = false;
        UiFactory.horizontalPadding(licenseList, largeSpacing);
        UiFactory.marginAt(licenseList, SpacingSize.MEDIUM, topEdge);
        UiFactory.paddingAt(licenseList, SpacingSize.SMALL, bottomEdge);
        licenseList.shrinkToContent();
        ContextHelpers.prefetch(viewContext);
        LicenseSection section = new LicenseSection();
        // ImmutableList.copyOf takes a snapshot and throws NullPointerException if mLicenses is
        // null or holds a null entry; attribution itself must also be non-null here.
        section.licenses = ImmutableList.copyOf(attr.mLicenses);
        // One listener serves every license row; it receives the attribution, the render context
        // and this component.
        AttributionClickListener licenseListener = new AttributionClickListener(3, attr, renderContext, this);
        section.clickHandler = new ClickHandler(null, null, licenseListener);
        licenseList.section(section);
        ComponentHelpers.addListTo(licenseList, contentRows);

        // The root container is full width, and its children are the header row followed by the
        // license list.
        return new ColumnLayout(rootContainer, null, null, null, null, null, null, null, contentRows, false);
    }
}
