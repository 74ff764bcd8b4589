/*
 * Mutable Date holder; both constructors leave it null.
 */
package app.messaging;

import java.util.Date;

public final class DateBox {
    public Date date;

    public DateBox() {}

    public DateBox(int i) {}
}
