/*
 * Holds one immutable record of a passkey's metadata and gives it value-based equality, hashing
 * and a readable text form. The constructor rejects a null id and accepts null for every other
 * field. equals, hashCode and toString all walk the same seven fields in the same order.
 * migrationStatusName turns the numeric migration status into the label that both hashCode and
 * toString use.
 */
package app.messaging;

public final class PasskeyInfo {
    public final Long creationTimeSeconds;
    public final String id;
    public final String createdOn;
    public final PasskeyType type;
    public final String cloudAccount;
    public final Integer migrationStatus;
    public final String recoveryCode;

    public PasskeyInfo(PasskeyType type, Integer migrationStatus,
                       Long creationTimeSeconds, String id, String createdOn,
                       String cloudAccount, String recoveryCode) {
        // Only id is checked here, which lets equals call id.equals without a null guard; every
        // other field may be null.
        Preconditions2.checkNotNullAt(id, 1);
        this.creationTimeSeconds = creationTimeSeconds;
        this.id = id;
        this.createdOn = createdOn;
        this.type = type;
        this.cloudAccount = cloudAccount;
        this.migrationStatus = migrationStatus;
        this.recoveryCode = recoveryCode;
    }

    /**
     * Values 0 to 3 each map to their own label, and any other value, such as 4 or -1, falls to
     * the default and gets the last label. The switch unboxes its argument, so a null status
     * cannot be named.
     */
    public static String migrationStatusName(Integer status) {
        switch (status) {
            case 0:
                return "UNSET_OR_UNRECOGNIZED_ENUM_VALUE";
            case 1:
                return "DOES_NOT_REQUIRE_MIGRATION";
            case 2:
                return "REQUIRES_MIGRATION";
            case 3:
                return "REQUIRES_PIN_RESET_FOR_NORMALIZATION";
            default:
                return "REQUIRES_PIN_RESET_FOR_PIN_NOT_REGISTERED";
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasskeyInfo)) {
            return false;
        }
        PasskeyInfo that = (PasskeyInfo) other;
        if (!Preconditions2.areEqual(this.creationTimeSeconds, that.creationTimeSeconds)) {
            return false;
        }
        if (!this.id.equals(that.id)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.createdOn, that.createdOn)) {
            return false;
        }
        if (this.type != that.type) {
            return false;
        }
        if (!Preconditions2.areEqual(this.cloudAccount, that.cloudAccount)) {
            return false;
        }
        if (this.migrationStatus != that.migrationStatus) {
            return false;
        }
        // recoveryCode is compared last with an explicit null check: two nulls count as equal, and
        // a null against a non-null does not.
        String mine = this.recoveryCode;
        String theirs = that.recoveryCode;
        if (mine == null) {
            return theirs == null;
        }
        return mine.equals(theirs);
    }

    @Override
    public int hashCode() {
        // Each field's hash is added to the running total, which is then multiplied by 31, in the
        // same field order as equals, so equal records give equal hashes.
        int h = StringFormatter3.hashOf(this.creationTimeSeconds) * 31;
        h = (StringFormatter3.combineHash(this.id, h) + MiscUtils.hashOrZero(this.createdOn)) * 31;
        h = (StringFormatter3.combineObjectHash(this.type, h) + MiscUtils.hashOrZero(this.cloudAccount)) * 31;
        int mh = this.migrationStatus;
        // The status contributes both the hash of its label and its raw value. This line unboxes
        // migrationStatus.
        h = (h + (migrationStatusName(Integer.valueOf(mh)).hashCode() + mh)) * 31;
        String rc = this.recoveryCode;
        return h + (rc != null ? rc.hashCode() : 0);
    }

    @Override
    public String toString() {
        Long created = this.creationTimeSeconds;
        String id = this.id;
        String createdOn = this.createdOn;
        PasskeyType type = this.type;
        String cloudAccount = this.cloudAccount;
        int migrationStatus = this.migrationStatus;
        // Builds the text left to right, starting with creationTimeSeconds and ending with
        // recoveryCode through appendPair. The status appears as its label, not its number.
        return MiscUtils.appendPair(", recoveryCode=", this.recoveryCode, CollectionFactory.startBuilder(created, "VirtualDeviceMetadata(creationTimeSeconds=").append(", id=").append(id).append(", createdOn=").append(createdOn).append(", type=").append(type).append(", cloudAccount=").append(cloudAccount).append(", migrationStatus=").append(migrationStatusName(Integer.valueOf(migrationStatus))));
    }
}
