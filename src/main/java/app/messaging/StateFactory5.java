package app.messaging;

import android.content.Context;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

/**
 * Factory for creating ImagineScreenState with a TitleProvider and a lazy dispatcher.
 */
public abstract class StateFactory5 {
    /**
     * @param context - Android Context
     * @param entryPointName - title provider stored on the state
     * @return ImagineScreenState instance
     */
    @NeverInline
    public static ImagineScreenState createState(Context context, TitleProvider entryPointName) {
        // context is only null-checked; it is not stored on the state.
        Preconditions2.checkNotNull(context);
        
        ImagineScreenState state = new ImagineScreenState();
        
        // Set TitleProvider field
        TitleProvider mutableEntryPointField = entryPointName;
        // titleProvider is assigned before the dispatcher is created, because the dispatcher is
        // handed this same state object.
        state.titleProvider = mutableEntryPointField;
        
        // Create and set the lazy dispatcher
        state.lazyDispatcher = LazyFactory2.lazy(ImagineLambdaDispatcher.createDispatcher(state, 74));
        
        $StoreFenceHelper.DUMMY_VOLATILE = 0;  // Memory store fence
        
        return state;
    }
}
