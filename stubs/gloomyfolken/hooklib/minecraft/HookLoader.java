// Stand-in for HookLib, not the real thing: only what zaraklib calls.
package gloomyfolken.hooklib.minecraft;
import java.util.ArrayList;
import java.util.List;

/** A coremod whose registerHooks names its hook containers. */
public abstract class HookLoader {
  /** The class names registered as hook containers. */
  public static final List<String> hookContainers = new ArrayList<>();

  public static void registerHookContainer(String className) { hookContainers.add(className); }

  public abstract String[] getASMTransformerClass();
  public abstract void registerHooks();
}
