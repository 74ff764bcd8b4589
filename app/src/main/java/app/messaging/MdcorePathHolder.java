/*
 * Holds the preference key formed by extending the root namespace with mdcore/.
 */
package app.messaging;

public abstract class MdcorePathHolder {
    public static final PrefKey2 mdcorePath = PrefNamespace.root.extend("mdcore/");
}
