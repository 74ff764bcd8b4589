/*
 * Mutable parameters: tags starts as a new set and detail, subtitle and footer as empty strings,
 * while url and title start null.
 */
package app.messaging;

import java.util.Set;

public final class ParamSet {
    public Set tags = CollectionFactory.newSet();
    public String url;
    public String title;
    public String detail = "";
    public String subtitle = "";
    public String footer = "";
}
