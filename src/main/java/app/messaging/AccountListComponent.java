/*
 * Renders an account-switching screen as one weighted root column holding a header item, a primary
 * title and a weighted inner column. The inner column holds the account list, a divider, a footer
 * note with a title and a link button, and an empty spacer. Accounts are loaded from accountStore
 * for the current user session, and each account becomes a list row whose title, subtitle, icon
 * and click handler come from that account. The finished column goes with wrapperComponent and a
 * layout builder to UiHelpers.buildLayoutWith, which produces the returned component.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class AccountListComponent extends BaseComponent {
    /**
     * Session used to load the accounts, to pick out the current account, and captured by every
     * click handler that render creates.
     */
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    /**
     * Its load result supplies the accounts collection, and it is read once per render.
     */
    public Model accountStore;
    /**
     * Applied around the finished layout as the wrapper argument of buildLayoutWith.
     */
    public ComponentBox wrapperComponent;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 ca) {
        ComponentContext rootContext = DrawableFactory.createRootContext(ca);

        ComponentContext2 componentContext = new ComponentContext2(rootContext);

        ComponentBox wrapper = wrapperComponent;
        ComponentBuilder2 layoutBuilder = ComponentBuilderFactory.create(rootContext);
        FbUserSession userSession = this.userSession;
        MigColorScheme colorScheme = this.colorScheme;
        BaseStyle baseStyle = ComponentBox.baseStyle;
        // The same boxed weight is given to the root box, the inner list column and the trailing
        // spacer box.
        Float weight = 1.0F;
        ComponentBox rootBox = BoxBuilder.create(baseStyle, null, weight, null, null);
        ArrayList rootChildren = CollectionFactory.newArrayList();
        String string = StringResolver.getString(ca, 2132035748);
        ComponentBox headerBox = ViewHelpers2.withLowerBound(baseStyle, SizeEnum.XLARGE);
        ImmutableList emptyList = ImmutableList.of();
        // The header item is the first root child, so it stays above the title and the list
        // column.
        rootChildren.add(new AccountHeaderItem(null, null, userSession, headerBox, emptyList, string, null, null, null, true, false));
        ButtonAccessibilityBuilder titleBuilder = ViewHelpers.createFlaggedBuilder(rootContext, false);
        titleBuilder.setTitleRes(2132035749);
        SpacingFactory.configureScheme(colorScheme, titleBuilder);
        UiFactory.setStateC(titleBuilder, SizeEnum.LARGE);
        titleBuilder.setPrimary(true);
        ListUtils.addBuilt(titleBuilder, rootChildren);
        ComponentBox componentListSize = BoxBuilder.create(baseStyle, null, weight, null, null);
        ArrayList componentList = CollectionFactory.newArrayList();
        ItemSourceBuilder listBuilder = ItemSourceFactory.create(rootContext);
        listBuilder.setEnabled(true);
        listBuilder.setFlag(1.0f);
        ItemBinding builtItem = new ItemBinding();
        ChildSizeSpec sizeSpec = ChildSizeSpec.MatchFirstChild;
        ChildSizeParams sizeParams = new ChildSizeParams(null, null, null, sizeSpec, null, null, 2.0F, 0, 0, 0, false, false, false, false, true, false);
        ItemBindingParams bindingParams = new ItemBindingParams(sizeParams, null, null, false, false);
        UiHelpers.addBuiltItemD(builtItem, bindingParams, listBuilder);
        ItemListBuilder itemListBuilder = ItemListBuilderFactory.create(componentContext);
        itemListBuilder.setUserSession(userSession);
        // Loaded on every render, so the rows match the store at render time; the collection is
        // passed to checkNotNull before the loop reads it.
        AbstractCollection accounts = this.accountStore.load(userSession).accounts;
        Preconditions2.checkNotNull(accounts);

        ImmutableList.Builder itemsBuilder = ImmutableList.builder();
        for (AccountItem accountItem : (AbstractCollection<AccountItem>) accounts) {
            String displayName;
            // The row for the account that matches the current session shows a resource string
            // instead of its stored name. Only the other accounts' names are read and passed to
            // checkNotNullString.
            if (UiFactory.matchUserSession(userSession, accountItem.userId)) {
                displayName = StringResolver.getString(ca, 2132035752);
            } else {
                displayName = accountItem.name;
                Preconditions2.checkNotNullString(displayName);
            }
            ListItemBuilder itemBuilder = DrawableFactory.createOmnipicker();
            itemBuilder.profile = accountItem.profile;
            itemBuilder.setTitle(displayName);
            MigColorScheme colorScheme2;
            // The scheme is read once into colorScheme2 and reused for the row icon further down.
            itemBuilder.setColorScheme(colorScheme2 = this.colorScheme);
            ProfileInfo profile = accountItem.profile;
            if (profile != null) {
                IconSpec iconType = profile.getIconType();
                // The subtitle starts as the title text. It is replaced by a resource string
                // formatted with that text only when the profile exists and its icon type has
                // ordinal 14. Example: a non-current account named Ana with no profile gets Ana as
                // both title and subtitle.
                if (iconType != null && iconType.ordinal() == 14) {
                    displayName = StringResolver.getString(ca, displayName, 2132035744);
                }
            }
            itemBuilder.subtitle = displayName;
            // Each handler captures its own accountItem, so a click acts on that row's account and
            // not on the last one in the loop.
            itemBuilder.onClick = new AccountClickHandler(8, userSession, this, accountItem);
            BundleReader.setIcon(itemBuilder, ColorSchemeUtils.of(colorScheme2));
            itemsBuilder.add(itemBuilder.build());
        }
        itemListBuilder.setItems(itemsBuilder.build());

        // Rows are stored in the list builder's data before flag 0 is set and the list is built
        // into componentList, which makes the list the first child of the inner column.
        listBuilder.data.items = itemListBuilder.build();
        listBuilder.flags.set(0);
        ViewHelpers.addBuiltItemK(listBuilder, componentList);

        // The divider is drawn at half alpha in the scheme's disabled text color and separates the
        // list from the footer.
        DividerBuilder divider = ViewHelpers.createWithArg(rootContext, 0);
        divider.setAlpha(0.5f);
        divider.setColor(colorScheme.Eps(TextColor.DISABLED));
        ViewHelpers.addBuiltItem(divider, componentList);

        // The footer box gets 0.0F in the slot where the other boxes take the weight, and it is
        // given a LARGE width.
        ComponentBox footerBox = BoxBuilder.withWidth(BoxBuilder.create(baseStyle, null, null, 0.0F, null), Dimension2.ofSize(SizeEnum.LARGE));
        ArrayList footerChildren = CollectionFactory.newArrayList();
        ButtonAccessibilityBuilder footerTitle = ViewHelpers.createFlaggedBuilder(rootContext, false);
        BundleReader.applySchemeAndText(colorScheme, footerTitle, 2132035750);
        footerTitle.setPrimary(true);
        ListUtils.addBuilt(footerTitle, footerChildren);
        ButtonAccessibilityBuilder linkButton = ViewHelpers.createFlaggedBuilder(rootContext, false);
        linkButton.setTitleRes(2132035751);
        linkButton.setEnabledState();
        linkButton.setTextColorRole(TextColor.LINK);
        // Link clicks go through a PopoverHostManager2 that wraps a dispatcher capturing the
        // session, the context and this component.
        ContinuationDispatcher clickContinuation = new ContinuationDispatcher(27, userSession, ca, this);
        PopoverHostManager2 onClickAction = new PopoverHostManager2(null, null, clickContinuation);
        linkButton.setClickHandler(onClickAction);
        linkButton.setColorScheme(colorScheme);
        DrawableFactory.buildButton(linkButton);
        ListUtils.addBuilt(linkButton, footerChildren);
        ComponentResult column = new ComponentResult(footerBox, null, null, null, null, null, null, null, footerChildren, false);
        NoteItem noteItem = new NoteItem(column, null, null, null, null, 65526, false, false, true, false, false);
        componentList.add(noteItem);
        // An empty spacer column is added last, after the footer note.
        ComponentBox spacerBox = BoxBuilder.create(baseStyle, null, weight, null, null);
        ArrayList spacerChildren = CollectionFactory.newArrayList();
        ColumnComponent columnComponent = new ColumnComponent(spacerBox, null, null, null, null, null, null, null, null, spacerChildren, false);
        componentList.add(columnComponent);
        ComponentResult componentResult = new ComponentResult(componentListSize, null, null, null, null, null, null, null, componentList, false);
        rootChildren.add(componentResult);
        ComponentResult rootColumn = new ComponentResult(rootBox, null, null, null, null, null, null, null, rootChildren, false);
        // Child order is header, title, inner column in the root, and list, divider, footer note,
        // spacer in the inner column.
        Component2 buildLayoutWith = UiHelpers.buildLayoutWith(rootColumn, wrapper, layoutBuilder);
        return buildLayoutWith;
    }
}
