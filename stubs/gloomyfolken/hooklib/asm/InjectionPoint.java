// Stand-in for HookLib, not the real thing: only what zaraklib calls.
package gloomyfolken.hooklib.asm;
public enum InjectionPoint { HEAD, RETURN, METHOD_CALL }
