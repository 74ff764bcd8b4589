/*
 * Streams an object graph as JSON through an Android JsonWriter, acting both as the field writer
 * that object encoders call and as the context that value encoders call. encodeValue chooses by
 * type: it writes nulls, numbers, arrays, collections and maps directly. Any other object goes to
 * a registered object encoder, then a value encoder, then is written as its enum name, and
 * otherwise goes to the default encoder. Object encoders add named fields through addObject or
 * addLong, which lead back into encodeValue for nested values. The add methods and field writes
 * check the active flag first, so a context that has been switched off throws instead of writing.
 */
package app.messaging;

import com.google.firebase.encoders.EncodingException;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlinx.serialization.encoding.Encoder;

public final class JsonEncoderContext implements ValueWriter, ValueEncoderContext {
    /**
     * The only output target; encodeValue pairs each begin with an end so the nesting stays
     * balanced.
     */
    public JsonWriter writer;
    /**
     * Fallback for classes that have no object or value encoder and are not enums; its fields are
     * wrapped in braces like any object encoder's.
     */
    public ObjectEncoder defaultEncoder;
    /**
     * Encoders keyed by class that write a value as a JSON object; they are checked before
     * valueEncoders.
     */
    public Map objectEncoders;
    /**
     * Encoders keyed by class that write a bare value back through this context, with no braces
     * around it.
     */
    public Map valueEncoders;
    /**
     * Must be true for any checked write to proceed; ensureOpen throws when it is false.
     */
    public boolean active;
    /**
     * When true, a field whose value is null is left out entirely, name included.
     */
    public boolean ignoreNullValues;

    /**
     * Writes one named field. With ignoreNullValues on, a null value drops the field; with it off,
     * the name is followed by JSON null, so a map entry b mapped to null gives nothing or
     * "b":null. Any Throwable, including an IOException from the writer, is passed on unchanged
     * through sneakyThrow.
     */
    private void appendField(Object obj, String str) {
        try {
            if (this.ignoreNullValues) {
                if (obj != null) {
                    ensureOpen(this);
                    this.writer.name(str);
                } else {
                    return;
                }
            } else {
                ensureOpen(this);
                JsonWriter jsonWriter = this.writer;
                jsonWriter.name(str);
                if (obj == null) {
                    jsonWriter.nullValue();
                    return;
                }
            }
            // Every non-null value, nested objects included, goes through the general type
            // dispatch.
            encodeValue(obj);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Throws as soon as the context has been marked inactive; CollectionFactory builds the
     * exception.
     */
    public static void ensureOpen(JsonEncoderContext jsonEncoderContext) {
        if (!jsonEncoderContext.active) {
            throw CollectionFactory.newException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    /**
     * The order of the checks decides the output. Numbers are tested first, and arrays,
     * collections and maps are tested before any encoder lookup. So an encoder registered for a
     * Map or Collection class is never used on this path.
     */
    public void encodeValue(Object obj) throws IOException {
        int i = 0;
        if (obj == null) {
            this.writer.nullValue();
            return;
        }
        if (obj instanceof Number) {
            this.writer.value((Number) obj);
            return;
        }
        Class<?> cls = obj.getClass();
        if (cls.isArray()) {
            // A byte[] becomes one Base64 string with no line breaks, not an array of numbers.
            if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                ensureOpen(this);
                this.writer.value(Base64.encodeToString(bArr, Base64.NO_WRAP));
                return;
            }
            // Other arrays become JSON arrays. Primitive elements are written directly, so an
            // int[] holding 1 and 2 gives [1,2], and an array with no elements gives [].
            JsonWriter jsonWriter = this.writer;
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                int[] iArr = (int[]) obj;
                int length = iArr.length;
                while (i < length) {
                    jsonWriter.value(iArr[i]);
                    i++;
                }
            } else if (obj instanceof long[]) {
                long[] jArr = (long[]) obj;
                int length2 = jArr.length;
                for (i = 0; i < length2; i = i + 1) {
                    long j = jArr[i];
                    ensureOpen(this);
                    this.writer.value(j);
                }
            } else if (obj instanceof double[]) {
                double[] dArr = (double[]) obj;
                int length3 = dArr.length;
                for (i = 0; i < length3; i = i + 1) {
                    jsonWriter.value(dArr[i]);
                }
            } else if (obj instanceof boolean[]) {
                boolean[] zArr = (boolean[]) obj;
                int length4 = zArr.length;
                for (i = 0; i < length4; i = i + 1) {
                    jsonWriter.value(zArr[i]);
                }
            } else if (obj instanceof Number[]) {
                // Boxed and object arrays recurse element by element, so null elements become JSON
                // null and nested arrays or maps nest.
                for (Number number : (Number[]) obj) {
                    encodeValue(number);
                }
            } else {
                for (Object obj2 : (Object[]) obj) {
                    encodeValue(obj2);
                }
            }
            jsonWriter.endArray();
        } else {
            // Collections skip this block and are written as arrays at the end of the method.
            if (!(obj instanceof Collection)) {
                if (obj instanceof Map) {
                    Map map = (Map) obj;
                    JsonWriter jsonWriter2 = this.writer;
                    jsonWriter2.beginObject();
                    // Each entry is written as a named field, so ignoreNullValues also applies to
                    // map values.
                    Iterator iterator = CollectionFactory.entryIterator(map);
                    while (iterator.hasNext()) {
                        Map.Entry entry = CollectionFactory.nextEntry(iterator);
                        Object key = entry.getKey();
                        try {
                            String name = (String) key;
                            appendField(entry.getValue(), name);
                        } catch (ClassCastException e) {
                            String format;
                            format = String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass());
                            throw new EncodingException(format, e);
                        }
                    }
                    jsonWriter2.endObject();
                } else {
                    // Lookup uses the value's runtime class; for the same class, an object encoder
                    // wins over a value encoder.
                    Encoder objectEncoder = (Encoder) this.objectEncoders.get(cls);
                    if (objectEncoder == null) {
                        Encoder valueEncoder = (Encoder) this.valueEncoders.get(cls);
                        if (valueEncoder != null) {
                            // A value encoder writes a bare value through addString or addBoolean,
                            // with no braces around it.
                            valueEncoder.encode(obj, this);
                            return;
                        } else if (obj instanceof Enum) {
                            String name = ((Enum) obj).name();
                            ensureOpen(this);
                            this.writer.value(name);
                            return;
                        } else {
                            objectEncoder = this.defaultEncoder;
                        }
                    }
                    // The braces are written here, around whatever fields the object encoder adds,
                    // so object encoders only add fields.
                    this.writer.beginObject();
                    objectEncoder.encode(obj, this);
                    this.writer.endObject();
                }
                return;
            }
            // Collections become arrays in iteration order, with each element going through
            // encodeValue.
            Collection collection = (Collection) obj;
            JsonWriter jsonWriter3 = this.writer;
            jsonWriter3.beginArray();
            for (Object obj3 : collection) {
                encodeValue(obj3);
            }
            jsonWriter3.endArray();
        }
    }

    /**
     * Writes a named long field. Unlike addObject it always writes, since a primitive long cannot
     * be null.
     */
    @Override // app.messaging.ValueWriter
    public void addLong(FieldDescriptor fieldDescriptor, long j) {
        try {
            String name = fieldDescriptor.name;
            ensureOpen(this);
            this.writer.name(name);
            ensureOpen(this);
            this.writer.value(j);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Writes a named field of any type; nulls are handled according to ignoreNullValues.
     */
    @Override // app.messaging.ValueWriter
    public void addObject(FieldDescriptor fieldDescriptor, Object obj) {
        appendField(obj, fieldDescriptor.name);
    }

    /**
     * Writes a bare string with no name. Value encoders need this, because appendField has already
     * written the field name.
     */
    @Override // app.messaging.ValueEncoderContext
    public void addString(String str) {
        try {
            ensureOpen(this);
            this.writer.value(str);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Writes JSON true or false, unlike the single-value contexts, which write 1 or 0 through
     * writeInt.
     */
    @Override // app.messaging.ValueEncoderContext
    public void addBoolean(boolean z) {
        try {
            ensureOpen(this);
            this.writer.value(z);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable travels up unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e), and the
        // method never returns.
        throw (T) thrown;
    }
}
