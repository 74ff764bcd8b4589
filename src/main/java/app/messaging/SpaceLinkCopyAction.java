/*
 * Handles a copy-link tap in the file viewer. invoke logs COPY_FILE_LINK tagged with the space id
 * and isSpace flag, then launches a MultiTaskContinuation on the held scope that receives the
 * context, repository, toaster, url and both the copied and failed texts. Every tap both logs and
 * launches, with no guard against repeats.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpaceLinkCopyAction extends LambdaBase implements Function0 {
    public final AnalyticsLogger $interactionLogger;
    public final boolean $isSpace;
    public final String $spaceId;
    public final CoroutineScope $scope;
    public final HatchFileActionRepository $repository;
    public final String $url;
    public final ConstantsHolderG $toaster;
    public final Context $context;
    public final String $copied;
    public final String $failed;

    public SpaceLinkCopyAction(Context context, AnalyticsLogger interactionLogger, ConstantsHolderG toaster, HatchFileActionRepository repository, String spaceId, String url, String copied, String failed, CoroutineScope scope, boolean isSpace) {
        super(0);
        this.$interactionLogger = interactionLogger;
        this.$isSpace = isSpace;
        this.$spaceId = spaceId;
        this.$scope = scope;
        this.$repository = repository;
        this.$url = url;
        this.$toaster = toaster;
        this.$context = context;
        this.$copied = copied;
        this.$failed = failed;
    }

    @Override
    public Object invoke() {
        FieldHelper.logSpaceEvent(AnalyticsEventName.COPY_FILE_LINK, this.$interactionLogger, AnalyticsScreen.FILE_VIEWER, this.$spaceId, this.$isSpace);
        // Logging precedes the launch, so a tap is counted whatever the copy's outcome. Note that
        // argument order here differs from the constructor's: failed comes before url and copied,
        // and the trailing 5 is passed through unchanged.
        CoroutineLauncher2.launch(new MultiTaskContinuation(this.$context, this.$repository, this.$toaster, this.$failed, this.$url, this.$copied, null, 5), this.$scope);
        return Unit.INSTANCE;
    }
}
