// Stand-in for the component runtime's Sprite: what Ball and ImageSprite share, a place on the
// canvas. Moving on its own, and finding edges and collisions, is the engine's part and is not rebuilt.
package com.google.appinventor.components.runtime;

public abstract class Sprite implements Component {
  private double x;
  private double y;

  /**
   * Only stores X; the runtime's Sprite also redraws itself.
   */
  public void X(double x) {
    this.x = x;
  }

  public double X() {
    return x;
  }

  public void Y(double y) {
    this.y = y;
  }

  public double Y() {
    return y;
  }
}
