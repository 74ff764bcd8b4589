/*
 * Finds a process id by name by scanning the entries of a directory whose path comes from
 * StringTable10, reading a stat or comm file inside each entry. For each entry it extracts a name,
 * compares it for exact equality with the requested one, and on the first match parses the entry
 * name as an int. The static useCommFile flag, shared by all callers, decides which file is read
 * and how the name is extracted.
 */
package app.messaging;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

public abstract class ProcessPidFinder {
    /**
     * When false, the stat file is split on spaces and its second field is the name; when true,
     * the comm file is trimmed and prefixed with "(".
     */
    public static boolean useCommFile;

    public static final int findPid(String processName) {
        String[] processNames = {processName};
        int[] pids = new int[1];
        int length = 1;
        for (int i = 0; i < length; i++) {
            pids[i] = -1;
        }
        String procPath = StringTable10.getString(533);
        File procDir = CollectionFactory.newFile(procPath);
        String[] entries = procDir.list();
        Preconditions2.checkNotNull(entries);
        int found = 0;
        for (String entry : entries) {
            if (length <= found) {
                break;
            }
            try {
                String name;
                if (!useCommFile) {
                    File statFile = CollectionFactory.newFile(Strings2.concatThreeStrings(procPath, entry, "/stat"));
                    byte[] statBytes = Files.readAllBytes(statFile.toPath());
                    Preconditions2.checkNotNullValue(statBytes);
                    Charset charset = CharsetConstants.DEFAULT_CHARSET;
                    String[] fields = CollectionFactory.toStringArray(new LinkFilter(" ").split(new String(statBytes, charset), 0), 0);
                    if (fields.length < 2) {
                        continue;
                    }
                    name = fields[1];
                    if (name == null) {
                        continue;
                    }
                } else {
                    File commFile = CollectionFactory.newFile(Strings2.concatThreeStrings(procPath, entry, "/comm"));
                    byte[] commBytes = Files.readAllBytes(commFile.toPath());
                    Preconditions2.checkNotNullValue(commBytes);
                    Charset charset2 = CharsetConstants.DEFAULT_CHARSET;
                    String comm = new String(commBytes, charset2);
                    int start = 0;
                    // Trim example: for "app\n", 'a' is not whitespace so start stays 0, then end
                    // drops from 3 to 2 on the newline and the loop breaks at 'p'. Empty content
                    // gives end -1, so the loop is skipped.
                    int end = comm.length() - 1;
                    boolean startFound = false;
                    // Trim leading and trailing whitespace
                    while (start <= end) {
                        int index = startFound ? end : start;
                        boolean whitespace = Character.isWhitespace(Preconditions2.charCode(comm.charAt(index)));
                        if (!startFound) {
                            if (!whitespace) {
                                startFound = true;
                            } else {
                                start++;
                            }
                        } else if (whitespace) {
                            end--;
                        } else {
                            break;
                        }
                    }
                    name = CoroutineUtils.concatenate("(", MessagingUtils2.substringRange(end, start, comm));
                }
                if (pids[0] == -1 && name.equals(processNames[0])) {
                    Preconditions2.checkNotNull(entry);
                    pids[0] = Integer.parseInt(entry);
                    // Setting found ends the loop at its next check, so only the first match
                    // counts; unreadable entries and non-numeric names fall into the catch and are
                    // skipped.
                    found = 1;
                }
            } catch (IOException | NumberFormatException unused) {
            }
        }
        // Still -1 when no entry matched.
        return pids[0];
    }
}
