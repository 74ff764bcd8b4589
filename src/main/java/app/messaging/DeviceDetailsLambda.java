/*
 * Adds the rows of a device-details list to the FlowCollectorScope in a fixed order. The order is
 * label, last-seen text, the OS text when showOs is set, and then, for a non-null linked device,
 * its display name and a field row. The order of the item calls decides the display order, so
 * moving a call moves its row.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeviceDetailsLambda extends LambdaBase implements Function1 {

    public final FileInfoHolder hatchLinkDevice;
    public final String deviceLabel;
    public final String lastSeenText;
    public final String osText;
    public final boolean showOs;
    public final String naText;

    /**
     * naText comes before showOs in the parameter list, even though the fields are declared in the
     * other order.
     */
    public DeviceDetailsLambda(FileInfoHolder hatchLinkDevice,
                               String deviceLabel,
                               String lastSeenText,
                               String osText,
                               String naText,
                               boolean showOs) {
        super(1);
        this.showOs = showOs;
        this.hatchLinkDevice = hatchLinkDevice;
        this.deviceLabel = deviceLabel;
        this.lastSeenText = lastSeenText;
        this.osText = osText;
        this.naText = naText;
    }

    @Override
    public Object invoke(Object arg) {
        FlowCollectorScope scope = (FlowCollectorScope) arg;
        Preconditions2.checkNotNull(scope);

        // Device label
        FlowCollectorScope.item(scope, new HeaderBuilder(deviceLabel, 11), 2015920113);

        // Last seen
        FlowCollectorScope.item(scope, new HeaderBuilder(lastSeenText, 12), 253264808);

        // OS line (when enabled)
        if (showOs) {
            FlowCollectorScope.item(scope, new HeaderBuilder(osText, 13), 1565797836);
        }

        // Linked device details (when device is present)
        FileInfoHolder device = hatchLinkDevice;
        if (device != null) {
            String naLabel = naText;
            String displayName = device.displayName;
            // A null display name drops only that row; the field row below is still added for the
            // device.
            if (displayName != null) {
                FlowCollectorScope.item(scope, new HeaderBuilder(displayName, 14), -549361710);
            }

            // The field row receives naText together with the whole device object rather than a
            // single device string.
            FlowCollectorScope.item(scope, new DeviceFieldLambda(naLabel, device, 6), -1143826828);
        }
        return Unit.INSTANCE;
    }
}
