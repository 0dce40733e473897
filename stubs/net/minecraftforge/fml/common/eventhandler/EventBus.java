// Stand-in for Forge, not the real thing: only what zaraklib calls.
package net.minecraftforge.fml.common.eventhandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
  private final List<Object> targets = new ArrayList<>();
  private final List<Method> methods = new ArrayList<>();

  /** Takes each public @SubscribeEvent method of the object (a Scala object is passed as its instance). */
  public void register(Object target) {
    for (Method m : target.getClass().getMethods())
      if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterCount() == 1) {
        targets.add(target);
        methods.add(m);
      }
  }

  public void unregister(Object target) {
    for (int i = targets.size() - 1; i >= 0; i--)
      if (targets.get(i) == target) {
        targets.remove(i);
        methods.remove(i);
      }
  }

  /** Calls each listener that takes the event, in registration order, until one cancels it; true when cancelled. */
  public boolean post(Event event) {
    for (int i = 0; i < methods.size() && !event.isCanceled(); i++)
      if (methods.get(i).getParameterTypes()[0].isInstance(event)) {
        try {
          methods.get(i).invoke(targets.get(i), event);
        } catch (InvocationTargetException e) {
          if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
          if (e.getCause() instanceof Error) throw (Error) e.getCause();
          throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
          throw new RuntimeException(e);
        }
      }
    return event.isCancelable() && event.isCanceled();
  }
}
