/*
 * Creates an Android StaticLayout from parameters and checks an existing layout against a flag.
 */
package app.messaging;

import android.text.StaticLayout;

public interface TextLayoutProvider2 {
    StaticLayout createLayout(TextLayoutParams textLayoutParams);

    boolean checkLayout(StaticLayout staticLayout, boolean z);
}
