// Stand-in for the component runtime's ImageSprite: a sprite that holds its picture's asset name
// and its place. Drawing the picture is the engine's part.
package com.google.appinventor.components.runtime;

public class ImageSprite extends Sprite {
  private String picture;

  /**
   * Ignores its canvas, unlike the runtime's ImageSprite.
   */
  public ImageSprite(Component container) {}

  public void Picture(String path) {
    this.picture = path;
  }

  public String Picture() {
    return picture;
  }
}
