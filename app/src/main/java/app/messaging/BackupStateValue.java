/*
 * Mutable message metadata holding a long value and an Integer status code. Its hash mixes in a
 * status label.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BackupStateValue extends DataClassSuper implements MessageMetadata3 {

    public long value;

    public Integer status;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackupStateValue) || this.value != ((BackupStateValue) o).value || this.status != ((BackupStateValue) o).status) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long raw = this.value;
        String str;
        // Maps the status code to a label: 1 gives "SUCCESS", 2 gives "NO_BACKUP", and any other
        // code gives "NONE". A null status throws NullPointerException here.
        switch (this.status.intValue()) {
            case 1:
                str = "SUCCESS";
                break;
            case 2:
                str = "NO_BACKUP";
                break;
            default:
                str = "NONE";
                break;
        }
        // The long hash times 31 is the seed; the label and the raw status are then combined into
        // it.
        return StateUtils.combineStateHash(str, this.status.intValue(), ProviderFactory.longHash(raw) * 31);
    }

    public BackupStateValue() {
        super(0);
    }
}
