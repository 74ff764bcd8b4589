/*
 * The style of a button, as TypedTextHolder keeps it beside the button's text, and of an onboarding
 * row as OnboardingStyles makes it: its minimum height, content padding, the sizes of its leading
 * and trailing slots, the spacing across and down, the text styles of its title and subtitle, its
 * elevation, whether the title keeps to one line, its corner radius and the inset of its divider.
 */
package app.messaging;

public class ButtonStyle {
    public float minHeight;
    public Dimension contentPadding;
    public float leadingSize;
    public float trailingSize;
    public float horizontalSpacing;
    public float verticalSpacing;
    public IconModel titleStyle;
    public IconModel subtitleStyle;
    public float elevation;
    public boolean singleLine;
    public float cornerRadius;
    public float dividerInset;
}
