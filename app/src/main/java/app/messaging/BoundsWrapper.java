package app.messaging;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What accessibility services are told about a component: its content description (label), the
 * class name of the view it stands for (such as android.widget.Button, its role), its state
 * description, whether it is selected, and the tag tests find it by. Styles (ComponentBox) get a
 * style item; Compose modifiers get the same as semantics.
 */
public final class BoundsWrapper {
    /** Compose's roles for the view class names that callers name; a Role is an int value class. */
    private static final String[][] ROLES = {
            {"android.widget.Button", "getButton-o7Vup1c"},
            {"android.widget.ImageView", "getImage-o7Vup1c"},
            {"android.widget.CheckBox", "getCheckbox-o7Vup1c"},
            {"android.widget.Switch", "getSwitch-o7Vup1c"},
            {"android.widget.RadioButton", "getRadioButton-o7Vup1c"},
            {"android.widget.Spinner", "getDropdownList-o7Vup1c"},
    };

    private BoundsWrapper() {
    }

    // Styles

    public static ComponentBox contentDescription(ComponentBox style, CharSequence description) {
        return style.addModifier(StyleItem.object(StyleItem.Kind.CONTENT_DESCRIPTION, description));
    }

    public static ComponentBox withContentDescription(ComponentBox style, CharSequence description) {
        return contentDescription(style, description);
    }

    public static ComponentBox withLabel(ComponentBox style, CharSequence label) {
        return contentDescription(style, label);
    }

    public static ComponentBox role(ComponentBox style, String className) {
        return BackgroundBuilder.withRole(style, className);
    }

    public static ComponentBox setRole(ComponentBox style, String className) {
        return role(style, className);
    }

    public static ComponentBox withClassName(ComponentBox style, String className) {
        return role(style, className);
    }

    // Compose modifiers

    private static Modifier semantics(Modifier modifier, Function1<SemanticsPropertyReceiver, Unit> properties) {
        return SemanticsModifierKt.semantics(modifier, false, properties);
    }

    public static Modifier contentDescription(Modifier modifier, String description) {
        if (description == null) {
            return modifier;
        }
        return semantics(modifier, receiver -> {
            SemanticsPropertiesKt.setContentDescription(receiver, description);
            return Unit.INSTANCE;
        });
    }

    public static Modifier withContentDescription(Modifier modifier, String description) {
        return contentDescription(modifier, description);
    }

    public static Modifier withLabel(Modifier modifier, String label) {
        return contentDescription(modifier, label);
    }

    public static Modifier stateDescription(Modifier modifier, String description) {
        if (description == null) {
            return modifier;
        }
        return semantics(modifier, receiver -> {
            SemanticsPropertiesKt.setStateDescription(receiver, description);
            return Unit.INSTANCE;
        });
    }

    public static Modifier withSelected(Modifier modifier, boolean selected) {
        return semantics(modifier, receiver -> {
            SemanticsPropertiesKt.setSelected(receiver, selected);
            return Unit.INSTANCE;
        });
    }

    public static Modifier withTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    /** The role of the named view class; a class that Compose has no role for adds nothing. */
    public static Modifier role(Modifier modifier, String className) {
        for (String[] entry : ROLES) {
            if (entry[0].equals(className)) {
                int role = roleValue(entry[1]);
                return semantics(modifier, receiver -> {
                    setRole(receiver, role);
                    return Unit.INSTANCE;
                });
            }
        }
        return modifier;
    }

    public static Modifier withClassName(Modifier modifier, String className) {
        return role(modifier, className);
    }

    // Role's getters and setter carry mangled JVM names that Java can't write.

    private static int roleValue(String getter) {
        try {
            MethodHandle handle = MethodHandles.publicLookup().findVirtual(Role.Companion.class, getter,
                    MethodType.methodType(int.class));
            return (int) handle.invoke(Role.Companion);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setRole(SemanticsPropertyReceiver receiver, int role) {
        try {
            MethodHandle handle = MethodHandles.publicLookup().findStatic(SemanticsPropertiesKt.class, "setRole-kuIjeqM",
                    MethodType.methodType(void.class, SemanticsPropertyReceiver.class, int.class));
            handle.invoke(receiver, role);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
