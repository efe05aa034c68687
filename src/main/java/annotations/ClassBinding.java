package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime annotation for a type or field that names an associated class.
 */

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface ClassBinding {

    /**
     * @return the associated class
     */
    Class<?> value();

    /**
     * @return the null-safety flag, true by default
     */
    boolean nullSafe() default true;

}
