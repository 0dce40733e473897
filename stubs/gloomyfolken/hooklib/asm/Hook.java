// Stand-in for HookLib, not the real thing: only what zaraklib calls.
package gloomyfolken.hooklib.asm;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a static method of a hook container: it is injected into the method of its first parameter's class. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Hook {
  At at();
  String targetMethod() default "";
  ReturnCondition returnCondition() default ReturnCondition.NEVER;
  int intReturnConstant() default 0;
}
