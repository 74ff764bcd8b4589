/*
 * One FieldDescriptor2 built at class load from the UINT32 and MESSAGE types, the default value
 * from ContextUtil and EmptyValue2.
 */
package app.messaging;
import com.google.protobuf.FieldType;

public abstract class Uint32DescriptorHolder {
    public static final FieldDescriptor2 DESCRIPTOR = new FieldDescriptor2(
            FieldType.UINT32,
            FieldType.MESSAGE,
            ContextUtil.getDefaultValue(),
            EmptyValue2.INSTANCE);
}
