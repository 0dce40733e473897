// Stand-in for Forge, not the real thing: only what zaraklib calls.
package net.minecraftforge.fml.common;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import net.minecraftforge.fml.relauncher.Side;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
  String modid();
  String name() default "";
  String modLanguage() default "java";
  String version() default "";
  String acceptedMinecraftVersions() default "";

  @Retention(RetentionPolicy.RUNTIME)
  @interface EventHandler {}

  @Retention(RetentionPolicy.RUNTIME)
  @interface EventBusSubscriber {
    Side[] value() default {Side.CLIENT, Side.SERVER};
    String modid() default "";
  }
}
