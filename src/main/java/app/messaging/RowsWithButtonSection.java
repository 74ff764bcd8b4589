/*
 * Renders a list of icon rows from a remembered list of (icon, title, subtitle) triples, then an
 * indented pair of buttons. The list is obtained through rememberList inside a group opened on the
 * context. Each triple becomes an IconRowComponent that shares the section's session and colour
 * scheme. The null-free row list is wrapped in one Section, and the DualButtonItem, bound to
 * onPrimaryAction and onSecondaryAction, goes in a column below it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.Triple;

public final class RowsWithButtonSection extends BaseComponent {
    public FbUserSession session;
    public MigColorScheme colorScheme;
    public Function0 onPrimaryAction;
    public Function0 onSecondaryAction;

    @Override
    public Component2 render(ComponentContext3 c) {
        Checks.checkNotNullParameter(c, 0);

        // The catch below closes this group before rethrowing, so a failure while creating the
        // list does not leave the group open.
        c.startGroup(-1836782632, 0);

        List rows;
        try {
            Object[] os = new Object[0];
            // The list comes from the initializer that StateHelpers creates with id 153. No key
            // objects are passed.
            rows = UiHelpers.rememberList(c, StateHelpers.createListInitializer(c, 153), os);
        } catch (Throwable e) {
            c.endGroup();
            throw e;
        }

        Alignment3 center = Alignment3.CENTER;
        BaseStyle baseStyle2 = ComponentBox.BASE;
        long rowPadding = DimensionValues.rowPadding();
        long smallPadding = UiHelpers.sizeOf(SizeEnum.SMALL);
        ComponentBox outerBox = BoxUtils.paddingHorizontalTopBottom(baseStyle2, SpacingFactory.horizontalPadding(), Dimension2.fromRaw(rowPadding), Dimension2.fromRaw(smallPadding));
        ArrayList children = CollectionFactory.newArrayList();

        FbUserSession fbUserSession = this.session;

        // withCapacityOf(rows) sizes the output list to the number of triples.
        ArrayList rowComponents = ListCopier2.withCapacityOf(rows);

        // Each element must be a Triple whose parts are an IconType and two Strings. Any other
        // shape fails with a ClassCastException in the casts below.
        for (Triple triple : (List<Triple>) rows) {
            IconType iconType = (IconType) triple.getFirst();
            String title = (String) triple.getSecond();
            String subtitle = (String) triple.getThird();

            MigColorScheme migColorScheme = this.colorScheme;

            long rowId = IconRowComponent.ROW_ID;
            // A null session, scheme, title or subtitle is rejected here, before any row object is
            // built.
            ComponentHelpers.checkNotNullArgs(fbUserSession, migColorScheme, title, subtitle);
            Checks.checkNotNullArgument(iconType);
            IconRowComponent row = new IconRowComponent();
            row.session = fbUserSession;
            row.colorScheme = migColorScheme;
            row.title = title;
            row.subtitle = subtitle;
            row.icon = iconType;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            rowComponents.add(row);
        }

        ArrayList rowList = CollectionFactory.newArrayList();
        Iterator it = rowComponents.iterator();

        // Each addNextNonNull call must consume one element from the iterator, or this loop would
        // never end.
        while (it.hasNext()) {
            InternalHelpers.addNextNonNull(rowList, it);
        }
        children.add(new Section(baseStyle2, null, null, null, null, null, null, null, rowList, false));
        // The 44 dp start padding indents the buttons relative to the rows above.
        ComponentBox buttonBox = BoxUtils.paddingStart(baseStyle2, Dimension2.fromDp(44));
        ArrayList buttons = CollectionFactory.newArrayList();
        MigColorScheme colorScheme = this.colorScheme;
        String string = StringResolver.getString(c, 2132022430);
        String string2 = StringResolver.getString(c, 2132039237);
        Function0 action1 = this.onPrimaryAction;
        Function0 action2 = this.onSecondaryAction;
        // Only action1 is passed to this check. The secondary action is stored without being
        // checked here.
        SpacingFactory.checkNotNullFrom(0, fbUserSession, colorScheme, action1);
        DualButtonItem dualButtonItem = new DualButtonItem();
        dualButtonItem.session = fbUserSession;
        dualButtonItem.colorScheme = colorScheme;
        dualButtonItem.primaryText = string;
        dualButtonItem.onPrimaryClick = action1;
        dualButtonItem.secondaryText = string2;
        dualButtonItem.onSecondaryClick = action2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        buttons.add(dualButtonItem);
        children.add(new ColumnComponent(buttonBox, null, null, null, null, null, null, null, null, buttons, false));
        return new Section(outerBox, null, null, null, center, null, null, null, children, false);
    }
}
