// Stand-in for Redex's $StoreFenceHelper, a class that the Redex bytecode optimizer adds to the
// app it builds. Constructors write DUMMY_VOLATILE after their final field stores; the volatile
// write orders those stores before the object is published. Nothing reads it.
package redex;

public final class $StoreFenceHelper {
    public static volatile int DUMMY_VOLATILE;

    private $StoreFenceHelper() {
    }
}
