/*
 * Query builder step where withValue takes a hiddenFolderId and hands back a ThreadIdInputSetter.
 */
package app.messaging;

public interface LocalHiddenInputSetter extends BaseQuery2 {
    default ThreadIdInputSetter withValue(String hiddenFolderId) {
        return null;
    }

    ThreadIdInputSetter setId(String id);
}
