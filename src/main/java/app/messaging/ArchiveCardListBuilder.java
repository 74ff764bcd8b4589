/*
 * Builds the content for one archive card from an id. It takes its dependencies from a captured
 * ReactionDetailArgs and captured callbacks, checks the required ones, fills a new
 * ArchiveCardComponent and returns it as the only child of a modifier wrapper. The kind field
 * decides where the item-selected and reaction callbacks come from; everything else is shared by
 * both kinds. Each call builds a fresh component with a fresh key, and nothing is cached between
 * calls.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Every captured field is an Object that is cast only in invoke. The constructor's argument order
 * must therefore match those casts, or a ClassCastException appears at call time rather than at
 * construction.
 */
public final class ArchiveCardListBuilder extends LambdaBase implements SuspendFunction2 {
    /**
     * Zero means firstCapture is a lookup source and the selection callback is made from its
     * entry. Any other value means firstCapture is the reaction callback and secondCapture is the
     * selection callback.
     */
    public final int kind;
    public final Object firstCapture;
    public final Object indexMap;
    public final int index;
    public final Object args;
    public final Object firstFunction;
    public final Object secondFunction;
    public final Object thirdFunction;
    public final Object secondCapture;
    public final Object archiveHolder;

    public ArchiveCardListBuilder(int index, int kind, Object args, Object archiveHolder, Object firstCapture, Object indexMap, Object firstFunction, Object secondFunction, Object secondCapture, Object thirdFunction) {
        super(2);
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.indexMap = indexMap;
        this.index = index;
        this.args = args;
        this.firstFunction = firstFunction;
        this.secondFunction = secondFunction;
        this.thirdFunction = thirdFunction;
        this.secondCapture = secondCapture;
        this.archiveHolder = archiveHolder;
    }

    @Override
    public final Object invoke(Object input, Object idObj) {
        int kind = this.kind;
        String id = (String) idObj;
        Preconditions2.checkNotNullInput(input);
        Map map;
        int index;
        ReactionDetailArgs argsObj;
        Function1 function;
        Function1 function1;
        Function3 function2;
        Function1 function3;
        ArchiveCardHolder archiveHolderObj;
        Function1 function4;
        if (kind != 0) {
            Preconditions2.checkNotNullKey(id);
            map = (Map) indexMap;
            index = this.index;
            argsObj = (ReactionDetailArgs) args;
            function = (Function1) firstFunction;
            function1 = (Function1) secondFunction;
            function2 = (Function3) thirdFunction;
            function3 = (Function1) firstCapture;
            archiveHolderObj = (ArchiveCardHolder) archiveHolder;
            function4 = (Function1) secondCapture;
        } else {
            Preconditions2.checkNotNullKey(id);
            // Looks up this id's entry in firstCapture and wraps it into the selection callback
            // below, so each call gets a callback bound to that id's entry.
            Object data = LookupHelpers.get(firstCapture, id);
            map = (Map) indexMap;
            index = this.index;
            argsObj = (ReactionDetailArgs) args;
            function = (Function1) firstFunction;
            function1 = (Function1) secondFunction;
            function2 = (Function3) thirdFunction;
            function3 = (Function1) secondCapture;
            archiveHolderObj = (ArchiveCardHolder) archiveHolder;
            function4 = CallbackFactories.create(data, 11);
        }
        // Spacing is the value stored under this id in indexMap, converted to int. It is looked up
        // after the branch, so both kinds share the lookup.
        int spacing = CoroutineUtils.toInt(CoroutineErrors.lookup(id, map));
        Modifier modifier = ModifierWrapper.of(ModifierHelpers.applyIndex(Modifier.Companion, index));
        ArrayList list = CollectionFactory.newArrayList();
        FbUserSession session = argsObj.fbUserSession;
        LifecycleOwner owner = argsObj.lifecycleOwner;
        MigColorScheme scheme = argsObj.colorScheme;
        ViewerStateStore stateStore = argsObj.viewerStateStore;
        QuicksnapArchiveViewModel viewModel = argsObj.viewModel;
        ViewerContext viewerContext = argsObj.viewerContext;
        ReactionMutationService reactionService = argsObj.reactionService;
        DisplayConfig displayConfig = argsObj.displayConfig;
        boolean enableReactions = argsObj.enableReactions;
        boolean enableForward = argsObj.enableForward;
        boolean enableSave = argsObj.enableSave;
        boolean enableTimeline = argsObj.enableTimeline;
        boolean enableSharing = argsObj.enableSharing;
        ArchiveActionHandler actionHandler = argsObj.actionHandler;
        // A null archiveHolder is allowed and leaves onCardEvent null on the card.
        SuspendFunction2 onCardEvent = archiveHolderObj != null ? archiveHolderObj.onCardEvent : null;
        long delay = ArchiveCardComponent.DEFAULT_DELAY_MS;
        // Required dependencies are checked before the component exists, so a missing one fails
        // here rather than inside the card. viewerContext, the reaction callback, onCardEvent and
        // the boolean flags are not checked.
        BooleanUtils2.requireAll(session, owner, function4);
        Preconditions2.checkNotNullColorScheme(scheme);
        Preconditions2.checkNotNullStateStore(stateStore);
        Preconditions2.checkNotNullViewModel(viewModel);
        Preconditions2.checkNotNullReactionService(reactionService);
        Preconditions2.checkNotNullDisplayConfig(displayConfig);
        Preconditions2.checkNonNullWithCode(function, 15);
        CallbackChecks.requireBoth(function1, function2);
        Preconditions2.checkNonNullWithCode(actionHandler, 19);
        ArchiveCardComponent card = new ArchiveCardComponent();
        card.fbUserSession = session;
        card.lifecycleOwner = owner;
        card.cardId = id;
        card.onItemSelected = function4;
        card.spacing = spacing;
        card.colorScheme = scheme;
        card.viewerStateStore = stateStore;
        card.viewModel = viewModel;
        card.viewerContext = viewerContext;
        card.reactionService = reactionService;
        card.displayConfig = displayConfig;
        card.enableReactions = enableReactions;
        card.enableForward = enableForward;
        card.enableSave = enableSave;
        card.enableTimeline = enableTimeline;
        card.onForward = function;
        card.onDelete = function1;
        card.onSave = function2;
        card.enableSharing = enableSharing;
        card.actionHandler = actionHandler;
        card.onReaction = function3;
        card.onCardEvent = onCardEvent;
        // Each call gets a new key, so rebuilding for the same id still yields a distinct key.
        card.key = KeyFactory.newKey();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        list.add(card);
        // The result is the index-applied modifier wrapping a one-element list that holds the
        // card.
        return ModifierHelpers.withChildren(modifier, list);
    }
}
