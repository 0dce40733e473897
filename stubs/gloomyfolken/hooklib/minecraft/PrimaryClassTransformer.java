// Stand-in for HookLib, not the real thing: only what zaraklib calls.
package gloomyfolken.hooklib.minecraft;
public class PrimaryClassTransformer {
}
