/*
 * Names status 0, 1 or 2, and any other value gives "cancelled"; a null status throws on unboxing.
 */
package app.messaging;

public abstract class ResultStatusNames {
    public static String statusToString(Integer status) {
        return status == 0 ? "success" :
                status == 1 ? "suppressed" :
                        status == 2 ? "failed" :
                                "cancelled";
    }
}
