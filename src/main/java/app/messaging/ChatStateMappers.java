/*
 * Maps source states onto display states and builds search query parameters from a detailed
 * display state.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class ChatStateMappers {
    /**
     * The two singleton states map one-to-one onto their display singletons. A DetailedSourceState
     * copies its target into a new DetailedDisplayState, and any other kind of state throws.
     */
    public static final DisplayState mapToDisplayState(SourceState sourceState) {
        if (NullChecks.areEqual(sourceState, DefaultSourceState.INSTANCE)) {
            return DefaultDisplayState.INSTANCE;
        }
        if (NullChecks.areEqual(sourceState, AlternateSourceState.INSTANCE)) {
            return AlternateDisplayState.INSTANCE;
        }
        if (!(sourceState instanceof DetailedSourceState)) {
            throw CollectionSupport.noWhenBranch();
        }
        TargetInfo target = ((DetailedSourceState) sourceState).target;
        // A detailed state must carry a target, otherwise mapping fails.
        NullChecks.checkNotNull(target);
        DetailedDisplayState displayState = new DetailedDisplayState();
        displayState.target = target;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return displayState;
    }

    /**
     * Returns null unless the state is detailed and its target yields at least one id. For
     * example, a primaryId with a null secondaryId gives parameters holding only PRIMARY_ID, while
     * both ids null gives an empty build and therefore null.
     */
    public static final QueryParams buildSearchParams(DisplayState displayState) {
        NullChecks.checkNotNull(displayState);
        if (displayState instanceof DetailedDisplayState) {
            TargetInfo target = ((DetailedDisplayState) displayState).target;
            if (target != null) {
                QueryParams params = LayoutHelpers.newQueryParams();
                String primaryId = target.primaryId;
                if (primaryId != null) {
                    LayoutHelpers.putIntoMap(ParamKey.PRIMARY_ID, primaryId, params);
                }
                String secondaryId = target.secondaryId;
                if (secondaryId != null) {
                    LayoutHelpers.putIntoMap(ParamKey.SECONDARY_ID, secondaryId, params);
                }
                QueryParams built = params.build();
                if (built.isEmpty()) {
                    return null;
                }
                return built;
            }
            return null;
        }
        return null;
    }
}
