/*
 * The helpers of the generated Thrift structs' equals and toString. A field's two values are equal
 * when neither is set, or when both are set and hold equal values (byte arrays by content). A
 * struct prints as its name and its fields, one per line and indented by depth when pretty.
 */
package app.messaging;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Objects;

/**
 * Holds no state, and every public name below leads into prettyPrint, so a change to the format
 * there changes all of them.
 */
public final class StructHelper {
    private StructHelper() {
    }

    /**
     * aSet and bSet say whether each side has the field set; the values are compared only when
     * both are set.
     */
    public static boolean fieldEquals(Object a, Object b, boolean aSet, boolean bSet) {
        // Two unset fields count as equal whatever values a and b hold, so (1, 2, false, false) is
        // true.
        if (!aSet && !bSet) {
            return true;
        }
        // Exactly one side set means unequal, even if the values match: (1, 1, true, false) is
        // false.
        if (!aSet || !bSet) {
            return false;
        }
        // Arrays use identity equals, so byte arrays are compared by content instead; {1, 2} and a
        // separate {1, 2} are equal here.
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        // Objects.equals is null-safe: two nulls are equal, and one null is not.
        return Objects.equals(a, b);
    }

    /** The struct's name and its fields' values; pretty puts each field on its own line at depth indent. */
    public static String prettyPrint(Object struct, int indent, boolean pretty) {
        // With pretty off, all three spacers are empty, which gives a compact form such as
        // Name(a:1,b:2).
        String newLine = pretty ? "\n" : "";
        String space = pretty ? " " : "";
        // Fields sit indent levels in, at two spaces per level; a negative indent is clamped to
        // zero.
        String pad = pretty ? "  ".repeat(Math.max(0, indent)) : "";
        // getSimpleName gives the bare class name, so structs print without their package.
        StringBuilder sb = new StringBuilder(struct.getClass().getSimpleName()).append(space).append('(').append(newLine);
        boolean first = true;
        // Lists only fields declared on the struct's own class, not inherited ones, and reflection
        // returns them in no guaranteed order.
        for (Field field : struct.getClass().getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // Static fields and synthetic ones are left out, so only the struct's own instance
            // data prints.
            if (Modifier.isStatic(modifiers) || field.isSynthetic()) {
                continue;
            }
            Object value;
            try {
                // setAccessible is needed to read private fields. If it or get fails, that field
                // is skipped silently and the remaining fields still print.
                field.setAccessible(true);
                value = field.get(struct);
            } catch (ReflectiveOperationException | RuntimeException e) {
                continue;
            }
            // The comma goes before each field except the first, so there is never a trailing
            // comma, even when the last fields are skipped.
            if (!first) {
                sb.append(',').append(newLine);
            }
            first = false;
            sb.append(pad).append(field.getName()).append(space).append(':').append(space);
            // A nested ThriftStruct prints recursively one level deeper, so its fields indent
            // further and its closing parenthesis lines up with the parent's fields.
            if (value instanceof ThriftStruct) {
                sb.append(prettyPrint(value, indent + 1, pretty));
            } else if (value instanceof byte[]) {
                // Byte arrays print their contents, such as [1, 2], rather than an identity hash.
                sb.append(Arrays.toString((byte[]) value));
            } else {
                // A null field value prints as "null".
                sb.append(value);
            }
        }
        // The closing parenthesis sits one level out from the fields. prettyPrint(s) with fields
        // a=1 and b=2 gives "Name (", "  a : 1,", "  b : 2" and ")" on four lines. A struct with
        // no fields prints "Name (", an empty line, and ")".
        return sb.append(newLine).append(pretty ? "  ".repeat(Math.max(0, indent - 1)) : "").append(')').toString();
    }

    /**
     * Starts at indent 1, so top-level fields get two spaces and the closing parenthesis gets
     * none.
     */
    public static String prettyPrint(Object struct) {
        return prettyPrint(struct, 1, true);
    }

    // The names the structs call the same printing by.
    public static String describe(Object struct, int indent, boolean pretty) {
        // Gives exactly what prettyPrint gives for the same arguments; the alias adds no behavior.
        return prettyPrint(struct, indent, pretty);
    }

    public static String describe(Object struct) {
        return prettyPrint(struct);
    }

    public static String describeField(Object struct, int indent, boolean pretty) {
        return prettyPrint(struct, indent, pretty);
    }

    public static String describeField(Object struct) {
        return prettyPrint(struct);
    }

    public static String describeFields(Object struct, int indent, boolean pretty) {
        return prettyPrint(struct, indent, pretty);
    }

    public static String describeFields(Object struct) {
        return prettyPrint(struct);
    }

    public static String describeIndented(Object struct, int indent, boolean pretty) {
        return prettyPrint(struct, indent, pretty);
    }

    public static String describeIndented(Object struct) {
        return prettyPrint(struct);
    }

    public static String describeStruct(Object struct, int indent, boolean pretty) {
        return prettyPrint(struct, indent, pretty);
    }

    public static String describeStruct(Object struct) {
        return prettyPrint(struct);
    }

    public static String formatIndented(Object struct, int indent, boolean pretty) {
        return prettyPrint(struct, indent, pretty);
    }

    public static String formatIndented(Object struct) {
        return prettyPrint(struct);
    }

    /**
     * Same passthrough as the other three-argument aliases, so indent and pretty mean what they
     * mean in prettyPrint.
     */
    public static String structToIndentedString(Object struct, int indent, boolean pretty) {
        return prettyPrint(struct, indent, pretty);
    }

    public static String structToIndentedString(Object struct) {
        return prettyPrint(struct);
    }

    public static String structToString(Object struct, int indent, boolean pretty) {
        return prettyPrint(struct, indent, pretty);
    }

    public static String structToString(Object struct) {
        return prettyPrint(struct);
    }

    public static String structToStringIndented(Object struct, int indent, boolean pretty) {
        return prettyPrint(struct, indent, pretty);
    }

    public static String structToStringIndented(Object struct) {
        return prettyPrint(struct);
    }

    public static String toDebugString(Object struct, int indent, boolean pretty) {
        return prettyPrint(struct, indent, pretty);
    }

    public static String toDebugString(Object struct) {
        return prettyPrint(struct);
    }

    public static String toPrettyString(Object struct, int indent, boolean pretty) {
        return prettyPrint(struct, indent, pretty);
    }

    public static String toPrettyString(Object struct) {
        return prettyPrint(struct);
    }

    public static String toStringDefault(Object struct, int indent, boolean pretty) {
        return prettyPrint(struct, indent, pretty);
    }

    public static String toStringDefault(Object struct) {
        return prettyPrint(struct);
    }

    public static String toStringHelper(Object struct, int indent, boolean pretty) {
        return prettyPrint(struct, indent, pretty);
    }

    public static String toStringHelper(Object struct) {
        return prettyPrint(struct);
    }

    public static String toStringIndented(Object struct, int indent, boolean pretty) {
        return prettyPrint(struct, indent, pretty);
    }

    public static String toStringIndented(Object struct) {
        return prettyPrint(struct);
    }

    public static String toStringOf(Object struct, int indent, boolean pretty) {
        return prettyPrint(struct, indent, pretty);
    }

    /**
     * Like every other one-argument alias, prints pretty output at indent 1.
     */
    public static String toStringOf(Object struct) {
        return prettyPrint(struct);
    }
}
