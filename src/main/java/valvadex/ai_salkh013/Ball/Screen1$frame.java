/*
 * Routes each application of one of Screen1's compiled procedures to the Screen1 code behind it.
 * Kawa hands a ModuleMethod call to its module body's apply method for that argument count, and
 * the method's selector picks the case. With no arguments come the static lambdaN thunks, $define
 * and the event handlers that take no arguments. One and two arguments cover environment access
 * and the EdgeReached and CollidedWith handlers, four reach component registration and event
 * dispatch, and the six-argument Dragged handlers come through applyN. Cases that use $main need
 * it set first, or they throw NullPointerException.
 */
package valvadex.ai_salkh013.Ball;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/*
 * The frame of Screen1's procedures. Each ModuleMethod that Screen1's constructor makes carries a
 * selector, and applying it comes here: the apply method for its number of arguments runs the
 * Screen1 member that the constructor pairs with that selector.
 */
public class Screen1$frame extends ModuleBody
{
  /** The form whose members the selectors name. */
  public Screen1 $main;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 14: return Screen1.lambda2();
      // $define returns void, so the case gives Values.empty, Kawa's empty result, in place of a
      // value; the other void calls below do the same.
      case 15: this.$main.$define(); return Values.empty;
      case 16: return Screen1.lambda3();
      case 17: return Screen1.lambda4();
      case 18: return Screen1.lambda5();
      case 19: return Screen1.lambda6();
      case 20: return Screen1.lambda7();
      case 21: return Screen1.lambda8();
      case 22: return Screen1.lambda9();
      case 23: return Screen1.lambda10();
      case 24: return Screen1.lambda11();
      case 25: return Screen1.lambda12();
      case 26: return Screen1.lambda13();
      case 29: return Screen1.lambda14();
      case 30: return Screen1.lambda15();
      case 33: return Screen1.lambda16();
      case 34: return Screen1.lambda17();
      case 37: return Screen1.lambda18();
      case 38: return Screen1.lambda19();
      case 41: return Screen1.lambda20();
      case 42: return Screen1.lambda21();
      case 43: return Screen1.lambda22();
      case 44: return Screen1.lambda23();
      case 45: return Screen1.lambda24();
      case 46: return Screen1.lambda25();
      case 47: return this.$main.butStart$Click();
      case 48: return Screen1.lambda26();
      case 49: return Screen1.lambda27();
      case 50: return this.$main.butStop$Click();
      case 51: return Screen1.lambda28();
      case 52: return Screen1.lambda29();
      case 53: return this.$main.Clock1$Timer();
      // Selectors without a case here, including those served only at other argument counts, fall
      // to ModuleBody's default apply0.
      default: return super.apply0(method);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      case 1: this.$main.androidLogForm(arg1); return Values.empty;
      // Selector 3 is also handled in apply2, so this one procedure takes an optional second
      // argument, a default; with one argument the lookup has none. An argument that is not a
      // Symbol fails the cast with ClassCastException.
      case 3: return this.$main.lookupInFormEnvironment((Symbol) arg1);
      case 5: return this.$main.isBoundInFormEnvironment((Symbol) arg1);
      case 10: this.$main.addToFormDoAfterCreation(arg1); return Values.empty;
      case 11: this.$main.processException(arg1); return Values.empty;
      // The handler gets the single event argument as it came: in the tests, an edge number for
      // EdgeReached and the other sprite for CollidedWith.
      case 28: return this.$main.Ball1$EdgeReached(arg1);
      case 31: return this.$main.hBar2$CollidedWith(arg1);
      case 35: return this.$main.hBar1$CollidedWith(arg1);
      case 39: return this.$main.vBar1$CollidedWith(arg1);
      default: return super.apply1(method, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 2: this.$main.addToFormEnvironment((Symbol) arg1, arg2); return Values.empty;
      case 3: return this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 6: this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2); return Values.empty;
      case 7: this.$main.addToEvents(arg1, arg2); return Values.empty;
      case 9: this.$main.addToGlobalVars(arg1, arg2); return Values.empty;
      case 13: return this.$main.lookupHandler(arg1, arg2);
      default: return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      case 8: this.$main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
      // The event's own arguments arrive packed as one Object[], so handlers with any count of
      // arguments pass through this four-argument case.
      case 12: return this.$main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4);
      default: return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (method.selector) {
      // Dragged has six arguments, more than the fixed apply methods take, so they arrive as an
      // array and are spread in order; an array shorter than six throws
      // ArrayIndexOutOfBoundsException.
      case 27: return this.$main.Ball1$Dragged(args[0], args[1], args[2], args[3], args[4], args[5]);
      case 32: return this.$main.hBar2$Dragged(args[0], args[1], args[2], args[3], args[4], args[5]);
      case 36: return this.$main.hBar1$Dragged(args[0], args[1], args[2], args[3], args[4], args[5]);
      case 40: return this.$main.vBar1$Dragged(args[0], args[1], args[2], args[3], args[4], args[5]);
      default: return super.applyN(method, args);
    }
  }
}
