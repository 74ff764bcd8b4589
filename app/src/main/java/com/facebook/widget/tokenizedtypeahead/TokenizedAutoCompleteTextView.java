/*
 * The text field of the token pickers: an auto-complete text view in which picked entries stand
 * as tokens.
 */
package com.facebook.widget.tokenizedtypeahead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class TokenizedAutoCompleteTextView extends AutoCompleteTextView {
    public TokenizedAutoCompleteTextView(Context context) {
        super(context);
    }

    public TokenizedAutoCompleteTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public TokenizedAutoCompleteTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
