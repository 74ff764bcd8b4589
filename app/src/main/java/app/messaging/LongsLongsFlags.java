package app.messaging;

/**
 * third to fifth are boxed Longs starting null; both booleans start false.
 */
public final class LongsLongsFlags {
    public long first;
    public long second;
    public Long third;
    public Long fourth;
    public Long fifth;
    public String name;
    public boolean enabled;
    public boolean flag;
}
