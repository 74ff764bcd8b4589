/*
 * Shares one LayoutParams whose width and height are both -2, ViewGroup.LayoutParams.WRAP_CONTENT.
 */
package app.messaging;

import android.view.ViewGroup;

public abstract class LayoutParamsHolder {
   public static final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-2, -2);
}
