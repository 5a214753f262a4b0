/*
 * Runtime-retained annotation for fields and methods, carrying a primary string value plus
 * optional alternate strings (empty by default), readable through reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.FIELD, ElementType.METHOD})
public @interface FieldAlias {

    String value();

    String[] alternate() default {};
}
