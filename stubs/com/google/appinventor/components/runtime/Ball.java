// Stand-in for the component runtime's Ball: a sprite that holds its colour and place.
package com.google.appinventor.components.runtime;

public class Ball extends Sprite {
  private int paintColor;

  /**
   * Ignores its canvas, unlike the runtime's.
   */
  public Ball(Component container) {}

  public void PaintColor(int argb) {
    this.paintColor = argb;
  }

  public int PaintColor() {
    return paintColor;
  }
}
