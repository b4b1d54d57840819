// Stand-in for the component runtime's ReplApplication: reporting an error, here to the log.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class ReplApplication {
  public static void reportError(Throwable error) {
    Log.e("ReplApplication", "Error in the app", error);
  }
}
