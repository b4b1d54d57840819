/*
 * Robolectric tests that start the packaged app as a launcher would and check Screen1's layout,
 * the clock-driven fall of the ball, the Start and Stop buttons, dragging, bounces off edges and
 * bars, and error handling. Each test launches a fresh Screen1 and raises component events with
 * EventDispatcher.dispatchEvent, standing in for the engine that would raise them. Tests read and
 * write the form's globals Vx, Vy and Ti through its global$Mnvar$Mnenvironment. Time passes only
 * when idle advances the main looper, where the stub Clock posts its ticks, so each test decides
 * exactly how many Timer events run.
 */
package valvadex.ai_salkh013.Ball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Looper;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ImageSprite;

import gnu.math.DFloNum;

import java.io.InputStream;
import java.time.Duration;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /**
   * Tolerance for values that should match exactly but pass through double arithmetic.
   */
  private static final double DELTA = 1e-9;

  /** Starts the activity that the launcher intent of the app's package names, as a phone would. */
  @SuppressWarnings("unchecked")
  private static ActivityController<? extends Activity> launch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // The activity class comes from the manifest's launcher intent rather than being named, so
    // this also checks that Screen1 is the entry point; a manifest with no launcher activity gives
    // a null intent and fails here.
    Class<?> activityClass = Class.forName(launch.getComponent().getClassName());
    // setup runs create, start and resume, so the form's onCreate, and with it $define, has run
    // before the controller is returned.
    return Robolectric.buildActivity((Class<? extends Activity>) activityClass, launch).setup();
  }

  private static Screen1 startFromLauncher() throws Exception {
    return (Screen1) launch().get();
  }

  private static double global(Screen1 screen, String name) {
    // Globals are keyed by Symbol, so the name is interned with string->symbol; reading through
    // Number accepts both the integer and the floating kinds of Kawa number.
    return ((Number) screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol(name))).doubleValue();
  }

  /**
   * Overwrites a global before an event, so a test can start a handler from chosen speeds.
   */
  private static void setGlobal(Screen1 screen, String name, double value) {
    screen.global$Mnvar$Mnenvironment.put(misc.string$To$Symbol(name), DFloNum.make(value));
  }

  private static void idle(long millis) {
    // Moves the main looper's clock forward by millis and runs everything that falls due,
    // including each Clock tick posted at or before that time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  @Test
  public void launcherStartsScreen1WithEveryComponentSet() throws Exception {
    Screen1 screen = startFromLauncher();
    // Start-up must raise no error dialog.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    assertSame(screen, Screen1.Screen1);
    assertEquals("Ball", screen.getTitle().toString());
    // The screen's colour is None (0x00FFFFFF): the window keeps the theme's background.
    assertEquals(PixelFormat.OPAQUE, screen.getWindow().getDecorView().getBackground().getOpacity());

    assertEquals(325, screen.Canvas1.Height());
    assertEquals(-2, screen.Canvas1.Width());
    assertEquals(0xFF0000FF, screen.Canvas1.PaintColor());
    assertEquals(0xFFFF0000, screen.Ball1.PaintColor());
    assertEquals(9, screen.Ball1.X(), DELTA);
    assertEquals(9, screen.Ball1.Y(), DELTA);
    ImageSprite[] bars = {screen.hBar2, screen.hBar1, screen.vBar1};
    String[] pictures = {"hBar.jpg", "hBar.jpg", "vBar.jpg"};
    double[][] places = {{-1, 224}, {62, 290}, {181, 226}};
    for (int i = 0; i < bars.length; i++) {
      assertEquals(pictures[i], bars[i].Picture());
      assertEquals(places[i][0], bars[i].X(), DELTA);
      assertEquals(places[i][1], bars[i].Y(), DELTA);
      // Opening each picture from the assets proves the named file is packaged, and reading one
      // byte proves it is not empty.
      try (InputStream picture = screen.getAssets().open(bars[i].Picture())) {
        assertTrue(picture.read() >= 0);
      }
    }
    assertEquals(4, screen.Label3.FontSize(), DELTA);
    assertEquals(-2, screen.Label3.Width());
    assertEquals(-2, screen.HorizontalArrangement1.Width());
    assertNotNull(screen.VerticalArrangement2);
    assertNotNull(screen.HorizontalArrangement2);
    Button[] buttons = {screen.butStart, screen.butStop};
    String[] texts = {"Start", "Stop"};
    for (int i = 0; i < buttons.length; i++) {
      assertEquals(texts[i], buttons[i].Text());
      assertEquals(0xFFFFFF00, buttons[i].BackgroundColor());
      assertEquals(0xFF444444, buttons[i].TextColor());
      assertEquals(18, buttons[i].FontSize(), DELTA);
      assertEquals(-2, buttons[i].Height());
      assertEquals(-2, buttons[i].Width());
    }
    // Ticks are 5 ms apart, so idle(5) gives one tick and idle(95) nineteen more; the timer starts
    // off until Start is pressed.
    assertEquals(5, screen.Clock1.TimerInterval());
    assertFalse(screen.Clock1.TimerEnabled());
  }

  @Test
  public void startSetsTheClockGoingAndTheBallFalls() throws Exception {
    Screen1 screen = startFromLauncher();
    // A tick before Start, with Ti still 0, moves nothing.
    assertTrue(EventDispatcher.dispatchEvent(screen.Clock1, "Timer"));
    assertEquals(9, screen.Ball1.Y(), DELTA);

    // Start enables the clock and sets the time step Ti to 0.2; the first tick then falls 5 ms
    // later.
    assertTrue(EventDispatcher.dispatchEvent(screen.butStart, "Click"));
    assertTrue(screen.Clock1.TimerEnabled());
    assertEquals(0.2, global(screen, "Ti"), DELTA);

    idle(5);
    // With Vy starting from 0, one tick gives (0 - 9.81 × 0.2) × 0.995 = -1.95219, and Y grows by
    // 1.95219 × 0.2 + 0.5 × 9.81 × 0.04 = 0.586638, from 9 to 9.586638. Y grows downward on the
    // canvas, so the ball falls, and X stays at 9.
    assertEquals(-1.95219, global(screen, "Vy"), DELTA);
    assertEquals(9.586638, screen.Ball1.Y(), DELTA);
    assertEquals(9, screen.Ball1.X(), DELTA);

    double vy = -1.95219;
    double y = 9.586638;
    // Repeats the form's update for ticks 2 to 20: Vy gains -9.81 × Ti and is damped by 0.995,
    // then Y changes by minus (Vy × Ti + ½ × -9.81 × Ti²).
    for (int tick = 2; tick <= 20; tick++) {
      vy = (vy + -9.81 * 0.2) * 0.995;
      y -= vy * 0.2 + 0.5 * -9.81 * 0.2 * 0.2;
    }
    // 95 ms more at 5 ms a tick runs exactly those nineteen ticks; the looser 1e-6 tolerance
    // absorbs rounding that builds up differently in this loop and in the form's arithmetic.
    idle(95);
    assertEquals(vy, global(screen, "Vy"), 1e-6);
    assertEquals(y, screen.Ball1.Y(), 1e-6);
  }

  @Test
  public void turningThePhoneKeepsTheGameGoing() throws Exception {
    ActivityController<? extends Activity> controller = launch();
    Screen1 screen = (Screen1) controller.get();
    EventDispatcher.dispatchEvent(screen.butStart, "Click");
    idle(5);
    Configuration turned = new Configuration(screen.getResources().getConfiguration());
    turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
    // Robolectric recreates an activity on a configuration change unless its manifest entry
    // declares that it handles the change itself, so assertSame shows Screen1 keeps running
    // through the turn.
    controller.configurationChange(turned);

    assertSame(screen, controller.get());
    assertTrue(screen.Clock1.TimerEnabled());
    idle(5);
    // The clock still ticks after the turn, so the ball goes on falling past its first-tick
    // height.
    assertTrue(screen.Ball1.Y() > 9.586638);
  }

  @Test
  public void aClosedScreensClockNoLongerMovesTheNextScreensBall() throws Exception {
    ActivityController<? extends Activity> closed = launch();
    EventDispatcher.dispatchEvent(((Screen1) closed.get()).butStart, "Click");
    // Destroying the first screen must stop its clock: a tick from it during idle(5) would be a
    // second tick for the next screen's ball, and the exact one-tick height below would fail.
    closed.pause().stop().destroy();

    Screen1 screen = startFromLauncher();
    EventDispatcher.dispatchEvent(screen.butStart, "Click");
    idle(5);
    assertEquals(9.586638, screen.Ball1.Y(), DELTA);
  }

  @Test
  public void stopHaltsTheClockAndClearsTheCanvas() throws Exception {
    Screen1 screen = startFromLauncher();
    EventDispatcher.dispatchEvent(screen.butStart, "Click");
    // 50 ms is ten ticks, enough for the ball to have left Y 9.
    idle(50);

    assertTrue(EventDispatcher.dispatchEvent(screen.butStop, "Click"));
    assertFalse(screen.Clock1.TimerEnabled());
    // Stop's handler, which also clears the canvas, must raise no error dialog.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    double stoppedAt = screen.Ball1.Y();
    assertTrue(stoppedAt > 9);
    idle(100);
    // Zero tolerance: with the timer disabled, no tick may run in the 100 ms.
    assertEquals(stoppedAt, screen.Ball1.Y(), 0);
  }

  @Test
  public void draggingMovesEachSpriteToTheTouch() throws Exception {
    Screen1 screen = startFromLauncher();
    // Dragged carries six numbers, and the sprite goes to the last two, the current touch point,
    // not the start or the previous point.
    assertTrue(EventDispatcher.dispatchEvent(screen.Ball1, "Dragged", 9.0, 9.0, 20.0, 30.0, 40.0, 50.0));
    assertEquals(40, screen.Ball1.X(), DELTA);
    assertEquals(50, screen.Ball1.Y(), DELTA);
    ImageSprite[] bars = {screen.hBar1, screen.hBar2, screen.vBar1};
    for (int i = 0; i < bars.length; i++) {
      // Offsetting by i gives each bar its own coordinates, so a handler that moved the wrong
      // sprite would be caught.
      assertTrue(EventDispatcher.dispatchEvent(bars[i], "Dragged", 0.0, 0.0, 1.0, 1.0, 100.0 + i, 200.0 + i));
      assertEquals(100 + i, bars[i].X(), DELTA);
      assertEquals(200 + i, bars[i].Y(), DELTA);
    }
  }

  @Test
  public void edgesReverseTheSpeedAcrossThem() throws Exception {
    Screen1 screen = startFromLauncher();
    setGlobal(screen, "Vx", 2);
    setGlobal(screen, "Vy", -3);
    // Codes 1 and -1 flip Vy, 3 and -3 flip Vx, and 2 flips neither: from Vx 2 and Vy -3 the codes
    // in turn give Vy 3, Vy -3, Vx -2, Vx 2, then no change.
    int[] edges = {1, -1, 3, -3, 2};
    double[][] speeds = {{2, 3}, {2, -3}, {-2, -3}, {2, -3}, {2, -3}};
    for (int i = 0; i < edges.length; i++) {
      assertTrue(EventDispatcher.dispatchEvent(screen.Ball1, "EdgeReached", edges[i]));
      assertEquals("Vx after edge " + edges[i], speeds[i][0], global(screen, "Vx"), DELTA);
      assertEquals("Vy after edge " + edges[i], speeds[i][1], global(screen, "Vy"), DELTA);
    }
  }

  @Test
  public void barsReverseTheSpeedAcrossThem() throws Exception {
    Screen1 screen = startFromLauncher();
    setGlobal(screen, "Vx", 2);
    setGlobal(screen, "Vy", -3);
    // A horizontal bar flips Vy and the vertical bar flips Vx whatever the other sprite is, so
    // hBar2 hitting vBar1 still flips Vy and leaves Vx.
    assertTrue(EventDispatcher.dispatchEvent(screen.hBar1, "CollidedWith", screen.Ball1));
    assertEquals(3, global(screen, "Vy"), DELTA);
    assertTrue(EventDispatcher.dispatchEvent(screen.hBar2, "CollidedWith", screen.vBar1));
    assertEquals(-3, global(screen, "Vy"), DELTA);
    assertEquals(2, global(screen, "Vx"), DELTA);
    assertTrue(EventDispatcher.dispatchEvent(screen.vBar1, "CollidedWith", screen.Ball1));
    assertEquals(-2, global(screen, "Vx"), DELTA);
    assertEquals(-3, global(screen, "Vy"), DELTA);
  }

  @Test
  public void anEdgeThatIsNotANumberIsShownAndTheGameGoesOn() throws Exception {
    Screen1 screen = startFromLauncher();
    setGlobal(screen, "Vy", -3);
    // Text that does not read as a number fails the number coercion for abs, so the dispatch
    // returns false and an alert shows, titled with the error's type.
    assertFalse(EventDispatcher.dispatchEvent(screen.Ball1, "EdgeReached", "north"));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(alert.isShowing());
    assertEquals("Bad arguments to abs", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("north"));
    assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    // The failed handler left Vy as it was, and the next edge event is still handled normally.
    assertEquals(-3, global(screen, "Vy"), DELTA);

    assertTrue(EventDispatcher.dispatchEvent(screen.Ball1, "EdgeReached", 1));
    assertEquals(3, global(screen, "Vy"), DELTA);
  }

  @Test
  public void anEventFromAComponentBoundUnderNoNameIsNotHandled() throws Exception {
    Screen1 screen = startFromLauncher();
    setGlobal(screen, "Vx", 2);
    setGlobal(screen, "Vy", -3);
    // A sprite made directly is bound under no name in the form environment, so no handler matches
    // it and the speeds stay unchanged.
    ImageSprite stray = new ImageSprite(screen.Canvas1);
    assertFalse(EventDispatcher.dispatchEvent(stray, "CollidedWith", screen.Ball1));
    assertEquals(2, global(screen, "Vx"), DELTA);
    assertEquals(-3, global(screen, "Vy"), DELTA);
  }

  @Test
  public void anEventNameTheFormDoesNotBindIsUnregistered() throws Exception {
    Screen1 screen = startFromLauncher();
    Button ghost = new Button(screen);
    // Registers a component name that the form never bound, so the form's dispatch finds no such
    // component for it.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    assertFalse(EventDispatcher.dispatchEvent(ghost, "Click"));

    // Were Ghost still registered, binding it now would let its Click start the clock.
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), ghost);
    // The Start handler is bound under Ghost$Click, the full name makeFullEventName builds for
    // Ghost's Click.
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), screen.butStart$Click);
    assertFalse(EventDispatcher.dispatchEvent(ghost, "Click"));
    // The clock stays off, so the registration was already dropped by the first failed dispatch.
    assertFalse(screen.Clock1.TimerEnabled());
  }
}
