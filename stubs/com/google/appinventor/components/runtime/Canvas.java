// Stand-in for the component runtime's Canvas: it holds the properties the form sets. Drawing is
// the engine's part and is not rebuilt, so there is nothing on it for Clear to erase.
package com.google.appinventor.components.runtime;

public class Canvas implements Component {
  private int height;
  private int width;
  private int paintColor;

  /**
   * Ignores its container, unlike the runtime's Canvas, which adds its view there.
   */
  public Canvas(Component container) {}

  public void Height(int height) {
    this.height = height;
  }

  public int Height() {
    return height;
  }

  public void Width(int width) {
    this.width = width;
  }

  public int Width() {
    return width;
  }

  public void PaintColor(int argb) {
    this.paintColor = argb;
  }

  public int PaintColor() {
    return paintColor;
  }

  public void Clear() {}
}
