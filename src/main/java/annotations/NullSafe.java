package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME) // you can see the annotation while running the program
public @interface NullSafe {
    /**
     * value has no default, so every use of the annotation must supply it.
     */
    Class value();
    /**
     * When nullSafe is left out, it reads as true.
     */
    boolean nullSafe() default true;
}
