/*
 * Reformats the field as a phone number after each edit by feeding its non-separator characters
 * through an AsYouTypeFormatter. It then puts the cursor back on the same character. Once an edit
 * inserts or removes any separator, formatting is switched off until the field is empty again.
 * isFormatting keeps the watcher from reacting to its own replace call.
 */
package app.messaging;

import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.facebook.phonenumbers.AsYouTypeFormatter;

public final class PhoneNumberFormattingWatcher implements TextWatcher {
    public AsYouTypeFormatter formatter;
    /**
     * True only while this watcher rewrites the text, so the callbacks its own replace triggers
     * are ignored.
     */
    public boolean isFormatting;
    /**
     * Set when an edit touches a separator. It is cleared in afterTextChanged only once the text
     * is empty.
     */
    public boolean isDisabled;

    @Override
    public synchronized void afterTextChanged(Editable editable) {
        boolean z = true;
        if (this.isDisabled) {
            if (editable.length() == 0) {
                z = false;
            }
            this.isDisabled = z;
        } else if (!this.isFormatting) {
            // Index just before the cursor; the character remembered by the formatter is the last
            // non-separator at or before it.
            int selectionEnd = Selection.getSelectionEnd(editable) - 1;
            this.formatter.clear();
            int length = editable.length();
            String str = null;
            boolean z2 = false;
            char c = 0;
            // Each character is sent one step late, when the next one is found, so the z2 flag set
            // at the cursor index attaches to the right character. Example: for text 12|3,
            // selectionEnd is 1 and the 2 is sent with inputDigitAndRememberPosition.
            for (int i = 0; i < length; i++) {
                char charAt = editable.charAt(i);
                if (PhoneNumberUtils.isNonSeparator(charAt)) {
                    if (c != 0) {
                        AsYouTypeFormatter asYouTypeFormatter = this.formatter;
                        if (z2) {
                            str = asYouTypeFormatter.inputDigitAndRememberPosition(c);
                        } else {
                            str = asYouTypeFormatter.inputDigit(c);
                        }
                        z2 = false;
                    }
                    c = charAt;
                }
                if (i == selectionEnd) {
                    z2 = true;
                }
            }
            // Sends the final pending character, which the loop itself never sends.
            if (c != 0) {
                AsYouTypeFormatter asYouTypeFormatter2 = this.formatter;
                if (z2) {
                    str = asYouTypeFormatter2.inputDigitAndRememberPosition(c);
                } else {
                    str = asYouTypeFormatter2.inputDigit(c);
                }
            }
            if (str != null) {
                AsYouTypeFormatter asYouTypeFormatter3 = this.formatter;
                // Position in the formatted output that matches the remembered input position
                int i2 = asYouTypeFormatter3.originalPosition;
                // When formatting succeeded, the remembered position counts raw input characters.
                // It is mapped by walking the formatted output and advancing through the raw input
                // only on matching characters. Otherwise originalPosition is used as is.
                if (asYouTypeFormatter3.ableToFormat) {
                    int i3 = 0;
                    i2 = 0;
                    while (i3 < asYouTypeFormatter3.positionToRemember && i2 < asYouTypeFormatter3.currentOutput.length()) {
                        if (asYouTypeFormatter3.accruedInputWithoutFormatting.charAt(i3) == asYouTypeFormatter3.currentOutput.charAt(i2)) {
                            i3++;
                        }
                        i2++;
                    }
                }
                this.isFormatting = true;
                editable.replace(0, editable.length(), str, 0, str.length());
                // The cursor is moved only if the text now equals the formatted string, because
                // the replace may have been altered before it was applied.
                if (str.equals(editable.toString())) {
                    Selection.setSelection(editable, i2);
                }
                this.isFormatting = false;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Removing any separator turns formatting off, so a deleted dash or space is not put back.
        // onTextChanged applies the same rule to inserted characters.
        if (!this.isFormatting && !this.isDisabled && i2 > 0) {
            for (int i4 = i; i4 < i + i2; i4++) {
                if (!PhoneNumberUtils.isNonSeparator(charSequence.charAt(i4))) {
                    this.isDisabled = true;
                    this.formatter.clear();
                    return;
                }
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (!this.isFormatting && !this.isDisabled && i3 > 0) {
            for (int i4 = i; i4 < i + i3; i4++) {
                if (!PhoneNumberUtils.isNonSeparator(charSequence.charAt(i4))) {
                    this.isDisabled = true;
                    this.formatter.clear();
                    return;
                }
            }
        }
    }
}
