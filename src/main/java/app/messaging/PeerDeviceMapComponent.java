/*
 * Renders a card for a peer device: a static map centered on the device's latitude and longitude,
 * with a device info item laid out in a box after the map. render reads both coordinates first and
 * throws IllegalStateException if either is null, so a device without a location never yields a
 * partial card. The darkMode flag sets both the map theme and the info item's mode. colorScheme
 * supplies the container background and is passed on to the info item, and both children sit
 * inside one clipped, rounded container.
 */
package app.messaging;

import com.facebook.advancedcryptotransport.model.PeerDevice;
import com.facebook.android.maps.StaticMapView$StaticMapOptions;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class PeerDeviceMapComponent extends BaseComponent {
    /**
     * Must be set before render; latitude and longitude are required, while deviceName is passed
     * to the info item unchecked.
     */
    public PeerDevice peerDevice;
    public MigColorScheme colorScheme;
    public boolean darkMode;
    @Override
    public Component render(ComponentContext context) {
        NullChecks.checkNotNullParameter(context, 0);
        PeerDevice peerDevice = this.peerDevice;
        Number number = peerDevice.latitude;
        if (number != null) {
            double doubleValue = number.doubleValue();
            Number number2 = peerDevice.longitude;
            if (number2 != null) {
                double doubleValue2 = number2.doubleValue();
                boolean z = this.darkMode;
                // true gives the "dark" map theme and false gives "default"; the same flag goes to
                // the info item so map and text match.
                String str = z ? "dark" : "default";
                StaticMapView$StaticMapOptions staticMapOptions = new StaticMapView$StaticMapOptions("msgr_login_activity_location");
                // Zoom is fixed at 13 for every device; setCenter takes latitude first, then
                // longitude.
                staticMapOptions.setZoom(13);
                staticMapOptions.setCenter(doubleValue, doubleValue2);
                staticMapOptions.theme = str;
                ComponentContext2 componentContext = context.builderContext;
                ContainerBuilder containerBuilder = ContainerComponent.create(componentContext);
                containerBuilder.fillWidth();
                containerBuilder.sizeDip(28.0f);
                UiFactory.setStateH(containerBuilder, SizeEnum.LARGE);
                UiFactory.setStateF(containerBuilder, SizeEnum.SMALL);
                // Clipping cuts the children, including the map, to the 12dip corner radius set
                // below.
                containerBuilder.enableClipping();
                MigColorScheme migColorScheme = this.colorScheme;
                containerBuilder.backgroundColor(migColorScheme.getSurfaceColor());
                containerBuilder.cornerRadiusDip(12.0f);
                ComponentBoxCompanion emptyBox = ComponentBox.EMPTY;
                ArrayList children = CollectionFactory.newArrayList();
                StaticMapComponentBuilder mapBuilder = StaticMapComponent.create(componentContext);
                mapBuilder.component.mapOptions = staticMapOptions;
                // Marks required prop 0, the map options assigned above, as set, so the check that
                // follows passes.
                mapBuilder.requiredProps.set(0);
                mapBuilder.sizeDip(100.0f);
                // Fails if a required prop of the map was not set
                PropChecks.checkRequired(mapBuilder, mapBuilder.requiredProps, mapBuilder.requiredPropNames);
                StaticMapComponent mapComponent = mapBuilder.component;
                if (mapComponent != null) {
                    // The map is added first and the info box second, so the info box is laid out
                    // after the map.
                    children.add(mapComponent);
                }
                Alignment alignment = Alignment.CENTER;
                Alignment2 justification = Alignment2.CENTER;
                ArrayList infoChildren = CollectionFactory.newArrayList();
                String str2 = peerDevice.deviceName;
                DeviceInfoItem deviceInfoItem = new DeviceInfoItem();
                deviceInfoItem.colorScheme = migColorScheme;
                deviceInfoItem.darkMode = z;
                deviceInfoItem.deviceName = str2;
                // Store fence inserted by the optimizer
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                infoChildren.add(deviceInfoItem);
                // The info box spans 100% of the width and 92% of the height and centers the
                // device item on both axes.
                children.add(new ComponentResult(StyleHelpers.wrap(BoxUtils.heightPercent(BoxUtils.widthPercent(emptyBox, 100.0f), 92.0f)), null, null, justification, null, alignment, null, null, infoChildren, false));
                containerBuilder.child(new ComponentResult(emptyBox, null, null, null, null, null, null, null, children, false));
                return containerBuilder.build();
            }
            // Reached when longitude is null; the throw after this block covers a null latitude.
            throw CollectionFactory.illegalState("Required value was null.");
        }
        throw CollectionFactory.illegalState("Required value was null.");
    }
}
