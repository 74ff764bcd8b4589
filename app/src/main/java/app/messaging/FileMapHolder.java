/*
 * Pairs a File with a raw Map; both start null until assigned.
 */
package app.messaging;

import java.io.File;
import java.util.Map;

public final class FileMapHolder {
    public File file;
    public Map map;
}
