/*
 * Renders a contact picker. It observes the loading and selected-index LiveData inside numbered
 * sections that close and rethrow on failure, builds a filtered contact collection, and creates a
 * dispatcher and callbacks. These go to ContactSelectionHandler inside a ScreenComponent. Two
 * autofill feature flags read from theme.autofillContext decide whether an add label and listener
 * are set and whether the empty-message flag is on. isSearching swaps the subtitle resource and
 * the title.
 */
package app.messaging;

import androidx.lifecycle.MutableLiveData;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.orca.sheul.R;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContactListScreen extends BaseComponent {
    public AutofillService2 theme;
    public List contacts;
    public Integer maxCount;
    public boolean isSearching;
    public boolean isEnabled;
    public boolean showHeader;
    public Function1 onSearchChanged;
    public Function0 onDismiss;
    public Function0 onAddClick;
    public Function1 onContactSelected;
    public MutableLiveData isLoading;
    public MutableLiveData selectedIndex;

    @Override
    public ComponentResult render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);
        context.startSection(421530711, 0);
        Boolean loadingValue;
        try {
            loadingValue = AlertBuilderFactory.observeBoolean(this.isLoading, context);
        } catch (Throwable e) {
            // a failed step still closes the open section
            context.endSection();
            throw e;
        }
        boolean loading = ArgChecker.isTrue(loadingValue);
        // filteredContacts starts from ListCopier2.copyOf(contacts). The loop then appends one
        // entry per contact in iteration order.
        AbstractCollection filteredContacts = ListCopier2.copyOf(this.contacts);
        Iterator iterator = this.contacts.iterator();

        while (iterator.hasNext()) {
            ContactEntryModel contact = ChatHeadUtils.nextContactEntry(iterator);
            ContactEntryModel filtered = ContactFilter.filter(contact, this.theme, this.maxCount);
            // When the filter returns null, the original contact is kept rather than dropped, so
            // each contact still adds one entry.
            if (filtered != null) {
                contact = filtered;
            }

            filteredContacts.add(contact);
        }

        context.startSection(421530712, 0);
        Integer selectedValue;
        try {
            selectedValue = AlertBuilderFactory.observeInt(this.selectedIndex, context);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        int index = MessagingUtils2.intOrZero(selectedValue);
        context.startSection(421530713, 0);
        Function1 onAction;
        try {
            onAction = SwitchContinuation.createAndStart(context, this, 48);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        context.startSection(421530714, 0);
        MutableStateHolder2 dispatcher;
        try {
            dispatcher = SpacingFactory.createDispatcher(context, LazyValueFactory2.createInstance(55));
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        context.startSection(421530715, 0);
        Function1 onSearchClick;
        try {
            // onSearchClick (47) is bound to the dispatcher, while onAction (48) is bound to this
            // component.
            onSearchClick = SwitchContinuation.createAndStart(context, dispatcher, 47);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        boolean allowAdd = AutofillFlags.isEnabled((AutofillFlags) this.theme.autofillContext, FeatureFlag2.CARD_NUMBER_FLAG, true);
        // While searching, the holder flag is never read and showEmptyMessage is false.
        boolean showEmptyMessage = this.isSearching ? false : AutofillFlags.isEnabled((AutofillFlags) this.theme.autofillContext, FeatureFlag2.CARD_HOLDER_FLAG, true);
        int subtitleRes = !this.isSearching ? R.string.string_0x7f140043 : R.string.string_0x7f14005a;
        Integer emptyTitle = !this.isSearching ? null : R.string.string_0x7f140099;
        Integer addLabel;
        ConfigLambdaProvider onAddCallback;
        // The add label and listener 65 are set only when the CARD_NUMBER_FLAG check returns
        // false. When it returns true, both stay null.
        if (allowAdd) {
            onAddCallback = null;
            addLabel = null;
        } else {
            addLabel = R.string.string_0x7f140056;
            onAddCallback = ConfigLambdaProvider.createListener(this, 65);
        }

        Integer subtitle = null;
        // animateSubtitle needs both loading and showHeader. The subtitle resource is set only
        // when showHeader is true.
        boolean animateSubtitle = loading && this.showHeader;
        if (this.showHeader) {
            subtitle = R.string.string_0x7f140098;
        }

        // Listener 66 is always passed. isEnabled fills two consecutive flag slots, and the zero
        // dimension is used where the other screens pass a spacing value.
        return new ScreenComponent(this.theme, null, null, null, TextAlignment.TEXT_START, null, null, null,
                emptyTitle, addLabel, null, subtitle, null, null, null,
                ConfigLambdaProvider.createListener(this, 66), onAddCallback,
                new ContactSelectionHandler(dispatcher, onSearchClick, filteredContacts, this, onAction, index, 0), R.string.string_0x7f14009a, subtitleRes,
                Clock4.zeroDimension(), ChatHeadUtils.getDefaultDelay(), false,
                true, true, animateSubtitle, this.isEnabled, this.isEnabled, showEmptyMessage);
    }
}
