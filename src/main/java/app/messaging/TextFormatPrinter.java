/*
 * Prints a message object (ValueHolder4) as indented text-format lines, using reflection.
 * printMessage finds the getters, decides which fields count as set and calls printField for each.
 * printField writes either a "name: value" line or a "name { ... }" block. It recurses into lists,
 * maps and map entries, and calls back into printMessage with depth + 2 for nested messages.
 * Everything is appended to one shared StringBuilder, each field starting on a new line. Unknown
 * fields come last, labelled by field number.
 */
package app.messaging;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    /**
     * Eighty spaces that indentation is copied from. Deeper indents are written in chunks.
     */
    public static final char[] spaces;

    static {
        char[] charArray = new char[80];
        Arrays.fill(charArray, ' ');
        spaces = charArray;
    }

    /**
     * Writes a value under tagName at depth spaces of indentation. Collections add no line of
     * their own.
     */
    public static void printField(Object value, String tagName, StringBuilder sb, int depth) {
        String subString;
        byte[] bytes;
        // A list or map writes each element under the same tag at the same depth, so a repeated
        // field with three items gives three lines with one name.
        if (!(value instanceof List)) {
            if (!(value instanceof Map)) {
                sb.append('\n');
                int remaining = depth;
                while (remaining > 0) {
                    char[] chars = spaces;
                    // Indentation is written in chunks of at most 80: depth 170 writes 80, 80 and
                    // then 10 spaces.
                    int copyLength = (remaining <= 80) ? remaining : 80;
                    sb.append(chars, 0, copyLength);
                    remaining -= copyLength;
                }
                // An empty tag is skipped because charAt(0) would throw. Otherwise the first char
                // is lowercased, and each later char passes through CharCaseUtils.appendSnakeChar
                // and is then lowercased.
                if (!tagName.isEmpty()) {
                    StringBuilder genericBuilder = CollectionFactory.newStringBuilder();
                    genericBuilder.append(Character.toLowerCase(tagName.charAt(0)));
                    for (int scan = 1; scan < tagName.length(); scan++) {
                        genericBuilder.append(Character.toLowerCase(CharCaseUtils.appendSnakeChar(tagName, genericBuilder, scan)));
                    }
                    tagName = genericBuilder.toString();
                }
                sb.append(tagName);

                if (value instanceof String) {
                    sb.append(": \"");
                    String strValue = (String) value;
                    boolean hasBackslash = false, hasSingleQuote = false, hasDoubleQuote = false;
                    for (int i3 = 0; i3 < strValue.length(); i3++) {
                        char ch = strValue.charAt(i3);
                        // Any char outside printable ASCII (space to '~'), such as a newline or
                        // 'é', switches the whole string to Base64 of its UTF-8 bytes. The method
                        // returns there, so escaping applies only to strings that are entirely
                        // printable ASCII.
                        if (ch < ' ' || ch > '~') {
                            bytes = strValue.getBytes(StandardCharsets.UTF_8);
                            subString = Base64Encoder.encode(bytes);
                            sb.append(subString);
                            sb.append('"');
                            return;
                        }
                        if (ch != '"') {
                            if (ch != '\'') {
                                if (ch == '\\') {
                                    hasBackslash = true;
                                }
                            } else {
                                hasSingleQuote = true;
                            }
                        } else {
                            hasDoubleQuote = true;
                        }
                    }
                    // Backslashes must be doubled before the quotes are escaped. In the other
                    // order, a"b would become a\\"b instead of a\"b.
                    if (hasBackslash) {
                        strValue = strValue.replace("\\", "\\\\");
                    }
                    if (hasSingleQuote) {
                        strValue = strValue.replace("\'", "\\\'");
                    }
                    if (hasDoubleQuote) {
                        strValue = strValue.replace("\"", "\\\"");
                    }
                    sb.append(strValue);
                    sb.append('"');
                    return;
                }

                if (value instanceof ByteStringValue) {
                    sb.append(": \"");
                    ByteStringValue bsv = (ByteStringValue) value;
                    int size = bsv.size();
                    // An empty value uses EmptyBytes.EMPTY, so an empty Base64 string is printed
                    // inside the quotes.
                    if (size == 0) {
                        bytes = EmptyBytes.EMPTY;
                    } else {
                        bytes = new byte[size];
                        bsv.copyTo(bytes, size);
                    }
                    subString = Base64Encoder.encode(bytes);
                    sb.append(subString);
                    sb.append('"');
                    return;
                }

                if (value instanceof ValueHolder4) {
                    // Nested message at depth 0: "name {", then its fields at depth 2, then "}" on
                    // its own line at depth 0.
                    sb.append(" {");
                    printMessage((ValueHolder4) value, sb, depth + 2);
                    sb.append("\n");
                    int indent = depth;
                    while (indent > 0) {
                        char[] chars = spaces;
                        int copyLength = (indent <= 80) ? indent : 80;
                        sb.append(chars, 0, copyLength);
                        indent -= copyLength;
                    }
                    sb.append("}");
                    return;
                }

                // A map entry prints as a block with fields named "key" and "value". Those names
                // pass through the same tag conversion.
                if (value instanceof Map.Entry) {
                    sb.append(" {");
                    Map.Entry entry = (Map.Entry) value;
                    printField(entry.getKey(), "key", sb, depth + 2);
                    printField(entry.getValue(), "value", sb, depth + 2);
                    sb.append("\n");
                    int indent = depth;
                    while (indent > 0) {
                        char[] chars = spaces;
                        int copyLength = (indent <= 80) ? indent : 80;
                        sb.append(chars, 0, copyLength);
                        indent -= copyLength;
                    }
                    sb.append("}");
                    return;
                }

                // Any other value, such as numbers, booleans and enums, is printed with
                // StringBuilder.append(Object), which writes "null" for null.
                sb.append(": ");
                sb.append(value);
                return;
            }
            Map mapValue = (Map) value;
            Iterator childElementsIterator = CollectionFactory.mapValuesIterator(mapValue);
            while (childElementsIterator.hasNext()) {
                Object entryVal = childElementsIterator.next();
                printField(entryVal, tagName, sb, depth);
            }
            return;
        }

        Iterator listIterator = AlphaMath.iterate(value);
        while (listIterator.hasNext()) {
            Object listItem = listIterator.next();
            printField(listItem, tagName, sb, depth);
        }
    }

    public static void printMessage(ValueHolder4 holder, StringBuilder sb, int depth) {
        // Setter names go into reflectedNames, and classifyAccessor fills typedGetters and
        // allGetters. allGetters is a TreeMap, so fields print in sorted key order rather than in
        // declaration order.
        AbstractCollection reflectedNames = CollectionFactory.newSetCollection();
        AbstractMap typedGetters = CollectionFactory.newMapCollection();
        TreeMap allGetters = new TreeMap<>();
        Class msgClass = holder.getClass();

        Method[] classMethods = msgClass.getDeclaredMethods();
        int methodCount = classMethods.length;
        int mCtr = 0;
        while (mCtr < methodCount) {
            Method method = classMethods[mCtr];
            // Static methods are ignored. So are names shorter than three chars, because three
            // chars are cut off later.
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    reflectedNames.add(method.getName());
                } else if (LayoutUtils.isPublic(method) && method.getParameterTypes().length == 0) {
                    AppHelpers2.classifyAccessor(method, typedGetters, allGetters);
                }
            }
            mCtr++;
        }

        Iterator getMethodIt = CollectionFactory.mapIterator(allGetters);
        while (getMethodIt.hasNext()) {
            Map.Entry currentGetterEntry = CollectionFactory.nextEntry(getMethodIt);
            
            // The first three chars of the key are dropped: a key like getFooList becomes FooList.
            String parsedName = ((String) CollectionFactory.entryKey(currentGetterEntry)).substring(3);
            // List getters print under the name without "List", here Foo. This skips the setter
            // check, so repeated fields need no setter. Names ending in OrBuilderList, or exactly
            // "List", fall through to the later checks.
            if (parsedName.endsWith("List") && !parsedName.endsWith("OrBuilderList") && !parsedName.equals("List")) {
                Method listTag = (Method) currentGetterEntry.getValue();
                if (listTag != null && LayoutUtils.returnsList(listTag)) {
                    parsedName = parsedName.substring(0, parsedName.length() - 4);
                    Object valObj = ValueHolder4.invokeGetter(holder, listTag);
                    printField(valObj, parsedName, sb, depth);
                    continue;
                }
            }

            if (parsedName.endsWith("Map") && !parsedName.equals("Map")) {
                Method mapTag = (Method) currentGetterEntry.getValue();
                // Map getters must also be public and not @Deprecated. java.lang.Deprecated is
                // kept at runtime, so isAnnotationPresent can see it.
                if (mapTag != null && LayoutUtils.returnsMap(mapTag) && !mapTag.isAnnotationPresent(Deprecated.class) && LayoutUtils.isPublic(mapTag)) {
                    parsedName = parsedName.substring(0, parsedName.length() - 3);
                    Object valObj = ValueHolder4.invokeGetter(holder, mapTag);
                    printField(valObj, parsedName, sb, depth);
                    continue;
                }
            }

            // A singular field prints only if a matching "set"+name method exists. A name ending
            // in Bytes is skipped when AppHelpers2.hasGetterFor finds a match in allGetters.
            if (!reflectedNames.contains(StringUtils2.concatStrings("set", parsedName)) || (parsedName.endsWith("Bytes") && AppHelpers2.hasGetterFor(parsedName, allGetters))) {
                continue;
            }

            Method getterName = (Method) currentGetterEntry.getValue();
            Method isPresent = (Method) typedGetters.get(StringUtils2.concatStrings("has", parsedName));
            
            if (getterName != null) {
                boolean isDefault = true;
                Object tLast = ValueHolder4.invokeGetter(holder, getterName);
                
                // Despite its name, isDefault is true when the field should print. Without a
                // has-method, the value must differ from its type's zero: false, 0, all-zero float
                // or double bits, "", empty bytes, or enum ordinal 0. Raw bits are compared, so
                // -0.0 and NaN do print. Types not listed here keep the flag true and always
                // print.
                if (isPresent == null) {
                    if (tLast instanceof Boolean) {
                        isDefault = CollectionFactory.isTrueBoolean(tLast);
                    } else {
                        if (tLast instanceof Integer) {
                            isDefault = CollectionFactory.intValueOf(tLast) != 0;
                        } else if (tLast instanceof Float) {
                            float fVal = CoroutineUtils.floatValueOf(tLast);
                            isDefault = Float.floatToRawIntBits(fVal) != 0;
                        } else if (tLast instanceof Double) {
                            double dVal = CoroutineUtils.doubleValueOf(tLast);
                            isDefault = Double.doubleToRawLongBits(dVal) != 0;
                        } else if (tLast instanceof String) {
                            isDefault = !((String) tLast).equals("");
                        } else if (tLast instanceof ByteStringValue) {
                            isDefault = !((ByteStringValue) tLast).equals(ByteStringValue.EMPTY);
                        } else if (tLast instanceof ProtoContainer) {
                            // A ProtoContainer is compared by reference with getField(6) of the
                            // same object, and prints only when the two are not identical.
                            isDefault = tLast != ((ValueHolder4) (ProtoContainer) tLast).getField(6);
                        } else if (tLast instanceof Enum) {
                            isDefault = ((Enum) tLast).ordinal() != 0;
                        }
                    }
                } else {
                    // When a has-method exists, its boolean result alone decides, even for zero
                    // values.
                    isDefault = CollectionFactory.isTrueBoolean(ValueHolder4.invokeGetter(holder, isPresent));
                }

                if (isDefault) {
                    printField(tLast, parsedName, sb, depth);
                }
            }
        }

        UnknownFieldSet tagFields = holder.unknownFields;
        if (tagFields != null) {
            for (int uCtr = 0; uCtr < tagFields.count; uCtr++) {
                int tagIndex = tagFields.tags[uCtr];
                // Shifting the tag right by three leaves the field number, so tag 26 is printed
                // under the label "3".
                String fieldLabel = String.valueOf(tagIndex >>> 3);
                printField(tagFields.values[uCtr], fieldLabel, sb, depth);
            }
        }
    }
}
