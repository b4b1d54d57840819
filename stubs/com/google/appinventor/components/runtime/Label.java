// Stand-in for the component runtime's Label: it holds the properties the form sets.
package com.google.appinventor.components.runtime;

public class Label implements Component {
  private double fontSize;
  private int width;

  /**
   * Ignores its container; the runtime's Label adds itself there.
   */
  public Label(Component container) {}

  public void FontSize(double size) {
    this.fontSize = size;
  }

  public double FontSize() {
    return fontSize;
  }

  public void Width(int width) {
    this.width = width;
  }

  public int Width() {
    return width;
  }
}
