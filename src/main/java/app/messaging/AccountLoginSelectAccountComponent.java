/*
 * Builds the account selection screen as one column of children inside a root box whose size comes
 * from the second measure spec. The children are, in order: two text rows, a full-size list whose
 * section holds the accounts list, and a keyed text button. The button's click handler is
 * registered with this class and an id that onEvent recognises. On that click, onEvent reads the
 * navigation controller from the dispatch target and starts the activity built from the fragment's
 * intent provider. getProps lists the five props used for comparison.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AccountLoginSelectAccountComponent extends BaseComponent2 {
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;
    @Comparable(type = 5)
    @Prop(resType = ResType.NONE)
    public ImmutableList accounts;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public SelectAccountController navigationData;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public RowContext theme;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public RecyclerEventsController loginHandler;

    public AccountLoginSelectAccountComponent() {
        super("AccountLoginRecSelectAccountRootComponent");
    }

    @Override
    public boolean canMeasure() {
        return true;
    }

    @Override
    public Component2 onCreateLayout(ComponentContext componentContext, int i, int i2) {
        FbUserSession fbUserSession = this.userSession;
        RowContext rowContext = this.theme;
        ImmutableList immutableList = this.accounts;
        RecyclerEventsController eventsController = this.loginHandler;
        // The session check is stored as 0 or 1. It goes to the button as an int and to
        // ComponentResult as a boolean.
        int sessionFlag = SessionChecks.checkSession(componentContext, fbUserSession) ? 1 : 0;
        MessagingHelpers2.requireAllTypes(rowContext, immutableList, eventsController);
        int size = View.MeasureSpec.getSize(i2);
        BaseStyle style = ComponentBox.BASE_STYLE;
        SizeEnum xlarge = SizeEnum.XLARGE;
        // The same XLARGE dimension is computed twice and passed as two separate arguments
        // alongside Dimension2.fromSize(xlarge).
        long longBits = xlarge.toDimension();
        long longBits2 = xlarge.toDimension();
        ComponentBox rootStyle = AnimationFinisher.withWidth(BoxUtils.withDimensions(style, Dimension2.fromSize(xlarge), Dimension2.fromLongBits(longBits), Dimension2.fromLongBits(longBits2)), size);
        ArrayList children = CollectionFactory.newArrayList();
        AppHelpers.addRow(fbUserSession, rowContext, StringResolver.getString(componentContext, 2132017969), children);
        AppHelpers.addRowFromResource(fbUserSession, componentContext, rowContext, children, 2132017967);
        ItemSourceK listBuilder = ItemSourceComponent.create(componentContext);
        listBuilder.setEnabled(true);
        listBuilder.setEventsController(eventsController);
        listBuilder.fillWidth();
        listBuilder.fillHeight();
        new ComponentContext2(componentContext);
        SectionBuilder sectionBuilder = new SectionBuilder();
        sectionBuilder.userSession = fbUserSession;
        List list = sectionBuilder.items;
        // items starts as the shared Collections.EMPTY_LIST, which cannot be added to. It is
        // swapped for a fresh mutable list before add, so the shared constant is never modified.
        if (list == Collections.EMPTY_LIST) {
            list = CollectionFactory.newArrayList();
            sectionBuilder.items = list;
        }
        // The whole immutable accounts list is added as a single entry, not element by element.
        list.add(immutableList);
        listBuilder.setSection(sectionBuilder);
        children.add(listBuilder.build());
        float largeSize = SizeEnum.LARGE.getValue();
        Integer buttonStyle = LazyMode.BUTTON_STYLE;
        String buttonText = StringResolver.getString(componentContext, 2132017951);
        ComponentBox buttonBox = BoxUtils.withMargin(BackgroundBuilder.withKey(style, "not_my_accounts_button"), Dimension2.fromFloat(largeSize), ViewHelpers2.defaultOption());
        // The handler id -1880424122 registered here is the one onEvent checks first. The button
        // box is keyed "not_my_accounts_button" so it keeps its identity across layouts.
        children.add(new TextButtonComponent(fbUserSession, AppHelpers.applyFilter(componentContext.newEventHandler(AccountLoginSelectAccountComponent.class, "AccountLoginRecSelectAccountRootComponent", -1880424122), buttonBox, true), ColorSchemeProvider3.get(), buttonText, null, buttonStyle, sessionFlag, true));
        return new ComponentResult(rootStyle, null, null, null, null, null, null, null, children, sessionFlag != 0);
    }

    @Override
    public Object onEvent(EventHandler6 eventHandler, Object obj) {
        // Dispatch is by handler id. -1880424122 is the button click, -1048037474 goes to the
        // shared event helper, and any other id returns null.
        int i = eventHandler.id;
        if (i != -1880424122) {
            if (i != -1048037474) {
                return null;
            }
            AppointmentEventHelper.handleSharedEvent(eventHandler, obj);
            return null;
        }
        // The controller is read from the dispatch target, not from this, so the props of the
        // component that registered the handler are used.
        SelectAccountController controller = ((AccountLoginSelectAccountComponent) eventHandler.dispatchInfo.target).navigationData;
        if (controller != null) {
            SelectAccountFragment fragment = controller.fragment;
            Context context = fragment.getContext();
            // A missing controller or a fragment with no context ends the event without launching
            // anything. Every path returns null.
            if (context != null) {
                AppHost.getInstance().launcher().startActivity(context, (Intent) ServiceLocator7.get(fragment.intentProvider));
                return null;
            }
        }
        return null;
    }

    @Override
    public final Object[] getProps() {
        // The order here differs from the field declaration order.
        return new Object[]{this.userSession, this.loginHandler, this.accounts, this.navigationData, this.theme};
    }
}
