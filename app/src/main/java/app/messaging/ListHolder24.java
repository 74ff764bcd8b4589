/*
 * Captures the application context at construction; list starts null and stays mutable.
 */
package app.messaging;

import android.app.Application;

import java.util.List;

public final class ListHolder24 {
    public List list;
    public final Application application;

    public ListHolder24() {
        this.application = AppContextProvider.get();
    }
}
