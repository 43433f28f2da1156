/*
 * Declares o_2, a runtime-visible, documented annotation for methods, whose only string value
 * defaults to the empty string.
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
public @interface o_2 {
    String value() default "";
}
