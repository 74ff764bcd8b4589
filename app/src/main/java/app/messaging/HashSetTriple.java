/*
 * Holds three raw Set references and a separate raw HashSet named items.
 */
package app.messaging;

import java.util.HashSet;

public final class HashSetTriple {
    public java.util.Set first;
    public java.util.Set second;
    public java.util.Set third;
    public HashSet items;
}
