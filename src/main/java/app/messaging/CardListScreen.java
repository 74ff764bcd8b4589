/*
 * Renders a list of saved cards with a text input. It reads the selected index, expanded,
 * verified, input text and checked state from LiveData inside numbered context sections that close
 * and rethrow on failure. The index picks a card from cards through ListUtils.getOrNull.
 * CardDetailsMapper then matches the input text against that card to decide showCvvField. A
 * dispatcher, a selection key and three callbacks are created in the context and passed with the
 * observed state to PaymentCardSectionBuilder. The verified flag also picks the exit delay and,
 * with expanded and the card list, decides allowAction.
 */
package app.messaging;

import androidx.lifecycle.MutableLiveData;

import com.facebook.orca.sheul.R;
import com.fbpay.w3c.CardDetails;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardListScreen extends BaseComponent {
    public AutofillService2 theme;
    public List cards;
    public Function1 onTextChanged;
    public Function1 onCardSelected;
    public Function0 onCancel;
    public Function0 onSubmit;
    public MutableLiveData inputText;
    public MutableLiveData isVerified;
    public MutableLiveData selectedIndex;
    public MutableLiveData isExpanded;
    public MutableLiveData isChecked;

    @Override
    public ComponentResult render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);
        context.startSection(-586480783, 0);
        Integer selectedValue;
        try {
            selectedValue = AlertBuilderFactory.observeInt(this.selectedIndex, context);
        } catch (Throwable e) {
            // a failed step still closes the open section
            context.endSection();
            throw e;
        }
        // The observed Integer is turned into a plain int by MessagingUtils2.intOrZero before it
        // is used as the card index.
        int index = MessagingUtils2.intOrZero(selectedValue);
        context.startSection(-586480782, 0);
        Boolean expandedValue;
        try {
            expandedValue = AlertBuilderFactory.observeBoolean(this.isExpanded, context);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        // Boolean.TRUE.equals treats a null observation as false. The verified and checked flags
        // below are read the same way.
        boolean expanded = Boolean.TRUE.equals(expandedValue);
        context.startSection(-586480781, 0);
        Boolean verifiedValue;
        try {
            verifiedValue = AlertBuilderFactory.observeBoolean(this.isVerified, context);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        boolean verified = Boolean.TRUE.equals(verifiedValue);
        context.startSection(-586480780, 0);
        String inputText;
        try {
            inputText = AlertBuilderFactory.observeString(this.inputText, context);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        // An empty string replaces null, so matchesInput and the section builder always get
        // non-null text.
        if (inputText == null) {
            inputText = "";
        }
        context.startSection(-586480779, 0);
        Boolean checkedValue;
        try {
            checkedValue = AlertBuilderFactory.observeBoolean(this.isChecked, context);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        boolean isChecked = Boolean.TRUE.equals(checkedValue);
        context.startSection(-586480778, 0);
        MutableStateHolder2 dispatcher;
        try {
            // This dispatcher, built from lazy value 88, is the target of the onAction callback
            // (75). onSelected and onTextChanged are bound to this component instead.
            dispatcher = SpacingFactory.createDispatcher(context, LazyValueFactory2.createInstance(88));
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        context.startSection(-586480777, 0);
        ComponentHandle selectionKey;
        try {
            // The key comes from createCallbackResult with an empty input array. The same key is
            // the only entry of the dispatch key array below and is passed to the section builder.
            selectionKey = LazyValueFactory2.createCallbackResult(context, new Object[0], 87);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        context.startSection(-586480776, 0);
        Function1 onAction;
        try {
            onAction = SwitchContinuation.createAndStart(context, dispatcher, 75);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        context.startSection(-586480775, 0);
        Function1 onSelected;
        try {
            onSelected = SwitchContinuation.createAndStart(context, this, 76);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        context.startSection(-586480774, 0);
        Function1 onTextChanged;
        try {
            onTextChanged = SwitchContinuation.createAndStart(context, this, 74);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        CardDetails selectedCard = (CardDetails) ListUtils.getOrNull(this.cards, index);
        // When no card is returned for the index, showCvvField is false and matchesInput is not
        // called.
        boolean showCvvField = selectedCard != null ? CardDetailsMapper.matchesInput(selectedCard, inputText) : false;
        context.startSection(-1001035010, 0);
        try {
            // The SwitchedLambda is given the selection key, the context and this component, and
            // is dispatched with that key as its only key.
            EventDispatcher2.dispatch(context, new SwitchedLambda(1, selectionKey, context, this), new Object[]{selectionKey});
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        context.endSection();
        AutofillService2 theme = this.theme;
        int titleColor = ColorResolver.resolveColor(theme.themeColors, BackgroundType.PRIMARY_TEXT);
        long dimension = Clock4.toDimension(19.0f);
        // An empty card list always gives false. Example: cards present, not expanded and verified
        // gives true only if showCvvField is true. Cards present, not expanded and unverified
        // gives true.
        boolean allowAction = !this.cards.isEmpty() && !expanded && (!verified || showCvvField);
        // A verified state uses SheetDefaults.TIMEOUT_LONG for the exit start delay, otherwise
        // TIMEOUT_SHORT.
        long onExitStartDelay = verified ? SheetDefaults.TIMEOUT_LONG : SheetDefaults.TIMEOUT_SHORT;
        // Listener ids 101 and 102 bind this component as the two callbacks. The title color is
        // resolved from the theme's PRIMARY_TEXT color.
        return new ScreenComponent(theme, null, null, new CardListFooter(theme), TextAlignment.TEXT_START, Dimension2.ofValue(dimension),
                null, null, Integer.valueOf(R.string.string_0x7f1401ef),
                Integer.valueOf(R.string.string_0x7f140056),
                Integer.valueOf(R.string.string_0x7f1401d0),
                null, null, Integer.valueOf(titleColor), null,
                ConfigLambdaProvider.createListener(this, 101),
                ConfigLambdaProvider.createListener(this, 102),
                new PaymentCardSectionBuilder(this, context, selectionKey, dispatcher, selectedCard, onSelected, onAction,
                        onTextChanged, inputText, index, 0, verified, isChecked, showCvvField),
                R.string.string_0x7f1401d1, R.string.string_0x7f140043,
                onExitStartDelay, ChatHeadUtils.getDefaultDelay(), false, allowAction, true,
                expanded, false, false, false);
    }
}
