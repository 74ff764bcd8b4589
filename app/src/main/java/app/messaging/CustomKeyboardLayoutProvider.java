/*
 * Single-method interface that hands its caller a CustomKeyboardLayout.
 */
package app.messaging;

import com.facebook.common.ui.keyboard.CustomKeyboardLayout;

public interface CustomKeyboardLayoutProvider {
    CustomKeyboardLayout getKeyboardLayout();
}
