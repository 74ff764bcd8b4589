package app.messaging;

public final class ResultParams extends LogParams2 {
  public ResultParams() {}

  public ResultParams(int i) {}
}
