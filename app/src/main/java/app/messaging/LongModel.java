/*
 * The Hatch VM that discovery chose to connect to: when it was created, its id and host name, the
 * https url of its endpoint that Hatch requests resolve against, the path of its noise handshake
 * (null when the entry gave no query parameters) and its type.
 */
package app.messaging;

public final class LongModel {
    public final Long createdAt;
    public final String vmId;
    public final String hostName;
    public final String url;
    public final String noisePath;
    public final String vmType;

    public LongModel(Long createdAt, String vmId, String hostName, String url, String noisePath, String vmType) {
        this.createdAt = createdAt;
        this.vmId = vmId;
        this.hostName = hostName;
        this.url = url;
        this.noisePath = noisePath;
        this.vmType = vmType;
    }

    public static LongModel create(Long createdAt, String vmId, String hostName, String url, String noisePath, String vmType) {
        return new LongModel(createdAt, vmId, hostName, url, noisePath, vmType);
    }
}
