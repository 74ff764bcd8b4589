package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/** Builds the serial descriptors that the app's hand-written serializers describe their classes by. */
public final class SerialDescriptors2 {
    private SerialDescriptors2() {
    }

    /**
     * The descriptor of a class named serialName, with no type parameters; elements adds its
     * elements to the builder (a ClearAction).
     */
    public static SerialDescriptor build(String serialName, Function1 elements) {
        return SerialDescriptorsKt.buildClassSerialDescriptor(serialName, new SerialDescriptor[0], elements);
    }
}
