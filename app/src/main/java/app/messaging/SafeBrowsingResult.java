/*
 * The values of one row of the mail store's (msys) safe browsing query, copied in the order the
 * query answers with them.
 */
package app.messaging;

import java.util.List;

public final class SafeBrowsingResult {
    public Object firstObject;
    public String firstString;
    public String secondString;
    public byte[] bytes;
    public Number firstNumber;
    public Number secondNumber;
    public Number thirdNumber;
    public List list;
    public Object secondObject;

    /**
     * The int constructor ignores its argument.
     */
    public SafeBrowsingResult(int marker) {
    }
}
