/*
 * Gathers a Context, a header model, three ServiceLocator7 fields, a menu and a title. All are
 * assigned by callers; this class has no methods.
 */
package app.messaging;

import android.content.Context;

public final class HeaderState4 {
    public Context context;
    public HeaderModel model;
    public ServiceLocator7 repoA;
    public ServiceLocator7 repoB;
    public ServiceLocator7 repoC;
    public HeaderMenu menu;
    public String title;
}
