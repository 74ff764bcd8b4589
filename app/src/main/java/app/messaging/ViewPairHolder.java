/*
 * Pairs two Android View references, first and second, both nullable.
 */
package app.messaging;

import android.view.View;

public final class ViewPairHolder {
    public View first;
    public View second;
}
