/*
 * The viewport-aware limits of the bitrate choice, as AbrSetting holds them (null while no limit
 * by viewport is configured). Serializable because AbrSetting serializes its fields with it.
 */
package app.messaging;

import java.io.Serializable;

public final class ViewportAwareAbrConfig implements Serializable {
    public static final long serialVersionUID = 1L;
}
