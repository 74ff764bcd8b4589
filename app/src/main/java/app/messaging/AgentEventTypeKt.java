/*
 * Maps an event-type code to a hash: codes 1 to 7 each choose a fixed name, every other code falls
 * back to THINKING, and the code is added to that name's String.hashCode().
 */
package app.messaging;

public abstract class AgentEventTypeKt {
    public static int agentEventTypeHash(Integer num) {
        int i = num.intValue();
        String str;
        switch (i) {
            case 1:
                str = "TOOL";
                break;
            case 2:
                str = "MESSAGE";
                break;
            case 3:
                str = "LIFECYCLE";
                break;
            case 4:
                str = "HEARTBEAT";
                break;
            case 5:
                str = "TASK_RUN";
                break;
            case 6:
                str = "SUB_AGENT";
                break;
            case 7:
                str = "UNKNOWN";
                break;
            default:
                str = "THINKING";
                break;
        }
        // Adding i keeps fallback codes such as 0 and 8 apart; for 1, "TOOL".hashCode() is
        // 2580888, so the result is 2580889.
        return str.hashCode() + i;
    }
}
