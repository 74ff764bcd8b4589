/*
 * Opens the chat fonts upsell as a bottom sheet screen. The current user's id and the entry
 * point's value go into a parameter map, which is frozen and put into a screen request for a fixed
 * query name. The request is launched with one add-on describing a flexible sheet whose dismiss
 * callback wraps a DismissListener3 that holds both a HatchActionInvoker for this context, entry
 * point and session, and the caller's onDismiss.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.meta.foa.cds.CdsOpenScreenCallerDismissCallback;

import java.util.BitSet;

import kotlin.jvm.functions.Function0;

public abstract class ChatFontsUpsellLauncher {
    public static final void showChatFontsUpsell(Context context, UpsellEntryPoint entryPoint, FbUserSession userSession, Function0 onDismiss) {
        Preconditions2.checkNotNullAt(context, 0);
        Preconditions2.checkNotNullParameter(onDismiss);
        ParamsBuilder params = LayoutHelpers.newMap();
        // The cast requires userSession to be an FbUserSessionImpl; any other implementation
        // throws ClassCastException here.
        params.put("account_id", ((FbUserSessionImpl) userSession).currentUserId);
        String str = entryPoint.mValue;
        // The entry point must carry a non-null value, since it becomes a required request
        // parameter.
        Preconditions2.checkNotNull(str);
        params.put("entry_point", str);
        // Only the frozen copy is passed on, so the request sees exactly the two entries added
        // above.
        ParamsBuilder frozenParams = params.freeze();
        new BitSet(0);
        ScreenExtras extras = MapFactory2.newEmptyMap();
        Boolean flag = true;
        GarvoriaScreenRequest request2 = new GarvoriaScreenRequest(flag, null, "com.garvoria.www.aura.chat_fonts_upsell.bottom_sheet_screen_query", null, null, frozenParams, extras, 719983200, 0L, true);
        GarvoriaLauncher launcher = DrawableFactory.createLauncher(context, true);
        // A one-slot array, filled at the add-on build below before launch reads it.
        IdProvider2[] addOns = new IdProvider2[1];
        HatchActionInvoker hatchActionInvoker = new HatchActionInvoker(20, context, entryPoint, userSession);
        SheetStyle style = ScreenDescriptor.defaultStyle;
        SizeToken size = ScreenDescriptor.defaultSize;
        LaunchMode launchMode = LaunchMode.Default;
        Integer num = LazyMode.mode;
        ToggleState7 toggleState7 = ToggleState7.ENABLED;
        SheetKind sheetKind = SheetKind.FLEXIBLE_SHEET;
        // Dismissal goes through this listener, which is given both the invoker and the caller's
        // onDismiss.
        DismissListener3 dismissListener3 = new DismissListener3(hatchActionInvoker, onDismiss, 1);
        addOns[0] = SheetBuilder2.build(style, size, toggleState7, sheetKind, new CdsOpenScreenCallerDismissCallback(dismissListener3), launchMode, num, true, false, false, false, false);
        request2.launch(context, launcher, addOns);
    }
}
