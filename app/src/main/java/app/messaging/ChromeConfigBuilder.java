/*
 * Builds a ChromeConfig: the components on either side of a text block and how the block is
 * aligned. Each build makes a new config from the values set so far.
 */
package app.messaging;

public final class ChromeConfigBuilder {
    public Component2 leftComponent;
    public Component2 rightComponent;
    public Alignment3 horizontalAlignment;
    public Alignment2 alignment;

    public ChromeConfig build() {
        ChromeConfig config = new ChromeConfig();
        config.leftComponent = this.leftComponent;
        config.rightComponent = this.rightComponent;
        config.horizontalAlignment = this.horizontalAlignment;
        config.verticalAlignment = this.alignment;
        return config;
    }
}
