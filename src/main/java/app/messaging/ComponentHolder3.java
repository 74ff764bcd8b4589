/*
 * Holds a component config, a logger SDK config and a manager, plus a buffer the constructor
 * creates. All four fields stay reassignable.
 */
package app.messaging;

public final class ComponentHolder3 {
    public BufferHolder4 buffer;
    public LoggerSdkConfig renderer;
    public ManagerRef manager;
    public ComponentConfig config;

    public ComponentHolder3(ComponentConfig c, LoggerSdkConfig r, ManagerRef m) {
        this.config = c;
        // Each instance gets its own new BufferHolder4.
        this.buffer = new BufferHolder4(0);
        this.renderer = r;
        this.manager = m;
    }
}
