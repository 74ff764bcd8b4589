/*
 * Two workarounds that keep a finishing activity from staying reachable through the input method
 * framework. Below API 29, fixInputMethodLeak reads every field that InputMethodManager's own
 * class declares, and nulls any field that holds a View whose context resolves to the given
 * activity. On API 29 and above, fixFocusLeak only clears focus on the activity's decor view. Each
 * method has its own static flag, and the flag is set only when an exception is thrown, so after
 * one failure that method does nothing for the rest of the process.
 */
package app.messaging;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public abstract class InputMethodLeakFix {
    public static boolean focusLeakFixed;
    public static boolean inputMethodLeakFixed;

    public static final void fixInputMethodLeak(Activity activity) {
        View view;
        Context context;
        // The flag is set only in the catch block, so a successful pass does not stop the scan
        // from running again on the next call.
        if (!inputMethodLeakFixed && Build.VERSION.SDK_INT < 29) {
            try {
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                Object systemService = activity.getSystemService("input_method");
                Preconditions2.checkNotNull(systemService, StringTable2.lookupString(0));
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                // getDeclaredFields covers only the runtime class's own fields, not the fields it
                // inherits from superclasses.
                Field[] declaredFields = inputMethodManager.getClass().getDeclaredFields();
                Preconditions2.checkNotNullValue(declaredFields);
                for (Field field : declaredFields) {
                    // Private fields must be made accessible before get and set; without this,
                    // IllegalAccessException falls into the catch and disables the fix.
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    Object obj = field.get(inputMethodManager);
                    if ((obj instanceof View) && (view = (View) obj) != null && (context = view.getContext()) != null) {
                        // Walk the context chain up to the owning activity and drop the reference if it is this one
                        Context current = context;
                        // The walk stops at an Application context, because no activity can sit
                        // above it.
                        while (!(current instanceof Application)) {
                            if (current instanceof Activity) {
                                if (((Activity) current) == activity) {
                                    field.set(inputMethodManager, null);
                                }
                                // Only the first Activity found in the chain is compared; the walk
                                // ends there whether or not it matches.
                                break;
                            } else if (!(current instanceof ContextWrapper)) {
                                break;
                            }
                            Context baseContext = ((ContextWrapper) current).getBaseContext();
                            // Stops if unwrapping leads back to the starting context, so a wrapper
                            // that refers back to it cannot loop forever.
                            if (baseContext == context) {
                                break;
                            }
                            Preconditions2.checkNotNull(baseContext);
                            current = baseContext;
                        }
                    }
                }
            } catch (Throwable unused) {
                // Any failure, including reflection errors, turns this method into a no-op for the
                // rest of the process.
                inputMethodLeakFixed = true;
            }
        }
    }

    public static final void fixFocusLeak(Activity activity) {
        // Runs only on API 29 and above, the range that fixInputMethodLeak skips.
        if (!focusLeakFixed && Build.VERSION.SDK_INT >= 29) {
            try {
                Window window = activity.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        decorView.clearFocus();
                    }
                }
            } catch (Throwable unused) {
                // Only a thrown exception sets the flag; a normal run leaves it clear, so focus is
                // cleared again on later calls.
                focusLeakFixed = true;
            }
        }
    }
}
