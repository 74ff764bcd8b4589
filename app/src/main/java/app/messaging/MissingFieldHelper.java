/*
 * Collects the names of required serial elements that were not seen and always throws
 * MissingFieldException with them and the descriptor's serial name.
 */
package app.messaging;

import java.util.ArrayList;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class MissingFieldHelper {
    public static final void throwMissingFields(SerialDescriptor serialDescriptor, int i, int i2) {
        Preconditions2.checkParameterNotNull(serialDescriptor);
        ArrayList missingFields = CollectionFactory.newArrayList();
        // Bits required but not seen mark the missing elements.
        int i3 = (~i) & i2;
        int i4 = 0;
        // Checks all 32 bit positions, and bit i4 corresponds to element index i4.
        do {
            if ((i3 & 1) != 0) {
                missingFields.add(serialDescriptor.getElementName(i4));
            }
            i3 >>>= 1;
        } while (++i4 < 32);
        throw new MissingFieldException(missingFields, serialDescriptor.getSerialName());
    }
}
