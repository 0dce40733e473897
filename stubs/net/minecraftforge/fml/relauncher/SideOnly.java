// Stand-in for Forge, not the real thing: only what zaraklib calls.
package net.minecraftforge.fml.relauncher;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
  Side value();
}
