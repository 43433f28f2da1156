/*
 * Declares p, a documented method annotation readable at runtime, holding one string value with an
 * empty default.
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
public @interface p {
    String value() default "";
}
