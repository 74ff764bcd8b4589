/*
 * Records an attribution value together with its source, a state text and a UUID. toString builds
 * "state - id=... | attribution=..." for logging.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.UUID;

public final class AttributionInfo extends DataClassSuper {
    public int attribution;
    public AttributionSource source;
    public String state;
    public UUID id;

    @Override
    public String toString() {
        String stateText = this.state;
        UUID uuid = this.id;
        int attributionValue = this.attribution;
        // The source and the " | state=" label are passed separately to StringHelpers.appendAndBuild along
        // with the built text.
        return StringHelpers.appendAndBuild(this.source, " | state=",
                StringHelpers.newBuilder(stateText).append(" - id=").append(uuid).append(" | attribution=").append(attributionValue));
    }

    public AttributionInfo() {
        super(0);
    }
}
