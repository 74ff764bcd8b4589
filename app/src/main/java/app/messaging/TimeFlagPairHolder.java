/*
 * Holds three int counts, a boxed time, a pagination reference and two flags.
 */
package app.messaging;

public final class TimeFlagPairHolder {

    public int countA;
    public int countB;
    public Long boxedTime;
    public Pagination pagination;
    public boolean flagA;
    public boolean flagB;
    public int countC;
}
