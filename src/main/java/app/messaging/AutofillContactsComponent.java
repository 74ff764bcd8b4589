/*
 * Builds the contact and address autofill screen. It creates state for three checked text fields
 * (each with an error flag, a setter and a change handler), six more field states with setters and
 * listeners, a mode flag and a selection. It loads the saved contact entries and removes
 * duplicates, then passes all of this to a list renderer and a form renderer inside one layout
 * component. Every holder is created inside a scope entered on the component context, so changing
 * the order of these calls changes the scope each holder is created in.
 */
package app.messaging;

import android.content.Context;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactValuesModel;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Renders the autofill form from the service held in state; the handler and onAction fields reach
 * the renderers only through the this reference passed to them.
 */
public final class AutofillContactsComponent extends BaseComponent {
    /**
     * Supplies the autofill context, session config and app context read during render; render
     * dereferences it without a null check, so it must be set first.
     */
    public AutofillService2 state;
    public AutofillHandler handler;
    public Function0 onAction;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkIndex(componentContext, 0);
        // Read once and used as both size arguments for the two icons built below.
        long defaultSpacing = DimensionUtils.getNow();
        componentContext.enterScope(-2131323752, 0);
        // A failure while building closes the current scope before it propagates
        try {
            LazyValueFactory2 firstErrorKey = LazyValueFactory2.createInstance(77);
            // This shared empty key array is passed to most of the provider calls below, so those
            // holders take no extra inputs as keys.
            Object[] args = ArgsHolder.EMPTY;
            MutableStateHolder2 firstErrorState = ResultWrapper.remember(componentContext, firstErrorKey, args);
            componentContext.exitScope();
            componentContext.enterScope(-2131323751, 0);
            // The setter is bound to firstErrorState, and canSubmit later reads that same state.
            Function1 setFirstError = SwitchContinuation.createAndStart(componentContext, firstErrorState, 67);
            componentContext.enterScope(-2131323750, 0);
            MutableStateHolder2 firstTextState = LazyValueFactory2.createProviderResult(componentContext, args, 69);
            componentContext.enterScope(-2131323749, 0);
            // Gets both the first text state and its error setter, so the wrapped change handler
            // can reach the text and the error flag of the first field.
            Function1 onFirstTextChange = ViewHelpers.wrapFunction(componentContext, MultiTaskLambda2.create(firstTextState, setFirstError, 17));
            componentContext.enterScope(-2131323748, 0);
            FieldListener firstFieldListener = LazyValueFactory2.createCallbackResult(componentContext, new Object[0], 68);
            componentContext.enterScope(-2131323747, 0);
            MutableStateHolder2 secondErrorState = LazyValueFactory2.createProviderResult(componentContext, args, 79);
            componentContext.enterScope(-2131323746, 0);
            Function1 setSecondError = SwitchContinuation.createAndStart(componentContext, secondErrorState, 69);
            componentContext.enterScope(-2131323745, 0);
            MutableStateHolder2 secondTextState = LazyValueFactory2.createProviderResult(componentContext, args, 75);
            componentContext.enterScope(-2131323744, 0);
            Function1 onSecondTextChange = ViewHelpers.wrapFunction(componentContext, MultiTaskLambda2.create(secondTextState, setSecondError, 19));
            componentContext.enterScope(-2131323743, 0);
            Object[] secondListenerArgs = new Object[0];
            FieldListener secondFieldListener = (FieldListener) ComponentRunner.run(componentContext, LazyValueFactory2.createInstance(74), secondListenerArgs);
            componentContext.exitScope();
            componentContext.enterScope(-1646526793, 0);
            MutableStateHolder2 thirdErrorState = LazyValueFactory2.createProviderResult(componentContext, args, 78);
            componentContext.enterScope(-1646526792, 0);
            Function1 setThirdError = SwitchContinuation.createAndStart(componentContext, thirdErrorState, 68);
            componentContext.enterScope(-1646526791, 0);
            MutableStateHolder2 thirdTextState = LazyValueFactory2.createProviderResult(componentContext, args, 73);
            componentContext.enterScope(-1646526790, 0);
            Function1 onThirdTextChange = ViewHelpers.wrapFunction(componentContext, MultiTaskLambda2.create(thirdTextState, setThirdError, 18));
            componentContext.enterScope(-1646526789, 0);
            Object[] thirdListenerArgs = new Object[0];
            FieldListener thirdFieldListener = (FieldListener) ComponentRunner.run(componentContext, LazyValueFactory2.createInstance(72), thirdListenerArgs);
            componentContext.exitScope();
            componentContext.enterScope(-1646526788, 0);
            // The next six fields follow one pattern: a state, a setter bound to it and a
            // listener. The form renderer receives all three for each field, while the list
            // renderer receives only the states.
            MutableStateHolder2 fourthState = LazyValueFactory2.createProviderResult(componentContext, args, 81);
            componentContext.enterScope(-1646526787, 0);
            Function1 setFourthState = SwitchContinuation.createAndStart(componentContext, fourthState, 70);
            componentContext.enterScope(-1646526786, 0);
            FieldListener fourthFieldListener = LazyValueFactory2.createCallbackResult(componentContext, new Object[0], 80);
            componentContext.enterScope(-1646526785, 0);
            MutableStateHolder2 fifthState = LazyValueFactory2.createProviderResult(componentContext, args, 65);
            componentContext.enterScope(-1646526784, 0);
            Function1 setFifthState = SwitchContinuation.createAndStart(componentContext, fifthState, 63);
            componentContext.enterScope(-1646526762, 0);
            FieldListener fifthFieldListener = LazyValueFactory2.createCallbackResult(componentContext, new Object[0], 64);
            componentContext.enterScope(-1646526761, 0);
            MutableStateHolder2 sixthState = LazyValueFactory2.createProviderResult(componentContext, args, 67);
            componentContext.enterScope(-1646526760, 0);
            Function1 setSixthState = SwitchContinuation.createAndStart(componentContext, sixthState, 64);
            componentContext.enterScope(-1646526759, 0);
            FieldListener sixthFieldListener = LazyValueFactory2.createCallbackResult(componentContext, new Object[0], 66);
            componentContext.enterScope(-1646526758, 0);
            MutableStateHolder2 seventhState = LazyValueFactory2.createProviderResult(componentContext, args, 71);
            componentContext.enterScope(-1646526757, 0);
            Function1 setSeventhState = SwitchContinuation.createAndStart(componentContext, seventhState, 65);
            componentContext.enterScope(-1646526756, 0);
            FieldListener seventhFieldListener = LazyValueFactory2.createCallbackResult(componentContext, new Object[0], 70);
            componentContext.enterScope(-1646526755, 0);
            MutableStateHolder2 eighthState = LazyValueFactory2.createProviderResult(componentContext, args, 84);
            componentContext.enterScope(-1646526754, 0);
            Function1 setEighthState = SwitchContinuation.createAndStart(componentContext, eighthState, 72);
            componentContext.enterScope(-1646526753, 0);
            FieldListener eighthFieldListener = LazyValueFactory2.createCallbackResult(componentContext, new Object[0], 83);
            componentContext.enterScope(-1646526731, 0);
            MutableStateHolder2 ninthState = LazyValueFactory2.createProviderResult(componentContext, args, 86);
            componentContext.enterScope(-1646526730, 0);
            Function1 setNinthState = SwitchContinuation.createAndStart(componentContext, ninthState, 73);
            componentContext.enterScope(-1646526729, 0);
            FieldListener ninthFieldListener = LazyValueFactory2.createCallbackResult(componentContext, new Object[0], 85);
            componentContext.enterScope(-1646526728, 0);
            MutableStateHolder2 modeState = LazyValueFactory2.createProviderResult(componentContext, args, 76);
            componentContext.enterScope(-1646526727, 0);
            Function0 toggleMode = ConfigLambdaProvider.createConfigCallback(componentContext, modeState, 94);
            componentContext.enterScope(-1646526726, 0);
            Function1 setMode = SwitchContinuation.createAndStart(componentContext, modeState, 66);
            // All later service reads go through this local copy of state.
            AutofillService2 service = state;
            AutofillContext autofillContext = service.autofillContext;
            SessionConfig2 sessionConfig = service.sessionConfig;
            // Entries are narrowed twice: first to the session's selection by the loader, then by
            // the contact source's filter.
            List entries = ContactEntryLoader.loadEntries(autofillContext, sessionConfig.selection);
            AbstractCollection sourceEntries = ListUtils.filterBy(sessionConfig.contactSource.contactFilter, entries);
            AbstractCollection contactList = CollectionFactory.newList();
            // Only entries that ContactFilter.isEligible accepts survive; an empty source gives an
            // empty list and no saved entries.
            for (Object entry : sourceEntries) {
                if (ContactFilter.isEligible((ContactEntryModel) entry)) {
                    contactList.add(entry);
                }
            }
            // Starts as a copy of the eligible entries; the loop below then adds one rebuilt entry
            // for each, so the list ends up at twice the eligible count before deduplication.
            AbstractCollection valuesList = ListCopier2.copyOf(contactList);
            Iterator iterator = contactList.iterator();
            while (iterator.hasNext()) {
                // Each rebuilt entry maps six address-form keys to the entry's values. For
                // example, fullName "Ann" with a null postalCode becomes name to "Ann" and
                // postal-code to "".
                ContactValuesModel values = ChatHeadUtils.nextContactEntry(iterator).values;
                String it = values.fullName;
                // A null becomes "" here and in each of the checks below, so the built map never
                // holds a null value.
                if (it == null) {
                    it = "";
                }
                Pair2 nameField = Pair2.of("name", it);
                it = values.addressLine1;
                if (it == null) {
                    it = "";
                }
                Pair2 addressLine1 = Pair2.of("address-line1", it);
                it = values.addressLine2;
                if (it == null) {
                    it = "";
                }
                Pair2 addressLine2 = Pair2.of("address-line2", it);
                it = values.addressLevel2;
                if (it == null) {
                    it = "";
                }
                Pair2 city = Pair2.of("address-level2", it);
                it = values.addressLevel1;
                if (it == null) {
                    it = "";
                }
                Pair2 region = Pair2.of("address-level1", it);
                it = values.postalCode;
                if (it == null) {
                    it = "";
                }
                valuesList.add(ContactFilter.createEntry(MapFactory2.mapOf(nameField, addressLine1, addressLine2, city, region, Pair2.of("postal-code", it))));
            }
            // seenValues records the values already taken, and uniqueEntries keeps the entries in
            // first-seen order.
            HashSet seenValues = CollectionFactory.newSet();
            ArrayList uniqueEntries = CollectionFactory.newList();
            // Keeps only the first entry for each distinct set of values
            for (Object entry : valuesList) {
                EventMatcher.collectIfNew(((ContactEntryModel) entry).values, entry, seenValues, uniqueEntries);
            }
            componentContext.enterScope(-1646526725, 0);
            MutableStateHolder2 selectionState = LazyValueFactory2.createProviderResult(componentContext, args, 82);
            // This setter is built from the state directly, without the component context that the
            // other setters take.
            SwitchContinuation selectionSetter = SwitchContinuation.create(selectionState, 71);
            boolean modeEnabled = StateUtils.getBooleanValue(modeState);
            // True only when at least one unique entry exists and the mode flag is off. For
            // example, two entries with mode off show the list, while zero entries never do.
            boolean showSavedEntries = !uniqueEntries.isEmpty() && !StateUtils.getBooleanValue(modeState);
            // Submitting needs all three text fields non-blank and all three error flags false.
            // For example, if the first two fields are filled and the third is blank, the result
            // is false.
            boolean canSubmit = !TextStates.isBlank(firstTextState) && !TextStates.isBlank(secondTextState) && !TextStates.isBlank(thirdTextState)
                    && !StateUtils.getBooleanValue(firstErrorState) && !StateUtils.getBooleanValue(secondErrorState) && !StateUtils.getBooleanValue(thirdErrorState);
            // The snapshot of the first field's text is both an argument to the effect and its
            // only key.
            String firstText = (String) firstTextState.getValue();
            componentContext.enterScope(-1646526724, 0);
            Object[] firstEffectKeys = {firstText};
            EffectRunner.run(componentContext, new MultiTaskLambda3(secondFieldListener, componentContext, this, firstText, 0), firstEffectKeys);
            componentContext.exitScope();
            String secondText = (String) secondTextState.getValue();
            componentContext.enterScope(-1646526723, 0);
            Object[] secondEffectKeys = {secondText};
            EffectRunner.run(componentContext, new MultiTaskLambda3(thirdFieldListener, componentContext, this, secondText, 1), secondEffectKeys);
            componentContext.exitScope();
            Alignment alignment = Alignment.CENTER;
            ComponentContext2 context = componentContext.context;
            AppContextHolder appContextHolder = service.appContextHolder;
            ColorKey colorKey = ColorKey.PRIMARY_ICON;
            Context androidContext = appContextHolder.context;
            ColorResolver colorResolver = ColorResolvers.DEFAULT;
            // The first icon gets a click handler bound to this component; the second is built the
            // same way but with a null handler.
            IconComponent iconComponent = IconComponentFactory.create(service, context, colorResolver.resolve(androidContext, colorKey), ConfigLambdaProvider.createClickHandler(this, 93), 2132476339, defaultSpacing, defaultSpacing);
            IconComponent iconComponent2 = IconComponentFactory.create(service, context, colorResolver.resolve(appContextHolder.context, colorKey), null, 2132476556, defaultSpacing, defaultSpacing);
            // The list renderer gets the field states, the deduplicated entries and the three
            // error setters, plus modeEnabled.
            ContactListRenderer component = new ContactListRenderer(this, componentContext, firstFieldListener, secondFieldListener, thirdFieldListener,
                    fourthState, fifthState, sixthState, seventhState, eighthState, ninthState, selectionState, firstTextState, thirdTextState,
                    secondTextState, uniqueEntries, setFirstError, setSecondError, setThirdError, modeEnabled);
            // The form renderer gets every listener, state and setter along with the text
            // snapshots, the entries, toggleMode and both visibility flags.
            PaymentFormRenderer paymentFormComponent = new PaymentFormRenderer(this, componentContext, firstFieldListener, secondFieldListener,
                    thirdFieldListener, fourthFieldListener, fifthFieldListener, sixthFieldListener, seventhFieldListener, eighthFieldListener,
                    ninthFieldListener, thirdTextState, firstErrorState, secondErrorState, thirdErrorState, modeState, fourthState, fifthState,
                    sixthState, seventhState, eighthState, ninthState, selectionState, firstText, secondText, uniqueEntries, toggleMode,
                    onFirstTextChange, onSecondTextChange, onThirdTextChange, setFirstError, setSecondError, setThirdError, setFourthState,
                    setFifthState, setSixthState, setSeventhState, setEighthState, setNinthState, selectionSetter, setMode, showSavedEntries,
                    modeEnabled);
            long now = DimensionUtils.getElapsed();
            long animateShow = ChatHeadUtils.getDefaultDelay();
            // The layout gets the list and the form in separate slots, and canSubmit decides
            // whether submitting is enabled.
            return new AutofillLayoutComponent(service, iconComponent, iconComponent2, null, alignment, null, null, null, null, null, null, null, null, null, null, component, null, paymentFormComponent, 0x7f140134, 0x7f140057, now, animateShow, false, canSubmit, true, false, false, false, false);
        } catch (Throwable t) {
            componentContext.exitScope();
            throw t;
        }
    }
}
