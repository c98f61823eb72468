// Plain stand-in for Forge, not its code.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks client-only code; the stand-in loads it on every side. */
@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
    Dist value();
}
