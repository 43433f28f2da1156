/*
 * Declares n_2, a documented runtime-retained method annotation carrying one string value, which
 * defaults to empty.
 */
package a0.h0;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface n_2 {
    String value() default "";
}
