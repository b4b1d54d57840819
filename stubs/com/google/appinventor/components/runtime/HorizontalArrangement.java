// Stand-in for the component runtime's HorizontalArrangement: a container that holds its width.
package com.google.appinventor.components.runtime;

public class HorizontalArrangement implements Component {
  private int width;

  /**
   * Ignores its container, unlike the runtime's.
   */
  public HorizontalArrangement(Component container) {}

  public void Width(int width) {
    this.width = width;
  }

  public int Width() {
    return width;
  }
}
