// Stand-in for the component runtime's Clock: while enabled, it raises its Timer event every
// TimerInterval milliseconds on the main looper, until its form is destroyed.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable tick = this::tick;
  /**
   * Starts false here, unlike the runtime's Clock, which is enabled until told otherwise.
   */
  private boolean timerEnabled;
  private int timerInterval = 1000;

  /** The clock is placed in its form, and stops when that form is destroyed. */
  public Clock(Component container) {
    ((Form) container).registerForOnDestroy(() -> TimerEnabled(false));
  }

  public void TimerEnabled(boolean enabled) {
    timerEnabled = enabled;
    handler.removeCallbacks(tick);
    if (enabled) {
      handler.postDelayed(tick, timerInterval);
    }
  }

  public boolean TimerEnabled() {
    return timerEnabled;
  }

  public void TimerInterval(int interval) {
    timerInterval = interval;
    TimerEnabled(timerEnabled);
  }

  public int TimerInterval() {
    return timerInterval;
  }

  // The next tick is set before the event is raised, so a handler that stops the clock cancels it.
  private void tick() {
    handler.postDelayed(tick, timerInterval);
    EventDispatcher.dispatchEvent(this, "Timer");
  }
}
