package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import com.google.common.collect.ImmutableList;

import java.util.Calendar;
import java.util.Objects;

/** Static helpers that the app's files share; each does what its name says. */
public final class MessagingUiHelpers {
    private MessagingUiHelpers() {
    }

    /**
     * The string that factory made the last time this place rendered with the same keys (or a new
     * one), then closes the section that the caller opened around it.
     */
    public static String executeForString(ComponentContext2 c, kotlin.jvm.functions.Function0 factory, Object[] keys) {
        String value = SpacingFactory.remember(c, factory, keys);
        c.endGroup();
        return value;
    }

    /** Sets the calendar's day (month from 0, as Calendar counts), keeping its time of day. */
    public static void setDate(Calendar calendar, int year, int month, int dayOfMonth) {
        calendar.set(year, month, dayOfMonth);
    }

    public static boolean isSameDelegate(Object a, Object b) { return a == b; }

    /**
     * The context a promotion's trigger fired with, or null without a trigger; the filter must be
     * given.
     */
    public static InterstitialTriggerContext getTriggerContext(InterstitialTrigger trigger, QuickPromotionDefinition$ContextualFilter filter) {
        Preconditions2.checkNotNull(filter);
        return trigger != null ? trigger.context : null;
    }

    /**
     * Whether the function adapter other wraps function (the equality of Kotlin's SAM wrappers:
     * the same delegate function).
     */
    public static boolean areEqual(Object other, kotlin.Function function) {
        return Objects.equals(function, ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
    }

    /** The date of baseMillis at the hour and minute given, seconds and milliseconds zeroed. */
    public static void setTime(Calendar calendar, int hourOfDay, int minute, long baseMillis) {
        calendar.setTimeInMillis(baseMillis);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static boolean hasCapability(Capabilities capabilities) { return capabilities.has(330); }

    /** Sets the thread's key on the event (it is logged by the caller). */
    public static void logThreadKey(AnalyticsEvent2 event, ThreadKey threadKey) {
        event.putString("thread_key", threadKey.buildKeyString());
    }

    public static void requireNonNullPair(Object first, Object second) {
        Objects.requireNonNull(first);
        Objects.requireNonNull(second);
    }

    public static void checkNonNullPair(Object first, Object second) {
        Objects.requireNonNull(first);
        Objects.requireNonNull(second);
    }

    /** Puts the block-member row's key first when the row shows; says whether it did. */
    public static boolean putFirstKey(String[] keys, int shown) {
        if (shown != 0) {
            keys[0] = "group_block_member_row";
            return true;
        }
        return false;
    }

    // Plug-in specs that the thread settings call on an interface with no implementation bound:
    // the call is traced and gives nothing

    public static ImmutableList getRowsSpec(TraceSession3 trace) {
        trace.begin("messaging.threadsettings.row.RowInterfaceSpec", "getRows");
        trace.end();
        return null;
    }

    /** Counts the video button's call and opens its keyed trace section; the caller closes it. */
    public static void registerRtcVideoButton(TraceSession3 trace, String methodName, java.util.concurrent.atomic.AtomicInteger depth) {
        depth.getAndIncrement();
        trace.register("messaging.rtc.threadsettings.videocalling.RtcVideoActionButton", methodName);
    }

    public static ThreadSettingsRow getRowSpec(TraceSession3 trace) {
        trace.begin("messaging.threadsettings.row.RowInterfaceSpec", "getRow");
        trace.end();
        return null;
    }

    public static <T> T getActionButtonSpec(TraceSession3 trace) {
        trace.begin("messaging.threadsettings.actionbutton.ActionButtonInterfaceSpec", "onClick");
        trace.end();
        return null;
    }

    // Fields of the data models, read from their tree by the hash of the field's name

    /** "width". */
    public static int getSettingInt(BaseModel2 holder) { return holder.model.getInt(113126854); }
    public static int getWidth(BaseModel2 holder) { return holder.model.getInt(113126854); }

    public static boolean hasFlag(BaseModel2 holder) { return holder.model.getBooleanField(-1575811850); }

    /** The "User" child. */
    public static ElementNode getUserNode(BaseModel2 holder) { return holder.model.getNode("User", 2645995); }
    public static ElementNode getUserNode(BaseModel holder) { return holder.model.getNode("User", 2645995); }

    /** "items". */
    public static ImmutableList getNodeListB(BaseModel2 holder) { return holder.model.getList(100526016); }
    public static ImmutableList getNodeListB(BaseModel holder) { return holder.model.getList(100526016); }

    /** "nodes". */
    public static ImmutableList getNodeListA(BaseModel2 holder) { return holder.model.getList(104993457); }

    public static android.view.inputmethod.InputMethodManager getInputMethodManager(androidx.fragment.app.Fragment fragment) {
        return (android.view.inputmethod.InputMethodManager) fragment.requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
    }

    /** A LithoView of its own render context on the fragment's context; throws when not attached. */
    public static com.facebook.litho.LithoView createLithoViewForFragment(androidx.fragment.app.Fragment fragment) {
        return new com.facebook.litho.LithoView(new RenderContext(fragment.requireContext()), null);
    }

    /** Lets the keyboard resize the dialog's window; nothing while the dialog or its window is null. */
    public static void setSoftInputAdjustResize(androidx.fragment.app.DialogFragment fragment) {
        android.app.Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            android.view.Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
    }

    /** The list that the live data holds, read as the component renders; closes the caller's group. */
    public static java.util.List getListValue(androidx.lifecycle.LiveData liveData, ComponentContext3 scope) {
        java.util.List value = (java.util.List) liveData.getValue();
        scope.endGroup();
        return value;
    }

    /** The tree's one list of child trees (its unkeyed list), empty when it has none. */
    public static ImmutableList readNodeCollection(BaseModel2 holder) { return holder.model.getDefaultList(); }

    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode getChildTree(BaseModel2 holder) { return ContinuationHelper.readChildNode(holder); }

    /** The one child tree that the wrapper model holds (its unkeyed child), or null. */
    public static ElementNode getEdgeHolderNode(BaseModel2 holder) { return ContinuationHelper.readChildNode(holder); }
}
