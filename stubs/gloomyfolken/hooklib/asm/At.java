// Stand-in for HookLib, not the real thing: only what zaraklib calls.
package gloomyfolken.hooklib.asm;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface At {
  InjectionPoint point();
  String target() default "";
}
