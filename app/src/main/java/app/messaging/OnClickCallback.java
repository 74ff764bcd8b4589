/*
 * Single-method callback taking an Android View; implementable as a lambda.
 */
package app.messaging;

import android.view.View;

public interface OnClickCallback {
    void onClick(View view);
}
