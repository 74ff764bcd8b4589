/*
 * One table of a database schema as the schema lists it: its name and two hashes of its
 * definition (several tables share the second, so it hashes a part that they have alike).
 */
package app.messaging;

public final class TableSpec {
    public final String name;
    public final String hash;
    public final String secondHash;

    public TableSpec(String name, String hash, String secondHash) {
        this.name = name;
        this.hash = hash;
        this.secondHash = secondHash;
    }
}
