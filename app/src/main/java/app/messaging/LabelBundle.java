/*
 * Name, id, detail and three texts, with two label sources, a subtitle source, a caption source
 * and a VariantHolder from getFlagSource.
 */
package app.messaging;

public interface LabelBundle extends GraphNode {
    LabelSource23 getLabelSourceA();
    LabelSource32 getLabelSourceB();
    SubtitleSource2 getSubtitleSource();
    VariantHolder getFlagSource();
    String getName();
    String getTextA();
    String getTextB();
    String getDetail();
    CaptionSource3 getCaptionSource();
    String getTextC();
    String getId();
}
