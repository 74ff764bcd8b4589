/*
 * Shows the pre-send warning sheet for a thread and the keys of the messages being sent.
 * showBottomSheet stores those keys under "message_pks" and the thread key string under
 * "thread_key". It refuses when state cannot be committed or a sheet with the same tag is already
 * attached. onCreate dismisses the sheet when it is being recreated or lacks keys or a thread key,
 * and otherwise logs a sampled impression event. createContent builds a warning illustration, two
 * buttons, an HTML body with a styled tappable link and an optional disclaimer; closing the sheet
 * logs a dismissal with the first message key.
 */
package com.facebook.messaging.wellbeing.ondevicenudity.presend.bottomsheet;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import app.messaging.ActionHandler4;
import app.messaging.AlertBuilder;
import app.messaging.AnalyticsEvent2;
import app.messaging.AnimationFinisher;
import app.messaging.BottomSheetConfig4;
import app.messaging.BottomSheetConfig5;
import app.messaging.BottomSheetContent;
import app.messaging.ButtonListener;
import app.messaging.ClickableTextBuilder;
import app.messaging.CoroutineUtils;
import app.messaging.CollectionFactory;
import app.messaging.Component2;
import app.messaging.DismissAction;
import app.messaging.DrawableFactory;
import app.messaging.FragmentTransactionUtils;
import app.messaging.InterventionEventLogger;
import app.messaging.InterventionParty;
import app.messaging.InterventionType;
import app.messaging.LazyValue4;
import app.messaging.ListUtils;
import app.messaging.NuxActions;
import app.messaging.NuxBackgroundColor;
import app.messaging.NuxBottomSheetComponent;
import app.messaging.NuxData;
import app.messaging.NuxIllustration;
import app.messaging.NuxIllustrationHolder;
import app.messaging.OdncFeatureCheck;
import app.messaging.RenderContext;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.TaskDispatcher3;
import app.messaging.ThreadActionHandler;
import app.messaging.TraceLogger2;
import app.messaging.UiHelpers;
import app.messaging.ArgChecks;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

/**
 * Pre-send intervention bottom sheet for the given thread and message keys.
 */
public final class ODNCPresendBottomSheetFragment extends MigBottomSheetDialogFragment {

    public final ServiceLocator7 sessionFeature =
            ServiceLocator8.lazy(83579);
    /**
     * Resolved lazily; onCreate requires a non-empty messagePks list and a non-null threadKey
     * before logging anything.
     */
    public final LazyValue4 messagePks = ActionHandler4.lazyOf(this, 75);
    public final LazyValue4 threadKey = ActionHandler4.lazyOf(this, 76);
    /**
     * The handler fetched from this lazy value logs both the impression in onCreate and the
     * dismissal in onSheetDismissed.
     */
    public final ServiceLocator7 interventionLogger =
            ServiceLocator4.lazy(this.fbUserSession, 83575);

    public ODNCPresendBottomSheetFragment() {
        super(0);
    }

    @Override
    public BottomSheetConfig4 createSheetConfig() {
        return new BottomSheetConfig5(0);
    }

    @Override
    public BottomSheetContent createCloseAction(RenderContext c) {
        DismissAction dismissAction = DismissAction.CLOSE;
        return TaskDispatcher3.createWrapped(dismissAction, this, 130);
    }

    @Override
    public void onSheetDismissed() {
        // The message key passed here comes from getFirstMessagePk and may be null when the
        // arguments lack the list.
        ThreadActionHandler handler = (ThreadActionHandler) ServiceLocator7.get(interventionLogger);
        handler.logDismiss((ThreadKey) threadKey.getValue(), getFirstMessagePk(this));
    }

    @Override
    public Component2 createContent(RenderContext c) {
        Context context = c.androidContext;
        MigColorScheme colorScheme = getColorScheme();
        NuxIllustrationHolder illustration = new NuxIllustrationHolder(NuxIllustration.WARNING, null);
        String title = context.getString(2132034589);
        ButtonListener primaryButtonListener = ButtonListener.of(this, 27);
        String primaryButtonLabel = context.getString(2132034590);
        ButtonListener secondaryButtonListener = ButtonListener.of(this, 28);
        NuxActions actions = new NuxActions(primaryButtonListener, secondaryButtonListener, title, primaryButtonLabel);
        String footer = context.getString(2132034594);
        String body = RuntimeHelpers.getFormattedString(context, context.getString(2132034592), 2132034591);
        String linkMessage = context.getString(2132034593);
        ClickableTextBuilder clickableTextBuilder = UiHelpers.getSecondaryService();
        AlertBuilder spannableBuilder = ListUtils.newAlertBuilder(context);
        spannableBuilder.append(Html.fromHtml(body, 63));
        spannableBuilder.append("\n");
        // The style span and the clickable span are pushed before the link text and popped after
        // it, so only the link text carries them; each push needs a matching pop.
        spannableBuilder.pushSpan(new StyleSpan(1), 33);
        spannableBuilder.pushSpan(clickableTextBuilder.createSpan(context, ButtonListener.of(this, 26), colorScheme), 33);
        spannableBuilder.append(linkMessage);
        spannableBuilder.popSpan();
        spannableBuilder.popSpan();
        SpannableString body2 = DrawableFactory.buildSpannable(spannableBuilder);
        ServiceLocator5.get(82098);
        // The disclaimer is shown only when OdncFeatureCheck passes for this session; otherwise
        // null is passed to NuxData.
        String disclaimerText = OdncFeatureCheck.isEnabled(this.fbUserSession) ? context.getString(2132019595) : null;
        NuxData data = new NuxData(actions, illustration, body2, disclaimerText, footer, null, true, true);
        NuxBackgroundColor backgroundColor = NuxBackgroundColor.TRANSPARENT;
        return new NuxBottomSheetComponent(null, backgroundColor, data, null, colorScheme, false);
    }

    /**
     * Returns the first entry of the "message_pks" argument list, or null when there are no
     * arguments or no such list; showBottomSheet writes that list.
     */
    public static final String getFirstMessagePk(ODNCPresendBottomSheetFragment fragment) {
        ArrayList<String> stringArrayList;
        Bundle bundle = fragment.getArguments();
        return (bundle == null || (stringArrayList = bundle.getStringArrayList("message_pks")) == null) ? null : (String) ListUtils.firstOrNull(stringArrayList);
    }

    public void onCreate(Bundle bundle) {
        int traceToken = TraceLogger2.begin(915542315);
        // A non-null saved state means the sheet is being recreated, and it is dismissed instead
        // of shown again; super.onCreate still runs first on every path.
        if (bundle != null) {
            super.onCreate(bundle);
            dismissSheet();
            TraceLogger2.end(1480800106, traceToken);
            return;
        }
        List messagePksValue = CoroutineUtils.getList(messagePks);
        // Missing message keys or a missing thread key also dismiss the sheet before any
        // impression is logged; these early exits end the trace with a different marker than the
        // normal path.
        if (messagePksValue.isEmpty() || threadKey.getValue() == null) {
            super.onCreate(bundle);
            dismissSheet();
            TraceLogger2.end(1480800106, traceToken);
            return;
        }
        super.onCreate(bundle);
        ThreadActionHandler handler = (ThreadActionHandler) ServiceLocator7.get(interventionLogger);
        ThreadKey key = (ThreadKey) threadKey.getValue();
        String interventionId = getFirstMessagePk(this);
        AnalyticsEvent2 params = ThreadActionHandler.createEvent(handler);
        // The impression is logged only when the event is sampled. It is tagged as a pre-send
        // intervention from the sender side, with the thread key and first message key.
        if (params.isSampled()) {
            String eventName = "presend_intervention_impression";
            params.putString("event_name", eventName);
            DrawableFactory.putInterventionType(InterventionType.PRE_SEND_INTERVENTION, params);
            InterventionEventLogger.addEventDetails(InterventionParty.SENDER, params, key, interventionId);
            params.log();
        }
        TraceLogger2.end(2045539770, traceToken);
    }

    /**
     * Returns false without showing anything when the manager cannot commit safely or a sheet with
     * this tag already exists, so a second call does not stack sheets. Otherwise it shows the
     * sheet and returns the null check on messagePks and threadKey.
     */
    public static final boolean showBottomSheet(FragmentManager fm, ThreadKey threadKey, List messagePks) {
        boolean checkPassed = ArgChecks.checkNotNullArgs(messagePks, threadKey);
        if (!FragmentTransactionUtils.isSafeToCommit(fm)) {
            return false;
        }
        if (fm.findFragmentByTag("ODNCPresendBottomSheetFragment") != null) {
            return false;
        }
        ODNCPresendBottomSheetFragment fragment = new ODNCPresendBottomSheetFragment();
        Bundle args = CollectionFactory.newBundle();
        // These keys must match the ones read back, as "message_pks" is in getFirstMessagePk; the
        // thread key is stored as its key string.
        args.putStringArrayList("message_pks", CollectionFactory.toArrayList(messagePks));
        args.putString("thread_key", threadKey.buildKeyString());
        fragment.setArguments(args);
        fragment.showWithTag(fm, "ODNCPresendBottomSheetFragment");
        return checkPassed;
    }
}
