/*
 * Implements nine one-argument Kotlin function references in one class, with type choosing the
 * referenced function and the constructor's object serving as the bound receiver for the types
 * that use it. The constructor looks up the owner class, name and JVM signature for its type and
 * hands them to FunctionReferenceImpl. invoke then runs the matching body: building a wrap-content
 * TextView, comparing two section items, forwarding to a receiver method, updating inset or footer
 * state, or notifying each registered keyboard listener.
 */
package app.messaging;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meta.mdcore.persistence.impl.MDCoreAuthoritativeStoreImpl;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ExecutorInitializer extends FunctionReferenceImpl implements Function1 {
    // Selects the referenced function.
    public final int type;

    /**
     * Names for the reference metadata; each must agree with signatureOf and ownerOf for the same
     * type, and any type outside 0 to 7 maps to clearDbForStaleSyncGroups.
     */
    private static String nameOf(int type) {
        switch (type) {
            case 0:
                return "createTextViewForWidthMeasurement";
            case 1:
                return "isSameID";
            case 2:
                return "isChildEquivalent";
            case 3:
                return "isSupersededStreamCallbackSuppressed";
            case 4:
                return "onBottomSystemInsetChanged";
            case 5:
                return "updateFooterViewOnceSelected";
            case 6:
                return "onPrepareKeyboardChange";
            case 7:
                return "onKeyboardHeightChanged";
            default:
                return "clearDbForStaleSyncGroups";
        }
    }

    /**
     * JVM method descriptors for the same types, for example (I)V for a method taking an int and
     * returning nothing.
     */
    private static String signatureOf(int type) {
        switch (type) {
            case 0:
                return "createTextViewForWidthMeasurement(Landroid/content/Context;)Landroid/widget/TextView;";
            case 1:
                return "isSameID(Lcom/facebook/litho/sections/common/OnCheckIsSameItemEvent;)Z";
            case 2:
                return "isChildEquivalent(Lcom/facebook/litho/sections/common/OnCheckIsSameContentEvent;)Z";
            case 3:
                return "isSupersededStreamCallbackSuppressed(Ljava/lang/String;)Z";
            case 4:
                return "onBottomSystemInsetChanged(I)V";
            case 5:
                return "updateFooterViewOnceSelected(Z)V";
            case 6:
                return "onPrepareKeyboardChange(Z)V";
            case 7:
                return "onKeyboardHeightChanged(I)V";
            default:
                return "clearDbForStaleSyncGroups$fbandroid_libraries_mdcore_src_main_java_com_meta_mdcore_persistence_impl_impl(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
        }
    }

    /**
     * Declaring class for each type; types 1 and 2 share one owner, as do types 6 and 7.
     */
    private static Class ownerOf(int type) {
        switch (type) {
            case 0:
                return TextWidthMeasurer.class;
            case 1:
                return SectionItemComparator.class;
            case 2:
                return SectionItemComparator.class;
            case 3:
                return StreamCallbackRegistry.class;
            case 4:
                return BottomInsetController.class;
            case 5:
                return FooterController.class;
            case 6:
                return KeyboardChangeDispatcher.class;
            case 7:
                return KeyboardChangeDispatcher.class;
            default:
                return MDCoreAuthoritativeStoreImpl.class;
        }
    }

    /**
     * Types 1 to 3 set areEqual and break so it is returned boxed after the switch; the other
     * types return directly, with Unit where the target returns nothing.
     */
    @Override
    public Object invoke(Object obj) {
        boolean areEqual;
        switch (this.type) {
            case 0:
                Context context = (Context) obj;
                Preconditions2.checkParameterNotNull(context, 0);
                View view = new TextView(context, null);
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
                view.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                return view;
            case 1:
                ItemPair pair = (ItemPair) obj;
                Preconditions2.checkParameterNotNull(pair, 0);
                // Two items count as the same item when their ids are equal.
                areEqual = Preconditions2.areEqual(((SectionItem) pair.second).id, ((SectionItem) pair.first).id);
                break;
            case 2:
                ObjectPair objectPair = (ObjectPair) obj;
                Preconditions2.checkParameterNotNull(objectPair, 0);
                SectionItem secondItem = (SectionItem) objectPair.second;
                Preconditions2.checkNotNull(secondItem);
                SectionItem firstItem = (SectionItem) objectPair.first;
                Preconditions2.checkNotNull(firstItem);
                // Content equivalence is delegated to ItemEquivalence once both items are checked
                // non-null.
                areEqual = ItemEquivalence.areEquivalent(secondItem, firstItem);
                break;
            case 3:
                String str = (String) obj;
                Preconditions2.checkParameterNotNull(str, 0);
                areEqual = ((StreamCallbackRegistry) this.receiver).isSupersededStreamCallbackSuppressed(str);
                break;
            case 4:
                int inset = Unboxing.toInt(obj);
                BottomInsetController controller = (BottomInsetController) this.receiver;
                // The inset is stored only when it differs and applied only while insetEnabled is
                // set and both layout and target exist. For example, a second report of 48 is
                // ignored even if the first could not be applied, since bottomInset already holds
                // 48.
                if (controller.bottomInset != inset) {
                    controller.bottomInset = inset;
                    if (controller.insetEnabled) {
                        InsetLayout layout = controller.insetLayout;
                        if (layout != null) {
                            InsetTarget insetTarget = controller.insetTarget;
                            if (insetTarget != null) {
                                BottomInsetController.applyBottomInset(insetTarget, controller, InsetLayout.measure(layout));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 5:
                boolean selected = Unboxing.toBoolean(obj);
                FooterController footer = (FooterController) this.receiver;
                // The selection is stored even when the footer is detached, and the view is
                // refreshed only when it is attached.
                footer.footerSelected = selected;
                if (footer.footerAttached) {
                    FooterController.updateFooterView(footer, true);
                }
                return Unit.INSTANCE;
            case 6:
                boolean booleanValue = (Boolean) obj;
                // Listeners come from a static set on KeyboardChangeDispatcher, so this type does
                // not use the receiver.
                for (KeyboardChangeListener listener : (Set<KeyboardChangeListener>) KeyboardChangeDispatcher.listeners) {
                    listener.onPrepareKeyboardChange(booleanValue);
                }
                return Unit.INSTANCE;
            case 7:
                // The height may arrive as any Number and is narrowed with intValue.
                int intValue = ((Number) obj).intValue();
                for (KeyboardChangeListener heightListener : (Set<KeyboardChangeListener>) KeyboardChangeDispatcher.listeners) {
                    heightListener.onKeyboardHeightChanged(intValue);
                }
                return Unit.INSTANCE;
            default:
                SuspendContinuation continuation = (SuspendContinuation) obj;
                // The argument is the continuation, and whatever clearDbForStaleSyncGroups returns
                // is passed back as is.
                return ((MDCoreAuthoritativeStoreImpl) this.receiver).clearDbForStaleSyncGroups(continuation);
        }
        return areEqual;
    }

    /**
     * Arity 1 with obj as the bound receiver; the trailing 0 goes to FunctionReferenceImpl as its
     * flags argument.
     */
    public ExecutorInitializer(Object obj, int i) {
        super(1, obj, ownerOf(i), nameOf(i), signatureOf(i), 0);
        this.type = i;
    }
}
