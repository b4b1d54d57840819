/*
 * An App Inventor screen in which a ball moves across a canvas. A clock tick updates shared speed
 * variables and moves the ball with them, edge hits and bar collisions reverse a speed, and Start
 * and Stop buttons switch the clock on and off. The constructor builds the ModuleMethod wrappers.
 * $define then calls run. In REPL mode run applies globals, properties, components and handlers at
 * once; otherwise it queues them in four lists, and $define later evaluates them in declaration
 * order. Events arrive through dispatchEvent, which finds the handler by name in the form
 * environment. Failures are routed to processException.
 */
package valvadex.ai_salkh013.Ball;

import android.widget.Toast;

import com.google.appinventor.components.runtime.Ball;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.MultiplyOp;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.numbers;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.expt;
import kawa.standard.require;

/*
 * Defines the behavior of the Screen1 form. Besides the top-level form instance and the
 * form's name, it keeps lists that the runtime uses to create the form's global variables,
 * components and events, methods to look up information about the form by symbol, and one
 * method per event handler of the form. addToFormDoAfterCreation queues thunks
 * (parameterless lambdas) to be run at the end of the form initialization.
 */
public class Screen1 extends Form implements Runnable
{
  /**
   * The live form instance. run resets it to null, and $define sets it to this only after run has
   * returned, so it stays null while run is still building the form.
   */
  public static Screen1 Screen1;

  // Source file named in the position information of the type lists below.
  private static final String YAIL_SOURCE =
      "/tmp/1407140814830_0.07379894408128607-0/youngandroidproject/../src/valvadex/ai_sampleuser/Ball/Screen1.yail";

  /**
   * Interned symbols for component, property, event, handler and variable names. Each is passed
   * through readResolve so that the field holds the instance Kawa resolves for that name. These
   * symbols are the keys for the form environment, the runtime's global variables and the property
   * setters.
   */
  static final SimpleSymbol SYM_ANY_TYPE;
  static final SimpleSymbol SYM_CLOSE_BRACKET;
  static final SimpleSymbol SYM_RESULT_INDICATOR;
  static final SimpleSymbol SYM_FAILURE;
  static final SimpleSymbol SYM_RETURN_TAG_ENDER;
  static final SimpleSymbol SYM_BLOCK_ID_INDICATOR;
  static final SimpleSymbol SYM_OPEN_BRACKET;
  static final SimpleSymbol SYM_LOOKUP_HANDLER;
  static final SimpleSymbol SYM_DISPATCH_EVENT;
  static final SimpleSymbol SYM_PROCESS_EXCEPTION;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
  static final SimpleSymbol SYM_ADD_TO_EVENTS;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM;
  static final SimpleSymbol SYM_TIMER;
  static final SimpleSymbol SYM_CLOCK1_TIMER;
  static final SimpleSymbol SYM_NUMBER_TYPE;
  /**
   * Argument type lists passed to runtime.callYailPrimitive beside each arithmetic or comparison
   * primitive, one entry per argument. Binary operators get two number entries, = gets two any
   * entries, and abs and negate get one. Each pair also records YAIL_SOURCE and a position value.
   */
  static final PairWithPosition TYPES_SUBTRACT;
  static final PairWithPosition TYPES_ADD_3;
  static final PairWithPosition TYPES_MULTIPLY_7;
  static final PairWithPosition TYPES_EXPT;
  /**
   * Boxed Kawa numbers shared by the thunks and handlers. IntNum holds exact integers, and DFloNum
   * holds the decimals 0.5, 0.995 and -9.81.
   */
  static final IntNum NUM_2;
  static final PairWithPosition TYPES_MULTIPLY_6;
  static final DFloNum NUM_0_5;
  static final PairWithPosition TYPES_MULTIPLY_5;
  static final PairWithPosition TYPES_ADD_2;
  static final PairWithPosition TYPES_MULTIPLY_4;
  static final PairWithPosition TYPES_MULTIPLY_3;
  static final PairWithPosition TYPES_MULTIPLY_2;
  static final PairWithPosition TYPES_ADD_1;
  static final PairWithPosition TYPES_MULTIPLY_1;
  /**
   * Fully qualified component class names. Each component has two FStrings with the same text: the
   * *_REPL one goes to runtime.addComponentWithinRepl, and the other is queued by addToComponents
   * and later passed to Invoke.make in $define.
   */
  static final FString CLOCK1_TYPE;
  static final IntNum NUM_5;
  static final FString CLOCK1_TYPE_REPL;
  static final SimpleSymbol SYM_BUT_STOP_CLICK;
  static final SimpleSymbol SYM_CLEAR;
  static final FString BUT_STOP_TYPE;
  /**
   * Color property values held as IntNum; the static block shows how they are built from int
   * words.
   */
  static final IntNum BUT_STOP_TEXT_COLOR;
  static final IntNum BUT_STOP_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_BUT_STOP;
  static final FString BUT_STOP_TYPE_REPL;
  static final SimpleSymbol SYM_CLICK;
  static final SimpleSymbol SYM_BUT_START_CLICK;
  static final PairWithPosition TYPES_DIVIDE;
  static final IntNum NUM_25;
  static final SimpleSymbol SYM_TIMER_INTERVAL;
  static final SimpleSymbol SYM_BOOLEAN_TYPE;
  static final SimpleSymbol SYM_TIMER_ENABLED;
  static final SimpleSymbol SYM_CLOCK1;
  static final FString BUT_START_TYPE;
  static final IntNum BUT_START_TEXT_COLOR;
  static final SimpleSymbol SYM_TEXT_COLOR;
  static final SimpleSymbol SYM_TEXT;
  static final IntNum NUM_18;
  static final IntNum BUT_START_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_BUT_START;
  static final FString BUT_START_TYPE_REPL;
  static final FString HORIZONTAL_ARRANGEMENT2_TYPE;
  static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT2;
  static final FString HORIZONTAL_ARRANGEMENT2_TYPE_REPL;
  static final FString VERTICAL_ARRANGEMENT2_TYPE;
  static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT2;
  static final FString VERTICAL_ARRANGEMENT2_TYPE_REPL;
  static final FString HORIZONTAL_ARRANGEMENT1_TYPE;
  static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT1;
  static final FString HORIZONTAL_ARRANGEMENT1_TYPE_REPL;
  static final FString LABEL3_TYPE;
  static final IntNum NUM_4;
  static final SimpleSymbol SYM_FONT_SIZE;
  static final SimpleSymbol SYM_LABEL3;
  static final FString LABEL3_TYPE_REPL;
  static final SimpleSymbol SYM_VBAR1_DRAGGED;
  static final SimpleSymbol SYM_VBAR1_COLLIDED_WITH;
  static final PairWithPosition TYPES_NEGATE_5;
  static final FString VBAR1_TYPE;
  static final IntNum NUM_226;
  static final IntNum NUM_181;
  static final SimpleSymbol SYM_VBAR1;
  static final FString VBAR1_TYPE_REPL;
  static final SimpleSymbol SYM_HBAR1_DRAGGED;
  static final SimpleSymbol SYM_HBAR1_COLLIDED_WITH;
  static final PairWithPosition TYPES_NEGATE_4;
  static final FString HBAR1_TYPE;
  static final IntNum NUM_290;
  static final IntNum NUM_62;
  static final SimpleSymbol SYM_HBAR1;
  static final FString HBAR1_TYPE_REPL;
  static final SimpleSymbol SYM_HBAR2_DRAGGED;
  static final SimpleSymbol SYM_COLLIDED_WITH;
  static final SimpleSymbol SYM_HBAR2_COLLIDED_WITH;
  static final PairWithPosition TYPES_NEGATE_3;
  static final FString HBAR2_TYPE;
  static final IntNum NUM_224;
  static final IntNum NUM_MINUS_1;
  static final SimpleSymbol SYM_PICTURE;
  static final SimpleSymbol SYM_HBAR2;
  static final FString HBAR2_TYPE_REPL;
  static final SimpleSymbol SYM_EDGE_REACHED;
  static final SimpleSymbol SYM_BALL1_EDGE_REACHED;
  static final PairWithPosition TYPES_NEGATE_2;
  static final PairWithPosition TYPES_EQUAL_2;
  static final IntNum NUM_3;
  static final PairWithPosition TYPES_ABS_2;
  static final PairWithPosition TYPES_NEGATE_1;
  static final PairWithPosition TYPES_EQUAL_1;
  static final IntNum NUM_1;
  static final PairWithPosition TYPES_ABS_1;
  static final SimpleSymbol SYM_DRAGGED;
  static final SimpleSymbol SYM_BALL1_DRAGGED;
  static final FString BALL1_TYPE;
  static final SimpleSymbol SYM_Y;
  static final IntNum NUM_9;
  static final SimpleSymbol SYM_X;
  static final IntNum BALL_PAINT_COLOR;
  static final SimpleSymbol SYM_BALL1;
  static final FString BALL1_TYPE_REPL;
  static final FString CANVAS1_TYPE;
  static final IntNum NUM_MINUS_2;
  static final SimpleSymbol SYM_WIDTH;
  static final IntNum CANVAS_PAINT_COLOR;
  static final SimpleSymbol SYM_PAINT_COLOR;
  static final IntNum NUM_325;
  static final SimpleSymbol SYM_HEIGHT;
  static final SimpleSymbol SYM_CANVAS1;
  static final FString CANVAS1_TYPE_REPL;
  static final SimpleSymbol SYM_TEXT_TYPE;
  static final SimpleSymbol SYM_TITLE;
  static final IntNum SCREEN_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_BACKGROUND_COLOR;
  /**
   * Initial value of the global Ay. Clock1$Timer multiplies it by Ti for the change in Vy, and by
   * 0.5 and Ti squared for the position step.
   */
  static final DFloNum NUM_MINUS_9_81;
  static final SimpleSymbol SYM_AY;
  /**
   * Initial value of the global LossVar. Clock1$Timer multiplies both speeds by it on every tick,
   * so after 100 ticks with no other change a speed is scaled by 0.995^100, about 0.606.
   */
  static final DFloNum NUM_0_995;
  static final SimpleSymbol SYM_LOSS_VAR;
  static final SimpleSymbol SYM_VY;
  static final SimpleSymbol SYM_TI;
  static final SimpleSymbol SYM_VX;
  static final IntNum NUM_0;
  static final SimpleSymbol SYM_START;
  static final SimpleSymbol SYM_THE_NULL_VALUE;
  static final SimpleSymbol SYM_GET;
  static final SimpleSymbol SYM_SHOW;
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_MAKE_TEXT;
  /**
   * Class on which processException calls makeText through Kawa's invokeStatic, by symbol rather
   * than by a direct Java call.
   */
  static final Class TOAST_CLASS;
  static final SimpleSymbol SYM_REPL;
  static final SimpleSymbol SYM_SCREEN1;
  /**
   * Debug flag for the form; run sets it to FALSE and nothing here reads it.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Maps symbols to the repl flag, the event handler ModuleMethods, the form itself and each
   * created component. lookupInFormEnvironment, dispatchEvent and the component creation loop in
   * $define all depend on it.
   */
  public Environment form$Mnenvironment;
  /**
   * Environment that addToGlobalVarEnvironment fills in $define with the evaluated value of each
   * queued global variable.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Symbol naming this form, set by run to the Screen1 symbol.
   */
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Queues filled by run outside the REPL. Each add method conses onto the front, so the lists
   * hold entries newest first, and $define reverses them to process them in declaration order.
   */
  public LList events$Mnto$Mnregister;
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Component fields. run sets each one to null. In $define, SlotSet assigns each by a field name
   * equal to the component's symbol, so a field must keep exactly the name used in run for that
   * component.
   */
  public Ball Ball1;
  public Canvas Canvas1;
  public ImageSprite hBar2;
  public ImageSprite hBar1;
  public ImageSprite vBar1;
  public Label Label3;
  public HorizontalArrangement HorizontalArrangement1;
  public VerticalArrangement VerticalArrangement2;
  public HorizontalArrangement HorizontalArrangement2;
  public Button butStart;
  public Button butStop;
  public Clock Clock1;
  /**
   * Thread locations of the runtime's bracket, indicator and failure values. processException
   * reads them to frame the error text it prints.
   */
  static final Location loc$$Stopen$Mnbracket$St;
  static final Location loc$$Stblock$Mnid$Mnindicator$St;
  static final Location loc$$Streturn$Mntag$Mnender$St;
  static final Location loc$$Stfailure$St;
  static final Location loc$$Stresult$Mnindicator$St;
  static final Location loc$$Stclose$Mnbracket$St;
  /**
   * Kawa procedure wrappers for the form's helper methods. The constructor creates them on one
   * shared frame, each with its own selector number and name symbol.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  /**
   * Procedure wrappers for the event handlers. run binds each one in the form environment under
   * its Component$Event symbol, which is the name lookupHandler rebuilds when an event arrives.
   */
  public final ModuleMethod Ball1$Dragged;
  public final ModuleMethod Ball1$EdgeReached;
  public final ModuleMethod hBar2$CollidedWith;
  public final ModuleMethod hBar2$Dragged;
  public final ModuleMethod hBar1$CollidedWith;
  public final ModuleMethod hBar1$Dragged;
  public final ModuleMethod vBar1$CollidedWith;
  public final ModuleMethod vBar1$Dragged;
  public final ModuleMethod butStart$Click;
  public final ModuleMethod butStop$Click;
  public final ModuleMethod Clock1$Timer;
  /**
   * Parameterless procedures for global values, screen properties and component initialization.
   * They are static but assigned in the constructor, so run can only queue them after an instance
   * has been constructed.
   */
  static ModuleMethod nullValueThunk;
  static ModuleMethod startValueThunk;
  static ModuleMethod vxValueThunk;
  static ModuleMethod tiValueThunk;
  static ModuleMethod vyValueThunk;
  static ModuleMethod lossVarValueThunk;
  static ModuleMethod ayValueThunk;
  static ModuleMethod screen1PropertiesThunk;
  static ModuleMethod canvas1ReplInitThunk;
  static ModuleMethod canvas1InitThunk;
  static ModuleMethod ball1ReplInitThunk;
  static ModuleMethod ball1InitThunk;
  static ModuleMethod hBar2ReplInitThunk;
  static ModuleMethod hBar2InitThunk;
  static ModuleMethod hBar1ReplInitThunk;
  static ModuleMethod hBar1InitThunk;
  static ModuleMethod vBar1ReplInitThunk;
  static ModuleMethod vBar1InitThunk;
  static ModuleMethod label3ReplInitThunk;
  static ModuleMethod label3InitThunk;
  static ModuleMethod horizontalArrangement1ReplInitThunk;
  static ModuleMethod horizontalArrangement1InitThunk;
  static ModuleMethod butStartReplInitThunk;
  static ModuleMethod butStartInitThunk;
  static ModuleMethod butStopReplInitThunk;
  static ModuleMethod butStopInitThunk;
  static ModuleMethod clock1ReplInitThunk;
  static ModuleMethod clock1InitThunk;

  static {
    // Any Throwable raised while building the constants is passed to rethrow, so it escapes the
    // initializer without a checked-exception declaration.
    try {
      SYM_ANY_TYPE = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      SYM_CLOSE_BRACKET = (SimpleSymbol) new SimpleSymbol("*close-bracket*").readResolve();
      SYM_RESULT_INDICATOR = (SimpleSymbol) new SimpleSymbol("*result-indicator*").readResolve();
      SYM_FAILURE = (SimpleSymbol) new SimpleSymbol("*failure*").readResolve();
      SYM_RETURN_TAG_ENDER = (SimpleSymbol) new SimpleSymbol("*return-tag-ender*").readResolve();
      SYM_BLOCK_ID_INDICATOR = (SimpleSymbol) new SimpleSymbol("*block-id-indicator*").readResolve();
      SYM_OPEN_BRACKET = (SimpleSymbol) new SimpleSymbol("*open-bracket*").readResolve();
      SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SYM_PROCESS_EXCEPTION = (SimpleSymbol) new SimpleSymbol("process-exception").readResolve();
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      SYM_TIMER = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      SYM_CLOCK1_TIMER = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
      SYM_NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // Builds a two-element list whose entries are both the number type, one entry per operand of
      // the subtraction primitive; the other binary lists below are built the same way.
      TYPES_SUBTRACT = PairWithPosition.make(SYM_NUMBER_TYPE,
          PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty, YAIL_SOURCE, 1032204), YAIL_SOURCE, 1032195);
      TYPES_ADD_3 = PairWithPosition.make(SYM_NUMBER_TYPE,
          PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty, YAIL_SOURCE, 1019916), YAIL_SOURCE, 1019907);
      TYPES_MULTIPLY_7 = PairWithPosition.make(SYM_NUMBER_TYPE,
          PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty, YAIL_SOURCE, 1007628), YAIL_SOURCE, 1007619);
      TYPES_EXPT = PairWithPosition.make(SYM_NUMBER_TYPE,
          PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty, YAIL_SOURCE, 995340), YAIL_SOURCE, 995331);
      NUM_2 = IntNum.make(2);
      TYPES_MULTIPLY_6 = PairWithPosition.make(SYM_NUMBER_TYPE,
          PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty, YAIL_SOURCE, 978956), YAIL_SOURCE, 978947);
      NUM_0_5 = DFloNum.make(0.5);
      TYPES_MULTIPLY_5 = PairWithPosition.make(SYM_NUMBER_TYPE,
          PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty, YAIL_SOURCE, 962572), YAIL_SOURCE, 962563);
      TYPES_ADD_2 = PairWithPosition.make(SYM_NUMBER_TYPE,
          PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty, YAIL_SOURCE, 929804), YAIL_SOURCE, 929795);
      TYPES_MULTIPLY_4 = PairWithPosition.make(SYM_NUMBER_TYPE,
          PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty, YAIL_SOURCE, 917516), YAIL_SOURCE, 917507);
      TYPES_MULTIPLY_3 = PairWithPosition.make(SYM_NUMBER_TYPE,
          PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty, YAIL_SOURCE, 884748), YAIL_SOURCE, 884739);
      TYPES_MULTIPLY_2 = PairWithPosition.make(SYM_NUMBER_TYPE,
          PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty, YAIL_SOURCE, 856076), YAIL_SOURCE, 856067);
      TYPES_ADD_1 = PairWithPosition.make(SYM_NUMBER_TYPE,
          PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty, YAIL_SOURCE, 839692), YAIL_SOURCE, 839683);
      TYPES_MULTIPLY_1 = PairWithPosition.make(SYM_NUMBER_TYPE,
          PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty, YAIL_SOURCE, 827404), YAIL_SOURCE, 827395);
      CLOCK1_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
      NUM_5 = IntNum.make(5);
      CLOCK1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Clock");
      SYM_BUT_STOP_CLICK = (SimpleSymbol) new SimpleSymbol("butStop$Click").readResolve();
      SYM_CLEAR = (SimpleSymbol) new SimpleSymbol("Clear").readResolve();
      BUT_STOP_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      // Colors are built from two 32-bit words: the ARGB value and a zero high word.
      int[] words = new int[2];
      // IntNum.make with two words reads them as a two's-complement value whose high word is zero,
      // so the ARGB bit pattern is kept as an unsigned positive number. For example, the word -256
      // gives 4294967040, that is 2^32 - 256.
      words[0] = -12303292;
      BUT_STOP_TEXT_COLOR = IntNum.make(words);
      words = new int[2];
      words[0] = -256;
      BUT_STOP_BACKGROUND_COLOR = IntNum.make(words);
      SYM_BUT_STOP = (SimpleSymbol) new SimpleSymbol("butStop").readResolve();
      BUT_STOP_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      SYM_BUT_START_CLICK = (SimpleSymbol) new SimpleSymbol("butStart$Click").readResolve();
      TYPES_DIVIDE = PairWithPosition.make(SYM_NUMBER_TYPE,
          PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty, YAIL_SOURCE, 700428), YAIL_SOURCE, 700419);
      NUM_25 = IntNum.make(25);
      SYM_TIMER_INTERVAL = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
      SYM_BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SYM_TIMER_ENABLED = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
      SYM_CLOCK1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
      BUT_START_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      words = new int[2];
      words[0] = -12303292;
      BUT_START_TEXT_COLOR = IntNum.make(words);
      SYM_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      SYM_TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      NUM_18 = IntNum.make(18);
      words = new int[2];
      words[0] = -256;
      BUT_START_BACKGROUND_COLOR = IntNum.make(words);
      SYM_BUT_START = (SimpleSymbol) new SimpleSymbol("butStart").readResolve();
      BUT_START_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      HORIZONTAL_ARRANGEMENT2_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      SYM_HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      HORIZONTAL_ARRANGEMENT2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      VERTICAL_ARRANGEMENT2_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      SYM_VERTICAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement2").readResolve();
      VERTICAL_ARRANGEMENT2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      HORIZONTAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      SYM_HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      HORIZONTAL_ARRANGEMENT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      LABEL3_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      NUM_4 = IntNum.make(4);
      SYM_FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      SYM_LABEL3 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      LABEL3_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      SYM_VBAR1_DRAGGED = (SimpleSymbol) new SimpleSymbol("vBar1$Dragged").readResolve();
      SYM_VBAR1_COLLIDED_WITH = (SimpleSymbol) new SimpleSymbol("vBar1$CollidedWith").readResolve();
      // A one-element type list, since negate takes a single numeric argument; abs uses the same
      // shape.
      TYPES_NEGATE_5 = PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty, YAIL_SOURCE, 540675);
      VBAR1_TYPE = new FString("com.google.appinventor.components.runtime.ImageSprite");
      NUM_226 = IntNum.make(226);
      NUM_181 = IntNum.make(181);
      SYM_VBAR1 = (SimpleSymbol) new SimpleSymbol("vBar1").readResolve();
      VBAR1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ImageSprite");
      SYM_HBAR1_DRAGGED = (SimpleSymbol) new SimpleSymbol("hBar1$Dragged").readResolve();
      SYM_HBAR1_COLLIDED_WITH = (SimpleSymbol) new SimpleSymbol("hBar1$CollidedWith").readResolve();
      TYPES_NEGATE_4 = PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty, YAIL_SOURCE, 446467);
      HBAR1_TYPE = new FString("com.google.appinventor.components.runtime.ImageSprite");
      NUM_290 = IntNum.make(290);
      NUM_62 = IntNum.make(62);
      SYM_HBAR1 = (SimpleSymbol) new SimpleSymbol("hBar1").readResolve();
      HBAR1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ImageSprite");
      SYM_HBAR2_DRAGGED = (SimpleSymbol) new SimpleSymbol("hBar2$Dragged").readResolve();
      SYM_COLLIDED_WITH = (SimpleSymbol) new SimpleSymbol("CollidedWith").readResolve();
      SYM_HBAR2_COLLIDED_WITH = (SimpleSymbol) new SimpleSymbol("hBar2$CollidedWith").readResolve();
      TYPES_NEGATE_3 = PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty, YAIL_SOURCE, 352259);
      HBAR2_TYPE = new FString("com.google.appinventor.components.runtime.ImageSprite");
      NUM_224 = IntNum.make(224);
      NUM_MINUS_1 = IntNum.make(-1);
      SYM_PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      SYM_HBAR2 = (SimpleSymbol) new SimpleSymbol("hBar2").readResolve();
      HBAR2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ImageSprite");
      SYM_EDGE_REACHED = (SimpleSymbol) new SimpleSymbol("EdgeReached").readResolve();
      SYM_BALL1_EDGE_REACHED = (SimpleSymbol) new SimpleSymbol("Ball1$EdgeReached").readResolve();
      TYPES_NEGATE_2 = PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty, YAIL_SOURCE, 282627);
      // Equality is checked with any-typed arguments, so the abs result and the constant are both
      // accepted whatever their numeric kind.
      TYPES_EQUAL_2 = PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE, LList.Empty, YAIL_SOURCE, 266249), YAIL_SOURCE, 266243);
      NUM_3 = IntNum.make(3);
      TYPES_ABS_2 = PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty, YAIL_SOURCE, 253955);
      TYPES_NEGATE_1 = PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty, YAIL_SOURCE, 217091);
      TYPES_EQUAL_1 = PairWithPosition.make(SYM_ANY_TYPE,
          PairWithPosition.make(SYM_ANY_TYPE, LList.Empty, YAIL_SOURCE, 200713), YAIL_SOURCE, 200707);
      NUM_1 = IntNum.make(1);
      TYPES_ABS_1 = PairWithPosition.make(SYM_NUMBER_TYPE, LList.Empty, YAIL_SOURCE, 188419);
      SYM_DRAGGED = (SimpleSymbol) new SimpleSymbol("Dragged").readResolve();
      SYM_BALL1_DRAGGED = (SimpleSymbol) new SimpleSymbol("Ball1$Dragged").readResolve();
      BALL1_TYPE = new FString("com.google.appinventor.components.runtime.Ball");
      SYM_Y = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
      NUM_9 = IntNum.make(9);
      SYM_X = (SimpleSymbol) new SimpleSymbol("X").readResolve();
      words = new int[2];
      words[0] = -65536;
      BALL_PAINT_COLOR = IntNum.make(words);
      SYM_BALL1 = (SimpleSymbol) new SimpleSymbol("Ball1").readResolve();
      BALL1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Ball");
      CANVAS1_TYPE = new FString("com.google.appinventor.components.runtime.Canvas");
      NUM_MINUS_2 = IntNum.make(-2);
      SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      words = new int[2];
      words[0] = -16776961;
      CANVAS_PAINT_COLOR = IntNum.make(words);
      SYM_PAINT_COLOR = (SimpleSymbol) new SimpleSymbol("PaintColor").readResolve();
      NUM_325 = IntNum.make(325);
      SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      SYM_CANVAS1 = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
      CANVAS1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Canvas");
      SYM_TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      // This color fits in a positive int, so it is built directly rather than through the
      // two-word array.
      SCREEN_BACKGROUND_COLOR = IntNum.make(16777215);
      SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      NUM_MINUS_9_81 = DFloNum.make(-9.81);
      SYM_AY = (SimpleSymbol) new SimpleSymbol("Ay").readResolve();
      NUM_0_995 = DFloNum.make(0.995);
      SYM_LOSS_VAR = (SimpleSymbol) new SimpleSymbol("LossVar").readResolve();
      SYM_VY = (SimpleSymbol) new SimpleSymbol("Vy").readResolve();
      SYM_TI = (SimpleSymbol) new SimpleSymbol("Ti").readResolve();
      SYM_VX = (SimpleSymbol) new SimpleSymbol("Vx").readResolve();
      NUM_0 = IntNum.make(0);
      SYM_START = (SimpleSymbol) new SimpleSymbol("Start").readResolve();
      SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      SYM_GET = (SimpleSymbol) new SimpleSymbol("get").readResolve();
      SYM_SHOW = (SimpleSymbol) new SimpleSymbol("show").readResolve();
      SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SYM_MAKE_TEXT = (SimpleSymbol) new SimpleSymbol("makeText").readResolve();
      TOAST_CLASS = Toast.class;
      SYM_REPL = (SimpleSymbol) new SimpleSymbol("repl").readResolve();
      SYM_SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
      // Fetches the thread locations bound to the runtime symbols; a null default property
      // argument is passed to getInstance.
      loc$$Stopen$Mnbracket$St = ThreadLocation.getInstance(SYM_OPEN_BRACKET, null);
      loc$$Stblock$Mnid$Mnindicator$St = ThreadLocation.getInstance(SYM_BLOCK_ID_INDICATOR, null);
      loc$$Streturn$Mntag$Mnender$St = ThreadLocation.getInstance(SYM_RETURN_TAG_ENDER, null);
      loc$$Stfailure$St = ThreadLocation.getInstance(SYM_FAILURE, null);
      loc$$Stresult$Mnindicator$St = ThreadLocation.getInstance(SYM_RESULT_INDICATOR, null);
      loc$$Stclose$Mnbracket$St = ThreadLocation.getInstance(SYM_CLOSE_BRACKET, null);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Declares the form's globals, properties, components and handlers in a fixed order. Each step
   * checks the runtime's REPL flag. When it is set, the step applies the item at once and writes
   * any result to the context's consumer. Otherwise it queues the item for $define. Components
   * must be declared after their container, because $define creates them in the order queued.
   */
  public final void run(CallContext context) throws Throwable {
    Consumer result = context.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the form's symbol name.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_SCREEN1));
    {
      // The global variable environment is named by appending "-global-vars" to the form name,
      // giving "Screen1-global-vars".
      FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SYM_SCREEN1), "-global-vars");
      this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    }
    // Cleared here, and set to this again by $define once run has finished.
    Screen1 = null;
    this.form$Mnname$Mnsymbol = SYM_SCREEN1;
    // Start with empty queues, so that running the form again does not keep entries from an
    // earlier run.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    {
      Symbol replName;
      replName = SYM_REPL;
      // Binds repl to FALSE in the form environment. processException reads this binding to choose
      // between the toast-and-report branch and the alert branch.
      addToFormEnvironment(replName, Boolean.FALSE);
    }
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // Each global gets the same pattern: in the REPL its value is stored at once; otherwise a name
    // and value thunk are queued and evaluated later by $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        SimpleSymbol varName;
        varName = SYM_START;
        // Under run() the consumer is VoidConsumer, so the value written here is discarded.
        Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(varName, NUM_0), result);
      }
    }
    else {
      {
        Object varName;
        varName = SYM_START;
        Object valueThunk;
        valueThunk = startValueThunk;
        // Queues Start with its thunk; $define evaluates the thunk and stores the result in the
        // global variable environment.
        addToGlobalVars(varName, valueThunk);
      }
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        SimpleSymbol varName;
        varName = SYM_VX;
        Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(varName, NUM_0), result);
      }
    }
    else {
      {
        Object varName;
        varName = SYM_VX;
        Object valueThunk;
        valueThunk = vxValueThunk;
        addToGlobalVars(varName, valueThunk);
      }
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        SimpleSymbol varName;
        varName = SYM_TI;
        Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(varName, NUM_0), result);
      }
    }
    else {
      {
        Object varName;
        varName = SYM_TI;
        Object valueThunk;
        valueThunk = tiValueThunk;
        addToGlobalVars(varName, valueThunk);
      }
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        SimpleSymbol varName;
        varName = SYM_VY;
        Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(varName, NUM_0), result);
      }
    }
    else {
      {
        Object varName;
        varName = SYM_VY;
        Object valueThunk;
        valueThunk = vyValueThunk;
        addToGlobalVars(varName, valueThunk);
      }
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        SimpleSymbol varName;
        varName = SYM_LOSS_VAR;
        // LossVar starts at 0.995, the per-tick factor applied to both speeds.
        Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(varName, NUM_0_995), result);
      }
    }
    else {
      {
        Object varName;
        varName = SYM_LOSS_VAR;
        Object valueThunk;
        valueThunk = lossVarValueThunk;
        addToGlobalVars(varName, valueThunk);
      }
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        SimpleSymbol varName;
        varName = SYM_AY;
        // Ay starts at -9.81; Clock1$Timer adds Ay times Ti to Vy on each tick.
        Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(varName, NUM_MINUS_9_81), result);
      }
    }
    else {
      {
        Object varName;
        varName = SYM_AY;
        Object valueThunk;
        valueThunk = ayValueThunk;
        addToGlobalVars(varName, valueThunk);
      }
    }
    // Screen properties are set in place in the REPL: background color first, then the title
    // "Ball".
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        SimpleSymbol componentName;
        componentName = SYM_SCREEN1;
        SimpleSymbol propertyName;
        propertyName = SYM_BACKGROUND_COLOR;
        Object value;
        value = SCREEN_BACKGROUND_COLOR;
        Object type;
        type = SYM_NUMBER_TYPE;
        runtime.setAndCoerceProperty$Ex(componentName, propertyName, value, type);
      }
      {
        SimpleSymbol componentName;
        componentName = SYM_SCREEN1;
        SimpleSymbol propertyName;
        propertyName = SYM_TITLE;
        Object value;
        value = "Ball";
        Object type;
        type = SYM_TEXT_TYPE;
        Values.writeValues(runtime.setAndCoerceProperty$Ex(componentName, propertyName, value, type), result);
      }
    }
    else {
      {
        Promise propertiesPromise;
        // Outside the REPL the screen properties are wrapped in a Promise. $define forces it, so
        // the thunk runs once, after the global variables have been stored and before any
        // component is created.
        propertiesPromise = new Promise(screen1PropertiesThunk);
        addToFormDoAfterCreation(propertiesPromise);
      }
    }
    // Canvas1 is placed directly in Screen1. $define resolves the container symbol through the
    // form environment, where it binds the Screen1 symbol to the form before creating any
    // component.
    this.Canvas1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        Object containerName;
        containerName = SYM_SCREEN1;
        Object componentType;
        componentType = CANVAS1_TYPE_REPL;
        Object componentName;
        componentName = SYM_CANVAS1;
        Object initThunk;
        initThunk = canvas1ReplInitThunk;
        Values.writeValues(runtime.addComponentWithinRepl(containerName, componentType, componentName, initThunk), result);
      }
    }
    else {
      {
        Object containerName;
        containerName = SYM_SCREEN1;
        Object componentType;
        componentType = CANVAS1_TYPE;
        Object componentName;
        componentName = SYM_CANVAS1;
        Object initThunk;
        initThunk = canvas1InitThunk;
        addToComponents(containerName, componentType, componentName, initThunk);
      }
    }
    // Ball1 names Canvas1 as its container. It must be queued after Canvas1 so that Canvas1 is
    // already in the form environment when $define creates Ball1.
    this.Ball1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        Object containerName;
        containerName = SYM_CANVAS1;
        Object componentType;
        componentType = BALL1_TYPE_REPL;
        Object componentName;
        componentName = SYM_BALL1;
        Object initThunk;
        initThunk = ball1ReplInitThunk;
        Values.writeValues(runtime.addComponentWithinRepl(containerName, componentType, componentName, initThunk), result);
      }
    }
    else {
      {
        Object containerName;
        containerName = SYM_CANVAS1;
        Object componentType;
        componentType = BALL1_TYPE;
        Object componentName;
        componentName = SYM_BALL1;
        Object initThunk;
        initThunk = ball1InitThunk;
        addToComponents(containerName, componentType, componentName, initThunk);
      }
    }
    // The handler procedure is bound under Ball1$Dragged before the event is registered, so
    // dispatchEvent can find it by that name whenever the event fires.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_BALL1_DRAGGED, Ball1$Dragged);
    }
    else {
      {
        SimpleSymbol handlerName;
        handlerName = SYM_BALL1_DRAGGED;
        addToFormEnvironment(handlerName, Ball1$Dragged);
      }
    }
    // In the REPL the event is registered at once with the current form as dispatcher. Otherwise
    // the component and event pair is queued and registered by $define after run returns.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        HandlesEventDispatching dispatcher;
        dispatcher = (HandlesEventDispatching) runtime.$Stthis$Mnform$St;
        String componentName;
        componentName = "Ball1";
        String eventName;
        eventName = "Dragged";
        EventDispatcher.registerEventForDelegation(dispatcher, componentName, eventName);
      }
    }
    else {
      {
        Object componentName;
        componentName = SYM_BALL1;
        Object eventName;
        eventName = SYM_DRAGGED;
        addToEvents(componentName, eventName);
      }
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_BALL1_EDGE_REACHED, Ball1$EdgeReached);
    }
    else {
      {
        SimpleSymbol handlerName;
        handlerName = SYM_BALL1_EDGE_REACHED;
        addToFormEnvironment(handlerName, Ball1$EdgeReached);
      }
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        HandlesEventDispatching dispatcher;
        dispatcher = (HandlesEventDispatching) runtime.$Stthis$Mnform$St;
        String componentName;
        componentName = "Ball1";
        String eventName;
        eventName = "EdgeReached";
        EventDispatcher.registerEventForDelegation(dispatcher, componentName, eventName);
      }
    }
    else {
      {
        Object componentName;
        componentName = SYM_BALL1;
        Object eventName;
        eventName = SYM_EDGE_REACHED;
        addToEvents(componentName, eventName);
      }
    }
    // hBar2, hBar1 and vBar1 are image sprites placed in Canvas1. Each has its own CollidedWith
    // and Dragged handlers, bound and registered the same way as Ball1's.
    this.hBar2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        Object containerName;
        containerName = SYM_CANVAS1;
        Object componentType;
        componentType = HBAR2_TYPE_REPL;
        Object componentName;
        componentName = SYM_HBAR2;
        Object initThunk;
        initThunk = hBar2ReplInitThunk;
        Values.writeValues(runtime.addComponentWithinRepl(containerName, componentType, componentName, initThunk), result);
      }
    }
    else {
      {
        Object containerName;
        containerName = SYM_CANVAS1;
        Object componentType;
        componentType = HBAR2_TYPE;
        Object componentName;
        componentName = SYM_HBAR2;
        Object initThunk;
        initThunk = hBar2InitThunk;
        addToComponents(containerName, componentType, componentName, initThunk);
      }
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_HBAR2_COLLIDED_WITH, hBar2$CollidedWith);
    }
    else {
      {
        SimpleSymbol handlerName;
        handlerName = SYM_HBAR2_COLLIDED_WITH;
        addToFormEnvironment(handlerName, hBar2$CollidedWith);
      }
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        HandlesEventDispatching dispatcher;
        dispatcher = (HandlesEventDispatching) runtime.$Stthis$Mnform$St;
        String componentName;
        componentName = "hBar2";
        String eventName;
        eventName = "CollidedWith";
        EventDispatcher.registerEventForDelegation(dispatcher, componentName, eventName);
      }
    }
    else {
      {
        Object componentName;
        componentName = SYM_HBAR2;
        Object eventName;
        eventName = SYM_COLLIDED_WITH;
        addToEvents(componentName, eventName);
      }
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_HBAR2_DRAGGED, hBar2$Dragged);
    }
    else {
      {
        SimpleSymbol handlerName;
        handlerName = SYM_HBAR2_DRAGGED;
        addToFormEnvironment(handlerName, hBar2$Dragged);
      }
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        HandlesEventDispatching dispatcher;
        dispatcher = (HandlesEventDispatching) runtime.$Stthis$Mnform$St;
        String componentName;
        componentName = "hBar2";
        String eventName;
        eventName = "Dragged";
        EventDispatcher.registerEventForDelegation(dispatcher, componentName, eventName);
      }
    }
    else {
      {
        Object componentName;
        componentName = SYM_HBAR2;
        Object eventName;
        eventName = SYM_DRAGGED;
        addToEvents(componentName, eventName);
      }
    }
    this.hBar1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        Object containerName;
        containerName = SYM_CANVAS1;
        Object componentType;
        componentType = HBAR1_TYPE_REPL;
        Object componentName;
        componentName = SYM_HBAR1;
        Object initThunk;
        initThunk = hBar1ReplInitThunk;
        Values.writeValues(runtime.addComponentWithinRepl(containerName, componentType, componentName, initThunk), result);
      }
    }
    else {
      {
        Object containerName;
        containerName = SYM_CANVAS1;
        Object componentType;
        componentType = HBAR1_TYPE;
        Object componentName;
        componentName = SYM_HBAR1;
        Object initThunk;
        initThunk = hBar1InitThunk;
        addToComponents(containerName, componentType, componentName, initThunk);
      }
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_HBAR1_COLLIDED_WITH, hBar1$CollidedWith);
    }
    else {
      {
        SimpleSymbol handlerName;
        handlerName = SYM_HBAR1_COLLIDED_WITH;
        addToFormEnvironment(handlerName, hBar1$CollidedWith);
      }
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        HandlesEventDispatching dispatcher;
        dispatcher = (HandlesEventDispatching) runtime.$Stthis$Mnform$St;
        String componentName;
        componentName = "hBar1";
        String eventName;
        eventName = "CollidedWith";
        EventDispatcher.registerEventForDelegation(dispatcher, componentName, eventName);
      }
    }
    else {
      {
        Object componentName;
        componentName = SYM_HBAR1;
        Object eventName;
        eventName = SYM_COLLIDED_WITH;
        addToEvents(componentName, eventName);
      }
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_HBAR1_DRAGGED, hBar1$Dragged);
    }
    else {
      {
        SimpleSymbol handlerName;
        handlerName = SYM_HBAR1_DRAGGED;
        addToFormEnvironment(handlerName, hBar1$Dragged);
      }
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        HandlesEventDispatching dispatcher;
        dispatcher = (HandlesEventDispatching) runtime.$Stthis$Mnform$St;
        String componentName;
        componentName = "hBar1";
        String eventName;
        eventName = "Dragged";
        EventDispatcher.registerEventForDelegation(dispatcher, componentName, eventName);
      }
    }
    else {
      {
        Object componentName;
        componentName = SYM_HBAR1;
        Object eventName;
        eventName = SYM_DRAGGED;
        addToEvents(componentName, eventName);
      }
    }
    this.vBar1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        Object containerName;
        containerName = SYM_CANVAS1;
        Object componentType;
        componentType = VBAR1_TYPE_REPL;
        Object componentName;
        componentName = SYM_VBAR1;
        Object initThunk;
        initThunk = vBar1ReplInitThunk;
        Values.writeValues(runtime.addComponentWithinRepl(containerName, componentType, componentName, initThunk), result);
      }
    }
    else {
      {
        Object containerName;
        containerName = SYM_CANVAS1;
        Object componentType;
        componentType = VBAR1_TYPE;
        Object componentName;
        componentName = SYM_VBAR1;
        Object initThunk;
        initThunk = vBar1InitThunk;
        addToComponents(containerName, componentType, componentName, initThunk);
      }
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_VBAR1_COLLIDED_WITH, vBar1$CollidedWith);
    }
    else {
      {
        SimpleSymbol handlerName;
        handlerName = SYM_VBAR1_COLLIDED_WITH;
        addToFormEnvironment(handlerName, vBar1$CollidedWith);
      }
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        HandlesEventDispatching dispatcher;
        dispatcher = (HandlesEventDispatching) runtime.$Stthis$Mnform$St;
        String componentName;
        componentName = "vBar1";
        String eventName;
        eventName = "CollidedWith";
        EventDispatcher.registerEventForDelegation(dispatcher, componentName, eventName);
      }
    }
    else {
      {
        Object componentName;
        componentName = SYM_VBAR1;
        Object eventName;
        eventName = SYM_COLLIDED_WITH;
        addToEvents(componentName, eventName);
      }
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_VBAR1_DRAGGED, vBar1$Dragged);
    }
    else {
      {
        SimpleSymbol handlerName;
        handlerName = SYM_VBAR1_DRAGGED;
        addToFormEnvironment(handlerName, vBar1$Dragged);
      }
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        HandlesEventDispatching dispatcher;
        dispatcher = (HandlesEventDispatching) runtime.$Stthis$Mnform$St;
        String componentName;
        componentName = "vBar1";
        String eventName;
        eventName = "Dragged";
        EventDispatcher.registerEventForDelegation(dispatcher, componentName, eventName);
      }
    }
    else {
      {
        Object componentName;
        componentName = SYM_VBAR1;
        Object eventName;
        eventName = SYM_DRAGGED;
        addToEvents(componentName, eventName);
      }
    }
    this.Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        Object containerName;
        containerName = SYM_SCREEN1;
        Object componentType;
        componentType = LABEL3_TYPE_REPL;
        Object componentName;
        componentName = SYM_LABEL3;
        Object initThunk;
        initThunk = label3ReplInitThunk;
        Values.writeValues(runtime.addComponentWithinRepl(containerName, componentType, componentName, initThunk), result);
      }
    }
    else {
      {
        Object containerName;
        containerName = SYM_SCREEN1;
        Object componentType;
        componentType = LABEL3_TYPE;
        Object componentName;
        componentName = SYM_LABEL3;
        Object initThunk;
        initThunk = label3InitThunk;
        addToComponents(containerName, componentType, componentName, initThunk);
      }
    }
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        Object containerName;
        containerName = SYM_SCREEN1;
        Object componentType;
        componentType = HORIZONTAL_ARRANGEMENT1_TYPE_REPL;
        Object componentName;
        componentName = SYM_HORIZONTAL_ARRANGEMENT1;
        Object initThunk;
        initThunk = horizontalArrangement1ReplInitThunk;
        Values.writeValues(runtime.addComponentWithinRepl(containerName, componentType, componentName, initThunk), result);
      }
    }
    else {
      {
        Object containerName;
        containerName = SYM_SCREEN1;
        Object componentType;
        componentType = HORIZONTAL_ARRANGEMENT1_TYPE;
        Object componentName;
        componentName = SYM_HORIZONTAL_ARRANGEMENT1;
        Object initThunk;
        initThunk = horizontalArrangement1InitThunk;
        addToComponents(containerName, componentType, componentName, initThunk);
      }
    }
    // VerticalArrangement2 sits inside HorizontalArrangement1 and must follow it in the queue for
    // the container lookup to succeed.
    this.VerticalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        Object containerName;
        containerName = SYM_HORIZONTAL_ARRANGEMENT1;
        Object componentType;
        componentType = VERTICAL_ARRANGEMENT2_TYPE_REPL;
        Object componentName;
        componentName = SYM_VERTICAL_ARRANGEMENT2;
        Object initThunk;
        // FALSE instead of a thunk means the component has no properties to set; the
        // initialization pass in $define skips entries whose thunk is FALSE.
        initThunk = Boolean.FALSE;
        Values.writeValues(runtime.addComponentWithinRepl(containerName, componentType, componentName, initThunk), result);
      }
    }
    else {
      {
        Object containerName;
        containerName = SYM_HORIZONTAL_ARRANGEMENT1;
        Object componentType;
        componentType = VERTICAL_ARRANGEMENT2_TYPE;
        Object componentName;
        componentName = SYM_VERTICAL_ARRANGEMENT2;
        Object initThunk;
        initThunk = Boolean.FALSE;
        addToComponents(containerName, componentType, componentName, initThunk);
      }
    }
    // HorizontalArrangement2 nests inside VerticalArrangement2, which nests inside
    // HorizontalArrangement1, so the three are declared outermost first.
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        Object containerName;
        containerName = SYM_VERTICAL_ARRANGEMENT2;
        Object componentType;
        componentType = HORIZONTAL_ARRANGEMENT2_TYPE_REPL;
        Object componentName;
        componentName = SYM_HORIZONTAL_ARRANGEMENT2;
        Object initThunk;
        initThunk = Boolean.FALSE;
        Values.writeValues(runtime.addComponentWithinRepl(containerName, componentType, componentName, initThunk), result);
      }
    }
    else {
      {
        Object containerName;
        containerName = SYM_VERTICAL_ARRANGEMENT2;
        Object componentType;
        componentType = HORIZONTAL_ARRANGEMENT2_TYPE;
        Object componentName;
        componentName = SYM_HORIZONTAL_ARRANGEMENT2;
        Object initThunk;
        initThunk = Boolean.FALSE;
        addToComponents(containerName, componentType, componentName, initThunk);
      }
    }
    // Both buttons go into HorizontalArrangement2; butStart is queued before butStop, which fixes
    // the order in which they are created.
    this.butStart = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        Object containerName;
        containerName = SYM_HORIZONTAL_ARRANGEMENT2;
        Object componentType;
        componentType = BUT_START_TYPE_REPL;
        Object componentName;
        componentName = SYM_BUT_START;
        Object initThunk;
        initThunk = butStartReplInitThunk;
        Values.writeValues(runtime.addComponentWithinRepl(containerName, componentType, componentName, initThunk), result);
      }
    }
    else {
      {
        Object containerName;
        containerName = SYM_HORIZONTAL_ARRANGEMENT2;
        Object componentType;
        componentType = BUT_START_TYPE;
        Object componentName;
        componentName = SYM_BUT_START;
        Object initThunk;
        initThunk = butStartInitThunk;
        addToComponents(containerName, componentType, componentName, initThunk);
      }
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_BUT_START_CLICK, butStart$Click);
    }
    else {
      {
        SimpleSymbol handlerName;
        handlerName = SYM_BUT_START_CLICK;
        addToFormEnvironment(handlerName, butStart$Click);
      }
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        HandlesEventDispatching dispatcher;
        dispatcher = (HandlesEventDispatching) runtime.$Stthis$Mnform$St;
        String componentName;
        componentName = "butStart";
        String eventName;
        eventName = "Click";
        EventDispatcher.registerEventForDelegation(dispatcher, componentName, eventName);
      }
    }
    else {
      {
        Object componentName;
        componentName = SYM_BUT_START;
        Object eventName;
        eventName = SYM_CLICK;
        addToEvents(componentName, eventName);
      }
    }
    this.butStop = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        Object containerName;
        containerName = SYM_HORIZONTAL_ARRANGEMENT2;
        Object componentType;
        componentType = BUT_STOP_TYPE_REPL;
        Object componentName;
        componentName = SYM_BUT_STOP;
        Object initThunk;
        initThunk = butStopReplInitThunk;
        Values.writeValues(runtime.addComponentWithinRepl(containerName, componentType, componentName, initThunk), result);
      }
    }
    else {
      {
        Object containerName;
        containerName = SYM_HORIZONTAL_ARRANGEMENT2;
        Object componentType;
        componentType = BUT_STOP_TYPE;
        Object componentName;
        componentName = SYM_BUT_STOP;
        Object initThunk;
        initThunk = butStopInitThunk;
        addToComponents(containerName, componentType, componentName, initThunk);
      }
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_BUT_STOP_CLICK, butStop$Click);
    }
    else {
      {
        SimpleSymbol handlerName;
        handlerName = SYM_BUT_STOP_CLICK;
        addToFormEnvironment(handlerName, butStop$Click);
      }
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        HandlesEventDispatching dispatcher;
        dispatcher = (HandlesEventDispatching) runtime.$Stthis$Mnform$St;
        String componentName;
        componentName = "butStop";
        String eventName;
        eventName = "Click";
        EventDispatcher.registerEventForDelegation(dispatcher, componentName, eventName);
      }
    }
    else {
      {
        Object componentName;
        componentName = SYM_BUT_STOP;
        Object eventName;
        eventName = SYM_CLICK;
        addToEvents(componentName, eventName);
      }
    }
    // Clock1 is a non-visible component attached to Screen1; its Timer handler is bound and
    // registered like the others.
    this.Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        Object containerName;
        containerName = SYM_SCREEN1;
        Object componentType;
        componentType = CLOCK1_TYPE_REPL;
        Object componentName;
        componentName = SYM_CLOCK1;
        Object initThunk;
        initThunk = clock1ReplInitThunk;
        Values.writeValues(runtime.addComponentWithinRepl(containerName, componentType, componentName, initThunk), result);
      }
    }
    else {
      {
        Object containerName;
        containerName = SYM_SCREEN1;
        Object componentType;
        componentType = CLOCK1_TYPE;
        Object componentName;
        componentName = SYM_CLOCK1;
        Object initThunk;
        initThunk = clock1InitThunk;
        addToComponents(containerName, componentType, componentName, initThunk);
      }
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_CLOCK1_TIMER, Clock1$Timer);
    }
    else {
      {
        SimpleSymbol handlerName;
        handlerName = SYM_CLOCK1_TIMER;
        addToFormEnvironment(handlerName, Clock1$Timer);
      }
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      {
        HandlesEventDispatching dispatcher;
        dispatcher = (HandlesEventDispatching) runtime.$Stthis$Mnform$St;
        String componentName;
        componentName = "Clock1";
        String eventName;
        eventName = "Timer";
        EventDispatcher.registerEventForDelegation(dispatcher, componentName, eventName);
      }
    }
    else {
      {
        Object componentName;
        componentName = SYM_CLOCK1;
        Object eventName;
        eventName = SYM_TIMER;
        addToEvents(componentName, eventName);
      }
    }
    // Called after every declaration has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Returns 0, the same initial value the REPL branch of run gives to Start, Vx, Ti and Vy.
   */
  static IntNum lambda3()
  {
    return NUM_0;
  }

  static IntNum lambda4()
  {
    return NUM_0;
  }

  static IntNum lambda5()
  {
    return NUM_0;
  }

  static IntNum lambda6()
  {
    return NUM_0;
  }

  /**
   * Returns 0.995, the initial LossVar value used by the REPL branch of run.
   */
  static DFloNum lambda7()
  {
    return NUM_0_995;
  }

  /**
   * Returns -9.81, the initial Ay value used by the REPL branch of run.
   */
  static DFloNum lambda8()
  {
    return NUM_MINUS_9_81;
  }

  /**
   * Sets the screen's background color and then its title "Ball", the same two assignments the
   * REPL branch of run makes directly. It returns the result of the title setter.
   */
  static Object lambda9() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "Ball", SYM_TEXT_TYPE);
  }

  /**
   * Sets Canvas1's Height to 325, then its PaintColor, then its Width to -2, and returns the
   * result of the last setter.
   */
  static Object lambda10() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_CANVAS1, SYM_HEIGHT, NUM_325, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_CANVAS1, SYM_PAINT_COLOR, CANVAS_PAINT_COLOR, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_CANVAS1, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER_TYPE);
  }

  /**
   * Makes the same three Canvas1 assignments, in the same order, as lambda10.
   */
  static Object lambda11() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_CANVAS1, SYM_HEIGHT, NUM_325, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_CANVAS1, SYM_PAINT_COLOR, CANVAS_PAINT_COLOR, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_CANVAS1, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER_TYPE);
  }

  /**
   * Sets Ball1's paint color and places it at X 9, Y 9. lambda13 repeats the same assignments.
   */
  static Object lambda12() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_BALL1, SYM_PAINT_COLOR, BALL_PAINT_COLOR, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_BALL1, SYM_X, NUM_9, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_BALL1, SYM_Y, NUM_9, SYM_NUMBER_TYPE);
  }

  static Object lambda13() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_BALL1, SYM_PAINT_COLOR, BALL_PAINT_COLOR, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_BALL1, SYM_X, NUM_9, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_BALL1, SYM_Y, NUM_9, SYM_NUMBER_TYPE);
  }

  /**
   * Moves Ball1 to wherever the drag currently is. For example, a drag that reaches (120, 80) sets
   * X to 120 and then Y to 80, each value coerced to a number. The result of the Y setter is
   * returned to dispatchEvent.
   */
  public Object Ball1$Dragged(Object startX, Object startY, Object prevX, Object prevY, Object currentX, Object currentY) throws Throwable {
    runtime.sanitizeComponentData(startX);
    runtime.sanitizeComponentData(startY);
    runtime.sanitizeComponentData(prevX);
    runtime.sanitizeComponentData(prevY);
    Object sanitizedCurrentX = runtime.sanitizeComponentData(currentX);
    Object sanitizedCurrentY = runtime.sanitizeComponentData(currentY);
    // Every handler calls setThisForm before touching properties or globals, so the runtime acts
    // on this form.
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(SYM_BALL1, SYM_X, sanitizedCurrentX, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_BALL1, SYM_Y, sanitizedCurrentY, SYM_NUMBER_TYPE);
  }

  /**
   * Reverses speeds when Ball1 reaches an edge. The two checks run independently on the absolute
   * edge value. For example, an edge of -1 gives abs 1, so Vy of -1.95 becomes 1.95. An edge whose
   * absolute value is neither 1 nor 3 changes nothing, and the method returns Values.empty.
   */
  public Object Ball1$EdgeReached(Object edge) throws Throwable {
    // The sanitized edge value is the one compared; abs is taken first, so an edge value and its
    // negation lead to the same branch.
    Object sanitizedEdge = runtime.sanitizeComponentData(edge);
    runtime.setThisForm();
    // An edge of absolute value 1 reverses the vertical speed Vy.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.callYailPrimitive(numbers.abs, LList.list1(sanitizedEdge), TYPES_ABS_1, "abs"), NUM_1),
        TYPES_EQUAL_1, "=") != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(SYM_VY,
          runtime.callYailPrimitive(AddOp.$Mn,
              LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_VY, runtime.$Stthe$Mnnull$Mnvalue$St)),
              TYPES_NEGATE_1, "negate"));
    }
    // An edge of absolute value 3 reverses the horizontal speed Vx.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.callYailPrimitive(numbers.abs, LList.list1(sanitizedEdge), TYPES_ABS_2, "abs"), NUM_3),
        TYPES_EQUAL_2, "=") != Boolean.FALSE
        ? runtime.addGlobalVarToCurrentFormEnvironment(SYM_VX,
            runtime.callYailPrimitive(AddOp.$Mn,
                LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_VX, runtime.$Stthe$Mnnull$Mnvalue$St)),
                TYPES_NEGATE_2, "negate"))
        : Values.empty;
  }

  /**
   * Gives hBar2 the image hBar.jpg and places it at X -1, Y 224. lambda15 repeats these
   * assignments.
   */
  static Object lambda14() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HBAR2, SYM_PICTURE, "hBar.jpg", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_HBAR2, SYM_X, NUM_MINUS_1, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_HBAR2, SYM_Y, NUM_224, SYM_NUMBER_TYPE);
  }

  static Object lambda15() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HBAR2, SYM_PICTURE, "hBar.jpg", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_HBAR2, SYM_X, NUM_MINUS_1, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_HBAR2, SYM_Y, NUM_224, SYM_NUMBER_TYPE);
  }

  /**
   * Reverses Vy on every collision, whichever sprite hBar2 hit. If Vy is unbound, the runtime's
   * null value is looked up as the default and then negated.
   */
  public Object hBar2$CollidedWith(Object other) throws Throwable {
    runtime.sanitizeComponentData(other);
    runtime.setThisForm();
    return runtime.addGlobalVarToCurrentFormEnvironment(SYM_VY,
        runtime.callYailPrimitive(AddOp.$Mn,
            LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_VY, runtime.$Stthe$Mnnull$Mnvalue$St)),
            TYPES_NEGATE_3, "negate"));
  }

  /**
   * Moves hBar2 to the current drag point, X first and then Y, in the same way as Ball1$Dragged.
   */
  public Object hBar2$Dragged(Object startX, Object startY, Object prevX, Object prevY, Object currentX, Object currentY) throws Throwable {
    runtime.sanitizeComponentData(startX);
    runtime.sanitizeComponentData(startY);
    runtime.sanitizeComponentData(prevX);
    runtime.sanitizeComponentData(prevY);
    Object sanitizedCurrentX = runtime.sanitizeComponentData(currentX);
    Object sanitizedCurrentY = runtime.sanitizeComponentData(currentY);
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(SYM_HBAR2, SYM_X, sanitizedCurrentX, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_HBAR2, SYM_Y, sanitizedCurrentY, SYM_NUMBER_TYPE);
  }

  /**
   * Gives hBar1 the image hBar.jpg and places it at X 62, Y 290. lambda17 repeats these
   * assignments.
   */
  static Object lambda16() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_HBAR1, SYM_PICTURE, "hBar.jpg", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_HBAR1, SYM_X, NUM_62, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_HBAR1, SYM_Y, NUM_290, SYM_NUMBER_TYPE);
  }

  static Object lambda17() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HBAR1, SYM_PICTURE, "hBar.jpg", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_HBAR1, SYM_X, NUM_62, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_HBAR1, SYM_Y, NUM_290, SYM_NUMBER_TYPE);
  }

  /**
   * Like hBar2's handler: any collision negates Vy. For example, Vy 2.5 becomes -2.5 and a second
   * collision restores 2.5.
   */
  public Object hBar1$CollidedWith(Object other) throws Throwable {
    runtime.sanitizeComponentData(other);
    runtime.setThisForm();
    return runtime.addGlobalVarToCurrentFormEnvironment(SYM_VY,
        runtime.callYailPrimitive(AddOp.$Mn,
            LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_VY, runtime.$Stthe$Mnnull$Mnvalue$St)),
            TYPES_NEGATE_4, "negate"));
  }

  /**
   * Moves hBar1 to the current drag point, setting X before Y.
   */
  public Object hBar1$Dragged(Object startX, Object startY, Object prevX, Object prevY, Object currentX, Object currentY) throws Throwable {
    runtime.sanitizeComponentData(startX);
    runtime.sanitizeComponentData(startY);
    runtime.sanitizeComponentData(prevX);
    runtime.sanitizeComponentData(prevY);
    Object sanitizedCurrentX = runtime.sanitizeComponentData(currentX);
    Object sanitizedCurrentY = runtime.sanitizeComponentData(currentY);
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(SYM_HBAR1, SYM_X, sanitizedCurrentX, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_HBAR1, SYM_Y, sanitizedCurrentY, SYM_NUMBER_TYPE);
  }

  /**
   * Gives vBar1 the image vBar.jpg and places it at X 181, Y 226. lambda19 repeats these
   * assignments.
   */
  static Object lambda18() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_VBAR1, SYM_PICTURE, "vBar.jpg", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_VBAR1, SYM_X, NUM_181, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_VBAR1, SYM_Y, NUM_226, SYM_NUMBER_TYPE);
  }

  static Object lambda19() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_VBAR1, SYM_PICTURE, "vBar.jpg", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_VBAR1, SYM_X, NUM_181, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_VBAR1, SYM_Y, NUM_226, SYM_NUMBER_TYPE);
  }

  //This function makes the ball switch horizontal direction when it collides with vertical bars 
  public Object vBar1$CollidedWith(Object other) throws Throwable {
    // The negation reads Vx and stores minus it under the same name. A Vx of 3 becomes -3, and the
    // return value is that of the store.
    runtime.sanitizeComponentData(other);
    runtime.setThisForm();
    return runtime.addGlobalVarToCurrentFormEnvironment(SYM_VX,
        runtime.callYailPrimitive(AddOp.$Mn,
            LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_VX, runtime.$Stthe$Mnnull$Mnvalue$St)),
            TYPES_NEGATE_5, "negate"));
  }

  /**
   * Moves vBar1 to the current drag point, setting X before Y.
   */
  public Object vBar1$Dragged(Object startX, Object startY, Object prevX, Object prevY, Object currentX, Object currentY) throws Throwable {
    runtime.sanitizeComponentData(startX);
    runtime.sanitizeComponentData(startY);
    runtime.sanitizeComponentData(prevX);
    runtime.sanitizeComponentData(prevY);
    Object sanitizedCurrentX = runtime.sanitizeComponentData(currentX);
    Object sanitizedCurrentY = runtime.sanitizeComponentData(currentY);
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(SYM_VBAR1, SYM_X, sanitizedCurrentX, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_VBAR1, SYM_Y, sanitizedCurrentY, SYM_NUMBER_TYPE);
  }

  /**
   * Sets Label3's FontSize to 4 and its Width to -2; lambda21 makes the same two assignments.
   */
  static Object lambda20() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_FONT_SIZE, NUM_4, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER_TYPE);
  }

  static Object lambda21() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_FONT_SIZE, NUM_4, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER_TYPE);
  }

  /**
   * Sets only the Width of HorizontalArrangement1, to -2; lambda23 is identical.
   */
  static Object lambda22() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER_TYPE);
  }

  static Object lambda23() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER_TYPE);
  }

  /**
   * Sets six butStart properties in a fixed order (background color, font size 18, height, the
   * text "Start", text color, width) and returns the width setter's result. lambda25 repeats the
   * sequence.
   */
  static Object lambda24() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_BUT_START, SYM_BACKGROUND_COLOR, BUT_START_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_BUT_START, SYM_FONT_SIZE, NUM_18, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_BUT_START, SYM_HEIGHT, NUM_MINUS_2, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_BUT_START, SYM_TEXT, "Start", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_BUT_START, SYM_TEXT_COLOR, BUT_START_TEXT_COLOR, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_BUT_START, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER_TYPE);
  }

  static Object lambda25() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_BUT_START, SYM_BACKGROUND_COLOR, BUT_START_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_BUT_START, SYM_FONT_SIZE, NUM_18, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_BUT_START, SYM_HEIGHT, NUM_MINUS_2, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_BUT_START, SYM_TEXT, "Start", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_BUT_START, SYM_TEXT_COLOR, BUT_START_TEXT_COLOR, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_BUT_START, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER_TYPE);
  }

  /**
   * Enables Clock1's timer and then derives the time step Ti from its interval. Because Ti starts
   * at 0, no tick is enabled before this handler has set a step.
   */
  public Object butStart$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ENABLED, Boolean.TRUE, SYM_BOOLEAN_TYPE);
    // Ti is TimerInterval divided by 25 and is recomputed on every click. With the interval of 5
    // set by Clock1's init thunk, 5 / 25 gives 0.2.
    return runtime.addGlobalVarToCurrentFormEnvironment(SYM_TI,
        runtime.callYailPrimitive(runtime.yail$Mndivide,
            LList.list2(runtime.getProperty$1(SYM_CLOCK1, SYM_TIMER_INTERVAL), NUM_25), TYPES_DIVIDE, "/"));
  }

  /**
   * Sets butStop's properties in the same order as butStart's, with the text "Stop"; lambda27
   * repeats them.
   */
  static Object lambda26() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_BUT_STOP, SYM_BACKGROUND_COLOR, BUT_STOP_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_BUT_STOP, SYM_FONT_SIZE, NUM_18, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_BUT_STOP, SYM_HEIGHT, NUM_MINUS_2, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_BUT_STOP, SYM_TEXT, "Stop", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_BUT_STOP, SYM_TEXT_COLOR, BUT_STOP_TEXT_COLOR, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_BUT_STOP, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER_TYPE);
  }

  static Object lambda27() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_BUT_STOP, SYM_BACKGROUND_COLOR, BUT_STOP_BACKGROUND_COLOR, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_BUT_STOP, SYM_FONT_SIZE, NUM_18, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_BUT_STOP, SYM_HEIGHT, NUM_MINUS_2, SYM_NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_BUT_STOP, SYM_TEXT, "Stop", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_BUT_STOP, SYM_TEXT_COLOR, BUT_STOP_TEXT_COLOR, SYM_NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_BUT_STOP, SYM_WIDTH, NUM_MINUS_2, SYM_NUMBER_TYPE);
  }

  /**
   * Stops the timer and then clears Canvas1. Vx, Vy, Ti and the ball position are left as they
   * are, so a later Start resumes from them.
   */
  public Object butStop$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_BOOLEAN_TYPE);
    // Calls Canvas1's Clear method with no arguments and no argument types, and returns its
    // result.
    return runtime.callComponentMethod(SYM_CANVAS1, SYM_CLEAR, LList.Empty, LList.Empty);
  }

  /**
   * Clock1 starts with its timer disabled and an interval of 5, the interval butStart$Click
   * divides by 25. lambda29 is identical.
   */
  static Object lambda28() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_INTERVAL, NUM_5, SYM_NUMBER_TYPE);
  }

  static Object lambda29() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_INTERVAL, NUM_5, SYM_NUMBER_TYPE);
  }

  //This function will affect the ball's x and y coordinates as it changes its position 
  public Object Clock1$Timer() throws Throwable {
    // Each tick updates Vy, then Vx, then X, then Y, and the position steps read the updated
    // speeds. With Vy 0, Ay -9.81, Ti 0.2 and LossVar 0.995, Vy becomes (0 + -1.962) × 0.995 =
    // -1.95219. Y then changes by -(−1.95219 × 0.2 + −4.905 × 0.04) = +0.586638. The value
    // returned is the result of the Y setter.
    runtime.setThisForm();
    // Vy = (Vy + Ay * Ti) * LossVar
    runtime.addGlobalVarToCurrentFormEnvironment(SYM_VY,
        runtime.callYailPrimitive(MultiplyOp.$St,
            LList.list2(runtime.callYailPrimitive(AddOp.$Pl,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_VY, runtime.$Stthe$Mnnull$Mnvalue$St),
                    runtime.callYailPrimitive(MultiplyOp.$St,
                        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_AY, runtime.$Stthe$Mnnull$Mnvalue$St),
                            runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_TI, runtime.$Stthe$Mnnull$Mnvalue$St)),
                        TYPES_MULTIPLY_1, "\u00d7")),
                TYPES_ADD_1, "+"),
                runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_LOSS_VAR, runtime.$Stthe$Mnnull$Mnvalue$St)),
            TYPES_MULTIPLY_2, "\u00d7"));
    // Vx = Vx * LossVar
    runtime.addGlobalVarToCurrentFormEnvironment(SYM_VX,
        runtime.callYailPrimitive(MultiplyOp.$St,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_VX, runtime.$Stthe$Mnnull$Mnvalue$St),
                runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_LOSS_VAR, runtime.$Stthe$Mnnull$Mnvalue$St)),
            TYPES_MULTIPLY_3, "\u00d7"));
    // X = X + Vx * Ti
    runtime.setAndCoerceProperty$Ex(SYM_BALL1, SYM_X,
        runtime.callYailPrimitive(AddOp.$Pl,
            LList.list2(runtime.getProperty$1(SYM_BALL1, SYM_X),
                runtime.callYailPrimitive(MultiplyOp.$St,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_VX, runtime.$Stthe$Mnnull$Mnvalue$St),
                        runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_TI, runtime.$Stthe$Mnnull$Mnvalue$St)),
                    TYPES_MULTIPLY_4, "\u00d7")),
            TYPES_ADD_2, "+"),
        SYM_NUMBER_TYPE);
    // Y = Y - (Vy * Ti + (0.5 * Ay) * Ti^2)
    return runtime.setAndCoerceProperty$Ex(SYM_BALL1, SYM_Y,
        runtime.callYailPrimitive(AddOp.$Mn,
            LList.list2(runtime.getProperty$1(SYM_BALL1, SYM_Y),
                runtime.callYailPrimitive(AddOp.$Pl,
                    LList.list2(runtime.callYailPrimitive(MultiplyOp.$St,
                            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_VY, runtime.$Stthe$Mnnull$Mnvalue$St),
                                runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_TI, runtime.$Stthe$Mnnull$Mnvalue$St)),
                            TYPES_MULTIPLY_5, "\u00d7"),
                        runtime.callYailPrimitive(MultiplyOp.$St,
                            LList.list2(runtime.callYailPrimitive(MultiplyOp.$St,
                                    LList.list2(NUM_0_5,
                                        runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_AY, runtime.$Stthe$Mnnull$Mnvalue$St)),
                                    TYPES_MULTIPLY_6, "\u00d7"),
                                runtime.callYailPrimitive(expt.expt,
                                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_TI, runtime.$Stthe$Mnnull$Mnvalue$St),
                                        NUM_2),
                                    TYPES_EXPT, "expt")),
                            TYPES_MULTIPLY_7, "\u00d7")),
                    TYPES_ADD_3, "+")),
            TYPES_SUBTRACT, "\u2212"),
        SYM_NUMBER_TYPE);
  }

  /**
   * The body is empty, so the messages built by the add methods are formatted and then discarded.
   */
  public void androidLogForm(Object errorMessage) {}

  /**
   * Logs the binding and then stores it; Environment.put replaces any earlier value bound to the
   * same symbol.
   */
  public void addToFormEnvironment(Symbol formName, Object componentInstance) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", formName, this.form$Mnenvironment, componentInstance));
    this.form$Mnenvironment.put(formName, componentInstance);
  }

  /**
   * Returns the bound value or the given default, so a name bound to the default value cannot be
   * told apart from an unbound one.
   */
  public Object lookupInFormEnvironment(Symbol resolveAgainstComponentName, Object valueIfNotFound) {
    // Without an environment, or when the name is unbound, the default value is returned.
    boolean isBound = this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(resolveAgainstComponentName);
    return isBound ? this.form$Mnenvironment.get(resolveAgainstComponentName) : valueIfNotFound;
  }

  /**
   * Unlike lookupInFormEnvironment, this reads form$Mnenvironment with no null check, so run must
   * have created the environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol componentName) {
    return this.form$Mnenvironment.isBound(componentName);
  }

  /**
   * Called by $define once per queued global variable with the thunk's evaluated value; a repeated
   * name replaces the earlier value.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Queues a (component . event) pair at the front; $define reads the car as the component name
   * and the cdr as the event name.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Queues a four-element list of container, type, name and init thunk. $define reads these by
   * position (car, cadr, caddr and cadddr), so their order must not change.
   */
  public void addToComponents(Object componentContainer, Object componentType, Object componentName, Object initializeThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(componentContainer, componentType, componentName, initializeThunk),
        this.components$Mnto$Mncreate);
  }

  /**
   * Queues a two-element list of variable name and value thunk; $define evaluates the thunk with
   * no arguments.
   */
  public void addToGlobalVars(Object var, Object valueThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Queues a thunk or promise at the front; $define forces the entries oldest first.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Reports the error to ReplApplication first, then picks a branch by the repl binding. The
   * binding is FALSE after run and also defaults to FALSE when unbound, so the alert branch is
   * taken unless repl is bound to something else. Any Throwable raised while reporting is passed
   * to rethrow.
   */
  public void processException(Object ex) {
    try {
      ReplApplication.reportError((Throwable) ex);
      // Uses the one-argument lookup, which yields FALSE when repl is unbound.
      if (lookupInFormEnvironment(SYM_REPL) != Boolean.FALSE) {
        // In the REPL the error is shown as a toast and reported to the blocks editor.
        if (toastAllowed()) {
          Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[] {TOAST_CLASS,
              SYM_MAKE_TEXT, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE)), 5}),
              SYM_SHOW));
          // The printed message is nine strings joined in order: the current values of the
          // bracket, indicator and failure locations, with "Problem" and "0" in fixed slots and
          // the exception message before the closing bracket.
          Object[] parts = new Object[9];
          parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(loc$$Stopen$Mnbracket$St.get(), SYM_GET));
          parts[1] = "Problem";
          parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(loc$$Stblock$Mnid$Mnindicator$St.get(), SYM_GET));
          parts[3] = "0";
          parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(loc$$Streturn$Mntag$Mnender$St.get(), SYM_GET));
          parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(loc$$Stfailure$St.get(), SYM_GET));
          parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(loc$$Stresult$Mnindicator$St.get(), SYM_GET));
          parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
          parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(loc$$Stclose$Mnbracket$St.get(), SYM_GET));
          // Writes the joined message to the current output port and flushes it at once.
          ports.display(strings.stringAppend(parts));
          ports.forceOutput();
        }
      }
      else {
        // The alert title is the YailRuntimeError's own error type when the exception is one; any
        // other exception gets "Runtime Error".
        Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
        RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
            ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
            "End Application");
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    // The registered component name is turned into a symbol and checked in the form environment. A
    // name with no binding is unregistered from delegation and the method returns false, so the
    // event is not handled.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject)) {
      // The bound value must be the very object that fired the event. An event from a different
      // object registered under the same name returns false without running a handler.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The handler receives the event arguments as a list. For a Dragged event the six
          // coordinates become its six parameters in order.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        }
        catch (Throwable exception) {
          // A handler failure is logged, printed and passed to processException, and the event is
          // then reported as not handled.
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          return false;
        }
      }
      return false;
    }
    else {
      // Stops further delegation of this component and event to the form.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      return false;
    }
  }

  /**
   * Handlers are bound in run under names like Ball1$Dragged. This rebuilds such a name from the
   * component and event through EventDispatcher.makeFullEventName and looks it up, yielding FALSE
   * when nothing is bound. A null component or event name is passed on as null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    String componentNameString = (componentName == null) ? null : componentName.toString();
    String eventNameString = eventName != null ? eventName.toString() : null;
    SimpleSymbol eventSymbol = misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentNameString, eventNameString));
    return lookupInFormEnvironment(eventSymbol);
  }

  /**
   * Builds the form in a fixed order: run, then bind the form itself, register queued events,
   * store globals, force deferred properties, and finally create and initialize the components. A
   * YailRuntimeError from the creation steps goes to processException; any other Throwable is
   * passed to rethrow.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run is reported but does not stop the rest of $define, so the queues
        // filled before the failure are still processed.
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      // The static Screen1 field refers to this form only from here on.
      Screen1 = this;
      // Binding the form under the Screen1 symbol lets components whose container is Screen1 find
      // it during creation.
      addToFormEnvironment(SYM_SCREEN1, this);
      // Registers every queued (component . event) pair with this form as dispatcher. The list is
      // not reversed, so registration runs newest first.
      for (Object node = this.events$Mnto$Mnregister; node != LList.Empty; node = ((Pair) node).getCdr()) {
        Object eventInfo = ((Pair) node).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }
      try {
        // The null value is queued last, so after the reverse it is stored after all user
        // variables. The order becomes Start, Vx, Ti, Vy, LossVar, Ay, then *the-null-value*.
        addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
        // Reversing restores declaration order, so each thunk runs in the order its variable was
        // declared.
        for (Object node = lists.reverse(this.global$Mnvars$Mnto$Mncreate); node != LList.Empty; node = ((Pair) node).getCdr()) {
          Object varVal = ((Pair) node).getCar();
          Object varName = lists.car.apply1(varVal);
          Object valueThunk = lists.cadr.apply1(varVal);
          addToGlobalVarEnvironment((Symbol) varName, Scheme.applyToArgs.apply1(valueThunk));
        }
        // Forces each deferred entry oldest first; here the only queued entry is the Promise
        // holding the screen properties.
        for (Object node = lists.reverse(this.form$Mndo$Mnafter$Mncreation); node != LList.Empty; node = ((Pair) node).getCdr()) {
          misc.force(((Pair) node).getCar());
        }
        // The reversed descriptor list is computed once and walked three times, so all three
        // passes see the components in declaration order.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        // Create every component and bind it to its field and to the form environment.
        for (Object node = componentDescriptors; node != LList.Empty; node = ((Pair) node).getCdr()) {
          Object componentInfo = ((Pair) node).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Object componentContainer = lookupInFormEnvironment((Symbol) containerName);
          // Constructs an instance of the class named by the type string, with the container
          // object as the constructor argument. A container name with no binding would yield FALSE
          // from the lookup.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Assigns the new component to the field whose name matches its symbol, then binds the
          // same object in the form environment for lookups and event checks.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        // Run the initialization thunk of every component that has one.
        for (Object node = componentDescriptors; node != LList.Empty; node = ((Pair) node).getCdr()) {
          Object componentInfo = ((Pair) node).getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            // Init thunks run only after every component exists, so a thunk may rely on other
            // components being present.
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object node = componentDescriptors; node != LList.Empty; node = ((Pair) node).getCdr()) {
          Object componentInfo = ((Pair) node).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Reads each component back from its field and passes it to callInitialize, again in
          // declaration order.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Joins symbols into one symbol by name. Names are collected in reverse with Pair.make, put back
   * in order with reverseInPlace, and then string-appended. For example, the symbols Ball1 and
   * Dragged give the symbol Ball1Dragged. An argument that is not a Symbol fails the cast.
   */
  public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    return misc.string$To$Symbol((CharSequence) joined);
  }

  /**
   * Returns Java null without doing any work.
   */
  static Object lambda2()
  {
    return null;
  }

  /**
   * Registers the module, then creates one frame shared by every ModuleMethod and points the frame
   * back at this instance. The static thunk fields are overwritten each time a Screen1 is
   * constructed.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    // Each wrapper gets the frame, a selector number, a name symbol and an argument-count code.
    // Anonymous thunks are given a null name.
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, SYM_ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, SYM_ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, SYM_ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 11, SYM_PROCESS_EXCEPTION, 4097);
    this.dispatchEvent = new ModuleMethod(frame, 12, SYM_DISPATCH_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 13, SYM_LOOKUP_HANDLER, 8194);
    // The null-value thunk also carries a source-location property, which the other wrappers do
    // not set.
    ModuleMethod nullValueMethod = new ModuleMethod(frame, 14, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime6991104129819828932.scm:546");
    nullValueThunk = nullValueMethod;
    this.$define = new ModuleMethod(frame, 15, "$define", 0);
    // Value thunks for the six global variables, created in the same order in which run queues
    // those variables.
    startValueThunk = new ModuleMethod(frame, 16, null, 0);
    vxValueThunk = new ModuleMethod(frame, 17, null, 0);
    tiValueThunk = new ModuleMethod(frame, 18, null, 0);
    vyValueThunk = new ModuleMethod(frame, 19, null, 0);
    lossVarValueThunk = new ModuleMethod(frame, 20, null, 0);
    ayValueThunk = new ModuleMethod(frame, 21, null, 0);
    screen1PropertiesThunk = new ModuleMethod(frame, 22, null, 0);
    canvas1ReplInitThunk = new ModuleMethod(frame, 23, null, 0);
    canvas1InitThunk = new ModuleMethod(frame, 24, null, 0);
    ball1ReplInitThunk = new ModuleMethod(frame, 25, null, 0);
    ball1InitThunk = new ModuleMethod(frame, 26, null, 0);
    // Handler wrappers get their Component$Event symbol as their name, matching the symbol they
    // are bound under in run.
    this.Ball1$Dragged = new ModuleMethod(frame, 27, SYM_BALL1_DRAGGED, 24582);
    this.Ball1$EdgeReached = new ModuleMethod(frame, 28, SYM_BALL1_EDGE_REACHED, 4097);
    hBar2ReplInitThunk = new ModuleMethod(frame, 29, null, 0);
    hBar2InitThunk = new ModuleMethod(frame, 30, null, 0);
    this.hBar2$CollidedWith = new ModuleMethod(frame, 31, SYM_HBAR2_COLLIDED_WITH, 4097);
    this.hBar2$Dragged = new ModuleMethod(frame, 32, SYM_HBAR2_DRAGGED, 24582);
    hBar1ReplInitThunk = new ModuleMethod(frame, 33, null, 0);
    hBar1InitThunk = new ModuleMethod(frame, 34, null, 0);
    this.hBar1$CollidedWith = new ModuleMethod(frame, 35, SYM_HBAR1_COLLIDED_WITH, 4097);
    this.hBar1$Dragged = new ModuleMethod(frame, 36, SYM_HBAR1_DRAGGED, 24582);
    vBar1ReplInitThunk = new ModuleMethod(frame, 37, null, 0);
    vBar1InitThunk = new ModuleMethod(frame, 38, null, 0);
    this.vBar1$CollidedWith = new ModuleMethod(frame, 39, SYM_VBAR1_COLLIDED_WITH, 4097);
    this.vBar1$Dragged = new ModuleMethod(frame, 40, SYM_VBAR1_DRAGGED, 24582);
    label3ReplInitThunk = new ModuleMethod(frame, 41, null, 0);
    label3InitThunk = new ModuleMethod(frame, 42, null, 0);
    horizontalArrangement1ReplInitThunk = new ModuleMethod(frame, 43, null, 0);
    horizontalArrangement1InitThunk = new ModuleMethod(frame, 44, null, 0);
    butStartReplInitThunk = new ModuleMethod(frame, 45, null, 0);
    butStartInitThunk = new ModuleMethod(frame, 46, null, 0);
    this.butStart$Click = new ModuleMethod(frame, 47, SYM_BUT_START_CLICK, 0);
    butStopReplInitThunk = new ModuleMethod(frame, 48, null, 0);
    butStopInitThunk = new ModuleMethod(frame, 49, null, 0);
    this.butStop$Click = new ModuleMethod(frame, 50, SYM_BUT_STOP_CLICK, 0);
    clock1ReplInitThunk = new ModuleMethod(frame, 51, null, 0);
    clock1InitThunk = new ModuleMethod(frame, 52, null, 0);
    this.Clock1$Timer = new ModuleMethod(frame, 53, SYM_CLOCK1_TIMER, 0);
  }

  /**
   * Uses FALSE as the default, which processException and dispatchEvent compare against and pass
   * on.
   */
  public Object lookupInFormEnvironment(Symbol resolveAgainstComponentName) {
    return lookupInFormEnvironment(resolveAgainstComponentName, Boolean.FALSE);
  }

  /**
   * Entry point used by $define. It runs the form body against the thread's CallContext and hands
   * any Throwable to ModuleBody.runCleanup, along with the consumer it replaced.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer savedConsumer = context.consumer;
    // VoidConsumer discards the values that the REPL branches of run write through
    // Values.writeValues.
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(context);
      error = null;
    } catch (Throwable thrown) {
      error = thrown;
    }
    // The saved consumer is passed back here whether run succeeded or failed; error is null on
    // success.
    ModuleBody.runCleanup(context, error, savedConsumer);
  }

  // Throws any Throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
    // unchanged. Callers write throw rethrow(...) so the compiler treats that path as ending.
    throw (T) thrown;
  }
}
