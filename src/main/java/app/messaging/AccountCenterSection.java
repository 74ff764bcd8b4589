/*
 * Renders an account-center introduction as one NUX list: a header with title and subtitle, three
 * icon rows each followed by a large spacer, and a link at the bottom. render first fetches the
 * NuxData inside a tracker group. It then resolves every string from the tracker and hands the
 * finished item list, plus that data, to the list builder. buildRow is the shared factory for the
 * three rows and reads the same colorScheme field as the header and link, so that field must be
 * set before rendering; the link also needs handler to be set.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public final class AccountCenterSection extends BaseComponent {
    public FbUserSession session;
    public ClickListenerBase handler;
    public MigColorScheme colorScheme;

    /**
     * Builds one row with a 32-size NUX-themed icon, the given title and subtitle, the section's
     * color scheme and an empty action list. A null colorScheme is rejected by the parameter check
     * before anything is built. A title that RowTitle.of turns into null raises an exception
     * instead of producing a row without a title.
     */
    private final RowComponent buildRow(IconType icon, String title, String subtitle) {
        RowComponentBuilder builder = DrawableFactory.newRowBuilder();
        IconTheme theme = IconTheme.NUX;
        IconSize size = IconSize.SIZE_32;
        MigColorScheme scheme = this.colorScheme;
        Preconditions.checkParameterNotNull(scheme, 0);
        builder.icon = new RowIcon(icon, size, theme, scheme, null, 0);
        RowTitle rowTitle = RowTitle.of(title);
        if (rowTitle == null) {
            throw CollectionFactory.createException();
        }
        builder.setTitle(rowTitle);
        builder.subtitle = RowSubtitle.of(subtitle);
        builder.setColorScheme(scheme);
        builder.setActions(ImmutableList.of());
        return builder.build();
    }

    @Override
    public Component2 render(ComponentContext3 tracker) {
        Preconditions.checkParameterNotNull(tracker, 0);
        // The try/finally keeps startGroup and endGroup paired, so the group is closed even when
        // the data lookup throws.
        tracker.startGroup(-486239495, 0);
        NuxData nuxData;
        try {
            nuxData = (NuxData) ValueSupplier2.invokeWithArgs(tracker, new Object[0], 169);
        } finally {
            tracker.endGroup();
        }
        // NuxData is required here, but it is attached to the list component only after the items
        // are set.
        Preconditions.checkValueNotNull(nuxData);
        NuxListComponentBuilder listBuilder = NuxListComponent.create(tracker.componentContext);
        listBuilder.reset();
        ResultWrapper.applySize(listBuilder, SizeEnum.SMALL);
        String first = StringResolver.getString(tracker, 2132033384);
        String second = StringResolver.getString(tracker, 2132033383);
        MigColorScheme scheme = this.colorScheme;
        Preconditions.checkNotNull(scheme);
        HeaderItem header = new HeaderItem();
        header.title = first;
        header.subtitle = second;
        header.colorScheme = scheme;
        // Writing this volatile field after the plain header field assignments orders those writes
        // before any that follow, under the Java memory model; the same write follows each item
        // built below.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        String first2 = StringResolver.getString(tracker, 2132033388);
        String second2 = StringResolver.getString(tracker, 2132033387);
        // Each of the three rows is followed by its own SpacerItem sized from SizeEnum.LARGE, so
        // there is spacing between the rows and after the last row, before the link.
        RowComponent shieldRow = buildRow(IconType.SHIELD_STAR, first2, second2);
        SizeEnum large = SizeEnum.LARGE;
        float shieldSpacing = large.getValue();
        SpacerItem shieldSpacer = new SpacerItem();
        shieldSpacer.size = shieldSpacing;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        String first3 = StringResolver.getString(tracker, 2132033386);
        String second3 = StringResolver.getString(tracker, 2132033385);
        RowComponent groupRow = buildRow(IconType.GROUP, first3, second3);
        float groupSpacing = large.getValue();
        SpacerItem groupSpacer = new SpacerItem();
        groupSpacer.size = groupSpacing;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        String first4 = StringResolver.getString(tracker, 2132033390);
        String second4 = StringResolver.getString(tracker, 2132033389);
        RowComponent switchRow = buildRow(IconType.ACCOUNT_SWITCH, first4, second4);
        float switchSpacing = large.getValue();
        SpacerItem switchSpacer = new SpacerItem();
        switchSpacer.size = switchSpacing;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        String linkTextKey = StringResolver.getString(tracker, 2132032751);
        ClickListenerBase clickListenerBase = this.handler;
        // handler must be non-null here; it becomes the link's click listener, and the link is set
        // enabled.
        Preconditions.checkHandlerNotNull(clickListenerBase);
        LinkItem linkItem = new LinkItem();
        linkItem.text = linkTextKey;
        linkItem.enabled = true;
        linkItem.colorScheme = scheme;
        linkItem.clickListener = clickListenerBase;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Item order here is display order: header, shield row, spacer, group row, spacer, switch
        // row, spacer, link.
        listBuilder.setItems(ImmutableList.of(header, shieldRow, shieldSpacer, groupRow, groupSpacer, switchRow, switchSpacer, linkItem));
        listBuilder.component.nuxData = nuxData;
        // build() is called for its effect on the builder; the method returns the builder's
        // component, which already carries the items and nuxData.
        listBuilder.build();
        return listBuilder.component;
    }
}
