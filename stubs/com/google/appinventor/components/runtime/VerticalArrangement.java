// Stand-in for the component runtime's VerticalArrangement: a container; the form sets none of its
// properties.
package com.google.appinventor.components.runtime;

public class VerticalArrangement implements Component {
  /**
   * Ignores its container, unlike the runtime's.
   */
  public VerticalArrangement(Component container) {}
}
