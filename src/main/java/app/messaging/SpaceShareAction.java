/*
 * Handles a share tap in the file viewer. invoke logs one analytics event, whose name depends on
 * whether the target is a space and on the file's visibility. It then launches
 * VoicePreviewCoroutine on the held scope with the captured context, toaster, repository, state,
 * url and failure text.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpaceShareAction extends LambdaBase implements Function0 {
    public final boolean $isSpace;
    public final SpaceState $state;
    public final AnalyticsLogger $interactionLogger;
    public final String $spaceId;
    public final CoroutineScope $scope;
    public final String $url;
    public final Context $context;
    public final HatchFileActionRepository $repository;
    public final ConstantsHolderG $toaster;
    public final String $failed;

    public SpaceShareAction(Context context, AnalyticsLogger interactionLogger, ConstantsHolderG toaster, HatchFileActionRepository repository, SpaceState state, String spaceId, String url, String failed, CoroutineScope scope, boolean isSpace) {
        super(0);
        this.$isSpace = isSpace;
        this.$state = state;
        this.$interactionLogger = interactionLogger;
        this.$spaceId = spaceId;
        this.$scope = scope;
        this.$url = url;
        this.$context = context;
        this.$repository = repository;
        this.$toaster = toaster;
        this.$failed = failed;
    }

    @Override
    public Object invoke() {
        // Any space, or any non-space whose visibility is not SHARED, logs SHARE_FILE with the
        // real spaceId and flag. For example, isSpace false with SHARED visibility falls through
        // to the else branch instead.
        if (this.$isSpace || this.$state.visibility != SpaceVisibility.SHARED) {
            FieldHelper.logSpaceEvent(AnalyticsEventName.SHARE_FILE, this.$interactionLogger, AnalyticsScreen.FILE_VIEWER, this.$spaceId, this.$isSpace);
        } else {
            // Shared non-space files log SHARE_SHARED_FILE with a null space id and a false flag,
            // whatever $spaceId holds.
            FieldHelper.logSpaceEvent(AnalyticsEventName.SHARE_SHARED_FILE, this.$interactionLogger, AnalyticsScreen.FILE_VIEWER, null, false);
        }
        // Logging comes first, so the event is recorded before the share work is launched; the
        // same isSpace flag is passed on to the coroutine.
        CoroutineLauncher2.launch(new VoicePreviewCoroutine(this.$context, this.$toaster, this.$repository, this.$state, this.$url, this.$failed, null, this.$isSpace), this.$scope);
        return Unit.INSTANCE;
    }
}
