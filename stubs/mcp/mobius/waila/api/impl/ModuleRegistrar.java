// Stand-in for Waila, not the real thing: only what zaraklib calls.
package mcp.mobius.waila.api.impl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;
import mcp.mobius.waila.api.IWailaTooltipRenderer;
import net.minecraftforge.fml.common.event.FMLInterModComms;

public class ModuleRegistrar implements IWailaRegistrar {
  private static final ModuleRegistrar INSTANCE = new ModuleRegistrar();
  private final Map<String, IWailaTooltipRenderer> tooltipRenderers = new HashMap<>();
  /** For each kind (stack, head, body, tail, nbt), the providers of each block class. */
  private final Map<String, Map<Class<?>, List<IWailaDataProvider>>> providers = new HashMap<>();

  public static ModuleRegistrar instance() { return INSTANCE; }

  /** Waila's turn with its IMC: each "register" message names a static method that is called with the registrar. */
  public static void handleIMC() throws ReflectiveOperationException {
    for (Iterator<String[]> it = FMLInterModComms.queue.iterator(); it.hasNext(); ) {
      String[] message = it.next();
      if (!message[0].equals("waila") || !message[1].equals("register")) continue;
      it.remove();
      int dot = message[2].lastIndexOf('.');
      Class.forName(message[2].substring(0, dot)).getMethod(message[2].substring(dot + 1), IWailaRegistrar.class).invoke(null, INSTANCE);
    }
  }

  public void registerTooltipRenderer(String name, IWailaTooltipRenderer renderer) { tooltipRenderers.put(name, renderer); }
  public IWailaTooltipRenderer getTooltipRenderer(String name) { return tooltipRenderers.get(name); }

  private void add(String kind, IWailaDataProvider provider, Class<?> block) {
    providers.computeIfAbsent(kind, k -> new LinkedHashMap<>()).computeIfAbsent(block, k -> new ArrayList<>()).add(provider);
  }

  public void registerStackProvider(IWailaDataProvider provider, Class<?> block) { add("stack", provider, block); }
  public void registerHeadProvider(IWailaDataProvider provider, Class<?> block) { add("head", provider, block); }
  public void registerBodyProvider(IWailaDataProvider provider, Class<?> block) { add("body", provider, block); }
  public void registerTailProvider(IWailaDataProvider provider, Class<?> block) { add("tail", provider, block); }
  public void registerNBTProvider(IWailaDataProvider provider, Class<?> block) { add("nbt", provider, block); }

  /** The providers of a kind registered for a class the block is an instance of. */
  public List<IWailaDataProvider> getProviders(String kind, Object block) {
    List<IWailaDataProvider> found = new ArrayList<>();
    providers.getOrDefault(kind, new HashMap<>()).forEach((c, list) -> { if (c.isInstance(block)) found.addAll(list); });
    return found;
  }
}
