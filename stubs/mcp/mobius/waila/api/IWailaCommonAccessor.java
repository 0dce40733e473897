// Stand-in for Waila, not the real thing: only what zaraklib calls.
package mcp.mobius.waila.api;
public interface IWailaCommonAccessor {
}
