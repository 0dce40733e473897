// Stand-in for Waila, not the real thing: only what zaraklib calls.
package mcp.mobius.waila.api;
public interface IWailaRegistrar {
  void registerStackProvider(IWailaDataProvider provider, Class<?> block);
  void registerHeadProvider(IWailaDataProvider provider, Class<?> block);
  void registerBodyProvider(IWailaDataProvider provider, Class<?> block);
  void registerTailProvider(IWailaDataProvider provider, Class<?> block);
  void registerNBTProvider(IWailaDataProvider provider, Class<?> block);
}
