// Stand-in for the component runtime's Button: it holds the properties the form sets. A press is
// raised as its Click event through EventDispatcher.
package com.google.appinventor.components.runtime;

public class Button implements Component {
  private int backgroundColor;
  private double fontSize;
  private int height;
  private String text;
  private int textColor;
  private int width;

  /**
   * Ignores its container, unlike the runtime's Button, which adds its view there.
   */
  public Button(Component container) {}

  public void BackgroundColor(int argb) {
    this.backgroundColor = argb;
  }

  public int BackgroundColor() {
    return backgroundColor;
  }

  public void FontSize(double size) {
    this.fontSize = size;
  }

  public double FontSize() {
    return fontSize;
  }

  public void Height(int height) {
    this.height = height;
  }

  public int Height() {
    return height;
  }

  public void Text(String text) {
    this.text = text;
  }

  public String Text() {
    return text;
  }

  public void TextColor(int argb) {
    this.textColor = argb;
  }

  public int TextColor() {
    return textColor;
  }

  public void Width(int width) {
    this.width = width;
  }

  public int Width() {
    return width;
  }
}
