/*
 * Mutable Date holder with only the implicit constructor, so date starts null.
 */
package app.messaging;

import java.util.Date;

public final class DateHolder {
    public Date date;


}
