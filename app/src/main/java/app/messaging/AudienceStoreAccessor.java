package app.messaging;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewPropertyAnimator;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;

import java.lang.reflect.Field;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * View, animator and coroutine helpers that several screens share. Helpers that other classes
 * already hold (density, iterators, lists, durations) are called there.
 */
public final class AudienceStoreAccessor {
    private AudienceStoreAccessor() {
    }

    /** Sets the visibility of root's child with the given id, where root has one. */
    public static void setChildVisibility(View root, int id, int visibility) {
        View child = root.findViewById(id);
        if (child != null) {
            child.setVisibility(visibility);
        }
    }

    /** VISIBLE for a non-zero flag, GONE for zero. */
    public static int visibleIf(int flag) {
        return flag != 0 ? View.VISIBLE : View.GONE;
    }

    /** The view's animator, set to fade it out. */
    public static ViewPropertyAnimator fadeOut(View view) {
        return view.animate().alpha(0.0f);
    }

    public static ValueAnimator createFloatAnimator(float from, float to) {
        return ValueAnimator.ofFloat(from, to);
    }

    public static AnimatorSet playTogether(Animator first, Animator second) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(first, second);
        return set;
    }

    public static AnimatorSet playSequentially(Animator first, Animator second) {
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(first, second);
        return set;
    }

    /** The job that runs the scope. */
    public static Job jobOf(CoroutineScope scope) {
        return JobKt.getJob(scope.getCoroutineContext());
    }

    public static long getEntryValueAsLong(Map.Entry entry) {
        return ((Number) entry.getValue()).longValue();
    }

    public static View findParentView(View view) {
        return (View) view.getParent();
    }

    public static int getViewDimension(View view) {
        return view.getWidth();
    }

    /** Keeps the right and bottom padding, sets the left and top. */
    public static void setPaddingLeftTop(View view, int left, int top) {
        view.setPadding(left, top, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static Paint createStrokePaint(int strokeWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        return paint;
    }

    /** The index that the provider gives now. */
    public static int currentIndex(Function0 indexProvider) {
        return ((Number) indexProvider.invoke()).intValue();
    }

    /** The index (or count) that the ref holds now. */
    public static int readIndex(AnimatorController ref) {
        return ((Number) ref.value).intValue();
    }

    /** The long (a time, an id) that the ref holds now. */
    public static long getLongValue(AnimatorController ref) {
        return ((Number) ref.value).longValue();
    }

    /** The fragment's arguments, or a new bundle when it has none yet; the caller sets it back. */
    public static Bundle getOrCreateArgs(Fragment fragment) {
        Bundle args = fragment.getArguments();
        return args != null ? args : new Bundle();
    }

    /** An editor of the preferences store that the lazy value holds; the caller commits it. */
    public static PrefsEditor getPrefsEditor(LazyValue4 prefs) {
        return ((PrefsStore) prefs.getValue()).edit();
    }

    /** Puts the iterator's next audience into the map under its id. */
    public static void putAudience(AbstractMap audiencesById, Iterator iterator) {
        MsgrQuicksnapAudience audience = (MsgrQuicksnapAudience) iterator.next();
        audiencesById.put(audience.id, audience);
    }

    /** Adds item to out unless the set holds its key (an id deleted, a uid still present). */
    public static void addUnlessDeleted(Object key, Object item, Set excluded, Collection out) {
        if (!excluded.contains(key)) {
            out.add(item);
        }
    }

    /** from, from + 1, ... up to but not including until. */
    public static Iterator rangeIterator(int from, int until) {
        return new IntRange(from, until - 1).iterator();
    }

    public static <T> T nextEntryKey(Iterator iterator) {
        return (T) ((Map.Entry) iterator.next()).getKey();
    }

    /** How far a touch may move, in pixels on the context's screen, before it counts as a drag. */
    public static float touchSlop(Context context) {
        return ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The user's font scale from the context's configuration. */
    public static float getFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale;
    }

    /** The activity window's bounds on screen. */
    public static Rect getWindowBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }

    /** The part of the activity's window that is not covered by system bars. */
    public static Rect getVisibleFrame(Activity activity) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame;
    }

    public static ViewPropertyAnimator requireAnimator(ViewPropertyAnimator animator) {
        return Objects.requireNonNull(animator);
    }

    /** The value of a static CREATOR field. */
    public static Parcelable.Creator readCreator(Field creatorField) {
        try {
            return (Parcelable.Creator) creatorField.get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs a two-argument predicate function on a value and its scope; its result is a Boolean. */
    public static boolean invokePredicate(Object value, Object scope, SuspendFunction2 predicate) {
        return (Boolean) predicate.invoke(value, scope);
    }
}
