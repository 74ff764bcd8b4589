/*
 * The game player's settings, bound at 82886 (ComponentFactory2 makes one). Its config values are
 * read once and kept: each flagNN marks a cached value as read, and the reset steps (ResetStep*)
 * clear these marks so that the next read goes back to the config. configContext is the context
 * the reads use.
 */
package app.messaging;

public final class GameSettings {
    public ConfigContext configContext;

    public boolean flag1Computed;
    public boolean flag1Value;
    public boolean flag2Computed;
    public boolean flag2Value;
    public boolean count1Computed;
    public int count1Value;
    public boolean count2Computed;
    public int count2Value;

    public boolean flag0l, flag0n, flag0o, flag0q, flag0r, flag0t, flag0v, flag0x, flag0z, flag10;
    public boolean flag12, flag14, flag16, flag18, flag1B, flag1C, flag1E, flag1G, flag1I, flag1K;
    public boolean flag1L, flag1N, flag1P, flag1R, flag1T, flag1V, flag1W, flag1Y, flag1a, flag1c;
    public boolean flag1e, flag1g, flag1i, flag1k, flag1m, flag1o, flag1q, flag1s, flag1u, flag1w;
    public boolean flag1y, flag20, flag22, flag24, flag25, flag28, flag29, flag2A, flag2C, flag2E;
    public boolean flag2G, flag2I, flag2K, flag2M, flag2O, flag2Q, flag2S, flag2U, flag2W, flag2Y;
    public boolean flag2a, flag2c, flag2e, flag2g, flag2i, flag2k, flag2l, flag2n, flag2p, flag2r;
    public boolean flag2t, flag2u, flag2v, flag2w, flag2y, flag30, flag32, flag34, flag36, flag38;
    public boolean flag39, flag3B, flag3C, flag3D, flag3F, flag3G, flag3H, flag3I, flag3J, flag3K;
    public boolean flag3L, flag3M, flag3N, flag3O, flag3Q, flag3S, flag3T, flag3V, flag3X, flag3Y;
    public boolean flag3a, flag3c, flag3e, flag3f, flag3g, flag3i, flag3k, flag3l, flag3n, flag3p;
    public boolean flag3r, flag3t, flag3v, flag3x, flag3z, flag40, flag42, flag43, flag45, flag47;
    public boolean flag48, flag49, flag4B, flag4C, flag4D, flag4E, flag4G, flag4H, flag4J, flag4K;
    public boolean flag4L, flag4M, flag4N, flag4O, flag4P, flag4Q, flag4R, flag4S, flag4T, flag4U;
    public boolean flag4W, flag4Y, flag4a, flag4b, flag4d, flag4e, flag4f, flag4g, flag4h, flag4j;
    public boolean flag4l, flag4n, flag4p, flag4r, flag4t, flag4v, flag4w, flag4z, flag50, flag52;
    public boolean flag53, flag55, flag57, flag59, flag5A, flag5B, flag5D, flag5F, flag5H, flag5J;
    public boolean flag5L, flag5N, flag5P, flag5Q, flag5S, flag5U, flag5W, flag5Y, flag5Z, flag5b;
    public boolean flag5d, flag5f, flag5h, flag5j, flag5l, flag5m, flag5o, flag5p, flag5q, flag5r;
    public boolean flag5s, flag5u, flag5w, flag5y, flag5z, flag61, flag62, flag63;
}
