// Stand-in for the component runtime's Form: the activity of a screen. onCreate makes it the
// running form and has the screen define itself; its components hold their properties only.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
  private static Form activeForm;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    $define();
  }

  public abstract void $define();

  /** Raises the component's Initialize event, for a component that has one. */
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // This component has no Initialize event.
    }
  }

  public boolean toastAllowed() {
    return !isFinishing();
  }

  public void BackgroundColor(int argb) {
    getWindow().getDecorView().setBackgroundColor(argb);
  }

  public void Title(String title) {
    setTitle(title);
  }
}
