/*
 * Query context whose getMapper takes a loadCountBefore int and returns an IntToStringMapper.
 */
package app.messaging;

public interface ThreadListSource extends QueryContext {
    default IntToStringMapper getMapper(int loadCountBefore) {
        return null;
    }

    default IntToStringMapper getChildCursor(int n) {
        return null;
    }

    default IntToStringMapper getChildRow(int index) {
        return null;
    }
}
