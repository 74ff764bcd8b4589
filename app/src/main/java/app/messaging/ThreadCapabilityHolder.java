/*
 * Abstract base storing an int annotated @ThreadCapability; subclasses pass it up and it stays
 * fixed.
 */
package app.messaging;

import com.facebook.threadcapabilities.ThreadCapability;

public abstract class ThreadCapabilityHolder {

    public final int capability;

    public ThreadCapabilityHolder(@ThreadCapability int i) {
        this.capability = i;
    }
}
