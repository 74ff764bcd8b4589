/*
 * Reads the java.version system property once at class load and turns it into a major version
 * number for javaMajorVersion. A legacy "1.x" form yields x, and other forms yield the first
 * component; if that fails, the leading digits are used, and if those fail too, 6.
 */
package app.messaging;

public abstract class JavaMajorVersion {
    public static final int javaMajorVersion;
    private static Integer init$0() {
        String version = System.getProperty("java.version");
        int majorVersion;
        try {
            // The split is on dots or underscores, into at most 3 parts: "1.8.0_292" gives "1",
            // "8", "0_292" and "17.0.2" gives "17", "0", "2".
            String[] parts = version.split("[._]", 3);
            majorVersion = ThreadViewHelper.parseIntAt(0, parts);
            // Legacy versions lead with 1, so the second part is the major: "1.8.0" yields 8.
            if (majorVersion == 1 && parts.length > 1) {
                majorVersion = ThreadViewHelper.parseIntAt(1, parts);
            }
        } catch (NumberFormatException e) {
            // -1 marks a failed parse for the fallback block below.
            majorVersion = -1;
        }
        try {
            // Falls back to the leading digits of the version string, then to 6
            if (majorVersion == -1) {
                StringBuilder sb = CollectionFactory.newStringBuilder();
                for (int i = 0; i < version.length(); i++) {
                    char c = version.charAt(i);
                    if (!Character.isDigit(c)) {
                        break;
                    }
                    sb.append(c);
                }
                // If the string has no leading digit, the prefix is empty and parseInt throws,
                // which lands on 6.
                majorVersion = Integer.parseInt(sb.toString());
            }
            if (majorVersion == -1) {
                majorVersion = 6;
            }
        } catch (NumberFormatException e) {
            majorVersion = 6;
        }
        return majorVersion;
    }
    static {
        javaMajorVersion = (int)init$0();
    }
}
