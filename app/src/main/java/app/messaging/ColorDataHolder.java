/*
 * Wraps a single ColorData reference, which stays null until assigned.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class ColorDataHolder {
    public ColorData colorData;
}
