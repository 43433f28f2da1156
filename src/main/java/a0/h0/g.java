/*
 * Declares g, a documented method annotation kept at runtime, with a single string value that is
 * empty when omitted.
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
public @interface g {
    String value() default "";
}
