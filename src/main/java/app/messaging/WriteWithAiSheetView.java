/*
 * Sheet view that presents one of two feedback sheets. presentSheet reads the current screen name
 * and, for either recognised screen, builds a SheetHandle from the view model's matching handle
 * and the sheet args' item kind, then shows it with presentForced; any other screen name does
 * nothing.
 */
package app.messaging;

import android.content.Context;

public final class WriteWithAiSheetView extends SheetBase {
    public ItemsProvider2 sessionHost;
    public MenuTarget sheetLogger;
    public MenuState sheetArgs;
    public SheetController sheetController;
    public boolean isSheetVisible;
    public FeedbackController viewModel;
    public static final SheetSnapshot EMPTY_INSTANCE = new SheetSnapshot(0);

    public WriteWithAiSheetView(Context context, ExecutorContext executorContext) {
        super(context, executorContext);
    }

    /**
     * Both branches require viewModel: when it is null the missing field is reported and the
     * exception from ExceptionFactory is thrown before anything is shown. sheetArgs is read
     * without a check, so a null there throws NullPointerException.
     */
    public static final void presentSheet(WriteWithAiSheetView writeWithAiSheetView) {
        String screenName = writeWithAiSheetView.getSheetInfo().getScreenName();
        if ("WriteWithAIFeedbackBottomSheet".equals(screenName)) {
            FeedbackController feedbackController = writeWithAiSheetView.viewModel;
            if (feedbackController == null) {
                Preconditions2.reportMissingField("viewModel");
                throw ExceptionFactory.createAndThrow();
            }
            // The constant 1073731583 and false are passed identically in both branches; only the
            // feedback handle differs.
            SheetHandle handle = SheetHandle.buildHandle$default(LaunchMode.Default, feedbackController.getFeedbackHandle(), null, writeWithAiSheetView.sheetArgs.itemKind, 1073731583, false);
            writeWithAiSheetView.presentForced(handle);
        } else if ("WriteWithAIBadReasonBottomSheet".equals(screenName)) {
            FeedbackController feedbackController = writeWithAiSheetView.viewModel;
            if (feedbackController == null) {
                Preconditions2.reportMissingField("viewModel");
                throw ExceptionFactory.createAndThrow();
            }
            MenuState menuState = writeWithAiSheetView.sheetArgs;
            SheetHandle handle = SheetHandle.buildHandle$default(LaunchMode.Default, feedbackController.getBadReasonHandle(), null, menuState.itemKind, 1073731583, false);
            writeWithAiSheetView.presentForced(handle);
        }
    }
}
