// Stand-in for the component runtime's Form: the activity of a screen. onCreate makes it the
// running form and has the screen define itself; its components hold their properties only.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
  private static Form activeForm;
  private final List<Runnable> onDestroyListeners = new ArrayList<>();

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    // Only records itself and runs $define; the runtime's Form also builds its layout and theme
    // before $define.
    $define();
  }

  public abstract void $define();

  /** Has the listener run when this form is destroyed, as a clock that must stop with it does. */
  public void registerForOnDestroy(Runnable listener) {
    onDestroyListeners.add(listener);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    for (Runnable listener : onDestroyListeners) {
      listener.run();
    }
  }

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
    findViewById(android.R.id.content).setBackgroundColor(argb);
  }

  public void Title(String title) {
    setTitle(title);
  }
}
