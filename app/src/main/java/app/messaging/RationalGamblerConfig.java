/*
 * The settings of the rational-gambler bitrate evaluator, as AbrSetting holds them (null while the
 * evaluator is not configured). Serializable because AbrSetting serializes its fields with it.
 */
package app.messaging;

import java.io.Serializable;

public final class RationalGamblerConfig implements Serializable {
    public static final long serialVersionUID = 1L;
}
