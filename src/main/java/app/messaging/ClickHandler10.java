/*
 * One click-listener class serves six kinds of click, chosen by type; each case casts target to
 * the class that case needs. Cases 0 and 1 enqueue a clear-top-sheet event, and 2 logs a click
 * interaction. Case 3 launches a link read from a resolved service, 4 calls refresh, 5 shows an
 * educational bottom sheet, and any other type posts a deferred runnable to a resolved Handler.
 * Every branch is wrapped in its own start and end trace pair.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.xapp.messaging.composer.topsheet.event.ClearTopSheetEvent;
import com.facebook.zero.messenger.free.AutoMessengerEducationalBottomsheet;
import com.meta.foa.linklauncher.FoaLinkLauncher;

import dalvik.annotation.optimization.NeverInline;
import androidx.fragment.app.FragmentManager;

public final class ClickHandler10 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. target must be of the class that branch casts to, or the cast
     * throws ClassCastException.
     */
    public final int type;
    public final Object target;

    @NeverInline
    public ClickHandler10(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int startTrace;
        int i;
        // Each case records its own start trace and sets i to the matching end id. A new case must
        // assign both before break, or the shared endTrace call below will not compile.
        switch (this.type) {
            case 0:
                startTrace = TraceLogger2.startTrace(865789893);
                ((ComposerToolsComponent) this.target).eventDispatcher.enqueueEvent(ClearTopSheetEvent.INSTANCE);
                i = 1295072099;
                break;
            case 1:
                startTrace = TraceLogger2.startTrace(-869131487);
                ((ComposerTopSheetComponent) this.target).eventDispatcher.enqueueEvent(ClearTopSheetEvent.INSTANCE);
                i = 75262935;
                break;
            case 2:
                startTrace = TraceLogger2.startTrace(-1277122121);
                InteractionTracker.logInteraction((InteractionTracker) this.target, "click");
                i = -1964559186;
                break;
            case 3: {
                startTrace = TraceLogger2.startTrace(-358955320);
                LinkLaunchParams linkLaunchParams = (LinkLaunchParams) this.target;
                LinkLauncher linkLauncher = FoaLinkLauncher.DEFAULT_LAUNCHER;
                Context context = linkLaunchParams.context;
                FbUserSession session = linkLaunchParams.session;
                // The link is a string parameter read under a numeric key from the service
                // resolved for serviceKey.
                String link = RuntimeHelpers.resolveStringParam(ServiceLocator7.resolveServiceFor(linkLaunchParams.serviceKey), 72904329661383056L);
                Integer defaultMode = LazyMode.defaultModeValue;
                linkLauncher.launch(context, session, LazyMode.modeFlag, defaultMode, link);
                i = -1116791820;
                break;
            }
            case 4:
                startTrace = TraceLogger2.startTrace(-1368520910);
                ((Refreshable) this.target).refresh();
                i = -1842047605;
                break;
            case 5: {
                startTrace = TraceLogger2.startTrace(251172373);
                FragmentHost3 fragmentHost3 = (FragmentHost3) this.target;
                FragmentManager fragmentManager = fragmentHost3.mFragmentManager;
                // The fragment manager is required to show the sheet, so it is checked before
                // anything else is resolved.
                Preconditions2.checkNotNullValue(fragmentManager);
                AutoMessengerSettings autoMessengerSettings = (AutoMessengerSettings) ServiceLocator7.resolveService(fragmentHost3.lazyKey);
                FbUserSession fbUserSession = fragmentHost3.userSession;
                // A missing session is logged and then thrown out of onClick, so this path never
                // reaches endTrace.
                if (fbUserSession == null) {
                    CoroutineUtils.logMissingSession();
                    throw ThrowHelper.createAndThrow();
                }
                String stringParam = ImagineUiUtils.getStringParam(fbUserSession, autoMessengerSettings);
                BottomSheetConfig6 bottomSheetConfig6 = BaseMigBottomSheetDialogFragment.defaultConfig;
                Bundle newBundle = CollectionFactory.newBundle();
                // The resolved string parameter reaches the sheet as an argument, under a key
                // taken from the string table.
                newBundle.putString(StringTable2.lookupString(120), stringParam);
                AutoMessengerEducationalBottomsheet autoMessengerEducationalBottomsheet = new AutoMessengerEducationalBottomsheet();
                autoMessengerEducationalBottomsheet.setArguments(newBundle);
                autoMessengerEducationalBottomsheet.showBottomSheet(fragmentManager, "AutoMessengerEducationalBottomsheet");
                i = -934305623;
                break;
            }
            default: {
                startTrace = TraceLogger2.startTrace(895675739);
                FragmentHost3 fragmentHost32 = (FragmentHost3) this.target;
                ((Handler) ServiceLocator7.resolveService(fragmentHost32.handlerKey)).post(new DeferredPostRunnable(fragmentHost32));
                i = 872644456;
                break;
            }
        }
        TraceLogger2.endTrace(i, startTrace);
    }
}
