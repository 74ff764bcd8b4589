package com.facebook.ui.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.messaging.SearchEditClearFocusTask;
import app.messaging.SearchEditRequestFocusTask;

/**
 * The search box: an edit text that gives up its focus when the back key closes the keyboard, and
 * that can take focus together with the keyboard.
 */
public class SearchEditText extends EditText {
    public boolean editFlag;

    public SearchEditText(Context context) {
        super(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Back while the keyboard is up closes it; the field then clears its focus. */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            post(new SearchEditClearFocusTask(this));
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /** Focuses the field and shows the keyboard once the focus has been taken. */
    public void requestFocusWithKeyboard() {
        requestFocus();
        post(new SearchEditRequestFocusTask(this));
    }

    public void showKeyboard() {
        setKeyboardVisible(this, true);
    }

    public static void setKeyboardVisible(SearchEditText searchEditText, boolean visible) {
        InputMethodManager imm = (InputMethodManager) searchEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (visible) {
            imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        }
    }

    /** Hides the keyboard; with clearFocus the field also gives up its focus. */
    public static void dismissKeyboard(SearchEditText searchEditText, boolean clearFocus) {
        setKeyboardVisible(searchEditText, false);
        if (clearFocus) {
            searchEditText.clearFocus();
        }
    }
}
