// Stand-in for the component runtime's EventDispatcher: which forms take which events, and handing
// an event raised by a component to them. The engine that raises events (touch, edges, collisions)
// is not rebuilt: tests raise them through dispatchEvent as the engine would.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
  /** For each event name, the forms registered for it, each with the component name it gave. */
  private static final Map<String, Set<Map.Entry<HandlesEventDispatching, String>>> registrations = new HashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    registrations.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(Map.entry(dispatcher, componentName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    Set<Map.Entry<HandlesEventDispatching, String>> forEvent = registrations.get(eventName);
    if (forEvent != null) {
      forEvent.remove(Map.entry(dispatcher, componentName));
    }
  }

  /** Hands the event to each registration for its name until one handles it; true if one did. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    Set<Map.Entry<HandlesEventDispatching, String>> forEvent = registrations.getOrDefault(eventName, Set.of());
    for (Map.Entry<HandlesEventDispatching, String> registration : new ArrayList<>(forEvent)) {
      if (registration.getKey().dispatchEvent(component, registration.getValue(), eventName, args)) {
        return true;
      }
    }
    return false;
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }
}
