/*
 * Starts deleting a space from the library or from a space page. invoke does nothing unless A0Z on
 * the deleting state returns false. Otherwise it logs which screen the delete came from, sets
 * deleting to true and launches SpaceDeleteWork on the held scope. That work receives the same
 * deleting state, plus the repository, navigator, results, toaster and failure text.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.library.HatchLibraryDeleteSpaceKey;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LibraryDeleteAction extends LambdaBase implements Function0 {
    public final AnalyticsLogger $interactionLogger;
    public final HatchLibraryDeleteSpaceKey $key;
    public final ShareEvent $artifact;
    public final CoroutineScope $scope;
    public final MutableState $deleting$delegate;
    public final HatchLibraryRepository $repository;
    public final LibraryResults $results;
    public final ConstantsHolderG $toaster;
    public final Context $context;
    public final String $failed;
    public final ChatNavigator $navigator;

    public LibraryDeleteAction(Context context, MutableState deleting, AnalyticsLogger interactionLogger, ConstantsHolderG toaster, HatchLibraryDeleteSpaceKey key, ShareEvent artifact, HatchLibraryRepository repository, ChatNavigator navigator, LibraryResults results, String failed, CoroutineScope scope) {
        super(0);
        this.$interactionLogger = interactionLogger;
        this.$key = key;
        this.$artifact = artifact;
        this.$scope = scope;
        this.$deleting$delegate = deleting;
        this.$repository = repository;
        this.$results = results;
        this.$toaster = toaster;
        this.$context = context;
        this.$failed = failed;
        this.$navigator = navigator;
    }

    @Override
    public Object invoke() {
        // Since the deleting state is set to true just below, a repeat tap after that point starts
        // no second delete while A0Z keeps reporting it.
        if (!MutableStates.A0Z(this.$deleting$delegate)) {
            AnalyticsLogger analyticsLogger = this.$interactionLogger;
            boolean z = this.$key.fromSpacePage;
            ShareEvent shareEvent = this.$artifact;
            String str = shareEvent != null ? shareEvent.id : null;
            // fromSpacePage picks DELETE_SPACE_FROM_SPACE_PAGE or DELETE_SPACE_FROM_LIBRARY and is
            // also passed along as a flag. A null artifact logs a null id instead of throwing.
            LibrarySpaceDialogs.reportLibraryEvent(z ? AnalyticsEventName.DELETE_SPACE_FROM_SPACE_PAGE : AnalyticsEventName.DELETE_SPACE_FROM_LIBRARY, analyticsLogger, str, z, false, true);
            // This is set before the launch, so the guard above already blocks repeats while the
            // work is starting; SpaceDeleteWork receives this same state object.
            MutableStates.A0T(this.$deleting$delegate, true);
            CoroutineLauncher2.launch(new SpaceDeleteWork(this.$context, this.$deleting$delegate, this.$toaster, this.$key, this.$repository, this.$navigator, this.$results, this.$failed, null), this.$scope);
        }
        return Unit.INSTANCE;
    }
}
