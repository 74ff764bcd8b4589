/*
 * Maps each primitive array class name to the Jackson serializer for that array type, filled once
 * at class load and read by name afterwards.
 */
package app.messaging;

import com.fasterxml.jackson.databind.ser.std.ByteArraySerializer;
import com.fasterxml.jackson.databind.ser.std.StdArraySerializers;

import java.util.HashMap;

public final class PrimitiveArraySerializers
{
    /**
     * Serializers for primitive arrays, keyed by the array class name.
     */
    public final static HashMap serializersByType = CollectionUtils2.newHashMap();
    static {
        // Keys are Class.getName() strings such as "[I" for int[], so lookups must use that form,
        // not names like "int[]".
        serializersByType.put(boolean[].class.getName(), new StdArraySerializers.BooleanArraySerializer());
        // byte[] gets ByteArraySerializer, which Jackson writes as Base64 text rather than a JSON
        // array of numbers.
        serializersByType.put(byte[].class.getName(), new ByteArraySerializer());
        serializersByType.put(char[].class.getName(), new StdArraySerializers.CharArraySerializer());
        serializersByType.put(short[].class.getName(), new StdArraySerializers.ShortArraySerializer());
        serializersByType.put(int[].class.getName(), new StdArraySerializers.IntArraySerializer());
        serializersByType.put(long[].class.getName(), new StdArraySerializers.LongArraySerializer());
        serializersByType.put(float[].class.getName(), new StdArraySerializers.FloatArraySerializer());
        serializersByType.put(double[].class.getName(), new StdArraySerializers.DoubleArraySerializer());
    }
}
