/*
 * The state that the music picker's song rows are drawn with: the colour scheme of the picker.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class MusicPickerState {
    public MigColorScheme colorScheme;
}
