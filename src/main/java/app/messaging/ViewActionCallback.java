/*
 * Runs one of four four-argument handlers chosen by kind. Kind 0 opens the reply viewer for a
 * quicksnap entry. Kind 1 routes a child result either to a callback or to a capped queue of
 * runnables posted to a handler. Kind 2 and any other kind uppercase a consent-level name, resolve
 * it with valueOf, format a number and open a consent sheet, differing only in how they uppercase
 * and which owner opens the sheet. The owner and the captured argument are cast per kind.
 */
package app.messaging;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function4;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.quicksilver.webviewservice.QuicksilverSandboxConsentBottomSheetActivity;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

public final class ViewActionCallback extends LambdaBase implements Function4{
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final Object owner;
    public final Object argument;

    /**
     * The first constructor argument becomes argument and the second becomes owner, the reverse of
     * their declaration order.
     */
    public ViewActionCallback(Object obj, Object obj2, int i) {
        super(4);
        this.kind = i;
        this.owner = obj2;
        this.argument = obj;
    }

    @Override
    public Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0:
                String str = (String) arg0;
                String str2 = (String) arg1;
                float startValue = CoroutineUtils.toFloat(arg2);
                float endValue = CoroutineUtils.toFloat(arg3);
                // The viewer renders in a different mode when the two ids are equal, and the same
                // value sets the loading flag.
                boolean areEqual = RuntimeHelpers.areEqual(str, str2);
                MsgrQuicksnapViewerFragment msgrQuicksnapViewerFragment = (MsgrQuicksnapViewerFragment) this.owner;
                Map map = (Map) this.argument;
                StateFlow callback4 = QuicksnapViewerHelper2.stateFlow;
                Iterator iterator = HomebaseState.iterateItems(msgrQuicksnapViewerFragment);
                Object obj;
                // Linear search for the entry whose id equals arg0; obj stays null when none
                // matches.
                while (true) {
                    if (!iterator.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = iterator.next();
                    if (str.equals(((QuicksnapEntry) obj).id)) {
                        break;
                    }
                }
                QuicksnapEntry quicksnapEntry = (QuicksnapEntry) obj;
                // With no matching entry, the impression parameters hold only the fragment's
                // session id.
                ImpressionParams buildImpressionParams = quicksnapEntry != null ? ViewerFlags.buildImpressionParams(msgrQuicksnapViewerFragment, quicksnapEntry, str2) : new ImpressionParams(null, null, null, HomebaseState.getSessionId(msgrQuicksnapViewerFragment));
                // A viewer is already open while dismissListener is set, so a second request is
                // ignored.
                if (msgrQuicksnapViewerFragment.dismissListener != null) {
                    return Unit.INSTANCE;
                }
                ViewerFlags.setLoading(msgrQuicksnapViewerFragment, areEqual);
                ViewerRequest viewerRequest = new ViewerRequest(msgrQuicksnapViewerFragment, str, str2, map, startValue, endValue, 0);
                Context requireContext = msgrQuicksnapViewerFragment.requireContext();
                ViewerBuilder viewerBuilder = new ViewerBuilder(requireContext);
                FbUserSession fbUserSession = msgrQuicksnapViewerFragment.userSession;
                Preconditions2.checkNotNullParam(fbUserSession, 0);
                viewerBuilder.session = fbUserSession;
                MigColorScheme providedColorScheme = InternalHelpers.getProvidedColorScheme(msgrQuicksnapViewerFragment.quicksnapRepository);
                Preconditions2.checkNotNullParam(providedColorScheme, 0);
                viewerBuilder.colorScheme = providedColorScheme;
                viewerBuilder.entryPoint = "quicksnap_viewer";
                viewerBuilder.lifecycle = QuicksnapTask2.newTask(msgrQuicksnapViewerFragment, 138);
                ViewerRequestAction requestAction = ViewerRequestAction.create(viewerRequest, 46);
                viewerBuilder.renderer = new ViewerRenderer(requestAction, areEqual ? 1 : 0);
                QuicksnapViewerHelper2.populateSuggestions(viewerBuilder, msgrQuicksnapViewerFragment, map, viewerRequest);
                boolean hasViewer = true;
                // The built viewer is stored as dismissListener, and the reply-open event is
                // logged with whether the build returned a viewer.
                QuicksnapViewerHelper2.trackReplyOpen(msgrQuicksnapViewerFragment, buildImpressionParams, (msgrQuicksnapViewerFragment.dismissListener = viewerBuilder.build()) == null ? false : hasViewer);
                if (msgrQuicksnapViewerFragment.dismissListener != null) {
                    return Unit.INSTANCE;
                }
                // A failed build leaves no viewer, so loading is cleared again.
                ViewerFlags.setLoading(msgrQuicksnapViewerFragment, false);
                break;
            case 1:
                ChildResult childResult = (ChildResult) arg1;
                int position = CollectionFactory.toUnSignedInt(arg2);
                ChildBinder childBinder = (ChildBinder) this.owner;
                // While the binder's enabled value is truthy, results are ignored.
                if (RuntimeHelpers.isTruthy(childBinder.enabled)) {
                    return Unit.INSTANCE;
                }
                // A first argument equal to the string constant goes to the optional callback with
                // the captured argument; any other value queues a runnable for the child view.
                if (StringTable8.getConstant(649).equals(arg0)) {
                    AppRootView_ResourceHelper appRootView_ResourceHelper = childBinder.callback;
                    if (appRootView_ResourceHelper != null) {
                        appRootView_ResourceHelper.invoke(this.argument, new ResultCallbackImpl5(childBinder, 44));
                        return Unit.INSTANCE;
                    }
                } else {
                    ChildHolder childHolder = childBinder.holder;
                    // A missing result or an unbound view drops the event.
                    if (childResult == null) {
                        return Unit.INSTANCE;
                    }
                    boolean isTruthy = RuntimeHelpers.isTruthy(childBinder.enabled);
                    LithoView lithoView = childHolder.view;
                    if (lithoView == null) {
                        return Unit.INSTANCE;
                    }
                    ChildRunnable childRunnable = new ChildRunnable(childResult, lithoView, childHolder, position, isTruthy);
                    AbstractCollection collection = childHolder.pending;
                    // The first pending item is posted; later ones queue up to a limit of 20.
                    if (collection.isEmpty()) {
                        // When the queue is already at 20, new runnables are dropped without
                        // posting.
                        collection.add(childRunnable);
                        childHolder.handler.post(childRunnable);
                    } else if (collection.size() < 20) {
                        collection.add(childRunnable);
                    }
                }
                break;
            case 2:
                String str3 = (String) arg0;
                Number number = (Number) arg1;
                String str4 = (String) arg2;
                String str5 = (String) arg3;
                Preconditions2.checkNotNull(str3);
                Locale locale = Locale.US;
                Preconditions2.checkValueNotNull(locale);
                // Locale.US keeps uppercasing independent of the device locale. valueOf throws
                // IllegalArgumentException for a name that is not a ConsentLevel constant.
                ConsentLevel valueOf = ConsentLevel.valueOf(str3.toUpperCase(locale));
                // The number is required; null throws an IllegalStateException before the sheet
                // opens.
                if (number == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                String format = NumberText.format(ProviderFactory.numberToText(number));
                View view = (View) this.argument;
                QuicksilverSandboxConsentBottomSheetActivity.openConsentSheet(view, valueOf, (QuicksilverSandboxConsentBottomSheetActivity) this.owner, format, str4, str5);
                Preconditions2.failNullCheck(null);
                throw ExceptionFactory.createAndThrow();
            default:
                String str6 = (String) arg0;
                Number number2 = (Number) arg1;
                String str7 = (String) arg2;
                String str8 = (String) arg3;
                Preconditions2.checkNotNull(str6);
                // Same as kind 2, but uppercasing goes through toUpperCaseRoot and the sheet is
                // opened through the SandboxConsentLauncher owner.
                ConsentLevel valueOf2 = ConsentLevel.valueOf(ViewHelpers2.toUpperCaseRoot(str6));
                if (number2 == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                String format2 = NumberText.format(ProviderFactory.numberToText(number2));
                View view2 = (View) this.argument;
                SandboxConsentLauncher.launch(view2, valueOf2, (SandboxConsentLauncher) this.owner, format2, str7, str8);
                Preconditions2.failNullCheck(null);
                throw ExceptionFactory.createAndThrow();
        }
        return Unit.INSTANCE;
    }
}
