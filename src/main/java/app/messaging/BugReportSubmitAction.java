/*
 * Submits a bug report from settings. invoke logs BUG_REPORT_SUBMIT, reads the description, image
 * URIs and chosen category from Compose state, marks the sender's sendState as SENDING and
 * launches the sender's send coroutine on the sender's own scope. It then writes a submitted flag,
 * shows a toast and calls onBack, in that fixed order on every call.
 */
package app.messaging;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.settings.bugreport.data.HatchBugReportSender;
import com.meta.hatch.ui.settings.bugreport.data.HatchBugReportSender$send$1;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BugReportSubmitAction extends LambdaBase implements Function0 {
    public final AnalyticsLogger $interactionLogger;
    public final HatchBugReportSender $sender;
    public final RangedText $selectedCategory;
    public final String $categoryTitle;
    public final Context $context;
    public final String $toastText;
    public final Function0 $onBack;
    public final MutableState $description$delegate;
    public final MutableState $imageUris$delegate;
    public final MutableState $submitted$delegate;

    public BugReportSubmitAction(Context context, MutableState description, MutableState imageUris, MutableState submitted, AnalyticsLogger interactionLogger, RangedText selectedCategory, HatchBugReportSender sender, String categoryTitle, String toastText, Function0 onBack) {
        super(0);
        this.$interactionLogger = interactionLogger;
        this.$sender = sender;
        this.$selectedCategory = selectedCategory;
        this.$categoryTitle = categoryTitle;
        this.$context = context;
        this.$toastText = toastText;
        this.$onBack = onBack;
        this.$description$delegate = description;
        this.$imageUris$delegate = imageUris;
        this.$submitted$delegate = submitted;
    }

    @Override
    public Object invoke() {
        AnalyticsLogger.log(AnalyticsEventName.BUG_REPORT_SUBMIT, this.$interactionLogger);
        HatchBugReportSender hatchBugReportSender = this.$sender;
        String details = MutableStates.A0K(this.$description$delegate);
        List imageUris = (List) this.$imageUris$delegate.getValue();
        RangedText category = this.$selectedCategory;
        // A missing category sends null as the category text instead of failing.
        String it = category != null ? category.text : null;
        // The submitted flag comes from hasReportContent over the description and image list. It
        // is computed before sending starts but written to state only after the launch.
        boolean submitted = RuntimeHelpers.hasReportContent(details, imageUris);
        // SENDING is set before the coroutine is launched, so anything observing sendState sees
        // the sending state no later than the send begins.
        LayoutHelpers.updateState(hatchBugReportSender.sendState, null, SubmitState.SENDING);
        // The send runs on the sender's scope rather than a screen scope, and the category title
        // and category text are passed as separate arguments.
        CoroutineLauncher2.launch(new HatchBugReportSender$send$1(hatchBugReportSender, details, this.$categoryTitle, it, imageUris, null), hatchBugReportSender.scope);
        MutableStates.A0T(this.$submitted$delegate, submitted);
        LayoutHelpers.showToast(this.$context, this.$toastText, 0);
        // onBack runs last, after the submitted state is written and the toast is requested.
        this.$onBack.invoke();
        return Unit.INSTANCE;
    }
}
