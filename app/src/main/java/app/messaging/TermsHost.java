/*
 * What shows the payments terms link: the view whose context gives the link its colour.
 */
package app.messaging;

import android.view.View;

public final class TermsHost {
    public View view;
}
