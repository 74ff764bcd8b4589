/*
 * Exposes a DarkColorScheme and a dark flag, an int mode setter, recording state and sheet
 * delegate objects, and two MutableStateFlows.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.mig.scheme.schemes.DarkColorScheme;

public interface ThemeProvider2 {
    DarkColorScheme getDarkScheme();
    boolean isDark();
    void setMode(int mode);
    RecordingState getRecordingState();
    SheetDelegate getSheetDelegate();
    MutableStateFlow getActionFlow();
    MutableStateFlow getSecondaryActionFlow();
}
