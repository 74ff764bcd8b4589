package app.messaging;

/**
 * The header row of an item list: a title and subtitle, whether it shows its trailing label, and
 * six flags of which any one set marks the header (FlagChecks.anyFlagSet).
 */
public final class ItemHeader {
    public String title;
    public String subtitle;
    public boolean showsLabel;
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
    public boolean flagE;
    public boolean flagF;
}
