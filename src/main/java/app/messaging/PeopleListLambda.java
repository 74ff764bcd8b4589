/*
 * Captures the arguments for LazyUserListSection.renderLazyUserList and repeats that call on each
 * invoke. The constructor fills ten final fields. invoke turns its two arguments into a Composer
 * via LayoutHelpers.castToComposer, forwards the fields in the target's parameter order, and
 * returns Unit.INSTANCE. Every field is final, so a different list state or listener set needs a
 * new instance.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class PeopleListLambda extends LambdaBase implements SuspendFunction2 {
    public final MutableStateFlow $uiState;
    public final PeopleEventListeners $eventListeners;
    public final Function0 $onBackClick;
    public final boolean $isPrimaryButtonToRightEnabled;
    public final int $numHiddenPymkEntries;
    public final boolean $isInfiniteScrollEnabled;
    public final int $nearFactor;
    public final Function0 $onLoadMore;
    public final int $$changed;
    public final int $$default;

    /**
     * The two booleans, isPrimaryButtonToRightEnabled and isInfiniteScrollEnabled, come last in
     * this signature although they sit mid-list among the fields. Swapping them still compiles, so
     * their order must be kept by hand.
     */
    public PeopleListLambda(PeopleEventListeners eventListeners, Function0 onBackClick, Function0 onLoadMore, MutableStateFlow uiState, int numHiddenPymkEntries, int nearFactor, int changed, int defaults, boolean isPrimaryButtonToRightEnabled, boolean isInfiniteScrollEnabled) {
        super(2);
        this.$uiState = uiState;
        this.$eventListeners = eventListeners;
        this.$onBackClick = onBackClick;
        this.$isPrimaryButtonToRightEnabled = isPrimaryButtonToRightEnabled;
        this.$numHiddenPymkEntries = numHiddenPymkEntries;
        this.$isInfiniteScrollEnabled = isInfiniteScrollEnabled;
        this.$nearFactor = nearFactor;
        this.$onLoadMore = onLoadMore;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object value, Object value2) {
        Composer $composer = LayoutHelpers.castToComposer(value, value2);
        MutableStateFlow captured2 = this.$uiState;
        PeopleEventListeners captured3 = this.$eventListeners;
        Function0 captured4 = this.$onBackClick;
        boolean captured6 = this.$isPrimaryButtonToRightEnabled;
        int captured7 = this.$numHiddenPymkEntries;
        boolean captured8 = this.$isInfiniteScrollEnabled;
        int captured9 = this.$nearFactor;
        
        // $$changed is converted by ChangeFlags.fromChanged, while $$default goes through as
        // stored. The two trailing booleans keep the same relative order as in the constructor.
        LazyUserListSection.renderLazyUserList($composer, captured3, captured4, this.$onLoadMore, captured2, captured7, captured9, ChangeFlags.changedFlags(this.$$changed), this.$$default, captured6, captured8);
        return Unit.INSTANCE;
    }
}
