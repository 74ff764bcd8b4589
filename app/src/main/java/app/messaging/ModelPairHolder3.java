package app.messaging;

// Fields:
//   model: PlaybackModel
//   controller: PlaybackController3

public final class ModelPairHolder3
{
    /**
     * The empty constructor leaves model and controller null.
     */
    public PlaybackModel model;
    public PlaybackController3 controller;

    public ModelPairHolder3()
    {
    }
}
