/*
 * Zero-argument function whose invoke() returns one fixed value chosen by an integer kind: empty
 * collections, Unit, null, short string tags, providers and a few freshly built objects, with many
 * kinds sharing one result. The static obtain helpers wrap a new instance in
 * ResultWrapper.remember or CallbackFactory4.create against a ComponentContext3 and then call
 * release() on that context, so the context is released after the handle is made but before it is
 * returned. A kind with no case falls through to null.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class ConstantLambda extends LambdaBase implements Function0 {
    // Selects which constant invoke() returns.
    public final int kind;

    public ConstantLambda(final int kind) {
        // Arity 0 is passed to LambdaBase to match Function0's no-argument invoke().
        super(0);
        this.kind = kind;
    }

    /**
     * Remembers a ConstantLambda of kind n with ArgsHolder.EMPTY as the key array; release() runs
     * only after remember returns, so the context must still be usable when this is called.
     */
    public static MutableStateHolder2 obtainHandle(final ComponentContext3 componentContext3, final int n) {
        final MutableStateHolder2 create = ResultWrapper.remember(componentContext3, new ConstantLambda(n), ArgsHolder.EMPTY);
        componentContext3.release();
        return create;
    }

    /**
     * Like obtainHandle, but the caller's array is passed straight through to remember as the key
     * array in place of ArgsHolder.EMPTY.
     */
    public static MutableStateHolder2 obtainWithArgs(final ComponentContext3 componentContext3, final Object[] array, final int n) {
        final MutableStateHolder2 create = ResultWrapper.remember(componentContext3, new ConstantLambda(n), array);
        componentContext3.release();
        return create;
    }

    /**
     * Body is identical to obtainWithArgs; no copy of the array is made in this method despite its
     * name.
     */
    public static MutableStateHolder2 obtainWithArgsCopy(final ComponentContext3 componentContext3, final Object[] array, final int n) {
        final MutableStateHolder2 create = ResultWrapper.remember(componentContext3, new ConstantLambda(n), array);
        componentContext3.release();
        return create;
    }

    /**
     * Builds an AnimationHandle through CallbackFactory4.create rather than remember, then
     * releases the context in the same order as the other helpers.
     */
    public static AnimationHandle obtainDelegate(final ComponentContext3 componentContext3, final int n) {
        final AnimationHandle create = CallbackFactory4.create(componentContext3, new ConstantLambda(n));
        componentContext3.release();
        return create;
    }

    /**
     * Plain factory: no context is involved and nothing is released.
     */
    public static ConstantLambda create(final int n) {
        return new ConstantLambda(n);
    }

    @Override
    public Object invoke() {
        // Every case block returns at once, so no block runs into the next; labels stacked on one
        // block, such as 47, 48 and 49, share one result.
        switch (this.kind) {
            case 107: {
                return GreetingStringProvider.getGreetingStringRes();
            }
            case 86:
            case 114: {
                return ProviderFactory.createProvider();
            }
            case 92: {
                return "NOOP";
            }
            case 50:
            case 51: {
                // Kotlin's EmptySet is a singleton object, so each call of these kinds returns the
                // same instance.
                return EmptySet.INSTANCE;
            }
            case 47:
            case 48:
            case 49: {
                return CollectionFactory.newEmptyList();
            }
            case 105: {
                return "on-key-event-listener";
            }
            case 101: {
                // A new fragment is constructed on each call, always with argument 0.
                return new ReviewTopicsFragment(0);
            }
            case 72: {
                return AppointmentEventHelper.newFlags();
            }
            case 122: {
                return null;
            }
            case 110: {
                return new ScrollHolder2(0);
            }
            case 104: {
                return ListUtils.chunked(EmojiPickerComponent2.emojis, 4);
            }
            case 52: {
                return CollectionFactory.newEmptyList();
            }
            case 66: {
                // Five ascending stops from 0.0 to 1.0; a new array is allocated on each call, so
                // a caller that edits it does not affect later calls.
                return new float[]{0.0f, 0.8f, 0.87f, 0.93f, 1.0f};
            }
            case 73: {
                return "TextLayoutListener";
            }
            case 54: {
                return MapFactory2.newHashMap();
            }
            case 45:
            case 46: {
                return CollectionFactory.newEmptyList();
            }
            case 59: {
                return BooleanUtils2.getDefault();
            }
            case 76: {
                // Kinds 76 and 75 build identical holders: the tab list, checked for null before
                // use, plus a scope from CoroutineUtils.createDefault().
                final List actionTabs = ActionTabsProvider.createActionTabs();
                Preconditions2.checkNotNull(actionTabs);
                final ActionTabsHolder actionTabsHolder = new ActionTabsHolder();
                actionTabsHolder.tabs = actionTabs;
                actionTabsHolder.scope = CoroutineUtils.createDefault();
                // A volatile write after the plain field stores; under the Java memory model the
                // tabs and scope writes are ordered before it, so they are in place before the
                // holder is returned and shared.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return actionTabsHolder;
            }
            case 75: {
                final List actionTabs2 = ActionTabsProvider.createActionTabs();
                Preconditions2.checkNotNull(actionTabs2);
                final ActionTabsHolder actionTabsHolder2 = new ActionTabsHolder();
                actionTabsHolder2.tabs = actionTabs2;
                actionTabsHolder2.scope = CoroutineUtils.createDefault();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return actionTabsHolder2;
            }
            case 8:
            case 123: {
                return Unit.INSTANCE;
            }
            case 34:
            case 35: {
                return ProviderFactory.createProvider();
            }
            case 89: {
                return CollectionFactory.newEmptyList();
            }
            case 43:
            case 44: {
                return CollectionFactory.newEmptyList();
            }
            case 15: {
                return CollectionFactory.newEmptyList();
            }
            case 29: {
                return CollectionFactory.newEmptyList();
            }
            case 93: {
                // A new wrapper on each call, each around the same SharedInstance.INSTANCE.
                return new InstanceWrapper(SharedInstance.INSTANCE);
            }
            case 87: {
                return CollectionFactory.newEmptyList();
            }
            case 39: {
                return EmptySet.INSTANCE;
            }
            case 64:
            case 65: {
                return CollectionFactory.newEmptyList();
            }
            case 84: {
                return CollectionFactory.newEmptyList();
            }
            case 42: {
                return ProviderFactory.createProvider();
            }
            case 70:
            case 71: {
                return CollectionFactory.newEmptyList();
            }
            case 58: {
                return CollectionFactory.newEmptyList();
            }
            case 23: {
                // Autoboxed to Integer here and to Long for kind 77's 50L, so callers must cast to
                // the matching wrapper type.
                return -100;
            }
            case 108: {
                return CollectionFactory.newEmptyList();
            }
            case 77: {
                return 50L;
            }
            case 57: {
                return CollectionFactory.newEmptyList();
            }
            case 17: {
                return null;
            }
            case 28:
            case 40:
            case 78:
            case 82: {
                return null;
            }
            case 113: {
                return null;
            }
            case 16:
            case 25: {
                return null;
            }
            case 80: {
                // Uses Kotlin's EmptyList singleton directly instead of the
                // CollectionFactory.newEmptyList() call used by most other empty-list kinds.
                return EmptyList.INSTANCE;
            }
            case 63: {
                return CollectionFactory.newEmptyList();
            }
            case 116: {
                return ProviderFactory.createProvider();
            }
            case 21:
            case 26: {
                return CollectionFactory.newEmptyList();
            }
            case 55:
            case 124: {
                return ProviderFactory.createProvider();
            }
            case 20:
            case 60: {
                return CollectionFactory.newEmptyList();
            }
            case 3: {
                return CollectionFactory.newEmptyList();
            }
            case 85:
            case 90: {
                return CollectionFactory.newEmptyList();
            }
            case 111: {
                return Unit.INSTANCE;
            }
            case 10: {
                return "descriptionEllipsisBinder";
            }
            case 22:
            case 24: {
                return null;
            }
            case 67:
            case 68: {
                return CollectionFactory.newEmptyList();
            }
            case 94: {
                return Unit.INSTANCE;
            }
            case 12:
            case 62: {
                return null;
            }
            case 61: {
                return null;
            }
            case 18: {
                return null;
            }
            case 36: {
                return CollectionFactory.newEmptyList();
            }
            case 83:
            case 109: {
                // Kinds 83 and 109 are the set-producing counterparts, through
                // CollectionFactory.newHashSet().
                return CollectionFactory.newHashSet();
            }
            case 56: {
                return CollectionFactory.newEmptyArrayList();
            }
            case 53: {
                return null;
            }
            case 14: {
                return null;
            }
            case 81: {
                return null;
            }
            case 9: {
                return CollectionFactory.newEmptyArrayList();
            }
            case 2: {
                return CollectionFactory.newEmptyList();
            }
            case 69:
            case 91: {
                return Unit.INSTANCE;
            }
            case 41: {
                return MapFactory2.newHashMap();
            }
            case 19: {
                return null;
            }
            case 115: {
                return "";
            }
            case 32: {
                return Unit.INSTANCE;
            }
            case 5: {
                return CollectionFactory.newEmptyList();
            }
            case 27: {
                return CollectionFactory.newEmptyList();
            }
            case 31: {
                return Unit.INSTANCE;
            }
            case 88: {
                return Unit.INSTANCE;
            }
            case 118:
            case 120:
            case 121: {
                return Unit.INSTANCE;
            }
            case 97: {
                return new ObserverHolder(0);
            }
            case 96: {
                return CollectionFactory.newEmptyList();
            }
            case 13:
            case 38: {
                return EmptySet.INSTANCE;
            }
            case 11: {
                return Unit.INSTANCE;
            }
            case 30: {
                return CollectionFactory.newEmptyList();
            }
            case 74: {
                return Unit.INSTANCE;
            }
            case 98: {
                // Compiles each relative-date pattern string with flag 2, which is
                // Pattern.CASE_INSENSITIVE, and appends the compiled Pattern to the list returned
                // by ListCopier2.copyOf; the patterns are compiled anew on each call.
                final List relativeDatePatterns = RelativeDatePatterns.relativeDatePatterns;
                final ArrayList list = ListCopier2.copyOf(relativeDatePatterns);
                final Iterator iterator = relativeDatePatterns.iterator();
                while (iterator.hasNext()) {
                    list.add(Pattern.compile(CollectionFactory.nextString(iterator), 2));
                }
                return list;
            }
            case 6: {
                return Unit.INSTANCE;
            }
            case 100:
            case 102:
            case 99: {
                return new EditTopicFragment(0);
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 112: {
                return Unit.INSTANCE;
            }
            case 79: {
                return CollectionFactory.newEmptyList();
            }
            case 0: {
                return Unit.INSTANCE;
            }
            case 119: {
                // Fixed list of Compose and navigation package names; only their hashes reach the
                // returned set, not the names.
                final List<String> asList = Arrays.asList("androidx.compose.animation", "androidx.compose.animation.core", "androidx.compose.animation.graphics.vector", "androidx.compose.desktop", "androidx.compose.foundation", "androidx.compose.foundation.gestures", "androidx.compose.foundation.gestures.snapping", "androidx.compose.foundation.interaction", "androidx.compose.foundation.layout", "androidx.compose.foundation.lazy", "androidx.compose.foundation.lazy.grid", "androidx.compose.foundation.lazy.layout", "androidx.compose.foundation.lazy.staggeredgrid", "androidx.compose.foundation.pager", "androidx.compose.foundation.text", "androidx.compose.foundation.text.input", "androidx.compose.foundation.text.selection", "androidx.compose.foundation.window", "androidx.compose.material", "androidx.compose.material.internal", "androidx.compose.material.navigation", "androidx.compose.material.pullrefresh", "androidx.compose.material.ripple", "androidx.compose.material3", "androidx.compose.material3.adaptive", "androidx.compose.material3.adaptive.layout", "androidx.compose.material3.adaptive.navigation", "androidx.compose.material3.adaptive.navigationsuite", "androidx.compose.material3.carousel", "androidx.compose.material3.common", "androidx.compose.material3.internal", "androidx.compose.material3.pulltorefresh", "androidx.compose.material3.windowsizeclass", "androidx.compose.runtime", "androidx.compose.runtime.internal", "androidx.compose.runtime.livedata", "androidx.compose.runtime.mock", "androidx.compose.runtime.reflect", "androidx.compose.runtime.rxjava2", "androidx.compose.runtime.rxjava3", "androidx.compose.runtime.saveable", "androidx.compose.ui", "androidx.compose.ui.awt", "androidx.compose.ui.draw", "androidx.compose.ui.graphics", "androidx.compose.ui.graphics.benchmark", "androidx.compose.ui.graphics.vector", "androidx.compose.ui.layout", "androidx.compose.ui.platform", "androidx.compose.ui.text", "androidx.compose.ui.util", "androidx.compose.ui.viewinterop", "androidx.compose.ui.window", "androidx.navigation.compose");
                final ArrayList list2 = ListCopier2.copyOf(asList);
                final Iterator iterator2 = asList.iterator();
                while (iterator2.hasNext()) {
                    final String nextString = CollectionFactory.nextString(iterator2);
                    final ConstantTaskHolder constantTaskHolder = ConstantTaskRegistry.DEFAULT;
                    // The accumulator restarts at 0 for each name, so each hash depends only on
                    // that name's characters.
                    int i = 0;
                    // String.hashCode-style rolling hash of the package name
                    for (int j = 0; j < nextString.length(); ++j) {
                        // int arithmetic wraps silently on overflow, exactly as String.hashCode
                        // does. Example: "ui" gives 117 * 31 + 105 = 3732.
                        i = i * 31 + nextString.charAt(j);
                    }
                    // Math.abs makes each stored hash non-negative, except that Integer.MIN_VALUE
                    // stays Integer.MIN_VALUE because its absolute value does not fit in an int.
                    CollectionFactory.addInt(list2, Math.abs(i));
                }
                // -1 is added beside the hashes; since each hash came from Math.abs, none of them
                // can equal -1.
                return SetHelpers.union(Collections.singleton(-1), ListUtils.toSet(list2));
            }
            case 33: {
                return Unit.INSTANCE;
            }
            case 7: {
                return EmptySet.INSTANCE;
            }
            case 106: {
                return Unit.INSTANCE;
            }
            case 37: {
                return Unit.INSTANCE;
            }
            case 103: {
                // Like the fragment kinds above, a new instance with argument 0 on each call.
                return new SelectTopicsFragment(0);
            }
            case 117: {
                return ProviderFactory.createProvider();
            }
            case 95: {
                return DispatcherProvider.getDefault();
            }
            case 4: {
                return CollectionFactory.newEmptyArrayList();
            }
            // Any kind without a case, negatives included, returns null, the same result as the
            // explicit null kinds.
            default: {
                return null;
            }
        }
    }
}
